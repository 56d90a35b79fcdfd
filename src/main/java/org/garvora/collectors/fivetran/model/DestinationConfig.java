/*
 * The config of a Fivetran destination: where the warehouse is (host and port, or the project,
 * bucket or workspace of a cloud warehouse) and which database it writes to.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class DestinationConfig {

    @JsonProperty("data_set_location")
    private String dataSetLocation;
    @JsonProperty("project_id")
    private String projectId;
    private String database;
    @JsonProperty("connection_type")
    private String connectionType;
    @JsonProperty("external_location")
    private String externalLocation;
    @JsonProperty("http_path")
    private String httpPath;
    private String bucket;
    @JsonProperty("snowflake_cloud")
    private String snowflakeCloud;
    @JsonProperty("snowflake_region")
    private String snowflakeRegion;
    @JsonProperty("server_host_name")
    private String serverHostName;
    /** A number or text, as the destination type gives it. */
    private Object port;
    private String host;
}
