/*
 * A Fivetran group (GET /groups): the group of connectors that load into one destination.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.Getter;

public class Group {

    @Getter
    private String id;
    @Getter
    private String name;
    @JsonProperty("created_at")
    private String createdAt;

    public ZonedDateTime getCreatedAt() {
        return createdAt == null ? null : ZonedDateTime.parse(createdAt);
    }
}
