/*
 * A Qlik Sense master dimension of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseDimension extends KosStatefulResourceGenerator, Resource {
}
