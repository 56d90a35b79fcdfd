/*
 * Turns the SQL text behind a Power BI table's source expression into lineage, either by resolving
 * it against the live source database or by recording only what the parsed text names.
 * parseLineageFromTableSQL strips doubled quotes, parses the statement, and picks the credentialed
 * path when no external mapping is needed or the mapping holds credentials for the database type.
 * Otherwise it picks the parse-only path. The credentialed path opens connections lazily through
 * getResilientConnectionFor and falls back to parse-only when resolution fails.
 * getResilientConnectionFor builds a per-database-type JDBC URL from the mapping values, asks the
 * connection cache for it, and reports a warning and returns null whenever something needed is
 * missing.
 */
package org.garvora.collectors.powerbi.parsing.sql;

import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.databricks.DatabricksUtil;
import org.garvora.collectors.denodo.DenodoUtil;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseConnectionCache;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ConnectionProvider;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.oracle.OracleUtil;
import org.garvora.collectors.postgres.PostgresUtil;
import org.garvora.collectors.powerbi.DatabaseInfo;
import org.garvora.collectors.powerbi.PowerBiCollector;
import org.garvora.collectors.powerbi.datasource_file.DatasourceMappingValue;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.garvora.collectors.redshift.RedshiftUtil;
import org.garvora.collectors.snowflake.SnowflakeUtil;
import org.garvora.collectors.sqlserver.SqlServerUtil;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.mint.MintFactory;

@Slf4j
public class PowerBISourceSQLParser {

    /**
     * Returns the parsed statement whatever happens during lineage writing, because both
     * resolution helpers catch and report their own exceptions; it returns null only when the
     * parser cannot parse the text. Resolution and writing run inside the try-with-resources
     * block, so the parser is still open while they use parsedSelect and is closed only
     * afterwards.
     */
    public ParsedSelect parseLineageFromTableSQL(EventReporter eventReporter, Model catalogModel, ConnectionFactory connectionFactory, DatabaseConnectionCache connectionCache, JdbcCollectorContext collectorContext, PowerBiKosTerms.StatefulGenerator powerBiGenerator, KosTerms.StatefulGenerator generator, String tenantId, String tableParentName, PowerBITable powerbiTable, DatabaseInfo dbInfo, DataSourceExpressionInfo sourceExpressionInfo, SelectResolutionContext.Factory selectResolutionContextFactory, boolean doesNotRequireExternalDatasourceMapping, int sqlParsingTimeoutSeconds, MintFactory mintFactory) {
        ParsedSelect parsedSelect;


        // Example: the text SELECT ""Name"" FROM t is handed to the parser as SELECT "Name" FROM
        // t.
        String preCleanedSql = removeExtraQuotes(sourceExpressionInfo.getSqlExpression());
        try (SqlParser parser = collectorContext.getSqlParser(eventReporter, sqlParsingTimeoutSeconds)) {

            parsedSelect = parser.parseSelectStatement(preCleanedSql);
            if (parsedSelect == null) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to parse SQL expression for Power BI table %s".formatted(powerbiTable.getName()));
            } else {
                // The condition short-circuits, so when the caller says no external mapping is
                // needed, the mapping is never inspected. It may then be null, in which case
                // getResilientConnectionFor returns null connections.
                if (doesNotRequireExternalDatasourceMapping || (dbInfo.getDatasourceMappingValue() != null && dbInfo.getDatasourceMappingValue().hasDatabaseCredentials(dbInfo.getDbTypeResource()))) {
                    resolveLineageWithDatabaseCredentials(eventReporter, catalogModel, connectionFactory, connectionCache, collectorContext, powerBiGenerator, generator, tenantId, tableParentName, powerbiTable, dbInfo, sourceExpressionInfo, selectResolutionContextFactory, parsedSelect, mintFactory);
                } else {
                    resolveLineageWithoutDatabaseCredentials(eventReporter, catalogModel, powerBiGenerator, generator, tenantId, tableParentName, powerbiTable, dbInfo, sourceExpressionInfo, collectorContext, parsedSelect, mintFactory);
                }
            }

        }
        return parsedSelect;
    }

    private void resolveLineageWithDatabaseCredentials(EventReporter eventReporter, Model catalogModel, ConnectionFactory connectionFactory, DatabaseConnectionCache connectionCache, JdbcCollectorContext collectorContext, PowerBiKosTerms.StatefulGenerator powerBiGenerator, KosTerms.StatefulGenerator generator, String tenantId, String tableParentName, PowerBITable powerbiTable, DatabaseInfo dbInfo, DataSourceExpressionInfo sourceExpressionInfo, SelectResolutionContext.Factory selectResolutionContextFactory, ParsedSelect parsedSelect, MintFactory mintFactory) {
        // The writer is built before any connection work so it can be used once resolution
        // succeeds; the schemaless flag is passed through so column IRIs use the database name as
        // schema.
        PowerBITableLineageCatalogWriter tableLineageCatalogWriter = new PowerBITableLineageCatalogWriter(tenantId, catalogModel, generator, powerBiGenerator, sourceExpressionInfo.isSchemalessDatabase(), mintFactory);
        try {
            // The lambda opens nothing by itself. Each time the provider is invoked it calls
            // getResilientConnectionFor again with the same host, database, port and type, and
            // that call goes through the shared connection cache.
            ConnectionProvider connectionProvider = () -> {
                return getResilientConnectionFor(dbInfo.getDatasourceMappingValue(), dbInfo.getDbResourceKey().getHost(), dbInfo.getDatabaseAsset().getName(), dbInfo.getDbResourceKey().getPort(), dbInfo.getDbTypeResource(), sourceExpressionInfo, connectionFactory, eventReporter, connectionCache);
            };
            // The access resolver receives the same provider and database name before the
            // resolution context is built and resolve runs, so resolution sees an initialised
            // resolver.
            collectorContext.getAccessResolver().init(connectionProvider, dbInfo.getDatabaseAsset().getName());

            // Schemaless databases use the database name as the schema; SQL Server falls back to "dbo" when no schema is given
            var schemaName = sourceExpressionInfo.isSchemalessDatabase()
                    ? dbInfo.getDatabaseAsset().getName()
                    : KosTerms.DB_TYPE_SQLSERVER.equals(dbInfo.getDbTypeResource()) && sourceExpressionInfo.getSchemaName() == null
                    ? "dbo"
                    : sourceExpressionInfo.getSchemaName();

            // For any other type the expression's schema is used as given, so a PostgreSQL source
            // with no schema in the expression passes null here.
            SelectResolutionContext selectResolutionContext = selectResolutionContextFactory.builder().databaseLocation(dbInfo.getDatabaseAsset().getLocation())
                    .connectionProvider(connectionProvider)
                    .databaseName(dbInfo.getDatabaseAsset().getName())
                    .collectorContext(collectorContext)
                    .schemaName(schemaName)
                    .cacheContexts(true)
                    .eventReporter(eventReporter)
                    .build();
            // A false result sends the same parsedSelect down the parse-only path after a warning,
            // so the table still gets lineage built from the exact identifiers in the SQL.
            if (parsedSelect.resolve(selectResolutionContext)) {
                tableLineageCatalogWriter.writeLineageStatements(eventReporter, selectResolutionContext, dbInfo, tableParentName, powerbiTable, parsedSelect, collectorContext);
            } else {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "No database credentials provided for Power BI table %s - attempting to parse lineage and use exact identifiers from SQL and Power BI table".formatted(powerbiTable.getName()));
                resolveLineageWithoutDatabaseCredentials(eventReporter, catalogModel, powerBiGenerator, generator, tenantId, tableParentName, powerbiTable, dbInfo, sourceExpressionInfo, collectorContext, parsedSelect, mintFactory);
            }
        } catch (Exception e) {
            // Any exception from the provider, the resolver, resolution or writing ends up here
            // and is only reported. Unlike a false resolve result, this case does not fall back to
            // the parse-only path.
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unexpected exception encountered harvesting intra-database lineage information for Power BI Table %s".formatted(powerbiTable.getName()), null, e);
        }
    }

    /**
     * Writes lineage from the parsed identifiers alone, with no database connection. Failures are
     * reported as warnings and never rethrown, so one bad table does not stop the caller.
     */
    private void resolveLineageWithoutDatabaseCredentials(EventReporter eventReporter, Model catalogModel, PowerBiKosTerms.StatefulGenerator powerBiGenerator, KosTerms.StatefulGenerator generator, String tenantId, String tableParentName, PowerBITable powerbiTable, DatabaseInfo dbInfo, DataSourceExpressionInfo sourceExpressionInfo, JdbcCollectorContext collectorContext, ParsedSelect parsedSelect, MintFactory mintFactory) {
        try {
            PowerBIParseOnlyLineageCatalogWriter parseOnlyWriter = new PowerBIParseOnlyLineageCatalogWriter(tenantId, catalogModel, generator, powerBiGenerator, sourceExpressionInfo.isSchemalessDatabase(), collectorContext, mintFactory);
            parseOnlyWriter.writeLineageStatementsWithoutDatabaseCredentials(eventReporter, dbInfo, tableParentName, powerbiTable, parsedSelect, sourceExpressionInfo);
        } catch (Exception e) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "An error was encountered parsing SQL for Power BI Table %s without database credentials".formatted(powerbiTable.getName()), null, e);
        }
    }

    /**
     * The pattern matches two consecutive double quotes and replaces them left to right without
     * overlap. So "" becomes ", """" becomes "", and """ becomes "" (the first pair collapses and
     * the lone third quote stays). A null expression throws NullPointerException.
     */
    public static String removeExtraQuotes(String sqlExpression) {
        return sqlExpression.replaceAll("\"{2}", "\"");
    }

    /**
     * Returns null when the mapping, cache or factory is null, and on every warning branch, so
     * callers must handle a null connection. The Snowflake branch is tested before the host null
     * check, so Snowflake never reaches the missing-host warning.
     */
    public static ResilientConnection getResilientConnectionFor(DatasourceMappingValue datasourceMappingValue, String databaseHost, String databaseName, int dbPort, Resource dbTypeResource, DataSourceExpressionInfo info, ConnectionFactory connectionFactory, EventReporter eventReporter, DatabaseConnectionCache connectionCache) {
        ResilientConnection resilientConnection = null;
        if (datasourceMappingValue != null && connectionCache != null && connectionFactory != null) {
            final String databaseUser = datasourceMappingValue.getDatabaseUsername();
            final String databasePassword = datasourceMappingValue.getDatabasePassword();
            // A non-positive port is turned into null so the URL builders get no explicit port.
            final Integer port = dbPort > 0 ? dbPort : null;
            // Shared by both missing-credential warnings below.
            final String missingCredentialsRecommendation = "Provide database credentials in the data source mapping file (specified via the --datasource-mapping-file option) for database host: "
                    + databaseHost;
            if (KosTerms.DB_TYPE_SNOWFLAKE.equals(dbTypeResource)) {
                String role = datasourceMappingValue.getSnowflakeRole();
                // A warehouse set in the mapping wins over the one taken from the Power BI
                // expression. Example: mapping warehouse W1 and expression warehouse W2 gives W1,
                // and a mapping with none gives W2.
                String warehouse = datasourceMappingValue.getSnowflakeWarehouse() == null ? info.getWarehouseName() : datasourceMappingValue.getSnowflakeWarehouse();
                // Without a role no URL is built and only a warning is reported.
                if (role != null) {
                    String jdbcUrl = SnowflakeUtil.makeJdbcUrl(databaseHost, role, datasourceMappingValue.getSnowflakeApplication(), warehouse, null);
                    // With both user and password, password authentication is used. With only a
                    // user, key-pair authentication is tried next. With no user, a warning is
                    // reported.
                    if (databaseUser != null && databasePassword != null) {
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                    } else if (databaseUser != null) {
                        String snowflakeKeyFile = datasourceMappingValue.getSnowflakePrivateKeyFile();
                        String snowflakeKeyFilePassword = datasourceMappingValue.getSnowflakePrivateKeyFilePassword();
                        // When the user is set but neither a password nor a key file is given,
                        // nothing is reported and null is returned.
                        if (snowflakeKeyFile != null) {
                            try {
                                // The properties start from the mapping's JDBC properties and gain
                                // the user entry, because this overload of getConnection takes no
                                // separate user or password.
                                Properties properties = datasourceMappingValue.makeJdbcProperties();
                                properties.put("user", databaseUser);
                                SnowflakeUtil.addKeyFileToProperties(properties, snowflakeKeyFile, snowflakeKeyFilePassword, eventReporter);
                                resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, properties);
                            } catch (Exception ex) {
                                eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).throwable(ex).source(PowerBiCollector.class).message("Unable to create a connection to Snowflake using the private key file " + snowflakeKeyFile + ". Unable to harvest column-level lineage for any custom SQL for this host.").build());
                            }
                        }
                    } else {
                        eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("No database credentials obtained from the --datasource-mapping-file for " + databaseHost + ". This may affect the ability to parse some custom SQL for this source, or retrieve correctly cased identifiers.").recommendedAction(missingCredentialsRecommendation).build());
                    }
                } else {
                    eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("Unable to connect to Snowflake without a role being specified in the data source mapping file for Snowflake databases").recommendedAction("Provide a role in the Snowflake database credentials in the data source mapping file for the Snowflake database host:" + databaseHost).build());
                }
            } else if (databaseHost != null) {
                // Every non-Snowflake type requires both username and password. There is no
                // key-file route for them.
                if (databaseUser != null && databasePassword != null) {
                    if (KosTerms.DB_TYPE_REDSHIFT.equals(dbTypeResource)) {
                        String jdbcUrl = RedshiftUtil.makeJdbcUrl(databaseHost, port, databaseName);
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                    } else if (KosTerms.DB_TYPE_POSTGRESQL.equals(dbTypeResource)) {
                        String jdbcUrl = PostgresUtil.makeJdbcUrl(databaseHost, port, databaseName);
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                    } else if (KosTerms.DB_TYPE_SQLSERVER.equals(dbTypeResource)) {
                        String jdbcUrl = SqlServerUtil.makeJdbcUrl(databaseHost, port, databaseName);
                        // Only SQL Server gets its properties passed through
                        // SqlServerUtil.addEncryptionProperty before connecting.
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, SqlServerUtil.addEncryptionProperty(datasourceMappingValue.makeJdbcProperties(), eventReporter));
                    } else if (KosTerms.DB_TYPE_ORACLE.equals(dbTypeResource)) {
                        String jdbcUrl;
                        // A non-blank autonomous-database connection string is used verbatim as
                        // the URL, ignoring host, port and database name. Whitespace-only counts
                        // as absent because isBlank is used.
                        if (!StringUtils.isBlank(datasourceMappingValue.getOracleAutonomousDbConnectionString())) {
                            jdbcUrl = datasourceMappingValue.getOracleAutonomousDbConnectionString();
                        } else {
                            jdbcUrl = OracleUtil.makeJdbcUrl(databaseHost, port, databaseName, false, true);
                        }
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                    } else if (KosTerms.DB_TYPE_DENODO.equals(dbTypeResource)) {
                        // The Denodo URL is built from host and database name only; the port is
                        // not used.
                        String jdbcUrl = DenodoUtil.getJdbcUrl(databaseHost, databaseName);
                        resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                    } else if (KosTerms.DB_TYPE_DATABRICKS.equals(dbTypeResource)) {
                        String httpPath = datasourceMappingValue.getDatabricksHttpPath();
                        // The Databricks URL needs the mapping's http path. Without it only a
                        // warning is reported.
                        if (httpPath != null) {
                            String jdbcUrl = DatabricksUtil.makeJdbcUrl(databaseHost, port, httpPath, databaseName);
                            resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword, datasourceMappingValue.makeJdbcProperties());
                        } else {
                            eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("Unable to connect to Databricks without a http path being specified in the data source mapping file for Databricks databases").recommendedAction("Provide a http path in the data source mapping file for the Databricks database host:" + databaseHost).build());
                        }
                    } else {
                        // Any type not listed above is reported without a recommended action and
                        // yields null.
                        eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("Cannot connect to databases of type " + dbTypeResource + " because it is currently unsupported for SQL parsing in Power BI expressions.").build());
                    }
                } else {
                    eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("No database credentials obtained from the data source mapping file for " + databaseHost + ". This may affect the ability to parse some custom SQL for this source, or retrieve correctly cased identifiers.").recommendedAction(missingCredentialsRecommendation).build());
                }
            } else {
                // Reached for any non-Snowflake type when the host is null, even if credentials
                // are present.
                eventReporter.reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection).source(PowerBiCollector.class).message("Missing database host, unable to connect to database").build());
            }
        }
        return resilientConnection;
    }
}
