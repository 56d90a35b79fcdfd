/*
 * Opens JDBC connections for the collectors: a URL and the driver properties (user and password
 * among them) give an open connection, whichever driver on the classpath accepts the URL.
 */
package org.garvora.collectors.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public interface ConnectionFactory {

    Connection getConnection(String jdbcUrl, Properties properties) throws SQLException;
}
