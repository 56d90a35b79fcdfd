/*
 * Connection helpers for Oracle databases (thin driver).
 */
package org.garvora.collectors.oracle;

public final class OracleUtil {

    /** The port of the Oracle listener unless set otherwise. */
    public static final int DEFAULT_PORT = 1521;

    private OracleUtil() {
    }

    /**
     * The thin driver's URL of the database on host and port (the default port when none is
     * given): jdbc:oracle:thin:@//host:port/service for a service name, jdbc:oracle:thin:@host:port:sid
     * for a SID, and jdbc:oracle:thin:@tcps://host:port/service over TLS.
     */
    public static String makeJdbcUrl(String host, Integer port, String database, boolean useTcps, boolean useServiceName) {
        String address = host + ":" + (port == null || port <= 0 ? DEFAULT_PORT : port);
        if (useTcps) {
            return "jdbc:oracle:thin:@tcps://" + address + "/" + database;
        }
        return useServiceName ? "jdbc:oracle:thin:@//" + address + "/" + database : "jdbc:oracle:thin:@" + address + ":" + database;
    }
}
