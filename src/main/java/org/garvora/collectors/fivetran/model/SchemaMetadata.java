/*
 * One source schema of a connector's schema configuration (GET /connectors/{id}/schemas): its
 * tables and their columns keyed by their source names, each with the name it has in the
 * destination.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public class SchemaMetadata {

    @JsonProperty("name_in_destination")
    private String nameInDestination;
    /** False for a schema that is not synced; such schemas are left out. */
    private Boolean enabled;
    private Map<String, TableMetadata> tables = new LinkedHashMap<>();

    @Getter
    public static class TableMetadata {

        @JsonProperty("name_in_destination")
        private String nameInDestination;
        private Boolean enabled;
        private Map<String, ColumnMetadata> columns = new LinkedHashMap<>();
    }

    @Getter
    public static class ColumnMetadata {

        @JsonProperty("name_in_destination")
        private String nameInDestination;
        private Boolean enabled;
    }
}
