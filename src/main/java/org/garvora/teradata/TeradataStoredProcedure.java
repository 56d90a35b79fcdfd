/*
 * A Teradata stored procedure.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker interface: it declares nothing of its own, only its two parents' members.
 */
public interface TeradataStoredProcedure extends KosStatefulResourceGenerator, Resource {
}
