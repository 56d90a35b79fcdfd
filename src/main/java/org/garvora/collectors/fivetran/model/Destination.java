/*
 * A Fivetran destination (GET /destinations/{groupId}): the warehouse a group loads into, with its
 * service (snowflake, big_query, postgres_warehouse ...), region, setup status and config.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class Destination implements FivetranDatabaseConnection {

    private String id;
    private String service;
    private String region;
    @JsonProperty("setup_status")
    private String setupStatus;
    private DestinationConfig config = new DestinationConfig();

    @Override
    public String getDatabaseType() {
        String databaseType = FivetranDatabaseConnection.knownDatabaseType(service);
        return databaseType == null ? service : databaseType;
    }

    /** The host, or the server host name of a Databricks workspace. */
    @Override
    public String getHostName() {
        return config.getHost() != null ? config.getHost() : config.getServerHostName();
    }

    @Override
    public int getResolvedPort() {
        return FivetranDatabaseConnection.resolvePort(config.getPort(), getDatabaseType());
    }

    /** The database, or the project of a BigQuery destination. */
    @Override
    public String getDatabase() {
        return config.getDatabase() != null ? config.getDatabase() : config.getProjectId();
    }
}
