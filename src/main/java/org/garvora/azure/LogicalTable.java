/*
 * A logical table of a Power BI semantic model.
 */
package org.garvora.azure;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface LogicalTable extends KosStatefulResourceGenerator, Resource {
}
