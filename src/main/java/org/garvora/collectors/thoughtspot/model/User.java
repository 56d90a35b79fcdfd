/*
 * A ThoughtSpot user (/users/search): id and display name.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class User {

    private String id;
    @JsonProperty("display_name")
    private String displayName;
}
