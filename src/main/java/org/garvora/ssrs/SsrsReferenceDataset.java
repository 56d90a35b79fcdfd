/*
 * A dataset that a Reporting Services report refers to.
 */
package org.garvora.ssrs;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsrsReferenceDataset extends KosStatefulResourceGenerator, Resource {
}
