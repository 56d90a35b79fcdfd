/*
 * The login and connection settings of one source database of a data source mapping: user name and
 * password, Snowflake's role, warehouse, application and key-pair file, an Oracle Autonomous
 * Database connection string, a Databricks HTTP path, and further JDBC properties.
 */
package org.garvora.collectors.powerbi.datasource_file;

import java.util.Map;
import java.util.Properties;

import lombok.Builder;
import lombok.Value;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

@Value
@Builder
public class DatasourceMappingValue {
    String databaseUsername;
    String databasePassword;
    String snowflakeRole;
    String snowflakeWarehouse;
    String snowflakeApplication;
    String snowflakePrivateKeyFile;
    String snowflakePrivateKeyFilePassword;
    String oracleAutonomousDbConnectionString;
    String databricksHttpPath;
    Map<String, String> jdbcProperties;

    /** Whether a login is given: a user with a password, or for Snowflake a user with a private key file. */
    public boolean hasDatabaseCredentials(Resource databaseType) {
        return databaseUsername != null
                && (databasePassword != null || (KosTerms.DB_TYPE_SNOWFLAKE.equals(databaseType) && snowflakePrivateKeyFile != null));
    }

    /** A new set of the mapping's JDBC properties, for the caller to add to. */
    public Properties makeJdbcProperties() {
        Properties properties = new Properties();
        if (jdbcProperties != null) {
            properties.putAll(jdbcProperties);
        }
        return properties;
    }
}
