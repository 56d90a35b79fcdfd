/*
 * The connection types of a Monte Carlo warehouse that the collector tells apart.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum WarehouseModelConnectionType {
    SNOWFLAKE, REDSHIFT, BIGQUERY, DATA_LAKE
}
