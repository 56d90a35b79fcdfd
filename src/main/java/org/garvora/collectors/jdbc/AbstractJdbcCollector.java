/*
 * The base of the collectors that read a database over JDBC. For each database to harvest it
 * connects through the connection factory, catalogs the database, its schemas and, from the
 * driver's metadata, their tables, views, columns, keys, functions and procedures; then it hands
 * each schema to the hooks its subclasses override for what only their database tells (owners,
 * sizes, definitions, triggers and types). View definitions and routine bodies are parsed and
 * resolved against the same database, and their column lineage is written by the lineage writers
 * of the parsing package. A failing pass is reported as a warning and the harvest goes on; a
 * refused connection ends the run.
 */
package org.garvora.collectors.jdbc;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.Value;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.SensitiveDataClassificationKosTerms;
import org.garvora.collectors.jdbc.parsing.AbstractDatabaseRoutineLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.FunctionLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.ParsedInsertUpdate;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.jdbc.parsing.StoredProcedureLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.TableLineageCatalogWriter;
import org.garvora.collectors.sdc.ClassificationAdapter;
import org.garvora.collectors.sdc.ClassificationAdapterConfiguration;
import org.garvora.collectors.sdc.ClassificationAdapterFactory;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMaterializedViewIriParameters;
import org.garvora.kos.DatabaseMaterializedViewMint;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIndex;
import org.garvora.kos.DatabaseTableIndexIriParameters;
import org.garvora.kos.DatabaseTableIndexMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.DatabaseViewIriParameters;
import org.garvora.kos.DatabaseViewMint;
import org.garvora.mint.MintFactory;

public abstract class AbstractJdbcCollector<C extends JdbcConfig> extends AbstractBaseKosCollector<C> {

    /** The KOS term of each JDBC type. */
    public static final Map<JDBCType, Resource> JDBC_TYPE_MAP = Collections.unmodifiableMap(jdbcTypeMap());

    private static final String[] VIEW_TYPES = {"VIEW", "MATERIALIZED VIEW"};

    private static final DateTimeFormatter DATE_TIME_TEXT = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd")
            .optionalStart().appendLiteral(' ').optionalEnd()
            .optionalStart().appendLiteral('T').optionalEnd()
            .appendPattern("HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .toFormatter();

    private static final ObjectWriter SAMPLE_DATA_WRITER = new ObjectMapper().writer();

    private final ConnectionFactory connectionFactory;
    private final MetricRegistry metrics;
    private ClassificationAdapter classificationAdapter;
    private boolean classificationAdapterMade;

    protected AbstractJdbcCollector(@NonNull ConnectionFactory connectionFactory, @NonNull MetricRegistry metrics, @NonNull Model catalogModel) {
        super(catalogModel);
        this.connectionFactory = connectionFactory;
        this.metrics = metrics;
    }

    public abstract String generateJdbcUrl(C config, String databaseName);

    public abstract Resource getDatabaseType();

    public JdbcDialect getJdbcDialect() {
        return new JdbcDialect() {
        };
    }

    /** A table of one schema as the driver lists it, with what the passes learn of it on the way. */
    @Getter
    @Setter
    public static class BaseTableMetadata {
        private final String databaseName;
        private final String parentTableSchemaName;
        private final String tableName;
        private String tableType;
        private String remarks;
        private Resource tableResource;
        private final Map<String, Object> extendedMetaData = new LinkedHashMap<>();

        public BaseTableMetadata(String databaseName, String parentTableSchemaName, String tableName, String tableType) {
            this.databaseName = databaseName;
            this.parentTableSchemaName = parentTableSchemaName;
            this.tableName = tableName;
            this.tableType = tableType;
        }

        boolean isView() {
            return "VIEW".equalsIgnoreCase(tableType);
        }

        boolean isMaterializedView() {
            return "MATERIALIZED VIEW".equalsIgnoreCase(tableType);
        }
    }

    /** What is known of the database a harvest runs against, for the hooks. */
    @Value
    @Builder
    public static class CollectorEnvironmentContext {
        String databaseProductName;
        String databaseProductVersion;
    }

    /** Says whether a function or procedure of a schema is harvested. */
    @FunctionalInterface
    public interface DatabaseObjectFilter {
        boolean test(String schema, String name);
    }

    /** A function or stored procedure as listed: its name, the name that tells overloads apart, remarks and result kind. */
    @Value
    @Builder
    public static class DatabaseProcedure {
        String name;
        String specificName;
        String remarks;
        short type;
    }

    /** A column of a table as the driver describes it. */
    @Value
    @Builder
    public static class ColumnMetadata {
        String tableName;
        String name;
        String typeName;
        int jdbcType;
        Integer size;
        Integer decimalDigits;
        Boolean nullable;
        int ordinalPosition;
        String remarks;
    }

    // ------------------------------------------------------------------ statics

    private static Map<JDBCType, Resource> jdbcTypeMap() {
        Map<JDBCType, Resource> map = new EnumMap<>(JDBCType.class);
        for (JDBCType type : JDBCType.values()) {
            KosTerms.JdbcTypeEnum term = KosTerms.JdbcTypeEnum.lookup(type.getName());
            if (term != null) {
                map.put(type, term.getTerm());
            }
        }
        return map;
    }

    /** The schema model of the KOS types, which gives the database types' default ports. */
    public static Model getKosSchemaModel() {
        return DatabaseTypeUtil.getKosSchemaModel();
    }

    /**
     * The location of a database in its IRIs: host:port, or the host alone when no port (or no
     * port above zero) is known or the host already ends with a port.
     */
    public static String getDatabaseLocationForHostAndPort(String host, Integer port) {
        if (host == null || port == null || port <= 0 || host.matches(".*:\\d+$")) {
            return host;
        }
        return host + ":" + port;
    }

    // ------------------------------------------------------------------ hooks

    protected boolean isDatabaseRequiredForDryRun() {
        return false;
    }

    protected Set<String> getInformationSchemaNames() {
        return Set.of("INFORMATION_SCHEMA");
    }

    /** Whether the database has schemas between database and table; when not, the database is its own schema. */
    protected boolean supportsSchemas() {
        return true;
    }

    /** Whether the driver lists the keys of a whole schema in one call. */
    protected boolean supportsSchemaLevelKeyHarvesting() {
        return false;
    }

    protected String[] getTableTypesToSearch() {
        return new String[] {"TABLE"};
    }

    /** The catalog argument of the metadata calls for the database connected to. */
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        return connectionDatabaseName;
    }

    /** The databases to harvest when the configuration names none: the catalogs the driver lists, or else the one connected to. */
    protected Set<String> getAllDatabases(C config) throws SQLException {
        Set<String> databases = new LinkedHashSet<>();
        try (ResilientConnection connection = connect(config, null);
             ResultSet catalogs = connection.getConnection().getMetaData().getCatalogs()) {
            while (catalogs.next()) {
                databases.add(catalogs.getString("TABLE_CAT"));
            }
            if (databases.isEmpty() && connection.getConnection().getCatalog() != null) {
                databases.add(connection.getConnection().getCatalog());
            }
        }
        return databases;
    }

    /** The schema the connection is in. */
    protected String getSchemaName(ResilientConnection connection) throws SQLException {
        return connection.getConnection().getSchema();
    }

    /** Every schema of the database. */
    protected Set<String> getSchemas(C config, String databaseName, CollectorEnvironmentContext context, DatabaseMetaData databaseMetaData) {
        Set<String> schemas = new TreeSet<>();
        try (ResultSet rs = databaseMetaData.getSchemas(getMetadataDatabasePatternValue(databaseName), null)) {
            while (rs.next()) {
                schemas.add(getMetadataResultSetString(rs, "TABLE_SCHEM"));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to list the schemas of database " + databaseName, e);
        }
        return schemas;
    }

    /**
     * The schemas the configuration names, or else the one the connection is in (which may be
     * null); for a database without schemas, the database the connection is in.
     */
    protected List<String> extractSchemaName(ResilientConnection connection, C config) {
        if (supportsSchemas() && config.getSchema() != null && !config.getSchema().isEmpty()) {
            return config.getSchema();
        }
        try {
            return Collections.singletonList(getSchemaName(connection));
        } catch (SQLException e) {
            handleConnectionError("Unable to read the current schema of the connection", e);
            return Collections.singletonList(null);
        }
    }

    /** The tables and views of the schema, keyed by table name. */
    protected Map<String, BaseTableMetadata> buildBaseTableMetadataMap(
            C config, String databaseName, DatabaseMetaData databaseMetaData, String databaseSchema, CollectorEnvironmentContext context) {
        Map<String, BaseTableMetadata> tableMap = new LinkedHashMap<>();
        for (String[] types : List.of(getTableTypesToSearch(), VIEW_TYPES)) {
            try (ResultSet rs = databaseMetaData.getTables(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, types)) {
                while (rs.next()) {
                    String tableName = rs.getString("TABLE_NAME");
                    BaseTableMetadata table = new BaseTableMetadata(databaseName, rs.getString("TABLE_SCHEM"), tableName, rs.getString("TABLE_TYPE"));
                    table.setRemarks(rs.getString("REMARKS"));
                    tableMap.putIfAbsent(tableName, table);
                }
            } catch (SQLException e) {
                handleConnectionError("Unable to list the tables of schema " + databaseSchema, e);
            }
        }
        return tableMap;
    }

    protected void buildBaseTableExternalSourcesMap(C config, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {
    }

    protected void collectBaseTableExternalSources(C config, DatabaseAsset databaseAsset, BaseTableMetadata baseTableMetadata, DatabaseTable databaseTable, MintFactory mintFactory) {
    }

    /** The columns of the schema's tables, keyed by table name. */
    protected Map<String, List<ColumnMetadata>> buildTableColumnMap(
            String databaseName, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema, CollectorEnvironmentContext context) {
        return buildTableColumnMapBySchema(databaseName, connection, databaseSchema);
    }

    /** The SELECT that defines the view, or null. */
    protected String getViewSql(C config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        return null;
    }

    protected String getMaterializedViewSql(C config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        return getViewSql(config, databaseName, baseTableMetadata, environmentContext);
    }

    /** Parses a view definition, given either as its SELECT or as its CREATE VIEW or REPLACE VIEW statement. */
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        if (viewDefinitionSql != null && viewDefinitionSql.stripLeading().matches("(?is)(CREATE|REPLACE)\\b.*")) {
            return sqlParser.parseCreateViewStatement(viewDefinitionSql);
        }
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    protected DatabaseObjectFilter getStoredProcedureFilter(ResilientConnection connection, String databaseSchema) throws SQLException {
        return (schema, name) -> true;
    }

    protected DatabaseObjectFilter getFunctionFilter(ResilientConnection connection, String database, String databaseSchema, C config, CollectorEnvironmentContext environmentContext) {
        return (schema, name) -> true;
    }

    protected List<DatabaseProcedure> fetchFunctions(String databaseName, String databaseSchema, DatabaseMetaData databaseMetaData, C config, CollectorEnvironmentContext context) throws SQLException {
        List<DatabaseProcedure> functions = new ArrayList<>();
        try (ResultSet rs = databaseMetaData.getFunctions(getMetadataDatabasePatternValue(databaseName), databaseSchema, null)) {
            while (rs.next()) {
                functions.add(DatabaseProcedure.builder()
                        .name(rs.getString("FUNCTION_NAME"))
                        .specificName(StringUtils.defaultIfEmpty(rs.getString("SPECIFIC_NAME"), rs.getString("FUNCTION_NAME")))
                        .remarks(rs.getString("REMARKS"))
                        .type(rs.getShort("FUNCTION_TYPE"))
                        .build());
            }
        }
        return functions;
    }

    protected List<DatabaseProcedure> fetchStoredProcedures(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        List<DatabaseProcedure> procedures = new ArrayList<>();
        try (ResultSet rs = databaseMetaData.getProcedures(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, null)) {
            while (rs.next()) {
                procedures.add(DatabaseProcedure.builder()
                        .name(rs.getString("PROCEDURE_NAME"))
                        .specificName(StringUtils.defaultIfEmpty(rs.getString("SPECIFIC_NAME"), rs.getString("PROCEDURE_NAME")))
                        .remarks(rs.getString("REMARKS"))
                        .type(rs.getShort("PROCEDURE_TYPE"))
                        .build());
            }
        }
        return procedures;
    }

    protected void collectExtendedDatabaseMetadata(C config, Resource dbResource, DatabaseAsset databaseAsset, CollectorEnvironmentContext context, ResilientConnection connection, MintFactory mintFactory) {
    }

    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset, String databaseSchema, CollectorEnvironmentContext context, ResilientConnection connection) {
    }

    protected void collectExtendedTableMetadata(C config, CollectorEnvironmentContext context, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema, Map<String, BaseTableMetadata> tableMap, MintFactory mintFactory) {
    }

    protected void collectExtendedFunctionMetadata(C config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
    }

    protected void collectExtendedStoredProcedureMetadata(C config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
    }

    protected void collectExtendedTriggerMetadata(C config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, MintFactory mintFactory) {
    }

    protected void collectExtendedUserDefinedTypeMetadata(C config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection, MintFactory mintFactory) {
    }

    // ------------------------------------------------------------------ the run

    @Override
    public KosDryRunResult dryRun(C config, MintFactory mintFactory) {
        String database = isDatabaseRequiredForDryRun() && config.getDatabase() != null && !config.getDatabase().isEmpty()
                ? config.getDatabase().get(0) : null;
        if (isDatabaseRequiredForDryRun() && database == null) {
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    "A database must be given for the dry run of the " + getCollectorName() + " collector.");
            return new KosDryRunResult();
        }
        try (ResilientConnection connection = connect(config, database)) {
            DatabaseMetaData metaData = connection.getConnection().getMetaData();
            getEventReporter().reportInfo("Connected to %s %s; the harvest would read its metadata."
                    .formatted(metaData.getDatabaseProductName(), metaData.getDatabaseProductVersion()));
        } catch (SQLException e) {
            handleConnectionError("Unable to connect to the database for the dry run", e);
            throw new CollectorException("Dry run failed: unable to connect to the database: " + e.getMessage(), e);
        }
        return new KosDryRunResult();
    }

    @Override
    protected void collectDetail(C config, MintFactory mintFactory) {
        Set<String> databases;
        try {
            databases = config.getDatabase() != null && !config.getDatabase().isEmpty()
                    ? new LinkedHashSet<>(config.getDatabase()) : getAllDatabases(config);
        } catch (SQLException e) {
            throw new CollectorException("Unable to list the databases to harvest: " + e.getMessage(), e);
        }
        for (String database : databases) {
            if (config.getExcludedDatabaseRegexes() != null
                    && config.getExcludedDatabaseRegexes().stream().anyMatch(regex -> database != null && database.matches(regex))) {
                continue;
            }
            collectDatabase(config, database, mintFactory);
        }
    }

    private void collectDatabase(C config, String databaseName, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Harvesting database " + databaseName);
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        try (ResilientConnection connection = connect(config, databaseName)) {
            DatabaseMetaData metaData = connection.getConnection().getMetaData();
            CollectorEnvironmentContext environmentContext = CollectorEnvironmentContext.builder()
                    .databaseProductName(metaData.getDatabaseProductName())
                    .databaseProductVersion(metaData.getDatabaseProductVersion())
                    .build();
            Integer port = config.getPort() != null ? config.getPort() : getDefaultPort();
            DatabaseAsset databaseAsset = DatabaseAsset.builder()
                    .name(databaseName)
                    .id(config.getDatabaseId() != null ? config.getDatabaseId() : databaseName)
                    .location(getDatabaseLocationForHostAndPort(config.getHost(), port))
                    .context(config.getContext())
                    .subContext(config.getSubContext())
                    .build();

            Database database = generator.generateDatabase(DatabaseIriParameters.builder()
                            .context(databaseAsset.getContext())
                            .subcontext(databaseAsset.getSubContext())
                            .databaseLocation(databaseAsset.getLocation())
                            .databaseId(databaseAsset.getId())
                            .build(),
                    (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class));
            database.hasDatabaseType(getDatabaseType());
            database.localId(databaseName);
            database.title(databaseName);
            database.setLiteral(KosTerms.databaseEnvironment, config.getEnvironment());
            Resource databaseResource = addToCatalog(database);

            if (!config.isDisableExtendedMetadata()) {
                collectExtendedDatabaseMetadata(config, databaseResource, databaseAsset, environmentContext, connection, mintFactory);
            }

            SelectResolutionContext.Factory selectResolutionContextFactory = new SelectResolutionContext.Factory();
            for (String schema : getSchemasToHarvest(config, connection, metaData, databaseName, environmentContext)) {
                collectSchema(config, connection, metaData, databaseAsset, databaseResource, schema, environmentContext,
                        selectResolutionContextFactory, generator, mintFactory);
            }
        } catch (SQLException e) {
            if (config.getDatabase() != null && config.getDatabase().size() == 1) {
                throw new CollectorException("Unable to connect to database " + databaseName + ": " + e.getMessage(), e);
            }
            handleConnectionError("Unable to harvest database " + databaseName, e);
        }
    }

    private List<String> getSchemasToHarvest(C config, ResilientConnection connection, DatabaseMetaData metaData,
                                             String databaseName, CollectorEnvironmentContext environmentContext) {
        List<String> schemas = supportsSchemas() && config.isCatalogAllSchemas()
                ? new ArrayList<>(getSchemas(config, databaseName, environmentContext, metaData))
                : new ArrayList<>(extractSchemaName(connection, config));
        schemas.removeIf(schema -> !config.isIncludeInformationSchema() && schema != null && getInformationSchemaNames().contains(schema));
        if (config.getExcludeSchema() != null) {
            schemas.removeIf(schema -> schema != null && config.getExcludeSchema().stream()
                    .anyMatch(excluded -> excluded.equalsIgnoreCase(schema) || schema.matches(excluded)));
        }
        return schemas;
    }

    private void collectSchema(C config, ResilientConnection connection, DatabaseMetaData metaData, DatabaseAsset databaseAsset,
                               Resource databaseResource, String schema, CollectorEnvironmentContext environmentContext,
                               SelectResolutionContext.Factory selectResolutionContextFactory,
                               KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Harvesting schema " + schema + " of database " + databaseAsset.getName());
        String databaseName = databaseAsset.getName();
        DatabaseSchema databaseSchema = generateDatabaseSchema(generator, databaseAsset, schema, mintFactory, config);
        databaseSchema.localId(schema);
        databaseSchema.title(schema);
        Resource schemaResource = addToCatalog(databaseSchema);
        catalogModel.add(databaseResource, KosTerms.hasSchema, schemaResource);
        if (!config.isDisableExtendedMetadata()) {
            collectExtendedSchemaMetadata(schemaResource, databaseAsset, schema, environmentContext, connection);
        }

        Map<String, BaseTableMetadata> tableMap = buildBaseTableMetadataMap(config, databaseName, metaData, schema, environmentContext);
        buildBaseTableExternalSourcesMap(config, databaseName, schema, tableMap);
        Map<String, List<ColumnMetadata>> columnMap = buildTableColumnMap(databaseName, connection, databaseAsset, schema, environmentContext);
        for (BaseTableMetadata table : tableMap.values()) {
            collectTable(config, databaseAsset, schema, schemaResource, table, columnMap.getOrDefault(table.getTableName(), List.of()), generator, mintFactory);
        }
        collectKeys(connection, databaseAsset, schema, tableMap, generator, mintFactory);
        collectColumnValues(config, connection, databaseAsset, schema, tableMap, columnMap, generator, mintFactory);
        if (!config.isDisableExtendedMetadata()) {
            collectExtendedTableMetadata(config, environmentContext, connection, databaseAsset, schema, tableMap, mintFactory);
        }
        for (BaseTableMetadata table : tableMap.values()) {
            if (table.isView() || table.isMaterializedView()) {
                collectViewDefinition(config, connection, databaseAsset, schema, table, environmentContext, selectResolutionContextFactory, generator, mintFactory);
            }
        }
        collectRoutines(config, connection, metaData, databaseAsset, schema, schemaResource, environmentContext, selectResolutionContextFactory, generator, mintFactory);
        if (!config.isDisableExtendedMetadata()) {
            collectExtendedTriggerMetadata(config, databaseAsset, schema, connection, mintFactory);
            collectExtendedUserDefinedTypeMetadata(config, databaseAsset, schema, connection, mintFactory);
        }
    }

    private void collectTable(C config, DatabaseAsset databaseAsset, String schema, Resource schemaResource, BaseTableMetadata table,
                              List<ColumnMetadata> columns, KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        String tableName = table.getTableName();
        DatabaseTable databaseTable = generateDatabaseTable(config, generator, databaseAsset, schema, table, mintFactory);
        databaseTable.localId(tableName);
        databaseTable.title(tableName);
        if (StringUtils.isNotBlank(table.getRemarks())) {
            databaseTable.description(table.getRemarks());
        }
        for (ColumnMetadata column : columns) {
            DatabaseColumn databaseColumn = generator.generateDatabaseColumn(DatabaseColumnIriParameters.builder()
                            .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                            .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                            .schema(schema).table(tableName).column(column.getName()).build(),
                    (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class));
            databaseColumn.localId(column.getName());
            databaseColumn.title(column.getName());
            databaseColumn.columnTypeName(column.getTypeName());
            databaseColumn.columnIndex(column.getOrdinalPosition());
            databaseColumn.columnIsNullable(column.getNullable());
            databaseColumn.columnPrecision(column.getSize());
            databaseColumn.columnDecimalDigits(column.getDecimalDigits());
            if (StringUtils.isNotBlank(column.getRemarks())) {
                databaseColumn.description(column.getRemarks());
            }
            databaseColumn.setReference(KosTerms.hasJdbcType, jdbcTypeResource(column.getJdbcType()));
            databaseTable.hasColumn(addToCatalog(databaseColumn));
        }
        table.setTableResource(addToCatalog(databaseTable));
        catalogModel.add(schemaResource, KosTerms.hasTable, table.getTableResource());
        if (!table.isView() && !table.isMaterializedView()) {
            collectBaseTableExternalSources(config, databaseAsset, table, databaseTable, mintFactory);
        }
    }

    /** The resource of a table of the schema: a view, a materialized view or a table, as its type says. */
    protected DatabaseTable generateDatabaseTable(C config, KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset, String schema,
                                                  BaseTableMetadata table, MintFactory mintFactory) {
        String tableName = table.getTableName();
        if (table.isView()) {
            return generator.generateDatabaseView(DatabaseViewIriParameters.builder()
                            .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                            .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                            .schema(schema).table(tableName).build(),
                    (DatabaseViewMint) mintFactory.getMintFor(DatabaseViewIriParameters.class));
        } else if (table.isMaterializedView()) {
            return generator.generateDatabaseMaterializedView(DatabaseMaterializedViewIriParameters.builder()
                            .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                            .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                            .schema(schema).table(tableName).build(),
                    (DatabaseMaterializedViewMint) mintFactory.getMintFor(DatabaseMaterializedViewIriParameters.class));
        } else {
            return generator.generateDatabaseTable(DatabaseTableIriParameters.builder()
                            .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                            .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                            .schema(schema).table(tableName).build(),
                    (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class));
        }
    }

    private static Resource jdbcTypeResource(int jdbcType) {
        try {
            return JDBC_TYPE_MAP.get(JDBCType.valueOf(jdbcType));
        } catch (IllegalArgumentException e) {
            return JDBC_TYPE_MAP.get(JDBCType.OTHER);
        }
    }

    /** Primary and foreign keys, as blank nodes linking the table to its key columns. */
    private void collectKeys(ResilientConnection connection, DatabaseAsset databaseAsset, String schema,
                             Map<String, BaseTableMetadata> tableMap, KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        try {
            DatabaseMetaData metaData = connection.getConnection().getMetaData();
            String catalog = getMetadataDatabasePatternValue(databaseAsset.getName());
            List<String> tables = supportsSchemaLevelKeyHarvesting() ? Collections.singletonList(null)
                    : tableMap.values().stream().filter(table -> !table.isView() && !table.isMaterializedView()).map(BaseTableMetadata::getTableName).toList();
            for (String table : tables) {
                Map<String, Resource> primaryKeys = new LinkedHashMap<>();
                try (ResultSet rs = metaData.getPrimaryKeys(catalog, schema, table)) {
                    while (rs.next()) {
                        BaseTableMetadata keyTable = tableMap.get(rs.getString("TABLE_NAME"));
                        if (keyTable != null && keyTable.getTableResource() != null) {
                            Resource key = primaryKeys.computeIfAbsent(keyTable.getTableName() + "\u0000" + rs.getString("PK_NAME"),
                                    k -> keyNode(keyTable.getTableResource(), KosTerms.PrimaryKey, KosTerms.hasPrimaryKey));
                            addNullableStringLiteralToModel(key, KosTerms.primaryKeyName, rs.getString("PK_NAME"));
                            catalogModel.add(key, KosTerms.hasKeyColumns, columnResource(generator, mintFactory, databaseAsset, schema, keyTable.getTableName(), rs.getString("COLUMN_NAME")));
                        }
                    }
                }
                Map<String, Resource> foreignKeys = new LinkedHashMap<>();
                try (ResultSet rs = metaData.getImportedKeys(catalog, schema, table)) {
                    while (rs.next()) {
                        BaseTableMetadata keyTable = tableMap.get(rs.getString("FKTABLE_NAME"));
                        if (keyTable != null && keyTable.getTableResource() != null) {
                            Resource key = foreignKeys.computeIfAbsent(keyTable.getTableName() + "\u0000" + rs.getString("FK_NAME"),
                                    k -> keyNode(keyTable.getTableResource(), KosTerms.ForeignKey, KosTerms.hasForeignKey));
                            addNullableStringLiteralToModel(key, KosTerms.foreignKeyName, rs.getString("FK_NAME"));
                            catalogModel.add(key, KosTerms.hasSourceColumns, columnResource(generator, mintFactory, databaseAsset, schema, keyTable.getTableName(), rs.getString("FKCOLUMN_NAME")));
                            String targetSchema = StringUtils.defaultIfEmpty(rs.getString("PKTABLE_SCHEM"), schema);
                            catalogModel.add(key, KosTerms.hasTargetColumns, columnResource(generator, mintFactory, databaseAsset, targetSchema, rs.getString("PKTABLE_NAME"), rs.getString("PKCOLUMN_NAME")));
                        }
                    }
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to harvest the keys of schema " + schema, e);
        }
    }

    /**
     * What the configuration asks of the values of the tables of the searched types (views are not
     * read): the row count and column statistics, sampled text values, sample rows, and the
     * classification of sampled text values by the classification service. Statistics and sampled
     * values are read from at most targetSampleSize rows where the dialect can sample a bigger table.
     */
    private void collectColumnValues(C config, ResilientConnection connection, DatabaseAsset databaseAsset, String schema,
                                     Map<String, BaseTableMetadata> tableMap, Map<String, List<ColumnMetadata>> columnMap,
                                     KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        boolean classify = StringUtils.isNotEmpty(config.getClassificationBaseUrl());
        if (!config.isEnableColumnStatistics() && !config.isSampleStringValues() && !config.isEnableSampleData() && !classify) {
            return;
        }
        JdbcDialect dialect = getJdbcDialect();
        Set<String> tableTypes = Set.of(getTableTypesToSearch());
        for (BaseTableMetadata table : tableMap.values()) {
            List<ColumnMetadata> columns = columnMap.getOrDefault(table.getTableName(), List.of());
            if (!tableTypes.contains(table.getTableType()) || table.getTableResource() == null || columns.isEmpty()) {
                continue;
            }
            String tableName = dialect.createQualifiedTableName(databaseAsset.getName(), schema, table.getTableName());
            try {
                long rowCount = querySingleLong(connection, "SELECT COUNT(*) FROM " + tableName);
                boolean sampled = rowCount > config.getTargetSampleSize() && dialect.isSamplingSupported();
                double samplePercent = sampled ? 100.0 * config.getTargetSampleSize() / rowCount : 100.0;
                String source = sampled ? tableName + " " + dialect.generateSamplingString(config.getTargetSampleSize(), samplePercent) : tableName;
                if (config.isEnableColumnStatistics()) {
                    catalogModel.addLiteral(table.getTableResource(), KosTerms.rowCount, rowCount);
                    collectColumnStatistics(connection, dialect, source, sampled, samplePercent, columns,
                            column -> columnResource(generator, mintFactory, databaseAsset, schema, table.getTableName(), column.getName()));
                }
                if (config.isEnableSampleData()) {
                    collectSampleData(connection, dialect, tableName, table.getTableResource(), columns, config.getSampleDataSize());
                }
                for (ColumnMetadata column : columns) {
                    if (!isOfType(column, dialect.getStringTypes()) || (!config.isSampleStringValues() && !classify)) {
                        continue;
                    }
                    Resource columnResource = columnResource(generator, mintFactory, databaseAsset, schema, table.getTableName(), column.getName());
                    if (config.isSampleStringValues()) {
                        sampleColumnValues(connection, dialect, source, column, config.getTargetSampleSize())
                                .forEach(value -> catalogModel.add(columnResource, KosTerms.columnSampleStringValue, value));
                    }
                    ClassificationAdapter adapter = classify ? getClassificationAdapter(config) : null;
                    if (adapter != null) {
                        writeClassifications(columnResource, adapter.classify(sampleColumnValues(connection, dialect, source, column, config.getClassificationSampleSize())));
                    }
                }
            } catch (SQLException e) {
                handleConnectionError("Unable to read the values of table " + schema + "." + table.getTableName(), e);
            }
        }
    }

    /** One query over the table (or its sample) giving each column's counts and, by its type, its value and length range. */
    private void collectColumnStatistics(ResilientConnection connection, JdbcDialect dialect, String source, boolean sampled, double samplePercent,
                                         List<ColumnMetadata> columns, Function<ColumnMetadata, Resource> columnResources) throws SQLException {
        String number = dialect.getDoublePrecisionTypeName();
        List<String> expressions = new ArrayList<>(List.of("COUNT(*)"));
        for (ColumnMetadata column : columns) {
            String id = dialect.quoteId(column.getName());
            expressions.addAll(List.of("COUNT(" + id + ")", "COUNT(DISTINCT " + id + ")"));
            if (isOfType(column, dialect.getIntegralTypes()) || isOfType(column, dialect.getFractionalTypes())) {
                expressions.addAll(List.of("MIN(" + id + ")", "MAX(" + id + ")", "AVG(CAST(" + id + " AS " + number + "))",
                        "STDDEV_SAMP(CAST(" + id + " AS " + number + "))"));
            } else if (isOfType(column, dialect.getStringTypes())) {
                expressions.addAll(List.of("MIN(" + id + ")", "MAX(" + id + ")", "MIN(LENGTH(" + id + "))", "MAX(LENGTH(" + id + "))",
                        "AVG(CAST(LENGTH(" + id + ") AS " + number + "))"));
            }
        }
        try (PreparedStatement statement = connection.getConnection().prepareStatement("SELECT " + String.join(", ", expressions) + " FROM " + source);
             ResultSet rs = statement.executeQuery()) {
            if (!rs.next()) {
                return;
            }
            long count = rs.getLong(1);
            int index = 2;
            for (ColumnMetadata column : columns) {
                Resource resource = columnResources.apply(column);
                if (sampled) {
                    catalogModel.addLiteral(resource, KosTerms.sampleCount, count);
                    catalogModel.addLiteral(resource, KosTerms.samplePercentage, samplePercent);
                }
                addNullableTypedLiteral(resource, sampled ? KosTerms.sampleNonnullValueCount : KosTerms.columnNonnullValueCount, rs.getObject(index++, Long.class));
                addNullableTypedLiteral(resource, sampled ? KosTerms.sampleCardinality : KosTerms.columnCardinality, rs.getObject(index++, Long.class));
                boolean integral = isOfType(column, dialect.getIntegralTypes());
                if (integral || isOfType(column, dialect.getFractionalTypes())) {
                    addNullableTypedLiteral(resource, integral ? KosTerms.columnMinimumIntegerValue : KosTerms.columnMinimumDecimalValue,
                            integral ? rs.getObject(index++, Long.class) : rs.getBigDecimal(index++));
                    addNullableTypedLiteral(resource, integral ? KosTerms.columnMaximumIntegerValue : KosTerms.columnMaximumDecimalValue,
                            integral ? rs.getObject(index++, Long.class) : rs.getBigDecimal(index++));
                    addNullableTypedLiteral(resource, KosTerms.columnAverageValue, rs.getObject(index++, Double.class));
                    addNullableTypedLiteral(resource, KosTerms.columnStandardDeviation, rs.getObject(index++, Double.class));
                } else if (isOfType(column, dialect.getStringTypes())) {
                    addNullableStringLiteralToModel(resource, KosTerms.columnMinimumStringValue, rs.getString(index++));
                    addNullableStringLiteralToModel(resource, KosTerms.columnMaximumStringValue, rs.getString(index++));
                    addNullableTypedLiteral(resource, KosTerms.columnMinimumLength, rs.getObject(index++, Long.class));
                    addNullableTypedLiteral(resource, KosTerms.columnMaximumLength, rs.getObject(index++, Long.class));
                    addNullableTypedLiteral(resource, KosTerms.columnAverageLength, rs.getObject(index++, Double.class));
                }
            }
        }
    }

    /** The first rows of the table, as a JSON array of objects from column name to text value. */
    private void collectSampleData(ResilientConnection connection, JdbcDialect dialect, String tableName, Resource tableResource,
                                   List<ColumnMetadata> columns, int sampleDataSize) throws SQLException {
        String columnList = columns.stream().map(column -> dialect.quoteId(column.getName())).collect(Collectors.joining(", "));
        List<Map<String, String>> rows = new ArrayList<>();
        try (PreparedStatement statement = connection.getConnection().prepareStatement("SELECT " + columnList + " FROM " + tableName)) {
            statement.setMaxRows(sampleDataSize);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Map<String, String> row = new LinkedHashMap<>();
                    for (int i = 0; i < columns.size(); i++) {
                        row.put(columns.get(i).getName(), rs.getString(i + 1));
                    }
                    rows.add(row);
                }
            }
        }
        try {
            catalogModel.add(tableResource, KosTerms.hasSampleData, SAMPLE_DATA_WRITER.writeValueAsString(rows));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Up to limit distinct values of the column that are not null, from the table or its sample. The
     * query ends with the source, where each dialect's sampling clause may stand, so nulls are skipped as read.
     */
    private List<String> sampleColumnValues(ResilientConnection connection, JdbcDialect dialect, String source, ColumnMetadata column, int limit) throws SQLException {
        String id = dialect.quoteId(column.getName());
        List<String> values = new ArrayList<>();
        try (PreparedStatement statement = connection.getConnection().prepareStatement("SELECT DISTINCT " + id + " FROM " + source)) {
            // one null value at most comes among the distinct values
            statement.setMaxRows(limit + 1);
            try (ResultSet rs = statement.executeQuery()) {
                while (values.size() < limit && rs.next()) {
                    String value = rs.getString(1);
                    if (value != null) {
                        values.add(value);
                    }
                }
            }
        }
        return values;
    }

    /** The classification service of the configuration, made on first use; null when it cannot be used (the factory said why). */
    private ClassificationAdapter getClassificationAdapter(C config) {
        if (!classificationAdapterMade) {
            classificationAdapterMade = true;
            classificationAdapter = ClassificationAdapterFactory.createAdapter(ClassificationAdapterConfiguration.builder()
                    .baseUrl(config.getClassificationBaseUrl())
                    .apiKey(config.getClassificationApiKey())
                    .username(config.getClassificationUsername())
                    .password(config.getClassificationPassword())
                    .build(), getEventReporter());
        }
        return classificationAdapter;
    }

    /** Each classification the service answered for the column's values, as a classification of the column by content analysis. */
    private void writeClassifications(Resource columnResource, List<ClassificationAdapter.Classification> classifications) {
        for (ClassificationAdapter.Classification found : classifications) {
            Resource classification = catalogModel.createResource(SensitiveDataClassificationKosTerms.SensitiveDataClassification)
                    .addProperty(SensitiveDataClassificationKosTerms.rawClassificationLabel, found.label())
                    .addLiteral(SensitiveDataClassificationKosTerms.averageScore, found.averageScore())
                    .addProperty(SensitiveDataClassificationKosTerms.observationCount, ResourceFactory.createTypedLiteral(found.observationCount()))
                    .addProperty(SensitiveDataClassificationKosTerms.classifiesVia, SensitiveDataClassificationKosTerms.CLASSIFICATION_MECHANISM_CONTENT_ANALYSIS);
            catalogModel.add(columnResource, RDF.type, SensitiveDataClassificationKosTerms.ClassifiedResource);
            catalogModel.add(columnResource, SensitiveDataClassificationKosTerms.hasSensitiveDataClassification, classification);
        }
    }

    /** Whether the column's type, without its size or precision, is one of the type names. */
    private static boolean isOfType(ColumnMetadata column, Set<String> typeNames) {
        return column.getTypeName() != null && typeNames.contains(column.getTypeName().replaceFirst("\\(.*", "").trim().toUpperCase(Locale.ROOT));
    }

    private static long querySingleLong(ResilientConnection connection, String sql) throws SQLException {
        try (PreparedStatement statement = connection.getConnection().prepareStatement(sql);
             ResultSet rs = statement.executeQuery()) {
            return rs.next() ? rs.getLong(1) : 0;
        }
    }

    private void addNullableTypedLiteral(Resource subject, Property property, Object value) {
        if (value != null) {
            catalogModel.add(subject, property, ResourceFactory.createTypedLiteral(value));
        }
    }

    private Resource keyNode(Resource tableResource, Resource type, Property link) {
        Resource key = catalogModel.createResource();
        catalogModel.add(key, RDF.type, type);
        catalogModel.add(tableResource, link, key);
        return key;
    }

    private Resource columnResource(KosTerms.StatefulGenerator generator, MintFactory mintFactory, DatabaseAsset databaseAsset,
                                    String schema, String table, String column) {
        return catalogModel.createResource(generator.coinDatabaseColumnIri(DatabaseColumnIriParameters.builder()
                        .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                        .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                        .schema(schema).table(table).column(column).build(),
                (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class)));
    }

    private void collectViewDefinition(C config, ResilientConnection connection, DatabaseAsset databaseAsset, String schema,
                                       BaseTableMetadata view, CollectorEnvironmentContext environmentContext,
                                       SelectResolutionContext.Factory selectResolutionContextFactory,
                                       KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        String viewSql = view.isMaterializedView()
                ? getMaterializedViewSql(config, databaseAsset.getName(), view, environmentContext)
                : getViewSql(config, databaseAsset.getName(), view, environmentContext);
        if (StringUtils.isBlank(viewSql)) {
            return;
        }
        addNullableStringLiteralToModel(view.getTableResource(), KosTerms.definitionSql, viewSql);
        if (config.isDisableLineage()) {
            return;
        }
        JdbcCollectorContext collectorContext = getJdbcCollectorContext();
        try (SqlParser parser = collectorContext.getSqlParser(getEventReporter(), config.getLineageSqlParsingTimeout())) {
            ParsedSelect parsedSelect = parseViewSql(viewSql, parser);
            if (parsedSelect == null) {
                return;
            }
            SelectResolutionContext resolutionContext = newSelectResolutionContext(selectResolutionContextFactory, collectorContext, connection, databaseAsset, schema);
            if (parsedSelect.resolve(resolutionContext)) {
                new TableLineageCatalogWriter(catalogModel, generator, mintFactory).writeLineageStatements(getEventReporter(), resolutionContext,
                        databaseAsset, schema, view.getTableName(), view.getTableName(), parsedSelect, collectorContext);
            } else {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "Unable to resolve the SQL of view %s.%s against the database; no lineage is harvested for it.".formatted(schema, view.getTableName()));
            }
        }
    }

    private void collectRoutines(C config, ResilientConnection connection, DatabaseMetaData metaData, DatabaseAsset databaseAsset,
                                 String schema, Resource schemaResource, CollectorEnvironmentContext environmentContext,
                                 SelectResolutionContext.Factory selectResolutionContextFactory,
                                 KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        try {
            DatabaseObjectFilter functionFilter = getFunctionFilter(connection, databaseAsset.getName(), schema, config, environmentContext);
            List<DatabaseProcedure> functions = fetchFunctions(databaseAsset.getName(), schema, metaData, config, environmentContext).stream()
                    .filter(function -> functionFilter.test(schema, function.getName())).toList();
            for (DatabaseProcedure function : functions) {
                DatabaseFunction databaseFunction = generator.generateDatabaseFunction(routineParameters(DatabaseFunctionIriParameters.builder(), databaseAsset, schema, function.getSpecificName()),
                        (DatabaseFunctionMint) mintFactory.getMintFor(DatabaseFunctionIriParameters.class));
                catalogModel.add(schemaResource, KosTerms.hasFunction, addToCatalog(describeRoutine(databaseFunction, function)));
            }
            if (!config.isDisableExtendedMetadata()) {
                collectExtendedFunctionMetadata(config, databaseAsset, schema, connection, functions, selectResolutionContextFactory, mintFactory);
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to harvest the functions of schema " + schema, e);
        }
        try {
            DatabaseObjectFilter procedureFilter = getStoredProcedureFilter(connection, schema);
            List<DatabaseProcedure> procedures = fetchStoredProcedures(databaseAsset, schema, metaData).stream()
                    .filter(procedure -> procedureFilter.test(schema, procedure.getName())).toList();
            for (DatabaseProcedure procedure : procedures) {
                DatabaseStoredProcedure storedProcedure = generator.generateDatabaseStoredProcedure(
                        routineParameters(DatabaseStoredProcedureIriParameters.builder(), databaseAsset, schema, procedure.getSpecificName()),
                        (DatabaseStoredProcedureMint) mintFactory.getMintFor(DatabaseStoredProcedureIriParameters.class));
                catalogModel.add(schemaResource, KosTerms.hasStoredProcedure, addToCatalog(describeRoutine(storedProcedure, procedure)));
            }
            if (!config.isDisableExtendedMetadata()) {
                collectExtendedStoredProcedureMetadata(config, databaseAsset, schema, connection, procedures, selectResolutionContextFactory, mintFactory);
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to harvest the stored procedures of schema " + schema, e);
        }
    }

    private static <R extends org.garvora.kos.Resource> R describeRoutine(R routine, DatabaseProcedure procedure) {
        routine.localId(procedure.getSpecificName());
        routine.title(procedure.getName());
        if (StringUtils.isNotBlank(procedure.getRemarks())) {
            routine.description(procedure.getRemarks());
        }
        return routine;
    }

    private static DatabaseFunctionIriParameters routineParameters(DatabaseFunctionIriParameters.DatabaseFunctionIriParametersBuilder builder,
                                                                   DatabaseAsset databaseAsset, String schema, String specificName) {
        return builder.context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                .schema(schema).specificName(specificName).build();
    }

    private static DatabaseStoredProcedureIriParameters routineParameters(DatabaseStoredProcedureIriParameters.DatabaseStoredProcedureIriParametersBuilder builder,
                                                                          DatabaseAsset databaseAsset, String schema, String specificName) {
        return builder.context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                .schema(schema).specificName(specificName).build();
    }

    // ------------------------------------------------------------------ helpers for the subclasses

    /** Opens a connection to the database (or to the server's default database when it is null). */
    protected ResilientConnection connect(C config, String databaseName) throws SQLException {
        Properties properties = new Properties();
        if (config.getJdbcProperties() != null) {
            properties.putAll(config.getJdbcProperties());
        }
        if (config.getUser() != null) {
            properties.setProperty("user", config.getUser());
        }
        if (config.getPassword() != null) {
            properties.setProperty("password", config.getPassword());
        }
        return ResilientConnection.open(connectionFactory, generateJdbcUrl(config, databaseName), properties);
    }

    /** Reports a failed pass as a connection warning; the harvest goes on. */
    protected void handleConnectionError(String message, SQLException e) {
        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection, message,
                "Check the connection settings and that the user may read the database's metadata.", e);
    }

    /** A filter that keeps the objects a query lists in its columns schema_name and object_name. */
    protected DatabaseObjectFilter newQueryBasedFilter(ResilientConnection connection, String sql) throws SQLException {
        Set<List<String>> objects = new HashSet<>();
        try (PreparedStatement statement = connection.getConnection().prepareStatement(sql);
             ResultSet rs = statement.executeQuery()) {
            while (rs.next()) {
                objects.add(Arrays.asList(rs.getString("schema_name"), rs.getString("object_name")));
            }
        }
        return (schema, name) -> objects.contains(Arrays.asList(schema, name));
    }

    /** The trimmed text of the column, or null. */
    protected String getMetadataResultSetString(ResultSet resultSet, String column) throws SQLException {
        String value = resultSet.getString(column);
        return value == null ? null : value.trim();
    }

    protected int getDefaultPort() {
        return DatabaseTypeUtil.getDefaultPort(getKosSchemaModel(), getDatabaseType());
    }

    protected JdbcCollectorContext getJdbcCollectorContext() {
        return JdbcCollectorContext.Factory.INSTANCE.getContextFor(getDatabaseType());
    }

    protected Timer.Context timer(String name) {
        return metrics.timer(MetricRegistry.name(getClass(), name)).time();
    }

    protected String getDatabaseFunctionIri(KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset, String databaseSchema,
                                            String specificName, MintFactory mintFactory) {
        return generator.coinDatabaseFunctionIri(routineParameters(DatabaseFunctionIriParameters.builder(), databaseAsset, databaseSchema, specificName),
                (DatabaseFunctionMint) mintFactory.getMintFor(DatabaseFunctionIriParameters.class));
    }

    protected String getDatabaseStoredProcedureIri(KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset, String databaseSchema,
                                                   String specificName, MintFactory mintFactory) {
        return generator.coinDatabaseStoredProcedureIri(routineParameters(DatabaseStoredProcedureIriParameters.builder(), databaseAsset, databaseSchema, specificName),
                (DatabaseStoredProcedureMint) mintFactory.getMintFor(DatabaseStoredProcedureIriParameters.class));
    }

    protected DatabaseSchema generateDatabaseSchema(KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset, String databaseSchema,
                                                    MintFactory mintFactory, C config) {
        return generator.generateDatabaseSchema(DatabaseSchemaIriParameters.builder()
                        .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                        .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                        .schema(databaseSchema).build(),
                (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class));
    }

    /** Writes the lineage of the SELECT, INSERT and UPDATE statements of a stored procedure's body. */
    protected void collectStoredProcedureLineage(C config, DatabaseAsset databaseAsset, String databaseSchema, String definitionSql,
                                                 String procedureName, String specificName, Resource procedureResource,
                                                 SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
        collectRoutineLineage(new StoredProcedureLineageCatalogWriter(catalogModel, KosTerms.statefulGenerator(catalogModel, config.getIriBase()), mintFactory),
                config, databaseAsset, databaseSchema, definitionSql, procedureName, specificName, procedureResource, selectResolutionContextFactory);
    }

    /** Writes the lineage of the SELECT, INSERT and UPDATE statements of a function's body. */
    protected void collectFunctionLineage(C config, DatabaseAsset databaseAsset, String databaseSchema, String definitionSql,
                                          String functionName, String specificName, Resource functionResource,
                                          SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
        collectRoutineLineage(new FunctionLineageCatalogWriter(catalogModel, KosTerms.statefulGenerator(catalogModel, config.getIriBase()), mintFactory),
                config, databaseAsset, databaseSchema, definitionSql, functionName, specificName, functionResource, selectResolutionContextFactory);
    }

    private void collectRoutineLineage(AbstractDatabaseRoutineLineageCatalogWriter writer, C config, DatabaseAsset databaseAsset,
                                       String databaseSchema, String definitionSql, String routineName, String specificName,
                                       Resource routineResource, SelectResolutionContext.Factory selectResolutionContextFactory) {
        if (StringUtils.isBlank(definitionSql)) {
            return;
        }
        JdbcCollectorContext collectorContext = getJdbcCollectorContext();
        try (SqlParser parser = collectorContext.getSqlParser(getEventReporter(), config.getLineageSqlParsingTimeout());
             ResilientConnection connection = connect(config, databaseAsset.getName())) {
            SqlParser.RoutineStatements statements = parser.parseRoutineStatements(definitionSql);
            SelectResolutionContext context = newSelectResolutionContext(selectResolutionContextFactory, collectorContext, connection, databaseAsset, databaseSchema);
            for (ParsedSelect select : statements.selects()) {
                if (select.resolve(context)) {
                    writer.writeLineageStatements(getEventReporter(), context, databaseAsset, databaseSchema, routineName, specificName, select, collectorContext);
                }
            }
            for (ParsedInsertUpdate insert : statements.inserts()) {
                insert.resolve(context);
                writer.writeLineageInsertStatements(context, databaseAsset, databaseSchema, routineName, routineResource, insert, collectorContext, true);
            }
            for (ParsedInsertUpdate update : statements.updates()) {
                update.resolve(context);
                writer.writeLineageUpdateStatements(context, databaseAsset, databaseSchema, routineName, routineResource, update, collectorContext, true);
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to connect to the database to resolve the lineage of routine " + routineName, e);
        }
    }

    private SelectResolutionContext newSelectResolutionContext(SelectResolutionContext.Factory factory, JdbcCollectorContext collectorContext,
                                                               ResilientConnection connection, DatabaseAsset databaseAsset, String schema) {
        return factory.builder()
                .databaseLocation(databaseAsset.getLocation())
                .databaseName(databaseAsset.getName())
                .schemaName(schema)
                .collectorContext(collectorContext)
                .connectionProvider(() -> connection)
                .cacheContexts(true)
                .eventReporter(getEventReporter())
                .build();
    }

    /** The columns of every table of the schema, in one metadata call. */
    protected Map<String, List<ColumnMetadata>> buildTableColumnMapBySchema(String databaseName, ResilientConnection connection, String databaseSchema) {
        Map<String, List<ColumnMetadata>> columnMap = new LinkedHashMap<>();
        try {
            readColumns(connection.getConnection().getMetaData(), databaseName, databaseSchema, null, columnMap);
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch the columns of schema " + databaseSchema, e);
        }
        return columnMap;
    }

    /** The columns of every table of the schema, one metadata call per table. */
    protected Map<String, List<ColumnMetadata>> buildTableColumnMapByTable(String databaseName, ResilientConnection connection, String databaseSchema) {
        Map<String, List<ColumnMetadata>> columnMap = new LinkedHashMap<>();
        try {
            DatabaseMetaData metaData = connection.getConnection().getMetaData();
            List<String> tables = new ArrayList<>();
            try (ResultSet rs = metaData.getTables(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, null)) {
                while (rs.next()) {
                    tables.add(rs.getString("TABLE_NAME"));
                }
            }
            for (String table : tables) {
                try {
                    readColumns(metaData, databaseName, databaseSchema, table, columnMap);
                } catch (SQLException e) {
                    handleConnectionError("Unable to fetch the columns of table " + databaseSchema + "." + table, e);
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to list the tables of schema " + databaseSchema, e);
        }
        return columnMap;
    }

    private void readColumns(DatabaseMetaData metaData, String databaseName, String databaseSchema, String table,
                             Map<String, List<ColumnMetadata>> columnMap) throws SQLException {
        try (ResultSet rs = metaData.getColumns(getMetadataDatabasePatternValue(databaseName), databaseSchema, table, null)) {
            while (rs.next()) {
                String tableName = rs.getString("TABLE_NAME");
                if (table != null && !table.equals(tableName)) {
                    continue;
                }
                int nullable = rs.getInt("NULLABLE");
                columnMap.computeIfAbsent(tableName, k -> new ArrayList<>()).add(ColumnMetadata.builder()
                        .tableName(tableName)
                        .name(rs.getString("COLUMN_NAME"))
                        .typeName(rs.getString("TYPE_NAME"))
                        .jdbcType(rs.getInt("DATA_TYPE"))
                        .size(nullableInt(rs, "COLUMN_SIZE"))
                        .decimalDigits(nullableInt(rs, "DECIMAL_DIGITS"))
                        .nullable(nullable == DatabaseMetaData.columnNullableUnknown ? null : nullable == DatabaseMetaData.columnNullable)
                        .ordinalPosition(rs.getInt("ORDINAL_POSITION"))
                        .remarks(rs.getString("REMARKS"))
                        .build());
            }
        }
    }

    private static Integer nullableInt(ResultSet rs, String column) throws SQLException {
        int value = rs.getInt(column);
        return rs.wasNull() ? null : value;
    }

    /** The indexes of the schema's tables, each linked from its table with the columns it covers. */
    protected void harvestMetadataTableIndexInfo(C config, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema,
                                                 Map<String, BaseTableMetadata> tableMap, MintFactory mintFactory) {
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        try {
            DatabaseMetaData metaData = connection.getConnection().getMetaData();
            for (BaseTableMetadata table : tableMap.values()) {
                if (table.isView() || table.isMaterializedView() || table.getTableResource() == null) {
                    continue;
                }
                Map<String, DatabaseTableIndex> indexes = new LinkedHashMap<>();
                try (ResultSet rs = metaData.getIndexInfo(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, table.getTableName(), false, true)) {
                    while (rs.next()) {
                        String indexName = rs.getString("INDEX_NAME");
                        if (indexName == null) {
                            continue;
                        }
                        KosTerms.DatabaseTableIndexTypeEnum indexType = indexType(rs.getShort("TYPE"));
                        boolean nonUnique = rs.getBoolean("NON_UNIQUE");
                        DatabaseTableIndex index = indexes.computeIfAbsent(indexName, name -> {
                            DatabaseTableIndex created = generator.generateDatabaseTableIndex(DatabaseTableIndexIriParameters.builder()
                                            .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                                            .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                                            .schema(databaseSchema).table(table.getTableName()).indexName(name).indexType(indexType.toString()).build(),
                                    (DatabaseTableIndexMint) mintFactory.getMintFor(DatabaseTableIndexIriParameters.class));
                            created.setLiteral(KosTerms.indexName, name);
                            created.setLiteral(KosTerms.nonUnique, nonUnique);
                            created.setReference(KosTerms.hasTableIndexType, indexType);
                            return created;
                        });
                        if (rs.getString("COLUMN_NAME") != null) {
                            index.setReference(KosTerms.hasIndexColumns, columnResource(generator, mintFactory, databaseAsset, databaseSchema,
                                    table.getTableName(), rs.getString("COLUMN_NAME")));
                        }
                    }
                }
                indexes.values().forEach(index -> catalogModel.add(table.getTableResource(), KosTerms.hasTableIndex, addToCatalog(index)));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to harvest the indexes of schema " + databaseSchema, e);
        }
    }

    private static KosTerms.DatabaseTableIndexTypeEnum indexType(short type) {
        return switch (type) {
            case DatabaseMetaData.tableIndexStatistic -> KosTerms.DatabaseTableIndexTypeEnum.database_table_index_statistic;
            case DatabaseMetaData.tableIndexClustered -> KosTerms.DatabaseTableIndexTypeEnum.database_table_index_clustered;
            case DatabaseMetaData.tableIndexHashed -> KosTerms.DatabaseTableIndexTypeEnum.database_table_index_hashed;
            default -> KosTerms.DatabaseTableIndexTypeEnum.database_table_index_other;
        };
    }

    /** A blank node typed Agent, with the user name as its local id; null for no user. */
    protected Resource getAgentResource(String userName) {
        if (userName == null) {
            return null;
        }
        Resource agent = catalogModel.createResource();
        catalogModel.add(agent, RDF.type, KosTerms.Agent);
        catalogModel.add(agent, KosTerms.localId, userName);
        return agent;
    }

    /** A date from text such as 2024-01-31 12:30:00 or 2024-01-31T12:30:00.123 read as UTC; null for null or other text. */
    protected Date convertStringToDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Date.from(LocalDateTime.parse(text.trim(), DATE_TIME_TEXT).toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    protected void addNullableShortLiteralToModel(Resource subject, Property property, short value) {
        catalogModel.add(subject, property, ResourceFactory.createTypedLiteral(value));
    }

    protected void addNullableLongTypedLiteralToModel(Resource subject, Property property, long value) {
        catalogModel.add(subject, property, ResourceFactory.createTypedLiteral(value));
    }

    protected void addNullableDateLiteralToModel(Resource subject, Property property, Date value) {
        if (value != null) {
            addNullableZonedDateTimeLiteralToModel(subject, property, value.toInstant().atZone(ZoneOffset.UTC));
        }
    }
}
