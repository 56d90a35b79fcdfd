/*
 * A Sigma workbook.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the KosStatefulResourceGenerator and Resource contracts, adding no members.
 */
public interface SigmaWorkbook extends KosStatefulResourceGenerator, Resource {
}
