/*
 * Connection helpers for PostgreSQL.
 */
package org.garvora.collectors.postgres;

public final class PostgresUtil {

    private PostgresUtil() {
    }

    /** jdbc:postgresql://host:port/database; a port that is null or not above zero is left out. */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        return "jdbc:postgresql://" + host + (port == null || port <= 0 ? "" : ":" + port) + "/" + (database == null ? "" : database);
    }
}
