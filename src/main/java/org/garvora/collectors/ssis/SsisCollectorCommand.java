/*
 * Defines the catalog-ssis command: picocli fills the annotated fields from the arguments, and
 * getConfig copies them into an SsisConfiguration. The configuration also gets the context,
 * catalog name, IRI base, collector metadata and dry-run flag from the inherited base command.
 * makeCollector builds an SsisCollector over the given model using the connection factory held by
 * the command. Repeated --jdbc-property strings become a Properties object only when getConfig
 * runs. The two nested classes group the include and exclude options for databases and for
 * servers.
 */
package org.garvora.collectors.ssis;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "catalog-ssis", description = "Catalog an SQL Server Integration Services instance.")
@Slf4j
public class SsisCollectorCommand extends AbstractKosCollectorCommand<SsisConfiguration, SsisCollector> {

    /**
     * Needs at least one character on each side of an equals sign. Because the first group is
     * reluctant, "a=b=c" splits into name "a" and value "b=c", while "a=" and "=b" do not match at
     * all.
     */
    protected static final Pattern PROP_REGEX = Pattern.compile("(.+?)=(.+)");

    @Getter
    @Option(names = "--host", required = true, description = "Specify the host.")
    protected String host;

    /**
     * Kept as an Integer so that leaving the option out stays null, and getConfig passes that null
     * on unchanged.
     */
    @Option(names = "--port", description = "Specify the port of the SQL Server instance. " +
            "Leave unset when connecting to a named instance (e.g. host\\INSTANCE) so the driver resolves the port.")
    @Getter
    protected Integer port;

    @Getter
    @Option(names = "--username", required = true, description = "Specify the username.")
    protected String username;

    @Getter
    @Option(names = "--password", required = true, description = "Specify the password.")
    protected String password;

    @Option(names = "--disable-project-deployed-model", description = "Specify whether to skip harvesting resources deployed via project deployment model.")
    @Getter
    boolean disableHarvestingProjectDeployedResource;

    @Option(names = "--disable-package-deployed-model", description = "Specify whether to skip harvesting resources deployed via package deployment model.")
    @Getter
    boolean disableHarvestingPackageDeployedResource;

    @Option(names = "--disable-lineage", description = "Disable collection of lineage relationships "
            + "between control flow executables, data flow columns and external data sources.")
    @Getter
    boolean disableLineageCollection;

    /**
     * Defaults to 30 when the option is absent; getConfig copies whatever value was given into the
     * configuration as is.
     */
    @Option(names = "--execution-history-lookback-days", description = "Number of days of SSIS execution and operation "
            + "history to collect, from 1 to 365. Default is 30.")
    @Getter
    int executionHistoryLookbackDays = 30;

    /**
     * Holds the raw name=value strings in the order given; makeJdbcProperties parses them afresh
     * on every getConfig call.
     */
    @Option(names = "--jdbc-property", description = "JDBC driver properties to pass through to driver connection, as name=value. "
            + "Use the parameter multiple times for multiple properties. E.g. --jdbc-property property1=value1 --jdbc-property property2=value2.")
    @Getter
    final List<String> driverProperties = new ArrayList<>();

    /**
     * An exclusive group, so --include-database and --exclude-database cannot be combined in one
     * invocation. The initializer keeps a filter object with empty lists, so getConfig can read
     * both lists when neither option is used.
     */
    @ArgGroup(multiplicity = "0..1", exclusive = true)
    @Getter
    DatabaseFilter databaseFilter = new DatabaseFilter();

    /**
     * Same structure for servers: include and exclude server patterns cannot be combined, and
     * empty lists remain when neither option is given.
     */
    @ArgGroup(multiplicity = "0..1", exclusive = true)
    @Getter
    ServerFilter serverFilter = new ServerFilter();

    /**
     * Obtained from PoolingConnectionFactory.singleton(), so every collector this command makes
     * shares this one factory. The provider instead creates and registers a separate factory for
     * each collector.
     */
    @Getter
    private final ConnectionFactory connectionFactory = PoolingConnectionFactory.singleton();

    @Override
    protected SsisCollector makeCollector(@NonNull Model model) {
        return new SsisCollector(connectionFactory, model);
    }

    @Override
    public SsisConfiguration getConfig() {
        // Builds a new configuration on every call, including a newly parsed Properties object.
        // The filter getters return the lists picocli filled, or empty lists when no filter option
        // was given.
        return SsisConfiguration.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .disableProjectDeployedModel(disableHarvestingProjectDeployedResource)
                .disablePackageDeployedModel(disableHarvestingPackageDeployedResource)
                .disableLineageCollection(disableLineageCollection)
                .host(host)
                .port(port)
                .username(username)
                .password(password)
                .executionHistoryLookbackDays(executionHistoryLookbackDays)
                .jdbcProperties(makeJdbcProperties())
                .dryRun(isDryRun())
                .includedDatabases(databaseFilter.getIncludedDatabases())
                .excludedDatabases(databaseFilter.getExcludedDatabases())
                .includedServers(serverFilter.getIncludedServers())
                .excludedServers(serverFilter.getExcludedServers())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "SSIS";
    }

    private Properties makeJdbcProperties() {
        Properties props = new Properties();
        // Entries are applied in order, so a name repeated later overwrites the earlier value: p=1
        // followed by p=2 leaves p=2. A string that fails PROP_REGEX is logged at warn level and
        // skipped, so a malformed entry never stops the configuration from being built.
        getDriverProperties().forEach(value -> {
            Matcher matcher = PROP_REGEX.matcher(value);
            if (matcher.matches()) {
                props.put(matcher.group(1), matcher.group(2));
            } else {
                log.warn("Ignoring jdbc-property " + value);
            }
        });
        return props;
    }

    public static class ServerFilter {

        @Getter
        @Option(names = "--include-server", description = "Specify the servers to be collected, using either a " +
                "server name or a regular expression to match. Use the parameter multiple times for multiple " +
                "servers. E.g.: --include-server=\"serverA\" --include-server=\"serverB\".")
        private List<String> includedServers = new ArrayList<>();

        @Getter
        @Option(names = "--exclude-server", description = "Specify the servers to be excluded from being " +
                "cataloged, using either a server name or a regular expression to match. Use the " +
                "parameter multiple times for multiple servers. E.g.: --exclude-server=\"serverA\" " +
                "--exclude-server=\"serverB\".")
        private List<String> excludedServers = new ArrayList<>();
    }

    public static class DatabaseFilter {

        @Getter
        @Option(names = "--include-database", description = "Specify the databases to be collected, using either a " +
                "database name or a regular expression to match. Use the parameter multiple times for multiple " +
                "databases. E.g.: --include-database=\"databaseA\" --include-database=\"databaseB\".")
        private List<String> includedDatabases = new ArrayList<>();

        @Getter
        @Option(names = "--exclude-database", description = "Specify the databases to be excluded from being " +
                "cataloged, using either a database name or a regular expression to match. Use the " +
                "parameter multiple times for multiple databases. E.g.: --exclude-database=\"databaseA\" " +
                "--exclude-database=\"databaseB\".")
        private List<String> excludedDatabases = new ArrayList<>();
    }
}
