/*
 * The types of a Monte Carlo warehouse connection. A data lake table is cataloged as a Databricks
 * table when one of its connections has a DATABRICKS_ type; the other lake types are reported as
 * not supported.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ConnectionModelType {
    DATABRICKS_DELTA, DATABRICKS_METASTORE, DATABRICKS_METASTORE_SQL_WAREHOUSE, DATABRICKS_SQL_WAREHOUSE,
    GLUE, HIVE_MYSQL, HIVE_S3, PRESTO_S3, S3
}
