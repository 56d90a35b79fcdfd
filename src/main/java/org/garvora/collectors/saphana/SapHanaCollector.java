/*
 * Collects SAP HANA catalog metadata on top of the generic JDBC collector. It supplies a dialect
 * describing HANA column types, builds the connection URL, filters schemas and system functions,
 * and reads view, procedure, function and schema details from HANA system views. Every override is
 * a hook that the superclass invokes. Procedure and function rows are read one at a time and
 * written into the shared catalogModel as RDF statements, with lineage handed to inherited methods
 * unless the config disables it. SQL failures are caught and reported through the event reporter
 * rather than thrown, so the remaining objects are still collected.
 */
package org.garvora.collectors.saphana;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.mint.MintFactory;

@Slf4j
public class SapHanaCollector extends AbstractJdbcCollector<JdbcConfig> {

    /**
     * Name that getCollectorName reports for this collector. It is package-private, so other
     * classes in this package can use the same value.
     */
    static final String COLLECTOR_NAME = "SAPHANA";

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is built on every call. The Set.of collections it returns are
        // immutable, so callers cannot add HANA type names to them.
        return new JdbcDialect() {

            private final Set<String> lobTypeNames = Set.of("CLOB", "BLOB", "NCLOB", "TEXT", "BINTEXT");

            @Override
            public Set<String> getIntegralTypes() {
                // Upper-case HANA type names that the dialect treats as integral. A column type is
                // compared against this set, the fractional set and the string set to classify it.
                return Set.of("TINYINT", "SMALLINT", "INT", "INTEGER", "BIGINT");
            }

            @Override
            public Set<String> getFractionalTypes() {
                // SMALLDECIMAL is HANA-specific and is classed with DECIMAL and NUMERIC as
                // fractional.
                return Set.of("FLOAT", "REAL", "DOUBLE", "SMALLDECIMAL", "DECIMAL", "NUMERIC");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR", "NCHAR", "NVARCHAR");
            }

            @Override
            public boolean spacesInStringsSupported() {
                // States that HANA string values may contain spaces.
                return true;
            }

            @Override
            public boolean isSamplingSupported() {
                // Always false for this dialect, so HANA reports no support for sampling.
                return false;
            }
        };
    }

    public SapHanaCollector(
            @NonNull ConnectionFactory connectionFactory, @NonNull MetricRegistry metrics, @NonNull Model model) {
        super(connectionFactory, metrics, model);
    }

    @Override
    protected DatabaseObjectFilter getFunctionFilter(
            ResilientConnection connection,
            String database,
            String databaseSchema,
            JdbcConfig config,
            CollectorEnvironmentContext environmentContext) {
        // By default the filter accepts every function in the schema.
        DatabaseObjectFilter databaseObjectFilter = (schema, function) -> true;

        // The decision is made once per schema, and the returned lambda ignores its arguments.
        // When system functions are excluded, schemas SYS, SYSTEM and SYS_DATABASES, and any
        // schema starting with _SYS_, get a filter that rejects every function. databaseSchema
        // must be non-null whenever this flag is set, because startsWith is called on it.
        if (config.isExcludeSystemFunctions()
                && (StringUtils.equalsAny(databaseSchema, "SYS", "SYSTEM", "SYS_DATABASES")
                        || databaseSchema.startsWith("_SYS_"))) {
            databaseObjectFilter = (schema, function) -> false;
        }
        return databaseObjectFilter;
    }

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        // Uses the port from the config, or SAP HANA's default port when none is given; the
        // three-argument overload lets a caller supply a different port.
        return generateJdbcUrl(config, databaseName, config.getPort() != null ? config.getPort() : getDefaultPort());
    }

    public String generateJdbcUrl(JdbcConfig config, String databaseName, int port) {
        return String.format("jdbc:sap://%s:%s", config.getHost(), port);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_SAP_HANA;
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Ontology individuals for this collector come from the named Turtle resource file.
        return getCollectorOntologyIndividualsInFile("saphana-collector-ontology-individuals.ttl");
    }

    @Override
    protected void collectDetail(JdbcConfig config, MintFactory mintFactory) {
        // Adds nothing to the inherited detail collection.
        super.collectDetail(config, mintFactory);
    }

    @Override
    protected void setNamespacePrefixes() {
        // no defaults
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        // Returning null makes getSchemas pass a null catalog to DatabaseMetaData.getSchemas,
        // which under JDBC means the catalog does not narrow the search.
        return null;
    }

    @Override
    protected Set<String> getSchemas(
            JdbcConfig config,
            String databaseName,
            CollectorEnvironmentContext context,
            DatabaseMetaData databaseMetaData) {
        // A HashSet drops duplicate schema names returned by the driver.
        Set<String> allSchemas = new HashSet<>();
        // The timer measures the metadata query. The null schema pattern asks for all schemas, and
        // both resources close at the end of the block.
        try (Timer.Context ignored = timer("getSchemas");
                ResultSet rs = databaseMetaData.getSchemas(getMetadataDatabasePatternValue(databaseName), null)) {
            while (rs.next()) {
                String schema = getMetadataResultSetString(rs, "TABLE_SCHEM");
                // Internal HANA schemas are skipped here, before any per-schema harvesting sees
                // them.
                if (!isBaseSystemSchema(schema)) {
                    allSchemas.add(schema);
                }
            }
        } catch (SQLException e) {
            getEventReporter()
                    .reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                            "Error fetching database schemas.",
                            null,
                            e);
        }
        return allSchemas;
    }

    private boolean isBaseSystemSchema(String schema) {
        // A leading underscore (for example _SYS_BIC), an M_ prefix, or exactly SYS marks a base
        // system schema. SYSTEM and SYS_DATABASES do not match and are therefore kept.
        return schema.startsWith("_") || schema.startsWith("M_") || schema.equals("SYS");
    }

    @Override
    protected String getViewSql(
            JdbcConfig config,
            String databaseName,
            BaseTableMetadata baseTableMetadata,
            CollectorEnvironmentContext environmentContext) {
        // The schema comes from getParentTableSchemaName, and the view name from the metadata's
        // table name.
        var schemaName = baseTableMetadata.getParentTableSchemaName();
        var viewName = baseTableMetadata.getTableName();

        String sql =
                """
                    SELECT DEFINITION
                    FROM VIEWS
                    WHERE SCHEMA_NAME = ?
                    AND VIEW_NAME = ?;
                """;

        String viewDefinition = null;
        // Each call opens its own connection for this one query and closes it together with the
        // statement when the block ends.
        try (var resilientConnection = connect(config, databaseName);
                var statement = resilientConnection.getConnection().prepareStatement(sql)) {
            // Bind order matches the placeholders: schema first, then view name.
            statement.setString(1, schemaName);
            statement.setString(2, viewName);
            try (var resultSet = statement.executeQuery()) {
                // Only the first matching row's DEFINITION is used.
                if (resultSet.next()) {
                    viewDefinition = resultSet.getString(1);
                } else {
                    // A missing view is reported as a Lineage warning, and the method returns
                    // null.
                    getEventReporter()
                            .reportWarning(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                    "View " + viewName + " not found in schema " + schemaName + "; no lineage information will be harvested.");
                }
            }
        } catch (SQLException e) {
            // Any SQL error is filed as a Permissions warning with a hint about system-view
            // access, and null is returned.
            getEventReporter()
                    .reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                            "Error retrieving view definition for view " + viewName + " in schema " + schemaName + ".",
                            "Check if the credentials have the required permissions to query system views.",
                            e);
        }
        return viewDefinition;
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // The stored view text is handed to the parser unchanged, as a single SELECT statement.
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    protected void collectExtendedStoredProcedureMetadata(
            JdbcConfig config,
            DatabaseAsset databaseAsset,
            String databaseSchema,
            ResilientConnection connection,
            List<DatabaseProcedure> procedures,
            SelectResolutionContext.Factory selectResolutionContextFactory,
            MintFactory mintFactory) {

        // Reports which schema is being processed before the query runs.
        getEventReporter()
                .reportStatusUpdateInfo(
                        "Harvesting SAP HANA specific stored procedure properties in schema %s".formatted(databaseSchema));

        // One stateful generator over catalogModel and the config's IRI base is shared by every
        // procedure row in this schema.
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        // The Connection returned by getConnection is closed when this try block ends, along with
        // the statement and result set.
        try (Connection conn = connection.getConnection()) {

            String sql =
                    """
                    SELECT SCHEMA_NAME, PROCEDURE_NAME, DEFINITION, OWNER_NAME, CREATE_TIME
                    FROM SYS.PROCEDURES
                    WHERE SCHEMA_NAME = ?
                    """;
            try (PreparedStatement s = conn.prepareStatement(sql)) {
                // Only procedures in the schema being collected are selected.
                s.setString(1, databaseSchema);
                try (ResultSet rs = s.executeQuery()) {
                    while (rs.next()) {
                        // The helper reads only the current row; this loop is what advances the
                        // cursor.
                        harvestStoredProcedures(config, rs, databaseAsset, databaseSchema, generator, selectResolutionContextFactory, mintFactory);
                    }
                }
            }
        } catch (SQLException e) {
            handleConnectionError(
                    "Unable to harvest the SAP HANA extended stored procedure metadata for schema " + databaseSchema, e);
        }
    }

    private void harvestStoredProcedures(
            JdbcConfig config, 
            ResultSet rs, 
            DatabaseAsset databaseAsset, 
            String databaseSchema, 
            KosTerms.StatefulGenerator generator, 
            SelectResolutionContext.Factory selectResolutionContextFactory, 
            MintFactory mintFactory)
            throws SQLException {
        // A row with a null name cannot be given an IRI, so it is skipped with a warning in the
        // else branch.
        String storedProcedureName = rs.getString("PROCEDURE_NAME");
        if (storedProcedureName != null) {
            // The resource is created in catalogModel under the IRI built for this schema and
            // procedure name.
            Resource storedProcedureResource = catalogModel.createResource(getDatabaseStoredProcedureIri(
                    generator, databaseAsset, databaseSchema, storedProcedureName, mintFactory));
            String definitionSql = rs.getString("DEFINITION");
            String ownerName = rs.getString("OWNER_NAME");
            Timestamp timestamp = rs.getTimestamp("CREATE_TIME");
            // CREATE_TIME is converted using the JVM's default time zone, so the stored offset
            // depends on the host running the collector. A null timestamp stays null.
            ZonedDateTime createTime = timestamp != null ? timestamp.toInstant().atZone(ZoneId.systemDefault()) : null;

            // The definition, owner and creation time may each be null, and the nullable helpers
            // receive them as they are.
            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, definitionSql);
            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.hasOwner, ownerName);
            addNullableZonedDateTimeLiteralToModel(storedProcedureResource, KosTerms.created, createTime);

            // Lineage is parsed from the same definition text only when lineage is not disabled in
            // the config. The procedure name is passed for two parameters.
            if (!config.isDisableLineage()) {
                collectStoredProcedureLineage(config, databaseAsset, databaseSchema, definitionSql, storedProcedureName, storedProcedureName, storedProcedureResource, selectResolutionContextFactory, mintFactory);
            }
        } else {
            // A null name is reported as a warning, and the loop goes on with the next row.
            getEventReporter()
                    .reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Cannot harvest extended metadata for stored procedure in schema %s as the stored procedure name is null"
                                    .formatted(databaseSchema),
                            "Contact support for assistance.");
        }
    }

    @Override
    protected void collectExtendedFunctionMetadata(
            JdbcConfig config,
            DatabaseAsset databaseAsset,
            String databaseSchema,
            ResilientConnection connection,
            List<DatabaseProcedure> procedures,
            SelectResolutionContext.Factory selectResolutionContextFactory,
            MintFactory mintFactory) {

        getEventReporter()
                .reportStatusUpdateInfo("Harvesting SAP HANA specific function properties in schema %s".formatted(databaseSchema));

        // The generator is shared across all function rows of this schema, as for procedures.
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        // As with procedures, the Connection from getConnection is closed when this block ends.
        try (Connection conn = connection.getConnection()) {

            String sql = """
                SELECT SCHEMA_NAME, FUNCTION_NAME, DEFINITION, OWNER_NAME, CREATE_TIME
                FROM SYS.FUNCTIONS
                WHERE SCHEMA_NAME = ?
                """;

            try (PreparedStatement s = conn.prepareStatement(sql)) {
                s.setString(1, databaseSchema);
                try (ResultSet rs = s.executeQuery()) {
                    while (rs.next()) {
                        // Each row is turned into a function resource; the cursor is advanced only
                        // by this loop.
                        harvestFunctions(config, rs, databaseAsset, databaseSchema, generator, selectResolutionContextFactory, mintFactory);
                    }
                }
            }
        } catch (SQLException e) {
            handleConnectionError(
                    "Unable to harvest the SAP HANA extended functions metadata for schema " + databaseSchema, e);
        }
    }

    private void harvestFunctions(JdbcConfig config, ResultSet rs, DatabaseAsset databaseAsset, String databaseSchema,
            KosTerms.StatefulGenerator generator, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory)
            throws SQLException {
        String functionName = rs.getString("FUNCTION_NAME");
        if (functionName != null) {
            // Function IRIs come from getDatabaseFunctionIri, which keeps them separate from
            // procedure IRIs built for the same schema.
            Resource functionResource = catalogModel.createResource(
                    getDatabaseFunctionIri(generator, databaseAsset, databaseSchema, functionName, mintFactory));
            String definitionSql = rs.getString("DEFINITION");
            String ownerName = rs.getString("OWNER_NAME");
            Timestamp timestamp = rs.getTimestamp("CREATE_TIME");
            // Converted with the JVM default zone; a null CREATE_TIME stays null.
            ZonedDateTime createTime = timestamp != null ? timestamp.toInstant().atZone(ZoneId.systemDefault()) : null;

            // The definition is recorded under functionDefinition rather than procedureDefinition,
            // while owner and created use the same properties as procedures.
            addNullableStringLiteralToModel(functionResource, KosTerms.functionDefinition, definitionSql);
            addNullableStringLiteralToModel(functionResource, KosTerms.hasOwner, ownerName);
            addNullableZonedDateTimeLiteralToModel(functionResource, KosTerms.created, createTime);
            
            // Function lineage is collected from the definition only when lineage is enabled.
            if (!config.isDisableLineage()) {
                collectFunctionLineage(config, databaseAsset, databaseSchema, definitionSql, functionName, functionName, functionResource, selectResolutionContextFactory, mintFactory);
            }
        } else {
            // Rows without a function name are reported and skipped.
            getEventReporter()
                    .reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Cannot harvest extended metadata for function in schema %s as the function name is null"
                                    .formatted(databaseSchema),
                            "Contact support for assistance.");
        }
    }

    @Override
    protected void collectExtendedSchemaMetadata(
            Resource schemaResource,
            DatabaseAsset databaseAsset,
            String databaseSchema,
            CollectorEnvironmentContext context,
            ResilientConnection connection) {

        getEventReporter().reportStatusUpdateInfo("Harvesting SAP HANA extended metadata for schema: " + databaseSchema);

        try {
            // Unlike the procedure and function methods, this Connection is not put in a
            // try-with-resources block, so it is not closed here.
            Connection conn = connection.getConnection();
            String sql =
                    """
                    SELECT SCHEMA_NAME, SCHEMA_OWNER, CREATE_TIME
                    FROM SYS.SCHEMAS
                    WHERE SCHEMA_NAME = ?
                    """;
            try (PreparedStatement s = conn.prepareStatement(sql)) {
                s.setString(1, databaseSchema);
                try (ResultSet rs = s.executeQuery()) {
                    // SCHEMA_NAME is matched exactly, so at most the first row is used. If no row
                    // matches, nothing is added.
                    if (rs.next()) {
                        String schemaOwner = rs.getString("SCHEMA_OWNER");
                        Timestamp timestamp = rs.getTimestamp("CREATE_TIME");
                        ZonedDateTime createTime = timestamp != null ? timestamp.toInstant().atZone(ZoneId.systemDefault()) : null;

                        // The owner is stored as a link to an agent resource rather than as a
                        // string literal, unlike procedures and functions.
                        addNullableResourceToModel(schemaResource, KosTerms.hasOwner, getAgentResource(schemaOwner));
                        addNullableZonedDateTimeLiteralToModel(schemaResource, KosTerms.created, createTime);
                    }
                }
            } catch (SQLException e) {
                // Errors from preparing or running the query are reported here with the schema
                // name.
                handleConnectionError("Unable to harvest the SAP HANA extended schema metadata for schema " + databaseSchema, e);
            }
        } catch (SQLException e) {
            // This outer catch covers a failure in getConnection itself, before any query is
            // prepared.
            handleConnectionError("Error establishing connection for SAP HANA schema metadata", e);
        }
    }
}
