/*
 * A Teradata user-defined type.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker interface with no members of its own beyond both extended interfaces.
 */
public interface TeradataUserDefinedType extends KosStatefulResourceGenerator, Resource {
}
