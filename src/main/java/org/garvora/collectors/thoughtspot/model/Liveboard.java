/*
 * A ThoughtSpot liveboard (type LIVEBOARD of /metadata/search), with the SQL queries its
 * visualizations run (/metadata/liveboard/sql).
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class Liveboard {

    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    /** Not part of the search answer: the API client reads them separately. */
    @Setter
    private List<SqlQuery> sqlQueries = new ArrayList<>();
}
