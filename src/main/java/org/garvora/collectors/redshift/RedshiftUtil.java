/*
 * Connection helpers for Amazon Redshift.
 */
package org.garvora.collectors.redshift;

public final class RedshiftUtil {

    /** The port Redshift clusters listen on unless set otherwise. */
    public static final int DEFAULT_PORT = 5439;

    private RedshiftUtil() {
    }

    /** jdbc:redshift://host:port/database, with the default port when none (or none above zero) is given. */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        return "jdbc:redshift://" + host + ":" + (port == null || port <= 0 ? DEFAULT_PORT : port) + "/" + (database == null ? "" : database);
    }
}
