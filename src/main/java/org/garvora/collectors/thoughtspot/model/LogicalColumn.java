/*
 * A ThoughtSpot logical column (type LOGICAL_COLUMN of /metadata/search): its header, its details
 * (primary key, position, data type, precision, the columns it reads from) and the answers and
 * liveboards that depend on it.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collection;
import java.util.Map;

import lombok.Getter;

public class LogicalColumn {

    @Getter
    @JsonProperty("metadata_id")
    private String metadataId;
    @Getter
    @JsonProperty("metadata_name")
    private String metadataName;
    @Getter
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    @Getter
    @JsonProperty("metadata_detail")
    private LogicalColumnDetail logicalColumnDetail;
    /** The dependents keyed by the id of the object they depend on: this column. */
    @JsonProperty("dependent_objects")
    private Map<String, DependentObjectByType> dependentObjectsById;

    /** The objects that depend on this column; null when the search gave none. */
    public DependentObjectByType getDependentObjects() {
        return dependentObjectsById == null ? null : dependentObjectsById.get(metadataId);
    }

    @Getter
    public static class LogicalColumnDetail {

        @JsonProperty("isPrimaryKey")
        private boolean primaryKey;
        private int position;
        @JsonProperty("dataType")
        private String datatype;
        /** -1 when none is set. */
        private int precision = -1;
        private Collection<Source> sources;
    }
}
