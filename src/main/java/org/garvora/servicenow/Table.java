/*
 * A ServiceNow table.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining the stateful generator and resource contracts; it adds no members.
 */
public interface Table extends KosStatefulResourceGenerator, Resource {
}
