/*
 * The settings of a connection to a database, as far as they locate it: the Snowflake account, the
 * BigQuery project, or the host and port of other databases.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class ConnectionConfiguration {

    private String accountName;
    @JsonProperty("project_id")
    private String projectId;
    private String host;
    private Integer port;
}
