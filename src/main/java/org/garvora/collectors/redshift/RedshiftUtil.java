/*
 * Connection and catalog helpers for Amazon Redshift: the JDBC URL of a database, the options of an
 * external (Spectrum) schema as svv_external_schemas gives them, and the definitions of a schema's
 * functions or stored procedures from pg_catalog.pg_proc_info.
 */
package org.garvora.collectors.redshift;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Value;

import org.apache.commons.lang3.StringUtils;
import org.garvora.collectors.jdbc.AbstractJdbcCollector.DatabaseProcedure;
import org.garvora.collectors.jdbc.ResilientConnection;

public final class RedshiftUtil {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /** The account of an IAM role ARN such as arn:aws:iam::123456789012:role/spectrum. */
    private static final Pattern ROLE_ACCOUNT = Pattern.compile("arn:aws[\\w-]*:iam::(\\d{12}):");

    /** Name, id and source of the routines of one kind in one schema; the drivers give a routine the specific name name_id. */
    private static final String ROUTINE_DEFINITIONS = "SELECT p.proname, p.prooid, p.prosrc FROM pg_catalog.pg_proc_info p"
            + " INNER JOIN pg_catalog.pg_namespace n ON p.pronamespace = n.oid WHERE n.nspname = ? AND p.prokind = ?";

    private RedshiftUtil() {
    }

    /** The region and account of the data catalog an external schema reads. */
    @Value
    public static class SchemaExternalOptions {
        String region;
        String accountId;
    }

    /** jdbc:redshift://host:port/database; a port that is null or not above zero is left out (the driver then takes 5439). */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        return "jdbc:redshift://" + host + (port == null || port <= 0 ? "" : ":" + port) + "/" + (database == null ? "" : database);
    }

    /**
     * The options of an external schema, from the JSON of svv_external_schemas.esoptions such as
     * {"IAM_ROLE":"arn:aws:iam::123456789012:role/spectrum","REGION":"us-east-1"}: the REGION, and
     * the CATALOG_ID or else the account of the (first) IAM role. Null for no text or text that is no JSON object.
     */
    public static SchemaExternalOptions parseExternalOptions(String esoptions) {
        if (StringUtils.isBlank(esoptions)) {
            return null;
        }
        JsonNode options;
        try {
            options = OBJECT_MAPPER.readTree(esoptions);
        } catch (JsonProcessingException e) {
            return null;
        }
        if (options == null || !options.isObject()) {
            return null;
        }
        String accountId = options.path("CATALOG_ID").asText(null);
        if (StringUtils.isBlank(accountId)) {
            Matcher role = ROLE_ACCOUNT.matcher(options.path("IAM_ROLE").asText(""));
            accountId = role.find() ? role.group(1) : null;
        }
        return new SchemaExternalOptions(options.path("REGION").asText(null), accountId);
    }

    /**
     * The source of each of the listed routines of a kind ("f" functions, "p" stored procedures) in
     * the schema, keyed by specific name.
     */
    public static Map<String, String> fetchStoredProcedureDefinitions(List<DatabaseProcedure> procedures, ResilientConnection connection,
                                                                      String procedureKind, String databaseSchema) throws SQLException {
        Set<String> specificNames = procedures.stream().map(DatabaseProcedure::getSpecificName).collect(Collectors.toSet());
        Map<String, String> definitions = new LinkedHashMap<>();
        try (PreparedStatement statement = connection.getConnection().prepareStatement(ROUTINE_DEFINITIONS)) {
            statement.setString(1, databaseSchema);
            statement.setString(2, procedureKind);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    String specificName = rs.getString("proname") + "_" + rs.getString("prooid");
                    if (specificNames.contains(specificName)) {
                        definitions.put(specificName, rs.getString("prosrc"));
                    }
                }
            }
        }
        return definitions;
    }
}
