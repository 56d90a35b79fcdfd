/*
 * Connection helpers for Snowflake: the account's host name, the JDBC URL with its session
 * settings, and the driver properties of key-pair login.
 */
package org.garvora.collectors.snowflake;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.garvora.KosCollectorsTerms;
import org.garvora.events.EventReporter;

public final class SnowflakeUtil {

    static final String HOST_SUFFIX = ".snowflakecomputing.com";

    private SnowflakeUtil() {
    }

    /** The host of an account: myorg-myaccount gives myorg-myaccount.snowflakecomputing.com; a full host stays as it is. */
    public static String getFullyQualifiedHostName(String account) {
        return account == null || account.toLowerCase().endsWith(HOST_SUFFIX) ? account : account + HOST_SUFFIX;
    }

    /** jdbc:snowflake://host/ with the role, application, warehouse and database that are given as URL parameters. */
    public static String makeJdbcUrl(String host, String role, String application, String warehouse, String database) {
        List<String> parameters = new ArrayList<>();
        addParameter(parameters, "role", role);
        addParameter(parameters, "application", application);
        addParameter(parameters, "warehouse", warehouse);
        addParameter(parameters, "db", database);
        return "jdbc:snowflake://" + getFullyQualifiedHostName(host) + "/" + (parameters.isEmpty() ? "" : "?" + String.join("&", parameters));
    }

    private static void addParameter(List<String> parameters, String name, String value) {
        if (value != null) {
            parameters.add(name + "=" + value);
        }
    }

    /** Sets the driver properties of key-pair login; a key file that cannot be read is reported and left out. */
    public static void addKeyFileToProperties(Properties properties, String keyFile, String keyFilePassword, EventReporter eventReporter) {
        if (!new File(keyFile).canRead()) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    "The Snowflake private key file " + keyFile + " cannot be read.", "Check the path and the file's permissions.");
            return;
        }
        properties.setProperty("private_key_file", keyFile);
        if (keyFilePassword != null) {
            properties.setProperty("private_key_file_pwd", keyFilePassword);
        }
    }
}
