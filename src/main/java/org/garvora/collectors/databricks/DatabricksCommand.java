/*
 * Defines the picocli command catalog-databricks. Picocli fills the annotated fields from the
 * command line, and getConfig copies them into one DatabricksConfiguration, together with values
 * from the inherited option mixins and the ApiOptionsMixin. makeCollector then builds the
 * DatabricksCollector from the inherited connection factory and the target RDF model. Lombok's
 * @Getter adds read accessors for every option field. getConfig only reflects user input after
 * picocli has parsed the arguments; before that, fields hold their initial values.
 */
package org.garvora.collectors.databricks;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;

import picocli.CommandLine;

/**
 * Command-line interface for cataloguing Databricks workspaces.
 * <p>
 * This class extends {@link AbstractSchemaAwareJdbcCommand} and provides Databricks-specific CLI options
 * for connecting to Databricks SQL warehouses or clusters, including authentication via Personal Access
 * Tokens or OAuth (client credentials).
 * <p>
 * The command supports Databricks-specific features such as notebook harvesting, workflow/job lineage,
 * and external workspace mapping.
 */
@CommandLine.Command(
    name = "catalog-databricks",
    description = "Catalog a Databricks instance."
)
@Getter
public class DatabricksCommand extends AbstractSchemaAwareJdbcCommand<DatabricksConfiguration, DatabricksCollector> {

    /**
     * Both names bind the same field; because it is required, picocli rejects a command line that
     * gives neither.
     */
    @CommandLine.Option(names = {"--http-path", "--compute-resources-url"}, required = true,
            description = "Specify the httpPath parameter for Databricks cluster or SQL endpoint.")
    String httpPath;

    /**
     * Personal token and client credentials are not checked against each other here; all three are
     * passed on unchanged, and each stays null when omitted.
     */
    @CommandLine.Option(names = "--access-token", description = "Specify the Databricks personal access token.")
    String token;

    @CommandLine.Option(names = "--client-id", description = "Specify the Databricks service principal client ID.")
    String clientId;

    @CommandLine.Option(names = "--client-secret", description = "Specify the Databricks service principal client secret.")
    String clientSecret;

    /**
     * Has no defaultValue, so it relies on the boolean field default of false; giving the flag
     * sets it to true.
     */
    @CommandLine.Option(names = "--workflow-exclude",
            description = "Skip harvesting of Databricks workflows and their lineage metadata.")
    boolean excludeWorkflow;

    @CommandLine.Option(names = "--disable-notebook-content",
            description = "Specify whether to skip harvesting notebook content.", defaultValue = "false")
    boolean disableNotebookContent;

    /**
     * The field initializer acts as the default when the option is absent; values are not
     * range-checked, so zero or negative sizes reach the configuration as given.
     */
    @CommandLine.Option(names = "--query-pagination-limit", description = "Specify the page size for harvesting queries. Default is 1000.")
    int queryPaginationLimit = DatabricksConfiguration.DEFAULT_QUERY_PAGINATION_LIMIT;

    @CommandLine.Option(names = "--pagination-limit", description = "Specify the page size for Databricks API responses. Default is 100.")
    int paginationLimit = DatabricksConfiguration.DEFAULT_PAGINATION_LIMIT;

    /**
     * When left false, the collector is asked to limit lineage to the selected schemas; this
     * command only forwards the flag.
     */
    @CommandLine.Option(names = "--harvest-entire-lineage",
            description = "Specify whether to harvest lineage from other schemas.", defaultValue = "false")
    boolean harvestEntireLineage;

    @CommandLine.Option(names = "--disable-model-collection",
            description = "Specify whether to skip harvesting machine learning models.", defaultValue = "false")
    boolean disableModelCollection;

    /**
     * Either name sets the same flag; both spellings are accepted on the command line.
     */
    @CommandLine.Option(names = {"--enable-metric-views-harvesting", "--enable-metric-views"},
            description = "Specify whether to enable harvesting of metric views.", defaultValue = "false")
    boolean enableMetricViewsHarvesting;

    /**
     * Stays null when omitted and is forwarded without checks; the description explains why
     * cross-workspace job lookups need it together with client credentials.
     */
    @CommandLine.Option(names = "--account-id",
            description = "Specify the account ID of the databricks account. Required, together "
                    + "with a service principal (--client-id/--client-secret) that has the "
                    + "Account Admin role, for cross-workspace job lookups to succeed — "
                    + "without it, requests to other workspaces are signed with workspace-scoped credentials and are rejected.")
    String accountId;

    /**
     * Repeatable: each occurrence adds one URL. When the option is absent the list stays empty
     * rather than null, so getConfig never forwards null here.
     */
    @CommandLine.Option(names = "--external-workspace-url",
            description = "Specify the external workspace URL whose jobs are used in the current workspace. "
                    + "Use this option multiple times to provide multiple external workspaces. "
                    + "E.g.: --external-workspace-url=\"https://databricksHostA\" "
                    + "--external-workspace-url=\"https://databricksHostB\" ")
    List<String> externalWorkspaceUrls = new ArrayList<>();

    /**
     * Entries are kept as raw workspaceid=workspaceurl strings; nothing here splits them or checks
     * their format.
     */
    @CommandLine.Option(names = "--workspace-mapping",
            description = "Specify workspace id to workspace url mapping. "
                    + "Provide the option multiple times for multiple mappings. "
                    + "Example: --workspace-mapping=\"workspaceid=workspaceurl\"")
    List<String> workspaceMappings = new ArrayList<>();

    @CommandLine.Option(names = "--governance-metadata-collection",
            description = "Enable harvesting of governance metadata including privileges, workspace bindings, "
                    + "ABAC policies, row filters, and column masking policies.", defaultValue = "false")
    boolean governanceMetadataCollection;

    /**
     * With arity 1 the option needs an explicit value, as in --harvest-unity-catalog false, which
     * is the only way to turn it off; when absent, both defaultValue and the initializer give
     * true.
     */
    @CommandLine.Option(names = "--harvest-unity-catalog", defaultValue = "true", fallbackValue = "true", arity = "1",
            description = "Specify whether to harvest Unity Catalog assets. Enabled by default. "
                    + "When disabled, no Unity Catalog calls are made. When enabled and the "
                    + "credentials lack Unity Catalog access, Unity Catalog harvesting is "
                    + "skipped with a warning and the rest of the run continues.")
    boolean harvestUnityCatalog = true;

    /**
     * Adds the retry count, retry delay and connect/read timeout options, which getConfig reads
     * from the mixin.
     */
    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    public DatabricksConfiguration getConfig() {
        // Everything is read at call time, so the returned configuration reflects the parsed
        // options at that moment; collection fields are passed as the same list objects, not
        // copies.
        return DatabricksConfiguration.builder()
                // Databricks-specific
                .httpPath(httpPath)
                .token(token)
                .clientId(clientId)
                .clientSecret(clientSecret)
                .catalogName(getCatalogName())
                .baseCommandName(getClass().getName())
                .context(getContext())
                .iriMintConfiguration(getIriMintConfiguration())
                .iriBase(getIriBase())
                .collectorMetadata(getCollectorMetadata())
                // From inherited option mixins
                .database(databaseOptionMixin.getDatabase())
                .databaseId(databaseQualificationsOptionMixin.getDatabaseId())
                .environment(databaseQualificationsOptionMixin.getEnvironment())
                .schema(schemaOptionMixin.getSchema())
                .excludeSchema(schemaOptionMixin.getExcludeSchema())
                .host(serverOptionMixin.getServer())
                .port(serverOptionMixin.getPort())
                .user(credentialsOptionMixin.getUser())
                .password(credentialsOptionMixin.getPassword())
                .jdbcProperties(makeJdbcProperties())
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
                // Databricks-specific flags
                .excludeWorkflow(excludeWorkflow)
                .dryRun(isDryRun())
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .connectTimeoutMs(apiOptionsMixin.getConnectTimeoutMs())
                .readTimeoutMs(apiOptionsMixin.getReadTimeoutMs())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .disableNotebookContent(disableNotebookContent)
                .queryPaginationLimit(queryPaginationLimit)
                .paginationLimit(paginationLimit)
                .harvestEntireLineage(harvestEntireLineage)
                .classificationApiKey(dataClassificationMixin.getClassificationApiKey())
                .classificationUsername(dataClassificationMixin.getClassificationUsername())
                .classificationPassword(dataClassificationMixin.getClassificationPassword())
                .classificationBaseUrl(dataClassificationMixin.getClassificationBaseUrl())
                .classificationSampleSize(dataClassificationMixin.getClassificationSampleSize())
                .disableModelCollection(disableModelCollection)
                .enableMetricViewsHarvesting(enableMetricViewsHarvesting)
                .accountId(accountId)
                .externalWorkspaceUrls(externalWorkspaceUrls)
                .workspaceMappings(workspaceMappings)
                .governanceMetadataCollection(governanceMetadataCollection)
                .harvestUnityCatalog(harvestUnityCatalog)
                .build();
    }

    @Override
    protected DatabricksCollector makeCollector(@NonNull Model model) {
        return new DatabricksCollector(getConnectionFactory(), model);
    }
}
