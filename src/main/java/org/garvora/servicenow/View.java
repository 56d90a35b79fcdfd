/*
 * A ServiceNow view.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; View only combines the generator and resource contracts.
 */
public interface View extends KosStatefulResourceGenerator, Resource {
}
