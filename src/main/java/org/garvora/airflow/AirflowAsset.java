/*
 * An Airflow asset.
 */
package org.garvora.airflow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; joins the generator and Resource contracts under one type.
 */
public interface AirflowAsset extends KosStatefulResourceGenerator, Resource {
}
