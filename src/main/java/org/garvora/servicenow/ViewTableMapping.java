/*
 * A ServiceNow view table mapping.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ViewTableMapping extends KosStatefulResourceGenerator, Resource {
}
