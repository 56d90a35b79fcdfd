/*
 * A shared data source of a Reporting Services server.
 */
package org.garvora.ssrs;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsrsDataSource extends KosStatefulResourceGenerator, Resource {
}
