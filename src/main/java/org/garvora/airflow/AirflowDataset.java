/*
 * An Airflow dataset.
 */
package org.garvora.airflow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members of its own; joins the generator and Resource contracts.
 */
public interface AirflowDataset extends KosStatefulResourceGenerator, Resource {
}
