/*
 * A calculated table of a Power BI dataset.
 */
package org.garvora.powerbi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBICalculatedTable extends KosStatefulResourceGenerator, Resource {
}
