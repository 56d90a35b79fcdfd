/*
 * Keeps one open connection for each URL and login, so that collectors reaching the same source
 * database many times (one Power BI table after another) connect once. A connection that cannot
 * be opened is not kept. Closing the cache closes its connections.
 */
package org.garvora.collectors.jdbc;

import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DatabaseConnectionCache implements AutoCloseable {

    private final Map<String, ResilientConnection> connections = new ConcurrentHashMap<>();

    public ResilientConnection getConnection(ConnectionFactory connectionFactory, String jdbcUrl, String user, String password, Properties properties) {
        Properties withLogin = new Properties();
        if (properties != null) {
            withLogin.putAll(properties);
        }
        withLogin.setProperty("user", user);
        withLogin.setProperty("password", password);
        return getConnection(connectionFactory, jdbcUrl, withLogin);
    }

    /** The cached connection for the URL and properties, or null when it cannot be opened. */
    public ResilientConnection getConnection(ConnectionFactory connectionFactory, String jdbcUrl, Properties properties) {
        String key = jdbcUrl + "\u0000" + (properties == null ? "" : new TreeMap<>(properties).toString());
        return connections.computeIfAbsent(key, k -> {
            try {
                return ResilientConnection.open(connectionFactory, jdbcUrl, properties);
            } catch (SQLException e) {
                log.warn("Unable to connect to {}: {}", jdbcUrl, e.getMessage());
                return null;
            }
        });
    }

    @Override
    public void close() {
        connections.values().forEach(connection -> {
            try {
                connection.close();
            } catch (SQLException e) {
                log.debug("Error closing the connection to {}", connection.getJdbcUrl(), e);
            }
        });
        connections.clear();
    }
}
