/*
 * A Qlik Sense visualization of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseVisualization extends KosStatefulResourceGenerator, Resource {
}
