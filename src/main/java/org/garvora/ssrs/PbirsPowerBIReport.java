/*
 * A Power BI report on a Power BI Report Server.
 */
package org.garvora.ssrs;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PbirsPowerBIReport extends KosStatefulResourceGenerator, Resource {
}
