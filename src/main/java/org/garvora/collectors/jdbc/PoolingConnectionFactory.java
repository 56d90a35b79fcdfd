/*
 * A connection factory that keeps one HikariCP pool for each URL and set of driver properties, so
 * that the many short connections a harvest opens reuse a few open ones. Closing the factory
 * closes its pools; singleton() is the factory shared by a whole run, create() a factory of one's
 * own.
 */
package org.garvora.collectors.jdbc;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import com.zaxxer.hikari.pool.HikariPool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class PoolingConnectionFactory implements ConnectionFactory, AutoCloseable {

    private static final PoolingConnectionFactory SINGLETON = new PoolingConnectionFactory();

    private final Map<String, HikariDataSource> pools = new ConcurrentHashMap<>();

    public static PoolingConnectionFactory create() {
        return new PoolingConnectionFactory();
    }

    public static PoolingConnectionFactory singleton() {
        return SINGLETON;
    }

    @Override
    public Connection getConnection(String jdbcUrl, Properties properties) throws SQLException {
        Properties driverProperties = properties == null ? new Properties() : properties;
        String key = jdbcUrl + "\u0000" + new TreeMap<>(driverProperties);
        HikariDataSource pool = pools.get(key);
        if (pool == null) {
            pool = openPool(jdbcUrl, driverProperties);
            HikariDataSource existing = pools.putIfAbsent(key, pool);
            if (existing != null) {
                pool.close();
                pool = existing;
            }
        }
        return pool.getConnection();
    }

    /** Opens a pool whose first connection is tried at once, so that a wrong URL or login fails here. */
    private static HikariDataSource openPool(String jdbcUrl, Properties properties) throws SQLException {
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl(jdbcUrl);
        config.setDataSourceProperties(properties);
        config.setMinimumIdle(0);
        try {
            return new HikariDataSource(config);
        } catch (HikariPool.PoolInitializationException e) {
            throw e.getCause() instanceof SQLException sqlException ? sqlException : new SQLException(e.getMessage(), e);
        }
    }

    @Override
    public void close() {
        pools.values().forEach(HikariDataSource::close);
        pools.clear();
    }
}
