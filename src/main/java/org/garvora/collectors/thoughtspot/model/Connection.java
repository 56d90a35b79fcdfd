/*
 * A ThoughtSpot connection to a data warehouse (/connection/search): its id, name, warehouse type
 * and details.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.DatabaseTypeUtil.DatabaseTypeInfo;
import org.garvora.events.EventReporter;

/**
 * Maps the warehouse type of a deserialized connection onto a DatabaseTypeUtil database type
 * through DATABASE_TYPES, and warns through the caller's EventReporter when no mapping fits.
 * Several ThoughtSpot types share one target: POSTGRES and four cloud variants all map to
 * postgresql. Map.ofEntries rejects duplicate keys, so adding a key that is already listed fails
 * when the class is initialized.
 */
public class Connection {

    /** ThoughtSpot warehouse types by the database type names of DatabaseTypeUtil. */
    static final Map<String, String> DATABASE_TYPES = Map.ofEntries(
            Map.entry("SNOWFLAKE", "snowflake"),
            Map.entry("AMAZON_REDSHIFT", "redshift"),
            Map.entry("GOOGLE_BIGQUERY", "bigquery"),
            Map.entry("AZURE_SYNAPSE", "azuresynapse"),
            Map.entry("TERADATA", "teradata"),
            Map.entry("SAP_HANA", "saphana"),
            Map.entry("ORACLE_ADW", "oracle"),
            Map.entry("DATABRICKS", "databricks"),
            Map.entry("DENODO", "denodo"),
            Map.entry("DREMIO", "dremio"),
            Map.entry("PRESTO", "presto"),
            Map.entry("POSTGRES", "postgresql"),
            Map.entry("AMAZON_RDS_POSTGRESQL", "postgresql"),
            Map.entry("AMAZON_AURORA_POSTGRESQL", "postgresql"),
            Map.entry("GCP_POSTGRESQL", "postgresql"),
            Map.entry("GCP_ALLOYDB_POSTGRESQL", "postgresql"),
            Map.entry("SQLSERVER", "sqlserver"),
            Map.entry("GCP_SQLSERVER", "sqlserver"),
            Map.entry("MYSQL", "mysql"),
            Map.entry("AMAZON_RDS_MYSQL", "mysql"),
            Map.entry("AMAZON_AURORA_MYSQL", "mysql"),
            Map.entry("GCP_MYSQL", "mysql"),
            Map.entry("AMAZON_ATHENA", "athena"),
            Map.entry("GENERIC_JDBC", "generic"));

    /**
     * Has no getter; it is read only to name the connection in the warning.
     */
    @JsonProperty("name")
    private String name;
    @JsonProperty("data_warehouse_type")
    private String dataWarehouseType;
    @Getter
    private ConnectionDetails details;

    /** The database type of the warehouse; null, with a warning, for a type without one. */
    public DatabaseTypeInfo getDatabaseType(EventReporter eventReporter) {
        // String.valueOf turns a missing type into the text "null", which no key matches. A null
        // key would make get on this Map.ofEntries map throw NullPointerException. For example,
        // GCP_MYSQL looks up "mysql".
        DatabaseTypeInfo databaseType = DatabaseTypeUtil.getDatabaseTypeInfo(DATABASE_TYPES.get(String.valueOf(dataWarehouseType)));
        if (databaseType == null) {
            // The warning goes out on every call that finds no type, so asking twice for the same
            // connection reports it twice.
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Connection,
                    "The warehouse type %s of connection %s has no known database type; its tables are cataloged without one.".formatted(dataWarehouseType, name));
        }
        // Callers receive null on the warned path and must handle a connection without a database
        // type.
        return databaseType;
    }
}
