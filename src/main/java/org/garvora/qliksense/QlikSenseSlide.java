/*
 * A Qlik Sense slide of a story.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseSlide extends KosStatefulResourceGenerator, Resource {
}
