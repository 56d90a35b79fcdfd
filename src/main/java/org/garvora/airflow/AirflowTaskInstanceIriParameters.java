/*
 * Holds the inputs that AirflowTaskInstanceMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.airflow;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok supplies the builder, getters, setters, equals, hashCode and toString; the mint reads the
 * private fields directly by reflection, not through these accessors.
 */
@Builder
@Data
@ToString
public class AirflowTaskInstanceIriParameters implements IriMintParameters {
    /**
     * This order fixes the hash source; reordering or renaming an entry changes every coined IRI.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "baseUrl", "dagId", "taskId", "executionDateTime");
    public static final String TYPE_QUALIFIER = "airflow-task-instance";
    private String context;
    private String subcontext;
    private String baseUrl;
    private String dagId;
    private String taskId;
    private String executionDateTime;
}
