/*
 * A table of a Power BI dataset.
 */
package org.garvora.powerbi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBITable extends KosStatefulResourceGenerator, Resource {
}
