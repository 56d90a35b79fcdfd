/*
 * A Qlik Sense master measure of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseMeasure extends KosStatefulResourceGenerator, Resource {
}
