/*
 * A Qlik Sense story of an app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseStory extends KosStatefulResourceGenerator, Resource {
}
