/*
 * A ServiceNow vault data classification assignment.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface VaultDataClassificationAssignment extends KosStatefulResourceGenerator, Resource {
}
