/*
 * A Qlik Sense variable of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseVariable extends KosStatefulResourceGenerator, Resource {
}
