/*
 * An operation of the SSIS catalog.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisOperation extends KosStatefulResourceGenerator, Resource {
}
