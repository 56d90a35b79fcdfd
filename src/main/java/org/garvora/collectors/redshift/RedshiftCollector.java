/*
 * Harvests Amazon Redshift metadata by plugging Redshift-specific catalog queries into the generic
 * JDBC collector flow. The base class builds the per-schema table map, and this class then re-tags
 * materialized views and, for schemas holding external tables, attaches external schema details
 * that are later turned into links to Glue catalog tables. View and materialized-view SQL comes
 * from SHOW VIEW. Function and procedure definitions are fetched in bulk and written to the
 * catalog model, and procedure SQL feeds lineage collection. Several lookups open their own
 * connection through connect, and their failures are reported as warnings instead of aborting the
 * run.
 */
package org.garvora.collectors.redshift;

import com.codahale.metrics.MetricRegistry;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSGlueKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.aws.glue.GlueDataCatalogTable;
import org.garvora.collectors.aws.AwsUtil;
import org.garvora.collectors.aws.glue.AwsGlueUtil;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcUrl;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.kos.DatabaseTable;
import org.garvora.mint.MintFactory;

@Slf4j
public class RedshiftCollector extends AbstractJdbcCollector<JdbcConfig> {
    final static String COLLECTOR_NAME = "Redshift";

    final static private Pattern JDBC_URL_PATTERN =
            Pattern.compile(".*redshift://(?<host>[^;:/]*):?(?<port>\\d*)?/?(?:(?<db>[^;\\s$]*)?)?");

    /**
     * Case-insensitive; find() locates the first word "as" and group 1 is everything after it, over
     * all its lines. For example, "CREATE MATERIALIZED VIEW mv AS SELECT 1" yields "SELECT 1" once trimmed.
     */
    private final static Pattern CREATE_MATERIALIZED_VIEW_SQL_PATTERN = Pattern.compile("(?is)\\bas\\b\\s*(.*)");

    /**
     * Used as the only schema when the base class reports no non-null schema names.
     */
    private final static String DEFAULT_SCHEMA_NAME = "public";


    public RedshiftCollector(@NonNull ConnectionFactory connectionFactory, @NonNull MetricRegistry metrics, @NonNull Model model) {
        super(connectionFactory, metrics, model);
    }


    @Override
    protected void setNamespacePrefixes() {
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("redshift-collector-ontology-individuals.ttl");
    }

    public static JdbcUrl getParsedUrl(String jdbcUrl) {
        // The matcher is handed over without having been run, so JdbcUrl.from is where the match
        // is attempted and the groups are read.
        Matcher m = JDBC_URL_PATTERN.matcher(jdbcUrl);
        return JdbcUrl.from(m);
    }

    @Override
    protected boolean isDatabaseRequiredForDryRun() {
        return true;
    }


    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        return RedshiftUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_REDSHIFT;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of("information_schema");
    }

    @Override
    protected List<String> extractSchemaName(ResilientConnection connection, JdbcConfig config) {
        // Null entries are dropped first, so a result made up only of nulls is treated as empty
        // and falls back to the default schema.
        List<String> ret = super.extractSchemaName(connection, config).stream().filter(Objects::nonNull).toList();
        if (ret.isEmpty()) ret = List.of(DEFAULT_SCHEMA_NAME);
        return ret;
    }

    @Override
    protected String[] getTableTypesToSearch() {
        return new String[] { "EXTERNAL TABLE", "TABLE" };
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // The prefix check is case-sensitive, so any other text, including null, goes to the plain
        // SELECT parser.
        if (viewDefinitionSql != null && viewDefinitionSql.startsWith("CREATE VIEW"))
            return sqlParser.parseCreateViewStatement(viewDefinitionSql);
        else
            return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    protected Map<String, BaseTableMetadata> buildBaseTableMetadataMap(
            JdbcConfig config, String databaseName, DatabaseMetaData databaseMetaData, String databaseSchema, CollectorEnvironmentContext context) {
        // The base map must be built first, because buildMaterializedViewsData only re-tags
        // entries that already exist and cannot add new ones.
        Map<String, BaseTableMetadata> tableMap = super.buildBaseTableMetadataMap(config, databaseName, databaseMetaData, databaseSchema, context);
        // add materialized view metadata to the map
        buildMaterializedViewsData(config, databaseName, databaseSchema, tableMap);

        return tableMap;
    }

    /**
     * For each external schema, building table map for base table external sources
     */
    @Override
    protected void buildBaseTableExternalSourcesMap(JdbcConfig config, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {
        // check if given schema contains external tables
        if (tableMap.entrySet().stream().anyMatch(t-> "EXTERNAL TABLE".equals(t.getValue().getTableType()))) {
            // This branch runs only when at least one entry has type EXTERNAL TABLE, so schemas
            // without external tables never reach svv_external_schemas.
            getEventReporter().reportInfo("Harvesting Redshift external schema information for schema: " + databaseSchema);

            String query = "select eskind, databasename, esoptions from svv_external_schemas es where es.schemaname = ?";
            // Opens a separate connection for this lookup, which is closed by try-with-resources
            // even when the query fails.
            try (ResilientConnection resilientConnection = connect(config, databaseName)) {
                Connection connection = resilientConnection.getConnection();
                try (PreparedStatement statement = connection.prepareStatement(query)) {
                    statement.setString(1, databaseSchema);
                    try (ResultSet resultSet = statement.executeQuery()) {
                        // Only the first row is read. Every external table in the schema receives
                        // the same kind, database name and options, because these are properties
                        // of the schema.
                        if (resultSet.next()) {
                            String externalSchemaKind = resultSet.getString("eskind");
                            String databaseNameFromResult = resultSet.getString("databasename");
                            String options = resultSet.getString("esoptions");
                            // The three keys written here are the ones
                            // collectBaseTableExternalSources reads back, so their names must stay
                            // in sync between the two methods.
                            tableMap.forEach((key, value) -> {
                                if (Objects.equals(value.getTableType(), "EXTERNAL TABLE")) {
                                    value.getExtendedMetaData().put("externalSchemaKind", externalSchemaKind);
                                    value.getExtendedMetaData().put("externalDatabaseName", databaseNameFromResult);
                                    value.getExtendedMetaData().put("externalOptions", options);
                                }
                            });

                        }
                    }
                }
            } catch (SQLException e) {
                // Connection or query failures leave the map without external details and only
                // produce a warning. As a result, no Glue links are created later for this schema.
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "An error occurred while querying external schema information for schema " + databaseSchema + ".",
                        null,
                        e);
            }
        } else{
            getEventReporter().reportInfo("No external tables found in schema: " + databaseSchema);
        }

    }

    @Override
    protected void collectBaseTableExternalSources(JdbcConfig config, DatabaseAsset databaseAsset, BaseTableMetadata baseTableMetadata, DatabaseTable databaseTable, MintFactory mintFactory) {
        // external schemas can be of different external schema kinds,
        // but we want to create iri references to glue catalog tables if relevant
        // get external schema kind for table
        String externalSchemaKind = (String) baseTableMetadata.getExtendedMetaData().get("externalSchemaKind");
        // database name is taken from external database result field
        String externalDatabaseName = (String) baseTableMetadata.getExtendedMetaData().get("externalDatabaseName");
        String externalOptions = (String) baseTableMetadata.getExtendedMetaData().get("externalOptions");
        // A Glue link is made only when both the kind and the external database name are present
        // and the kind parses to AWS_GLUE. Tables missing these entries are skipped silently.
        if (StringUtils.isNotBlank(externalSchemaKind) &&
                StringUtils.isNotBlank(externalDatabaseName) &&
                Integer.parseInt(externalSchemaKind) == EXTERNAL_SCHEMA_KIND.AWS_GLUE) {
            Resource databaseTableResource = databaseTable.getWrappedResource();
            // The Glue table is addressed by the external database name plus this table's own
            // name. The catalog location may be null when the options lack a region or account ID.
            GlueDataCatalogTable glueDataCatalogTable = AwsGlueUtil.generateGlueDataCatalogTable(AWSGlueKosTerms.statefulGenerator(catalogModel, config.getIriBase()), config.getContext(), config.getSubContext(),
                    getCatalogLocation(externalOptions), externalDatabaseName, baseTableMetadata.getTableName(), mintFactory);
            // Records that the Redshift table is sourced from the Glue table, linking the two
            // resources in the catalog model.
            getCatalogModel().add(databaseTableResource, KosTerms.sourcedDataFrom, glueDataCatalogTable.getWrappedResource());
        }
    }
    /**
     * Returns null unless the parsed options carry both a non-blank region and a non-blank account
     * ID and AwsUtil returns a non-blank location. Callers must therefore accept a null location.
     */
    private String getCatalogLocation(String externalOptions) {
        String result = null;
        RedshiftUtil.SchemaExternalOptions externalOptionsObj = RedshiftUtil.parseExternalOptions(externalOptions);
        if (externalOptionsObj != null && StringUtils.isNotBlank(externalOptionsObj.getRegion())&& StringUtils.isNotBlank(externalOptionsObj.getAccountId())) {
            String location = AwsUtil.getCatalogLocation(externalOptionsObj.getAccountId(), externalOptionsObj.getRegion());
            if (StringUtils.isNotBlank(location)) {
                result = location;
            }
        }
        return result;
    }

    /**
     * Building materialized views metadata, as it is returned among tables metadata, but with table type "MATERIALIZED VIEW".
     * We rebuild tables metadata map and replace materialized view table type to "MATERIALIZED VIEW".
     */
    private void buildMaterializedViewsData(JdbcConfig config, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {

        // first we need to check the set of materialized table names in the given schema
        try (ResilientConnection resilientConnection = connect(config, databaseName)) {
            Connection connection = resilientConnection.getConnection();
            // getMaterializedViewsNames reports its own query errors and returns an empty set. The
            // catch below therefore covers only opening or closing the connection.
            Set<String> materializedViewNames = getMaterializedViewsNames(connection, databaseName, databaseSchema);
            // replace table type to "MATERIALIZED VIEW" if view name found in set of materialized views names
            materializedViewNames.forEach(viewName -> tableMap.computeIfPresent(viewName, (key, value) -> {
                value.setTableType("MATERIALIZED VIEW");
                return value;
            }));

        } catch (SQLException e) {
            getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "An error occurred while connecting to the database while attempting to retrieve materialized view names in schema " + databaseSchema + ".",
                    null,
                    e);
        }

    }

    @Override
    protected void collectExtendedFunctionMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
        getEventReporter().reportInfo("Harvesting Redshift specific functions properties in schema: " + databaseSchema);
        catalogDefinitionSql(databaseAsset, databaseSchema, connection, procedures, "f", KosTerms.functionDefinition, config, mintFactory, selectResolutionContextFactory);
    }

    @Override
    protected void collectExtendedStoredProcedureMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
        getEventReporter().reportInfo("Harvesting Redshift specific stored procedures properties in schema: " + databaseSchema);
        catalogDefinitionSql(databaseAsset, databaseSchema, connection, procedures, "p", KosTerms.procedureDefinition, config, mintFactory, selectResolutionContextFactory);
    }

    private void catalogDefinitionSql(DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures, String procedureKind, Property definitionTerms, JdbcConfig config, MintFactory mintFactory, SelectResolutionContext.Factory selectResolutionContextFactory) {
        // A single generator is shared across the loop so that every function or procedure IRI in
        // this call is minted from the same stateful source.
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        try {
            // The procedureKind code selects functions ("f") or stored procedures ("p"). The
            // returned map is keyed by specific name, with the definition SQL as its value.
            Map<String, String> procedureDefinitionsMap = RedshiftUtil.fetchStoredProcedureDefinitions(procedures, connection, procedureKind, databaseSchema);
            for (Map.Entry<String, String> entry : procedureDefinitionsMap.entrySet()) {
                String procedureSpecificName = entry.getKey();
                String definitionSql = entry.getValue();
                // Maps the specific name back to the plain procedure name used for lineage. When
                // no procedure in the list matches, the specific name itself is used.
                String procedureName = procedures.stream().filter(p -> p.getSpecificName().equals(procedureSpecificName)).map(DatabaseProcedure::getName).findFirst().orElse(procedureSpecificName);
                Resource resource;
                // The definition property decides the IRI kind. The function definition term gives
                // a function IRI, and any other term gives a stored-procedure IRI.
                if (definitionTerms.equals(KosTerms.functionDefinition)) {
                    resource = catalogModel.createResource(getDatabaseFunctionIri(generator, databaseAsset, databaseSchema, procedureSpecificName, mintFactory)
                    );
                } else {
                    resource = catalogModel.createResource(getDatabaseStoredProcedureIri(generator, databaseAsset, databaseSchema, procedureSpecificName, mintFactory)
                    );
                }
                addNullableStringLiteralToModel(resource, definitionTerms, definitionSql);
                // Lineage is parsed only for stored procedures with non-empty SQL and only when
                // lineage is not disabled in the config. Function definitions are stored but never
                // parsed.
                if (!StringUtils.isEmpty(definitionSql) && !config.isDisableLineage() && !definitionTerms.equals(KosTerms.functionDefinition)) {
                    collectStoredProcedureLineage(config, databaseAsset, databaseSchema, definitionSql, procedureName, procedureSpecificName, resource, selectResolutionContextFactory, mintFactory);
                }
            }

        } catch (SQLException e) {
            // A failure in the bulk fetch skips every definition in this schema, not only the one
            // that failed.
            handleConnectionError("Unable to harvest the Redshift extended stored procedure metadata for schema " + databaseSchema, e);
        }
    }

    /**
     * Returns the names of the materialized views in the given database schema.
     */
    protected Set<String> getMaterializedViewsNames(Connection connection, String databaseName, String databaseSchema) {
        // Stays empty when the query fails, so callers always get a set and never null.
        Set<String> materializedViewNames = new HashSet<>();
        // Both values are bound as parameters, so schema and database names need no quoting here.
        try (PreparedStatement materializedViewNamesStatement = connection.prepareStatement("SELECT NAME FROM STV_MV_INFO WHERE DB_NAME = ? AND SCHEMA = ?")) {
            materializedViewNamesStatement.setString(1, databaseName);
            materializedViewNamesStatement.setString(2, databaseSchema);
            try (ResultSet materializedViewResultSet = materializedViewNamesStatement.executeQuery()) {
                while (materializedViewResultSet.next()) {
                    // Names are trimmed before use as map keys in buildMaterializedViewsData,
                    // where an untrimmed value would not match any table entry.
                    materializedViewNames.add(materializedViewResultSet.getString("NAME").trim());
                }
            }
        } catch (SQLException e) {
            getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "An error occurred while searching for materialized view names in schema " + databaseSchema + ".",
                    null,
                    e);
        }
        return materializedViewNames;
    }


    @Override
    protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        // For views, the parent table schema name is the schema that owns the view and is used to
        // qualify it in SHOW VIEW.
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();

        String ret = null;
        // Opens a separate connection for each view lookup.
        try (ResilientConnection connection = connect(config, databaseName)) {
            Connection conn = connection.getConnection();
            try (Statement s = conn.createStatement();
                 ResultSet viewResultSet = s.executeQuery("SHOW VIEW " + qualifiedIdentifier(schemaName, viewName))) {
                // Only the first column of the first row is used. When no row comes back, the
                // method returns null, which callers treat as "no SQL".
                if (viewResultSet.next()) {
                    ret = viewResultSet.getString(1);
                    getEventReporter().reportStatusUpdateInfo("Harvesting intra-database lineage from view: " + schemaName + "." + viewName);
                }
            } catch (SQLException e) {
                // A query failure is reported as a permissions problem here.
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "Unable to query the view definition for " + schemaName + "." + viewName + ".",
                        "Ensure the credentials used have permissions to execute \"SHOW VIEW\" for this view.", e);
                // Rethrowing lets the outer catch also report the lineage skip, so one failure
                // produces two warnings and the method still returns null.
                throw e;
            }
        } catch (SQLException e) {
            getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to connect to database to retrieve view select SQL for " + schemaName + "." + viewName + ". Skipping intra-database lineage harvesting.",
                    "See the log for more information.", e);
        }

        return ret;
    }

    private static String qualifiedIdentifier(String schemaName, String objectName) {
        String quotedObject = quoteIdentifier(objectName);
        // A null schema yields only the quoted object name. Otherwise both parts are quoted and
        // joined with a dot; for example, schema a"b and view v give "a""b"."v".
        return schemaName == null ? quotedObject : quoteIdentifier(schemaName) + "." + quotedObject;
    }

    private static String quoteIdentifier(String identifier) {
        // Embedded double quotes are doubled so the whole value stays one quoted identifier in the
        // SHOW VIEW text.
        return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\"";
    }

    @Override
    protected String getMaterializedViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        String result = null;
        // Reuses SHOW VIEW, which returns the full CREATE text for a materialized view, and passes
        // a freshly built empty context instead of the caller's context.
        String createMaterializedViewSql = getViewSql(config, databaseName, baseTableMetadata, CollectorEnvironmentContext.builder().build());
        if (createMaterializedViewSql != null) {
            result = extractViewSql(createMaterializedViewSql);
        }
        return result;
    }
    private String extractViewSql(String createMaterializedViewSql) {
        String result = null;
        // The SELECT body is everything after the first word "as", as described on the pattern.
        // Text without one gives null.
        Matcher matcher = CREATE_MATERIALIZED_VIEW_SQL_PATTERN.matcher(createMaterializedViewSql);
        if (matcher.find()) {
            result = matcher.group(1).trim();
        }
        return result;
    }

    /**
     * Reads all stored procedures which belong to the given database schema
     */
    @Override
    protected DatabaseObjectFilter getStoredProcedureFilter(ResilientConnection connection, String databaseSchema) throws SQLException {
        try {
            // Single quotes in the schema are doubled before being formatted into the literal, and
            // prokind 'p' keeps only stored procedures, not functions.
            return newQueryBasedFilter(connection,
                    "    SELECT p.proname object_name , n.nspname schema_name FROM pg_catalog.pg_proc_info p INNER JOIN pg_catalog.pg_namespace n ON p.pronamespace = n.oid  WHERE n.nspname = '%s' AND p.prokind = 'p'\n"
                    .formatted(databaseSchema == null ? null : databaseSchema.replace("'", "''")));
        } catch (SQLException ex) {
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while querying stored procedures for database schema " + databaseSchema,
                    "Ensure the credentials used have permissions to query pg_catalog.pg_proc_info and pg_catalog.pg_namespace.", ex);
            // The permissions warning is reported before rethrowing, so the caller still sees the
            // failure and decides how to continue.
            throw ex;
        }
    }

    @Override
    protected DatabaseObjectFilter getFunctionFilter(ResilientConnection connection, String database, String databaseSchema, JdbcConfig config, CollectorEnvironmentContext environmentContext) {
        // By default every function in every schema is accepted.
        DatabaseObjectFilter databaseObjectFilter = (schema, function) -> true;

        // When system functions are excluded, every function in pg_catalog or information_schema
        // is rejected. The schema name is compared case-insensitively.
        if (config.isExcludeSystemFunctions()
                && StringUtils.equalsAnyIgnoreCase(databaseSchema, "pg_catalog", "information_schema")
        )
            databaseObjectFilter = (schema, function) -> false;
        return databaseObjectFilter;
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is built on each call. It lists the Redshift type names,
        // including aliases such as INT4 and BPCHAR, that are treated as integral, fractional or
        // string.
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("SMALLINT", "INT2", "INTEGER", "INT", "INT4", "BIGINT", "INT8");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL", "NUMERIC", "FLOAT", "FLOAT4", "FLOAT8", "DOUBLE PRECISION", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "CHARACTER", "NCHAR", "BPCHAR", "VARCHAR", "CHARACTER VARYING", "NVARCHAR", "TEXT");
            }

            @Override
            public boolean isSamplingSupported() {
                // Sampling is reported as unsupported, so no sampling is done through this
                // dialect.
                return false;
            }

            @Override
            public String getDoublePrecisionTypeName() {
                return "DOUBLE PRECISION";
            }
        };
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Codes compared with the eskind value read from svv_external_schemas. Only AWS_GLUE is
     * checked in this class.
     */
    private static class EXTERNAL_SCHEMA_KIND {
        static int AWS_GLUE = 0x1;
        static int HIVE = 0x2;;
        static int POSTGRES_SQL = 0x3;;
        static int LOCAL_REDSHIFT = 0x4;;
        static int REMOTE_REDSHIFT = 0x5;;
        static int MYSQL = 0x8;;
    }
}
