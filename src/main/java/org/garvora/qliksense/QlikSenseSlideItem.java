/*
 * A Qlik Sense item placed on a slide.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseSlideItem extends KosStatefulResourceGenerator, Resource {
}
