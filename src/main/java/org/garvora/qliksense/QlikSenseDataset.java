/*
 * A Qlik Sense dataset.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the generator and resource contracts; QlikSenseDatasetImpl implements it here.
 */
public interface QlikSenseDataset extends KosStatefulResourceGenerator, Resource {
}
