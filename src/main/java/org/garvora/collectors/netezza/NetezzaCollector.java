/*
 * Harvests Netezza-specific catalog metadata over JDBC by filling in the hooks of
 * AbstractJdbcCollector. It supplies the JDBC URL, the type dialect, the system schema names and a
 * function filter. It then queries the Netezza system views _v_database, _v_schema, _v_table,
 * _v_view, _v_procedure and _V_FUNCTION, adding owners, creation timestamps, return types,
 * signatures and definitions to the shared catalogModel. View and stored procedure SQL is handed
 * on for lineage parsing. Procedures and functions are keyed by a specific name (name plus OBJID),
 * built the same way when listing them and when minting their IRIs. Each failing query is routed
 * to handleConnectionError, so only that step is skipped.
 */
package org.garvora.collectors.netezza;

import com.codahale.metrics.MetricRegistry;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

/**
 * Collector implementation to harvest extended metadata from a Netezza instance.
 */
@Slf4j
public class NetezzaCollector extends AbstractJdbcCollector<JdbcConfig> {

    /**
     * Returned by getCollectorName; package-private, so code in the same package can read it.
     */
    final static String COLLECTOR_NAME = "Netezza";

    /**
     * The pattern carries no zone, so withZone(UTC) is what lets ZonedDateTime.parse build a zoned
     * value; text with fractional seconds or any trailing characters fails to parse, and
     * getZonedDateTime then yields null.
     */
    private static final DateTimeFormatter NETEZZA_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    public NetezzaCollector(@NonNull ConnectionFactory connectionFactory, @NonNull MetricRegistry metrics, @NonNull Model model) {
        super(connectionFactory, metrics, model);
    }

    @Override
    protected void setNamespacePrefixes() {
        // No additional namespace prefixes
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Loads the collector's ontology individuals from the named Turtle resource through the
        // base class helper.
        return getCollectorOntologyIndividualsInFile("netezza-collector-ontology-individuals.ttl");
    }


    @Override
    protected boolean supportsSchemaLevelKeyHarvesting() {
        // Always answers true to the base class's schema-level key harvesting question.
        return true;
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is built on every call; each Set.of result is immutable, and
        // Set.of throws IllegalArgumentException if a duplicate entry is ever added to one of
        // these lists.
        return new JdbcDialect() {

            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("BYTEINT", "INT", "SMALLINT", "INTEGER", "BIGINT", "INT1", "INT2", "INT4", "INT8");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DOUBLE", "DECIMAL", "NUMERIC", "FLOAT", "FLOAT4", "FLOAT8", "DOUBLE PRECISION", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR", "NCHAR", "NVARCHAR");
            }

            @Override
            public String getDoublePrecisionTypeName() {
                // The same name also appears in getFractionalTypes, so it is both a recognised
                // fractional type and the name used for double precision.
                return "DOUBLE PRECISION";
            }
        };
    }

    @Override
    protected DatabaseObjectFilter getFunctionFilter(ResilientConnection connection, String database, String databaseSchema, JdbcConfig config, CollectorEnvironmentContext environmentContext) {
        // Default filter accepts every function in every schema.
        DatabaseObjectFilter databaseObjectFilter = (schema, function) -> true;
        // The SYSTEM database check ignores case, but the schema check uses Set.contains against
        // getInformationSchemaNames and is case-sensitive, so only the upper-case forms match;
        // when excludeSystemFunctions is off, functions are never filtered.
        if (config.isExcludeSystemFunctions() && (StringUtils.equalsAnyIgnoreCase(database, "SYSTEM") || getInformationSchemaNames().contains(databaseSchema))) {
            // Filter-out system functions if this option is enabled and the database in use is the SYSTEM database or if the
            // schema in use is the information schema
            databaseObjectFilter = (schema, function) -> false;
        }
        return databaseObjectFilter;
    }

    @Override
    protected boolean isDatabaseRequiredForDryRun() {
        // Always true, so a dry run is done against a named database and generateJdbcUrl receives
        // a database name.
        return true;
    }

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {

        Integer configPort = config.getPort();
        // A null configured port falls back to getDefaultPort; unboxing only happens when
        // configPort is non-null.
        int port = configPort == null ? getDefaultPort() : configPort;

        return "jdbc:netezza://" + config.getHost() + ":" + port + "/" + databaseName;
    }
    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_NETEZZA;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        // These exact upper-case names are what getFunctionFilter compares the current schema
        // against.
        return Set.of("INFORMATION_SCHEMA", "DEFINITION_SCHEMA");
    }

    @Override
    protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();
        String ret = null;

        // Opens its own connection for the given database rather than reusing a caller's;
        // try-with-resources closes the connection and statement even when the query fails.
        try (ResilientConnection resilientConnection = this.connect(config, databaseName);
             PreparedStatement s = resilientConnection.getConnection().prepareStatement("SELECT DEFINITION FROM _v_view WHERE VIEWNAME = ? AND SCHEMA = ?;")) {
            s.setString(1, viewName);
            s.setString(2, schemaName);

            try (ResultSet rs = s.executeQuery()) {
                if (rs.next()) {
                    // The definition is returned as stored and may itself be null if the column is
                    // null.
                    ret = rs.getString(1);
                    getEventReporter().reportStatusUpdateInfo("Harvesting intra-database lineage from view %s.%s".formatted(schemaName, viewName));
                }
                else {
                    // A missing view produces a lineage warning and a null result, so no lineage
                    // is harvested for it.
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "View %s not found in schema %s; no lineage information will be harvested".formatted(viewName, schemaName));
                }
            }
        } catch (SQLException e) {
            // Cannot collect lineage information for this view, so log error indicate that it can be ignored.
            handleConnectionError("Unable to connect to database to retrieve view select SQL for %s.%s. Skipping intra-database lineage harvesting.".formatted(schemaName, viewName), e);
        }

        return ret;
    }

    @Override
    protected String getMaterializedViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        // Materialized views exist in Netezza and extracting the DDL is functionally the same as for a normal view
        return getViewSql(config, databaseName, baseTableMetadata, environmentContext);
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // The stored definition is parsed directly as a SELECT with no Netezza-specific rewriting.
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    /**
     * Retrieve extended database metadata (owner and creation date)
     * @param config            the JdbcConfig with the config of this collector
     * @param dbResource        the database resource that metadata must be associated with and added to the model graph
     * @param databaseAsset     the database asset
     * @param context           the collector context
     * @param connection        the open connection to the database
     * @param mintFactory       the mint factory
     */
    @Override
    protected void collectExtendedDatabaseMetadata(JdbcConfig config, Resource dbResource, DatabaseAsset databaseAsset, CollectorEnvironmentContext context, ResilientConnection connection, MintFactory mintFactory) {

        getEventReporter().reportStatusUpdateInfo("Harvest Netezza extended database metadata for database: "+ databaseAsset.getName());

        // Uses the caller's open connection, which is not closed here; only the statement and
        // result set are closed.
        try (PreparedStatement s = connection.getConnection().prepareStatement("SELECT OWNER, CREATEDATE FROM _v_database WHERE DATABASE = ?")) {
            s.setString(1, databaseAsset.getName());

            try (ResultSet rs = s.executeQuery()) {
                // The database is looked up by name and only the first matching row is used; no
                // row means nothing is added.
                if (rs.next()) {
                    addNullableResourceToModel(dbResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                    // CREATEDATE is read as text and parsed with the UTC pattern; an unparseable
                    // value becomes null instead of raising an error.
                    addNullableZonedDateTimeLiteralToModel(dbResource, KosTerms.created, getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));
                }
            }
        }
        catch (SQLException ex) {
            handleConnectionError("Unable to fetch extended metadata for Netezza database ", ex);
        }
    }

    @Override
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset, String databaseSchema, CollectorEnvironmentContext context, ResilientConnection connection) {
        getEventReporter().reportStatusUpdateInfo("Harvest Netezza extended metadata for schema: "+databaseSchema );

        try {
            Connection conn = connection.getConnection();

            // The schema is matched by name alone; only the first row supplies owner and creation
            // date.
            String sql = "SELECT OWNER, CREATEDATE FROM _v_schema WHERE SCHEMA = ?";
            try (PreparedStatement statement = conn.prepareStatement(sql)) {
                statement.setString(1, databaseSchema);
                try (ResultSet rs = statement.executeQuery()) {

                    if (rs.next()) {
                        addNullableResourceToModel(schemaResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                        addNullableZonedDateTimeLiteralToModel(schemaResource, KosTerms.created, getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));
                    }
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch extended schema metadata for schema "+databaseSchema, e);
        }
    }

    @Override
    protected void collectExtendedTableMetadata (JdbcConfig config,
            CollectorEnvironmentContext context, ResilientConnection connection,
            DatabaseAsset databaseAsset, String databaseSchema, 
            Map<String, BaseTableMetadata> tableMap, MintFactory mintFactory) {

        getEventReporter().reportStatusUpdateInfo("Harvest Netezza extended table metadata for the tables in schema %s".formatted(databaseSchema));

        try {
            Connection conn = connection.getConnection();
            String sql = "SELECT OWNER, CREATEDATE FROM _v_table WHERE TABLENAME = ? AND SCHEMA = ?;";
            // One prepared statement is reused for every table: both parameters are reset per
            // table and each result set is closed before the next executeQuery.
            try (PreparedStatement statement = conn.prepareStatement(sql)) {

                for (BaseTableMetadata baseTableMetadata : tableMap.values()) {

                    statement.setString(1, baseTableMetadata.getTableName());
                    // The schema parameter is the same for every table because tableMap holds the
                    // tables of databaseSchema.
                    statement.setString(2, databaseSchema);
                    try (ResultSet rs = statement.executeQuery()) {

                        // rs.next() is evaluated first, so the query runs even for tables without
                        // a resource; those tables are then skipped.
                        if (rs.next() && baseTableMetadata.getTableResource() != null) {

                            addNullableResourceToModel(baseTableMetadata.getTableResource(), KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                            addNullableZonedDateTimeLiteralToModel(baseTableMetadata.getTableResource(), KosTerms.created, getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));

                        }
                    }

                }
            }
        }
        catch (SQLException e) {
            // A SQLException ends the loop, so tables after the failing one receive no owner or
            // creation date.
            handleConnectionError("Unable to fetch extended table metadata for schema "+databaseSchema+". Cannot harvest table created date/owner.", e);
        }
        
    }

    @Override
    protected void collectExtendedStoredProcedureMetadata(JdbcConfig config, DatabaseAsset databaseAsset,
                                                          String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures,
                                                          SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {

        getEventReporter().reportStatusUpdateInfo("Harvesting Netezza specific stored procedure properties in schema %s".formatted(databaseSchema));

        // Created once per schema over catalogModel and the configured IRI base, then passed to
        // harvestStoredProcedures to mint stored procedure IRIs.
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        try {
            Connection conn = connection.getConnection();

            // SELECT * is used because harvestStoredProcedures reads PROCEDURE, OBJID, CREATEDATE,
            // PROCEDURESOURCE, OWNER, PROCEDURESIGNATURE and RETURNS by name from the row.
            try (PreparedStatement s = conn.prepareStatement("SELECT * FROM _v_procedure WHERE procedure = ? AND SCHEMA = ?;")) {

                DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();

                // The procedure names come from JDBC metadata for this database pattern and
                // schema; the null name pattern lists all of them.
                try(ResultSet storedProcedures = databaseMetaData.getProcedures(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, null))
                {
                    Set<String> harvestedProcedureNames = new HashSet<>();
                    while(storedProcedures.next()) {

                        String storedProcedureName = storedProcedures.getString("PROCEDURE_NAME");
                        if (!harvestedProcedureNames.add(storedProcedureName)) {
                            continue;
                        }

                        s.setString(1, storedProcedureName);
                        s.setString(2, databaseSchema);
                        try (ResultSet rs = s.executeQuery()) {
                            // Every _v_procedure row for each listed name is harvested, so
                            // overloads are covered; the result set is positioned on each row
                            // before the call.
                            while (rs.next()) {
                                harvestStoredProcedures(config, rs, databaseAsset, databaseSchema, generator, selectResolutionContextFactory, mintFactory);
                            }
                        }

                    } // for stored proc
                }
            }
        } catch (SQLException e) {
            // Any SQLException stops the whole schema, so procedures after the failing one are not
            // harvested.
            handleConnectionError("Unable to harvest the Netezza extended stored procedure metadata for schema " + databaseSchema, e);
        }
    }

    @Override
    protected void collectExtendedFunctionMetadata(JdbcConfig config, DatabaseAsset databaseAsset,
            String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures,
            SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
        
        getEventReporter().reportStatusUpdateInfo("Harvesting Netezza specific functions properties in schema %s".formatted(databaseSchema));

        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        try {
            Connection conn = connection.getConnection();
            // Uses the same view and filters as fetchFunctions, so the rows here correspond to the
            // functions that method listed.
            String sql = "SELECT * FROM _V_FUNCTION WHERE DATABASE=? and SCHEMA=? and OBJTYPE='FUNCTION'";
            try (PreparedStatement s = conn.prepareStatement(sql)) {
                s.setString(1, databaseAsset.getName());
                s.setString(2, databaseSchema);

                try (ResultSet rs = s.executeQuery())
                {
                    while (rs.next()) {
                        String function = getMetadataResultSetString(rs, "FUNCTION");
                        if (function != null) {
                            // Built exactly as in fetchFunctions (FUNCTION plus OBJID), so the
                            // minted IRI refers to the same function resource.
                            String specificName = getFunctionSpecificName(rs);
                            Resource functionResource = catalogModel.createResource(getDatabaseFunctionIri(generator, databaseAsset, databaseSchema, specificName, mintFactory));

                            // Parsed up front; a null or unparseable CREATEDATE becomes null.
                            ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE"));

                            addNullableResourceToModel(functionResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                            
                            addNullableStringLiteralToModel(functionResource, KosTerms.returnType, getMetadataResultSetString(rs, "RESULT"));

                            
                            addNullableZonedDateTimeLiteralToModel(functionResource, KosTerms.created, created);

                        }
                        else {
                            // Rows with a null function name are reported and skipped; the loop
                            // continues with the next row.
                            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Cannot harvest extended metadata for function in schema "+databaseSchema+" as the function name is null");
                        }
                    }
                }
            }
        }
        catch (SQLException e) {
            // A SQLException ends harvesting for the remaining functions in this schema.
            handleConnectionError("Unable to harvest Netezza extended stored procedure metadata for schema "+databaseSchema, e);
        }
    }

    @Override
    protected List<DatabaseProcedure> fetchFunctions(String databaseName, String databaseSchema,
            DatabaseMetaData databaseMetaData, JdbcConfig config, CollectorEnvironmentContext context) throws SQLException {

        // Unlike the collectExtended methods, SQLException is not caught here and propagates to
        // the caller.
        List<DatabaseProcedure> ret = new ArrayList<>();
        String sql = "SELECT OBJID, FUNCTION, DESCRIPTION, RESULT FROM _V_FUNCTION WHERE DATABASE=? and SCHEMA=? and OBJTYPE='FUNCTION'";

        try (PreparedStatement s = databaseMetaData.getConnection().prepareStatement(sql)) {
            s.setString(1, databaseName);
            s.setString(2, databaseSchema);

            try (ResultSet rs = s.executeQuery()) {
                while(rs.next()) {
                    String procedureName = rs.getString("FUNCTION");
                    String returnType = rs.getString("RESULT");
                    // Stays procedureResultUnknown when RESULT is null.
                    int type = java.sql.DatabaseMetaData.procedureResultUnknown;

                    // Functions returning REFTABLE yield a result set; all others return no result set
                    if(returnType != null) {
                        // Example: a RESULT starting with REFTABLE gives procedureReturnsResult,
                        // INTEGER gives procedureNoResult; these JDBC constants are small ints, so
                        // the later cast to short loses nothing.
                        type = returnType.startsWith("REFTABLE") ? java.sql.DatabaseMetaData.procedureReturnsResult : java.sql.DatabaseMetaData.procedureNoResult;
                    }

                    // The specific name uses OBJID, which keeps functions that share a name
                    // distinct.
                    ret.add(DatabaseProcedure.builder().name(procedureName)
                            .specificName(getFunctionSpecificName(rs))
                            .remarks(rs.getString("DESCRIPTION"))
                            .type((short)type).build());
                }
            }
        }        
        
        // Returns a read-only view, so callers cannot add to or remove from the list.
        return Collections.unmodifiableList(ret);
    }

    @Override
    protected List<DatabaseProcedure> fetchStoredProcedures(DatabaseAsset databaseAsset, String databaseSchema,
            DatabaseMetaData databaseMetaData) throws SQLException {

        List<DatabaseProcedure> ret = new ArrayList<>();
        // No OBJTYPE filter here; every _V_PROCEDURE row in the database and schema is listed.
        String sql = "SELECT OBJID, PROCEDURE, DESCRIPTION, RESULT FROM _V_PROCEDURE WHERE DATABASE=? and SCHEMA=?";
        try (PreparedStatement s = databaseMetaData.getConnection().prepareStatement(sql)) {
            s.setString(1, databaseAsset.getName());
            s.setString(2, databaseSchema);

            try (ResultSet rs = s.executeQuery()) {
                while(rs.next()) {
                    String procedureName = rs.getString("PROCEDURE");
                    String returnType = rs.getString("RESULT");
                    // Any non-null RESULT is classed as procedureReturnsResult; a null RESULT
                    // gives procedureResultUnknown.
                    ret.add(DatabaseProcedure.builder()
                            .name(procedureName)
                            .specificName(getProcedureSpecificName(rs))
                            .remarks(rs.getString("DESCRIPTION"))
                            .type((short)(returnType == null ? java.sql.DatabaseMetaData.procedureResultUnknown : java.sql.DatabaseMetaData.procedureReturnsResult)).build());
                }
            }
        }        

        return Collections.unmodifiableList(ret);
    }

    private String getProcedureSpecificName(ResultSet vProcedureResultSet) throws SQLException {
        // Example: PROCEDURE LOAD_SALES with OBJID 200123 gives LOAD_SALES_200123; getInt returns
        // 0 for a SQL NULL, giving a suffix of _0.
        return vProcedureResultSet.getString("PROCEDURE")+"_"+vProcedureResultSet.getInt("OBJID");
        
    }
    
    private String getFunctionSpecificName(ResultSet vFunctionResultSet) throws SQLException {
        // Same scheme as getProcedureSpecificName, applied to the FUNCTION column; both
        // fetchFunctions and collectExtendedFunctionMetadata rely on it matching.
        return vFunctionResultSet.getString("FUNCTION")+"_"+vFunctionResultSet.getInt("OBJID");        
    }
    
    /**
     * Reads only the current row of rs and never advances it; the caller must already have called
     * next() and got true.
     */
    private void harvestStoredProcedures(JdbcConfig config, ResultSet rs, DatabaseAsset databaseAsset, String databaseSchema,
            KosTerms.StatefulGenerator generator, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) throws SQLException {
        
        // A null name skips everything below, so no IRI is minted from a null name.
        String storedProcedureName = getMetadataResultSetString(rs, "PROCEDURE");
        
        if (storedProcedureName != null) {
            String specificName = getProcedureSpecificName(rs);
            // The IRI is minted from the specific name, matching the specificName set on the
            // entries returned by fetchStoredProcedures.
            Resource storedProcedureResource = catalogModel.createResource(getDatabaseStoredProcedureIri(generator, databaseAsset, databaseSchema, specificName, mintFactory));
            ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE"));

            // Kept in a local because it is both stored as the procedure definition and used as
            // the lineage source.
            String definitionSql = getMetadataResultSetString(rs, "PROCEDURESOURCE");
            
            addNullableResourceToModel(storedProcedureResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));   
            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureArgumentSignature, getMetadataResultSetString(rs, "PROCEDURESIGNATURE"));
            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureReturnType, getMetadataResultSetString(rs, "RETURNS"));
            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, definitionSql);
            addNullableZonedDateTimeLiteralToModel(storedProcedureResource, KosTerms.created, created);
            
            // Intra-database lineage harvesting
            if (!config.isDisableLineage() && !StringUtils.isEmpty(definitionSql)) {
                collectStoredProcedureLineage( config, databaseAsset, databaseSchema,
                                               definitionSql, storedProcedureName, specificName, storedProcedureResource,
                                               selectResolutionContextFactory, mintFactory);
            }
        }
        else {
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Cannot harvest extended metadata for stored procedure in schema %s as the stored procedure name is null".formatted(databaseSchema));
        }
    }
    
    private static ZonedDateTime getZonedDateTime(String dateTime) {
        ZonedDateTime zonedDateTime = null;
        
        try {
            // Null input returns null without attempting a parse.
            zonedDateTime = dateTime == null ? null : ZonedDateTime.parse(dateTime, NETEZZA_TIMESTAMP_FORMATTER);
        }
        catch (DateTimeParseException dtpe) {
            // A parse failure is only logged at debug level and null is returned, so a malformed
            // timestamp never interrupts harvesting.
            log.debug("Date/time value " + dateTime + " could not be parsed.");
        }
        
        return zonedDateTime;
    }

    @Override
    protected final String getCollectorName() {
        // final, so subclasses cannot report a different collector name.
        return COLLECTOR_NAME;
    }

}
