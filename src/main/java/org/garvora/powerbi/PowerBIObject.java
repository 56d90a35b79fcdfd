/*
 * A Power BI object (workspace, report, dashboard, dataset or dataflow).
 */
package org.garvora.powerbi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBIObject extends KosStatefulResourceGenerator, Resource {
}
