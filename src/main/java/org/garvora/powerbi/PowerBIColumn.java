/*
 * A column of a Power BI table.
 */
package org.garvora.powerbi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBIColumn extends KosStatefulResourceGenerator, Resource {
}
