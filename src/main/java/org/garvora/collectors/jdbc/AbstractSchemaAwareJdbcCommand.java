/*
 * The options every command of a JDBC collector takes, grouped in mixins: the server and login,
 * the databases and schemas to harvest, how the databases are named in the catalog, which passes
 * run, the system functions, data classification, and extra driver properties. A command reads
 * them from the mixins in its getConfig(); its collector connects through the shared pooling
 * connection factory.
 */
package org.garvora.collectors.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.garvora.AbstractBaseKosCollector;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Slf4j
public abstract class AbstractSchemaAwareJdbcCommand<C extends JdbcConfig, K extends AbstractBaseKosCollector<C>> extends AbstractKosCollectorCommand<C, K> {

    @Mixin
    protected ServerOptionMixin serverOptionMixin = new ServerOptionMixin();

    @Mixin
    protected CredentialsOptionMixin credentialsOptionMixin = new CredentialsOptionMixin();

    @Mixin
    protected DatabaseOptionMixin databaseOptionMixin = new DatabaseOptionMixin();

    @Mixin
    protected DatabaseQualificationsOptionMixin databaseQualificationsOptionMixin = new DatabaseQualificationsOptionMixin();

    @Mixin
    protected SchemaOptionMixin schemaOptionMixin = new SchemaOptionMixin();

    @Mixin
    protected CollectorBehaviorMixin collectorBehaviorMixin = new CollectorBehaviorMixin();

    @Mixin
    protected DatabaseObjectsOptionMixin databaseObjectsOptionMixin = new DatabaseObjectsOptionMixin();

    @Mixin
    protected DataClassificationMixin dataClassificationMixin = new DataClassificationMixin();

    /**
     * Each occurrence adds one raw name=value string; the list starts empty, so with no
     * --jdbc-property makeJdbcProperties returns empty Properties.
     */
    @Option(names = "--jdbc-property", description = "JDBC driver properties to pass through to the driver connection, as name=value. "
            + "Use the parameter multiple times for multiple properties.")
    private List<String> driverProperties = new ArrayList<>();

    /**
     * Returns the shared PoolingConnectionFactory singleton, so all commands get the same factory
     * instance; a subclass can override this to supply another factory.
     */
    public ConnectionFactory getConnectionFactory() {
        return PoolingConnectionFactory.singleton();
    }

    /**
     * A JdbcConfig builder holding the common values and the JDBC options that the vendor
     * collectors read (server, login, databases, schemas, lineage and extended-metadata passes,
     * statistics and sampling, system functions, data classification); a command adds its own
     * options before build().
     */
    protected JdbcConfig.JdbcConfigBuilder<?, ?> jdbcConfigBuilder() {
        // Each call starts a fresh builder and re-reads every mixin and the driver properties, so
        // it must run after picocli has parsed the arguments; the builder is returned without
        // build() so a subclass can add its own fields first.
        return JdbcConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .iriMintConfiguration(getIriMintConfiguration())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .host(serverOptionMixin.getServer())
                .port(serverOptionMixin.getPort())
                .user(credentialsOptionMixin.getUser())
                .password(credentialsOptionMixin.getPassword())
                .jdbcProperties(makeJdbcProperties())
                .database(databaseOptionMixin.getDatabase())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .databaseId(databaseQualificationsOptionMixin.getDatabaseId())
                .environment(databaseQualificationsOptionMixin.getEnvironment())
                .schema(schemaOptionMixin.getSchema())
                .excludeSchema(schemaOptionMixin.getExcludeSchema())
                .catalogAllSchemas(schemaOptionMixin.isCatalogAllSchemas())
                .includeInformationSchema(schemaOptionMixin.isIncludeInformationSchema())
                .disableLineage(collectorBehaviorMixin.isDisableLineage())
                .disableExtendedMetadata(collectorBehaviorMixin.isDisableExtendedMetadata())
                .enableColumnStatistics(collectorBehaviorMixin.isEnableColumnStatistics())
                .sampleStringValues(collectorBehaviorMixin.isSampleStringValues())
                .targetSampleSize(collectorBehaviorMixin.getTargetSampleSize())
                .lineageSqlParsingTimeout(collectorBehaviorMixin.getLineageSqlParsingTimeout())
                .enableSampleData(collectorBehaviorMixin.isEnableSampleData())
                .sampleDataSize(collectorBehaviorMixin.getSampleDataSize())
                .excludeSystemFunctions(databaseObjectsOptionMixin.isExcludeSystemFunctions())
                .classificationApiKey(dataClassificationMixin.getClassificationApiKey())
                .classificationUsername(dataClassificationMixin.getClassificationUsername())
                .classificationPassword(dataClassificationMixin.getClassificationPassword())
                .classificationBaseUrl(dataClassificationMixin.getClassificationBaseUrl())
                .classificationSampleSize(dataClassificationMixin.getClassificationSampleSize());
    }

    /** The --jdbc-property values as driver properties; a value without a name and a value is skipped. */
    protected Properties makeJdbcProperties() {
        // Uses a new Properties object each call, so changes to the result never reach later
        // calls.
        Properties properties = new Properties();
        driverProperties.forEach(value -> {
            // Splits only at the first '=', so "a=b=c" gives name "a" and value "b=c".
            int equals = value.indexOf('=');
            // The name needs at least one character before '=' and the value at least one after
            // it: "ssl=true" has '=' at 3 with length 8, and 3 < 7, so it is kept; "=x" (index 0),
            // "ssl=" (3 is not < 3) and "ssl" (index -1) are all skipped.
            if (equals > 0 && equals < value.length() - 1) {
                // setProperty replaces an earlier value, so for a repeated name the last
                // occurrence wins; no whitespace is trimmed.
                properties.setProperty(value.substring(0, equals), value.substring(equals + 1));
            } else {
                // A bad entry is only logged and skipped, so a mistyped property never stops the
                // command.
                log.warn("Ignoring jdbc-property " + value);
            }
        });
        return properties;
    }

    /** The command's name without its catalog- prefix. */
    @Override
    public String getCollectorLabel() {
        // Reads the annotation of the concrete runtime class, not of this abstract one.
        Command command = getClass().getAnnotation(Command.class);
        // "catalog-postgres" gives "postgres"; a name without the prefix is returned unchanged,
        // and a class with no @Command falls back to its simple class name.
        return command == null ? getClass().getSimpleName() : command.name().replaceFirst("^catalog-", "");
    }

    /**
     * --server is required, so picocli rejects a run without it; port is an Integer left null when
     * not given, so the config receives null and the database type's port applies.
     */
    @Getter
    public static class ServerOptionMixin {
        @Option(names = "--server", required = true, description = "Specify the host name of the database server.")
        private String server;

        @Option(names = "--port", description = "Specify the port of the database server. Default: the database type's port.")
        private Integer port;
    }

    /**
     * Both values stay null when the options are absent and are passed to the config as they are.
     */
    @Getter
    public static class CredentialsOptionMixin {
        @Option(names = "--user", description = "Specify the user to log in as.")
        private String user;

        @Option(names = "--password", description = "Specify the password of the user.")
        private String password;
    }

    /**
     * Both lists start empty; an empty database list means every database, and each exclude entry
     * is treated as a regular expression.
     */
    @Getter
    public static class DatabaseOptionMixin {
        @Option(names = "--database", description = "Specify a database to harvest. Use the parameter multiple times for multiple databases. Default: every database.")
        private List<String> database = new ArrayList<>();

        @Option(names = "--exclude-database", description = "Specify a regular expression for databases not to harvest. Use the parameter multiple times for multiple expressions.")
        private List<String> excludedDatabaseRegexes = new ArrayList<>();
    }

    /**
     * Both stay null when absent; the database id defaults to the database's name, as the option
     * text says.
     */
    @Getter
    public static class DatabaseQualificationsOptionMixin {
        @Option(names = "--database-id", description = "Specify the id that stands for the database in the IRIs. Default: the database's name.")
        private String databaseId;

        @Option(names = "--environment", description = "Specify the environment of the database, e.g. production.")
        private String environment;
    }

    /**
     * An empty schema list means the user's schema; --all-schemas and --include-information-schema
     * are plain flags that default to false.
     */
    @Getter
    public static class SchemaOptionMixin {
        @Option(names = "--schema", description = "Specify a schema to harvest. Use the parameter multiple times for multiple schemas. Default: the user's schema.")
        private List<String> schema = new ArrayList<>();

        @Option(names = "--exclude-schema", description = "Specify a schema (name or regular expression) not to harvest. Use the parameter multiple times for multiple schemas.")
        private List<String> excludeSchema = new ArrayList<>();

        @Option(names = "--all-schemas", description = "Harvest every schema of the database.")
        private boolean catalogAllSchemas;

        @Option(names = "--include-information-schema", description = "Harvest the information schema too.")
        private boolean includeInformationSchema;
    }

    /**
     * Every flag defaults to false, so lineage and extended metadata run unless disabled, while
     * statistics, string sampling and sample data run only when enabled. The number defaults are
     * set both in defaultValue and in the field initializer, so the field holds the same value
     * whether or not picocli applies the default.
     */
    @Getter
    public static class CollectorBehaviorMixin {
        @Option(names = "--disable-lineage", description = "Skip the lineage of views and routines.")
        private boolean disableLineage;

        @Option(names = "--disable-extended-metadata", description = "Skip the metadata only the database's system views give (owners, sizes, definitions).")
        private boolean disableExtendedMetadata;

        @Option(names = "--enable-column-statistics", description = "Compute column statistics.")
        private boolean enableColumnStatistics;

        @Option(names = "--sample-string-values", description = "Sample the values of text columns.")
        private boolean sampleStringValues;

        @Option(names = "--target-sample-size", defaultValue = "1000", description = "Specify the number of rows sampled for statistics. Default: ${DEFAULT-VALUE}.")
        private int targetSampleSize = 1000;

        @Option(names = "--lineage-sql-parsing-timeout", defaultValue = "60", description = "Specify the seconds after which parsing one SQL statement gives up. Default: ${DEFAULT-VALUE}.")
        private int lineageSqlParsingTimeout = 60;

        @Option(names = "--enable-sample-data", description = "Harvest sample rows of the tables.")
        private boolean enableSampleData;

        @Option(names = "--sample-data-size", defaultValue = "10", description = "Specify the number of sample rows. Default: ${DEFAULT-VALUE}.")
        private int sampleDataSize = 10;
    }

    /**
     * Defaults to false, so system-schema functions are harvested unless this flag is given.
     */
    @Getter
    public static class DatabaseObjectsOptionMixin {
        @Option(names = "--exclude-system-functions", description = "Skip the functions of the system schemas.")
        private boolean excludeSystemFunctions;
    }

    /**
     * The four connection values stay null when absent and are copied into the config unchanged;
     * the sample size defaults to 100 both by defaultValue and by the initializer.
     */
    @Getter
    public static class DataClassificationMixin {
        @Option(names = "--classification-api-key", description = "Specify the API key of the data classification service.")
        private String classificationApiKey;

        @Option(names = "--classification-username", description = "Specify the user of the data classification service.")
        private String classificationUsername;

        @Option(names = "--classification-password", description = "Specify the password of the data classification service.")
        private String classificationPassword;

        @Option(names = "--classification-base-url", description = "Specify the base URL of the data classification service.")
        private String classificationBaseUrl;

        @Option(names = "--classification-sample-size", defaultValue = "100", description = "Specify the number of values sent for classification. Default: ${DEFAULT-VALUE}.")
        private int classificationSampleSize = 100;
    }
}
