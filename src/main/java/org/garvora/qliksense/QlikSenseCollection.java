/*
 * A Qlik Sense collection.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the generator and resource contracts; QlikSenseCollectionImpl implements it here.
 */
public interface QlikSenseCollection extends KosStatefulResourceGenerator, Resource {
}
