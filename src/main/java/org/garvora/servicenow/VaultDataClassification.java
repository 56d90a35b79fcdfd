/*
 * A ServiceNow vault data classification.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface VaultDataClassification extends KosStatefulResourceGenerator, Resource {
}
