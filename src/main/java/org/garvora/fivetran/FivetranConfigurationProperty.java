/*
 * A configuration key and value of a Fivetran connector or destination.
 */
package org.garvora.fivetran;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FivetranConfigurationProperty extends KosStatefulResourceGenerator, Resource {
}
