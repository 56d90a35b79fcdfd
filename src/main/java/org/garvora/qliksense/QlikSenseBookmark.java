/*
 * A Qlik Sense bookmark of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseBookmark extends KosStatefulResourceGenerator, Resource {
}
