/*
 * A Qlik Sense field of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseField extends KosStatefulResourceGenerator, Resource {
}
