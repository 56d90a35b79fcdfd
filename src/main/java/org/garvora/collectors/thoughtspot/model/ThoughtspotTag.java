/*
 * A ThoughtSpot tag (type TAG of /metadata/search): its header and, in its details, how many
 * objects carry it.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class ThoughtspotTag {

    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    @JsonProperty("metadata_detail")
    private Content content;

    @Getter
    public static class Content {

        private int taggedCount;
    }
}
