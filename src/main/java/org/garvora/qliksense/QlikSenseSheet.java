/*
 * A Qlik Sense sheet of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseSheet extends KosStatefulResourceGenerator, Resource {
}
