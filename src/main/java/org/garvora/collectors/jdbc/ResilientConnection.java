/*
 * A connection to one database that opens itself again when the connection it held was closed,
 * so that one harvest can go on using it after a pass or the pool closed it.
 */
package org.garvora.collectors.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class ResilientConnection implements AutoCloseable {

    private final ConnectionFactory connectionFactory;
    private final String jdbcUrl;
    private final Properties properties;
    private Connection connection;

    public ResilientConnection(ConnectionFactory connectionFactory, String jdbcUrl, Properties properties) {
        this.connectionFactory = connectionFactory;
        this.jdbcUrl = jdbcUrl;
        this.properties = properties;
    }

    /** Opens the connection now, so that a wrong URL or login is seen by the caller at once. */
    public static ResilientConnection open(ConnectionFactory connectionFactory, String jdbcUrl, Properties properties) throws SQLException {
        ResilientConnection resilientConnection = new ResilientConnection(connectionFactory, jdbcUrl, properties);
        resilientConnection.getConnection();
        return resilientConnection;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public synchronized Connection getConnection() throws SQLException {
        if (connection == null || connection.isClosed()) {
            closeQuietly();
            connection = connectionFactory.getConnection(jdbcUrl, properties);
        }
        return connection;
    }

    private void closeQuietly() {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException ignored) {
                // the connection is dropped either way
            }
            connection = null;
        }
    }

    @Override
    public synchronized void close() throws SQLException {
        if (connection != null) {
            Connection closing = connection;
            connection = null;
            closing.close();
        }
    }
}
