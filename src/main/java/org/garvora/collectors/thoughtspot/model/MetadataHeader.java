/*
 * The header of a ThoughtSpot metadata object (metadata_header of /metadata/search, header of a
 * column in a table's details): its id, name, type, description, author and last modifier, the
 * times it was created and modified (epoch milliseconds, 0 when unknown) and its tags.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class MetadataHeader {

    private String id;
    private String name;
    /** WORKSHEET, ONE_TO_ONE_LOGICAL, ... for tables. */
    private String type;
    private String description;
    /** The id of the user who made the object. */
    private String author;
    private String authorDisplayName;
    /** The id of the user who changed the object last. */
    private String modifiedBy;
    private long created;
    private long modified;
    private List<Tag> tags = new ArrayList<>();

    /** A tag put on the object. */
    @Getter
    public static class Tag {

        @JsonProperty("id")
        private String metadataId;
    }
}
