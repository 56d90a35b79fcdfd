/*
 * Connection helpers for Denodo virtual databases.
 */
package org.garvora.collectors.denodo;

import org.garvora.collectors.jdbc.AbstractJdbcCollector;

public final class DenodoUtil {

    /** The port of Denodo's JDBC (VDP) server unless set otherwise. */
    public static final int DEFAULT_PORT = 9999;

    private DenodoUtil() {
    }

    /** jdbc:vdb://host:port/database, with the default port unless the host ends with one. */
    public static String getJdbcUrl(String host, String database) {
        return "jdbc:vdb://" + AbstractJdbcCollector.getDatabaseLocationForHostAndPort(host, DEFAULT_PORT) + "/" + (database == null ? "" : database);
    }
}
