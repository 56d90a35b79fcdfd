/*
 * An Informatica CDI saved query.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SavedQuery extends KosStatefulResourceGenerator, Resource {
}
