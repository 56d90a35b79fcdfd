/*
 * A calculation item of a Power BI calculation group.
 */
package org.garvora.azure;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface CalculationItem extends KosStatefulResourceGenerator, Resource {
}
