/*
 * The collector of a Databricks workspace's Unity Catalog, read over JDBC from a SQL warehouse or
 * cluster (the --http-path). Its catalogs are the databases of the JDBC harvest; their schemas,
 * tables, views (with the lineage of their SQL) and columns are listed from the information schema
 * of the system catalog. With enableMetricViewsHarvesting the metric views become
 * DatabricksMetricView resources described from their YAML definitions. The connection logs in
 * with the personal access token, or else with the service principal's OAuth client credentials.
 */
package org.garvora.collectors.databricks;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.SensitiveDataClassificationKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.databricks.DatabricksMetricView;
import org.garvora.databricks.DatabricksMetricViewIriParameters;
import org.garvora.databricks.DatabricksMetricViewMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.mint.MintFactory;

public class DatabricksCollector extends AbstractJdbcCollector<DatabricksConfiguration> {

    /** The Unity Catalog type of a metric view, kept as its table type in the harvest. */
    static final String METRIC_VIEW = "METRIC_VIEW";

    private static final String VIEW_DEFINITION = "view_definition";
    private static final String SOURCE = "source";
    private static final String SOURCE_TABLE_TYPE = "source_table_type";
    private static final String FILTER = "filter";
    private static final String MATERIALIZATION = "materialization";

    /** A source that names a table-like asset (one to three dotted names) rather than giving a query. */
    private static final Pattern TABLE_NAME = Pattern.compile("(?:`[^`]+`|\\w+)(?:\\.(?:`[^`]+`|\\w+)){0,2}");

    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    /** The JDBC types of the data types Unity Catalog names otherwise than JDBC does. */
    private static final Map<String, JDBCType> JDBC_TYPES = Map.of(
            "INT", JDBCType.INTEGER,
            "STRING", JDBCType.VARCHAR,
            "TIMESTAMP_NTZ", JDBCType.TIMESTAMP,
            "BYTE", JDBCType.TINYINT,
            "SHORT", JDBCType.SMALLINT,
            "LONG", JDBCType.BIGINT);

    public DatabricksCollector(ConnectionFactory connectionFactory, Model catalogModel) {
        super(connectionFactory, new MetricRegistry(), catalogModel);
    }

    @Override
    public String generateJdbcUrl(DatabricksConfiguration config, String databaseName) {
        return DatabricksUtil.makeJdbcUrl(config.getHost(), config.getPort(), config.getHttpPath(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_DATABRICKS;
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("TINYINT", "SMALLINT", "INT", "BIGINT", "BYTE", "SHORT", "LONG");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL", "FLOAT", "DOUBLE");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("STRING", "VARCHAR", "CHAR");
            }

            @Override
            public String getDoublePrecisionTypeName() {
                return "DOUBLE";
            }

            /** schema.table: the connection is in the table's catalog. */
            @Override
            public String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
                return quoteId(databaseSchema, tableName);
            }

            @Override
            public String generateSamplingString(int targetSampleSize, double samplePercent) {
                return "TABLESAMPLE (" + targetSampleSize + " ROWS)";
            }

            @Override
            public String quoteId(String... parts) {
                return Arrays.stream(parts).filter(Objects::nonNull)
                        .map(part -> "`" + part.replace("`", "``") + "`")
                        .collect(Collectors.joining("."));
            }
        };
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(DatabricksKosTerms.CANONICAL_NS_MAP, SensitiveDataClassificationKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected String getCollectorName() {
        return "Databricks";
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("databricks-collector-ontology-individuals.ttl");
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of("information_schema");
    }

    /** Unity Catalog is harvested unless harvestUnityCatalog is off; then no catalog is asked anything. */
    @Override
    protected void collectDetail(DatabricksConfiguration config, MintFactory mintFactory) {
        if (!config.isHarvestUnityCatalog()) {
            getEventReporter().reportInfo("Unity Catalog harvesting is turned off; no catalog, schema or table is harvested.");
            return;
        }
        super.collectDetail(config, mintFactory);
    }

    /** Connects with the driver properties of the configuration and those that log in. */
    @Override
    protected ResilientConnection connect(DatabricksConfiguration config, String databaseName) throws SQLException {
        Properties properties = new Properties();
        if (config.getJdbcProperties() != null) {
            properties.putAll(config.getJdbcProperties());
        }
        properties.putAll(authenticationProperties(config));
        return super.connect(config.toBuilder().jdbcProperties(properties).build(), databaseName);
    }

    /**
     * The driver properties that log in, chosen as computeAuthenticationTokenHeader chooses: a
     * personal access token when one is given (AuthMech 3), else the service principal's OAuth
     * client credentials (AuthMech 11, machine-to-machine flow).
     */
    static Properties authenticationProperties(DatabricksConfiguration config) {
        Properties properties = new Properties();
        if (!StringUtils.isEmpty(config.getToken())) {
            properties.setProperty("AuthMech", "3");
            properties.setProperty("UID", "token");
            properties.setProperty("PWD", config.getToken());
        } else {
            properties.setProperty("AuthMech", "11");
            properties.setProperty("Auth_Flow", "1");
            if (config.getClientId() != null) {
                properties.setProperty("OAuth2ClientId", config.getClientId());
            }
            if (config.getClientSecret() != null) {
                properties.setProperty("OAuth2Secret", config.getClientSecret());
            }
        }
        return properties;
    }

    /** The catalogs of the metastore. */
    @Override
    protected Set<String> getAllDatabases(DatabricksConfiguration config) throws SQLException {
        Set<String> catalogs = new LinkedHashSet<>();
        try (ResilientConnection connection = connect(config, null);
             PreparedStatement statement = connection.getConnection().prepareStatement(
                     "SELECT catalog_name FROM system.information_schema.catalogs ORDER BY catalog_name");
             ResultSet rs = statement.executeQuery()) {
            while (rs.next()) {
                catalogs.add(rs.getString("catalog_name"));
            }
        }
        return catalogs;
    }

    /** The schemas of the catalog. */
    @Override
    protected Set<String> getSchemas(DatabricksConfiguration config, String databaseName, CollectorEnvironmentContext context, DatabaseMetaData databaseMetaData) {
        Set<String> schemas = new TreeSet<>();
        try (PreparedStatement statement = databaseMetaData.getConnection().prepareStatement(
                "SELECT schema_name FROM system.information_schema.schemata WHERE catalog_name = ?")) {
            statement.setString(1, databaseName);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    schemas.add(rs.getString("schema_name"));
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to list the schemas of catalog " + databaseName, e);
        }
        return schemas;
    }

    /**
     * The tables, views, materialized views and (when harvested) metric views of the schema, with
     * their comments and view definitions; a metric view's YAML definition tells its source, filter
     * and materialization.
     */
    @Override
    protected Map<String, BaseTableMetadata> buildBaseTableMetadataMap(DatabricksConfiguration config, String databaseName, DatabaseMetaData databaseMetaData,
                                                                       String databaseSchema, CollectorEnvironmentContext context) {
        Map<String, BaseTableMetadata> tableMap = new LinkedHashMap<>();
        try {
            Connection connection = databaseMetaData.getConnection();
            try (PreparedStatement statement = connection.prepareStatement(
                    "SELECT t.table_name, t.table_type, t.comment, v.view_definition FROM system.information_schema.tables t "
                            + "LEFT JOIN system.information_schema.views v ON v.table_catalog = t.table_catalog "
                            + "AND v.table_schema = t.table_schema AND v.table_name = t.table_name "
                            + "WHERE t.table_catalog = ? AND t.table_schema = ? ORDER BY t.table_name")) {
                statement.setString(1, databaseName);
                statement.setString(2, databaseSchema);
                try (ResultSet rs = statement.executeQuery()) {
                    while (rs.next()) {
                        String tableType = harvestedTableType(rs.getString("table_type"), config.isEnableMetricViewsHarvesting());
                        if (tableType != null) {
                            BaseTableMetadata table = new BaseTableMetadata(databaseName, databaseSchema, rs.getString("table_name"), tableType);
                            table.setRemarks(rs.getString("comment"));
                            table.getExtendedMetaData().put(VIEW_DEFINITION, rs.getString("view_definition"));
                            tableMap.put(table.getTableName(), table);
                        }
                    }
                }
            }
            for (BaseTableMetadata table : tableMap.values()) {
                if (METRIC_VIEW.equals(table.getTableType())) {
                    describeMetricView(connection, databaseName, databaseSchema, table);
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to list the tables of schema " + databaseSchema, e);
        }
        return tableMap;
    }

    /**
     * The table type of the harvest for a Unity Catalog table type: VIEW and MATERIALIZED VIEW for
     * views, METRIC_VIEW for a metric view when metric views are harvested (null, not harvested,
     * when they are not), TABLE for every kind of table.
     */
    static String harvestedTableType(String unityCatalogType, boolean harvestMetricViews) {
        return switch (StringUtils.defaultString(unityCatalogType)) {
            case "VIEW" -> "VIEW";
            case "MATERIALIZED_VIEW" -> "MATERIALIZED VIEW";
            case METRIC_VIEW -> harvestMetricViews ? METRIC_VIEW : null;
            default -> "TABLE";
        };
    }

    /** Reads the source, filter and materialization of a metric view from its YAML, and the type of a source table. */
    private void describeMetricView(Connection connection, String databaseName, String databaseSchema, BaseTableMetadata metricView) throws SQLException {
        String definition = (String) metricView.getExtendedMetaData().get(VIEW_DEFINITION);
        JsonNode yaml;
        try {
            yaml = definition == null ? null : YAML.readTree(definition);
        } catch (IOException e) {
            yaml = null;
        }
        if (yaml == null || !yaml.isObject()) {
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "The definition of metric view %s.%s is not a YAML object; its source, filter and materialization are not harvested."
                            .formatted(databaseSchema, metricView.getTableName()));
            return;
        }
        metricView.getExtendedMetaData().put(FILTER, yaml.path("filter").isValueNode() ? yaml.path("filter").asText() : null);
        metricView.getExtendedMetaData().put(MATERIALIZATION, yaml.hasNonNull("materialization"));
        String source = yaml.path("source").isValueNode() ? yaml.path("source").asText().trim() : null;
        List<String> sourceName = sourceTableName(source, databaseName, databaseSchema);
        if (sourceName == null) {
            return;
        }
        metricView.getExtendedMetaData().put(SOURCE, source);
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT table_type FROM system.information_schema.tables WHERE table_catalog = ? AND table_schema = ? AND table_name = ?")) {
            for (int i = 0; i < 3; i++) {
                statement.setString(i + 1, sourceName.get(i));
            }
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next()) {
                    metricView.getExtendedMetaData().put(SOURCE_TABLE_TYPE, rs.getString("table_type"));
                }
            }
        }
    }

    /**
     * Catalog, schema and name of the table a metric view's source names, completed with the
     * metric view's own catalog and schema and folded to lower case as Unity Catalog stores names;
     * null for a source that is a query.
     */
    static List<String> sourceTableName(String source, String databaseName, String databaseSchema) {
        if (source == null || !TABLE_NAME.matcher(source).matches()) {
            return null;
        }
        List<String> parts = new ArrayList<>(List.of(databaseName, databaseSchema));
        List<String> named = Arrays.stream(source.split("\\.(?=(?:[^`]*`[^`]*`)*[^`]*$)"))
                .map(part -> part.replace("`", "").toLowerCase(Locale.ROOT)).toList();
        parts.subList(3 - named.size(), 2).clear();
        parts.addAll(named);
        return parts;
    }

    /** The columns of the schema's tables and views as the information schema lists them. */
    @Override
    protected Map<String, List<ColumnMetadata>> buildTableColumnMap(String databaseName, ResilientConnection connection, DatabaseAsset databaseAsset,
                                                                   String databaseSchema, CollectorEnvironmentContext context) {
        Map<String, List<ColumnMetadata>> columnMap = new LinkedHashMap<>();
        try (PreparedStatement statement = connection.getConnection().prepareStatement(
                "SELECT table_name, column_name, data_type, ordinal_position, is_nullable, character_maximum_length, numeric_precision, "
                        + "numeric_scale, comment FROM system.information_schema.columns WHERE table_catalog = ? AND table_schema = ? "
                        + "ORDER BY table_name, ordinal_position")) {
            statement.setString(1, databaseName);
            statement.setString(2, databaseSchema);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    String tableName = rs.getString("table_name");
                    String dataType = rs.getString("data_type");
                    Integer length = rs.getObject("character_maximum_length", Integer.class);
                    columnMap.computeIfAbsent(tableName, k -> new ArrayList<>()).add(ColumnMetadata.builder()
                            .tableName(tableName)
                            .name(rs.getString("column_name"))
                            .typeName(dataType)
                            .jdbcType(jdbcType(dataType).getVendorTypeNumber())
                            .size(length != null ? length : rs.getObject("numeric_precision", Integer.class))
                            .decimalDigits(rs.getObject("numeric_scale", Integer.class))
                            .nullable(rs.getString("is_nullable") == null ? null : "YES".equalsIgnoreCase(rs.getString("is_nullable")))
                            .ordinalPosition(rs.getInt("ordinal_position"))
                            .remarks(rs.getString("comment"))
                            .build());
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch the columns of schema " + databaseSchema, e);
        }
        return columnMap;
    }

    /** The JDBC type of a Unity Catalog data type: the one of the same name, else as JDBC_TYPES says, else OTHER. */
    static JDBCType jdbcType(String dataType) {
        String name = StringUtils.defaultString(dataType).toUpperCase(Locale.ROOT);
        if (JDBC_TYPES.containsKey(name)) {
            return JDBC_TYPES.get(name);
        }
        try {
            return JDBCType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return JDBCType.OTHER;
        }
    }

    @Override
    protected String getViewSql(DatabricksConfiguration config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        return (String) baseTableMetadata.getExtendedMetaData().get(VIEW_DEFINITION);
    }

    /** A metric view is a DatabricksMetricView with what its definition tells; any other table as the harvest makes it. */
    @Override
    protected DatabaseTable generateDatabaseTable(DatabricksConfiguration config, KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset,
                                                  String schema, BaseTableMetadata table, MintFactory mintFactory) {
        if (!METRIC_VIEW.equals(table.getTableType())) {
            return super.generateDatabaseTable(config, generator, databaseAsset, schema, table, mintFactory);
        }
        DatabricksMetricView metricView = DatabricksKosTerms.statefulGenerator(catalogModel, config.getIriBase()).generateDatabricksMetricView(
                DatabricksMetricViewIriParameters.builder()
                        .context(databaseAsset.getContext()).subcontext(databaseAsset.getSubContext())
                        .databaseLocation(databaseAsset.getLocation()).databaseId(databaseAsset.getId())
                        .schema(schema).table(table.getTableName()).build(),
                (DatabricksMetricViewMint) mintFactory.getMintFor(DatabricksMetricViewIriParameters.class));
        Map<String, Object> definition = table.getExtendedMetaData();
        metricView.sourceTable((String) definition.get(SOURCE));
        metricView.sourceTableType((String) definition.get(SOURCE_TABLE_TYPE));
        metricView.filter((String) definition.get(FILTER));
        metricView.materializationEnabled((Boolean) definition.get(MATERIALIZATION));
        return metricView;
    }
}
