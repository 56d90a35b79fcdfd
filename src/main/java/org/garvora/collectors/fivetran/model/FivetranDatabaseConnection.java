/*
 * The database a Fivetran destination writes to or a database connector reads from: its type
 * (a label of KosTerms.DatabaseTypeEnum where the Fivetran service names a known database), host,
 * port, database name, and the location and id the database's IRI is coined from.
 */
package org.garvora.collectors.fivetran.model;

import java.util.Map;

import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;

public interface FivetranDatabaseConnection {

    /**
     * Parts of Fivetran service names and the database types they stand for; postgres is tried
     * first, so aurora_postgres is PostgreSQL while aurora is MySQL.
     */
    Map<String, String> SERVICE_DATABASE_TYPES = Map.ofEntries(
            Map.entry("postgres", "postgresql"), Map.entry("mysql", "mysql"), Map.entry("maria", "mysql"),
            Map.entry("aurora", "mysql"), Map.entry("sql_server", "sqlserver"), Map.entry("sqlserver", "sqlserver"),
            Map.entry("azure_sql", "sqlserver"), Map.entry("oracle", "oracle"), Map.entry("snowflake", "snowflake"),
            Map.entry("redshift", "redshift"), Map.entry("big_query", "bigquery"), Map.entry("databricks", "databricks"));

    /** The database type's label, or the service name itself when it names no known database. */
    String getDatabaseType();

    String getHostName();

    /** The port given, else the database type's default port; zero or below when neither is known. */
    int getResolvedPort();

    String getDatabase();

    default String getDatabaseLocation() {
        return AbstractJdbcCollector.getDatabaseLocationForHostAndPort(getHostName(), getResolvedPort());
    }

    default String getDatabaseId() {
        return getDatabase();
    }

    /** The database type of a Fivetran service such as postgres_rds or snowflake, or null. */
    static String knownDatabaseType(String service) {
        if (service == null) {
            return null;
        }
        return service.contains("postgres") ? "postgresql" : SERVICE_DATABASE_TYPES.entrySet().stream()
                .filter(entry -> service.contains(entry.getKey())).map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /** The port as a number, whether the API gives it as a number or as text; else the type's default. */
    static int resolvePort(Object port, String databaseType) {
        if (port != null && String.valueOf(port).matches("\\d+")) {
            return Integer.parseInt(String.valueOf(port));
        }
        return DatabaseTypeUtil.getDatabaseTypeDefaultPort(databaseType);
    }
}
