/*
 * A data source that a Reporting Services report refers to.
 */
package org.garvora.ssrs;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsrsReferenceDataSource extends KosStatefulResourceGenerator, Resource {
}
