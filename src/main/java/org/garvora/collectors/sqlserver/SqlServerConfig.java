/*
 * The settings of a SQL Server harvest, the JDBC settings every database collector takes. The
 * Fabric collector makes one for each SQL endpoint host it harvests.
 */
package org.garvora.collectors.sqlserver;

import lombok.experimental.SuperBuilder;

import org.garvora.collectors.jdbc.JdbcConfig;

@SuperBuilder(toBuilder = true)
public class SqlServerConfig extends JdbcConfig {
}
