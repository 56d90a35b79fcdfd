/*
 * A task of an Airflow DAG.
 */
package org.garvora.airflow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AirflowTask extends KosStatefulResourceGenerator, Resource {
}
