/*
 * A ServiceNow system app.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource for system apps, adding no members.
 */
public interface SystemApp extends KosStatefulResourceGenerator, Resource {
}
