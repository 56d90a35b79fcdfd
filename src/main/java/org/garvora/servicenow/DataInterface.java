/*
 * A ServiceNow data interface.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource into one type with no members of its own.
 */
public interface DataInterface extends KosStatefulResourceGenerator, Resource {
}
