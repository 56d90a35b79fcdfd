/*
 * Connection helpers for SQL Server (and the SQL endpoints that speak its protocol, such as
 * Microsoft Fabric's): the JDBC URL of a database, and the driver property that encrypts the
 * connection.
 */
package org.garvora.collectors.sqlserver;

import java.util.Properties;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;

public final class SqlServerUtil {

    static final String ENCRYPT = "encrypt";

    private SqlServerUtil() {
    }

    /** jdbc:sqlserver://host:port;databaseName=database; a port that is null or not above zero, and a null database, are left out. */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        return "jdbc:sqlserver://" + host + (port == null || port <= 0 ? "" : ":" + port) + (database == null ? "" : ";databaseName=" + database);
    }

    /** The properties, asking the driver to encrypt the connection unless they say otherwise; an unencrypted connection is reported. */
    public static Properties addEncryptionProperty(Properties properties, EventReporter eventReporter) {
        Properties withEncryption = properties == null ? new Properties() : properties;
        if (withEncryption.getProperty(ENCRYPT) == null) {
            withEncryption.setProperty(ENCRYPT, "true");
        } else if ("false".equalsIgnoreCase(withEncryption.getProperty(ENCRYPT))) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Connection,
                    "The connection to SQL Server is not encrypted (encrypt=false).", "Leave out encrypt=false so that the driver encrypts the connection.");
        }
        return withEncryption;
    }
}
