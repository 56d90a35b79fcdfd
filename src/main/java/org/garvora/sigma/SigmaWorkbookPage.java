/*
 * A Sigma page of a workbook.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaWorkbookPage extends KosStatefulResourceGenerator, Resource {
}
