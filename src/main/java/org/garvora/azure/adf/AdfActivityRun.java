/*
 * One run of an Azure Data Factory activity.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfActivityRun extends KosStatefulResourceGenerator, Resource {
}
