/*
 * A Sigma data element of a workbook page.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaDataElement extends KosStatefulResourceGenerator, Resource {
}
