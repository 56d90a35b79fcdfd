/*
 * Hands the connection to the database that a parsed statement is resolved against, opening it
 * only when a lookup needs it. The provider's owner closes it; it may give null when no
 * connection can be had.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;

import org.garvora.collectors.jdbc.ResilientConnection;

@FunctionalInterface
public interface ConnectionProvider {

    ResilientConnection getConnection() throws SQLException;
}
