/*
 * A ServiceNow data product.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the stateful generator and Resource contracts into one type with no members of its own.
 */
public interface DataProduct extends KosStatefulResourceGenerator, Resource {
}
