/*
 * Connection helpers for Databricks SQL warehouses and clusters.
 */
package org.garvora.collectors.databricks;

public final class DatabricksUtil {

    /** The port of a workspace when none is given. */
    public static final int DEFAULT_PORT = 443;

    private DatabricksUtil() {
    }

    /**
     * jdbc:databricks://host:port;transportMode=http;ssl=1;httpPath=path[;ConnCatalog=catalog]: the
     * warehouse or cluster of the HTTP path, with the catalog as the connection's catalog; a port that
     * is null or not above zero gives 443. The credentials go into the driver properties.
     */
    public static String makeJdbcUrl(String host, Integer port, String httpPath, String catalog) {
        return "jdbc:databricks://" + host + ":" + (port == null || port <= 0 ? DEFAULT_PORT : port)
                + ";transportMode=http;ssl=1;httpPath=" + httpPath
                + (catalog == null || catalog.isEmpty() ? "" : ";ConnCatalog=" + catalog);
    }
}
