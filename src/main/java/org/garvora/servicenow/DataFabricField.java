/*
 * A ServiceNow Data Fabric field.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DataFabricField extends KosStatefulResourceGenerator, Resource {
}
