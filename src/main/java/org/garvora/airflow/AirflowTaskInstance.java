/*
 * One run of an Airflow task.
 */
package org.garvora.airflow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AirflowTaskInstance extends KosStatefulResourceGenerator, Resource {
}
