/*
 * The types of a Monte Carlo monitor.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitors {
    CATEGORIES, STATS, JSON_SCHEMA, CUSTOM_SQL, FIELD_QUALITY, FRESHNESS, TABLE_METRIC, VOLUME, QUERY_PERF, COMPARISON,
    VALIDATION, SCHEMA, METRIC_COMPARISON, TABLE, AGENT
}
