/*
 * Defines the picocli command catalog-fabric. Picocli reads the Fabric options into fields, and
 * getConfig merges them with the common values into a FabricConfig. The URL options point the
 * collector at other hosts than Microsoft's, such as a stand-in on this machine.
 */
package org.garvora.collectors.microsoft.fabric;

import com.codahale.metrics.MetricRegistry;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(
        name = "catalog-fabric",
        description = "Catalog the workspaces of a Microsoft Fabric tenant and their items")
public class FabricCollectorCommand extends AbstractKosCollectorCommand<FabricConfig, FabricCollector> {

    /**
     * The provider makes a new factory with create() and registers it with its closer. This
     * command instead takes the factory that singleton() returns and never closes it itself.
     */
    private final ConnectionFactory connectionFactory = PoolingConnectionFactory.singleton();

    /**
     * All three sign-in options are required, so picocli rejects a command line that lacks any of
     * them before getConfig runs.
     */
    @Option(names = "--tenant-id",
            description = "Specify the Microsoft Entra tenant ID of the Fabric tenant.",
            required = true)
    private String tenantId;

    @Option(names = "--client-id",
            description = "Specify the client ID of the service principal the collector signs in as.",
            required = true)
    private String clientId;

    /**
     * The secret goes both into the token request form and, as the password, into the SQL Server
     * pass settings. FabricConfig marks it as an excluded configuration property.
     */
    @Option(names = "--client-secret",
            description = "Specify the client secret of the service principal.",
            required = true)
    private String clientSecret;

    /**
     * FabricConfig matches each entry as a regular expression against the whole workspace name. A
     * single include entry makes every exclude entry irrelevant.
     */
    @Option(names = "--include-workspace",
            description = "Specify the workspaces to be collected, by name or regular expression. Use the parameter multiple times for multiple workspaces. If given, --exclude-workspace is ignored.")
    private List<String> includedWorkspaces = Collections.emptyList();

    @Option(names = "--exclude-workspace",
            description = "Specify the workspaces to be left out, by name or regular expression. Use the parameter multiple times for multiple workspaces.")
    private List<String> excludedWorkspaces = Collections.emptyList();

    /**
     * The three boolean flags default to false, so everything is harvested unless a flag is given.
     */
    @Option(names = "--disable-notebook-definition",
            description = "Specify whether to skip harvesting the definitions (code) of notebooks.")
    private boolean disableNotebookDefinition;

    @Option(names = "--disable-graphql-api-definition",
            description = "Specify whether to skip harvesting the definitions of GraphQL APIs.")
    private boolean disableGraphQLApiDefinition;

    @Option(names = "--exclude-delta-table-files",
            description = "Specify whether to leave out the _delta_log folders and parquet files under the Tables folder of lakehouses.")
    private boolean excludeDeltaTableFiles;

    /**
     * The annotation default lets help print ${DEFAULT-VALUE}. The field initializer holds the
     * same constant for when no parsing has happened. The token URL is built as
     * {authorityUrl}/{tenantId}/oauth2/v2.0/token.
     */
    @Option(names = "--authority-url",
            defaultValue = FabricConfig.DEFAULT_AUTHORITY_URL,
            description = "Specify the scheme and host of the Microsoft Entra sign-in authority. Default: ${DEFAULT-VALUE}.")
    private String authorityUrl = FabricConfig.DEFAULT_AUTHORITY_URL;

    @Option(names = "--fabric-api-url",
            defaultValue = FabricConfig.DEFAULT_FABRIC_API_URL,
            description = "Specify the base URL of the Fabric REST API. Default: ${DEFAULT-VALUE}.")
    private String fabricApiUrl = FabricConfig.DEFAULT_FABRIC_API_URL;

    @Option(names = "--onelake-dfs-url",
            defaultValue = FabricConfig.DEFAULT_ONELAKE_DFS_URL,
            description = "Specify the base URL of the OneLake DFS API. Default: ${DEFAULT-VALUE}.")
    private String oneLakeDfsUrl = FabricConfig.DEFAULT_ONELAKE_DFS_URL;

    @Option(names = "--onelake-table-api-url",
            defaultValue = FabricConfig.DEFAULT_ONELAKE_TABLE_API_URL,
            description = "Specify the base URL of the OneLake table API. Default: ${DEFAULT-VALUE}.")
    private String oneLakeTableApiUrl = FabricConfig.DEFAULT_ONELAKE_TABLE_API_URL;

    /**
     * The admin scan paths are appended to this value, giving /admin/workspaces/getInfo with the
     * default.
     */
    @Option(names = "--power-bi-api-url",
            defaultValue = FabricConfig.DEFAULT_POWER_BI_API_URL,
            description = "Specify the base URL of the Power BI REST API. Default: ${DEFAULT-VALUE}.")
    private String powerBiApiUrl = FabricConfig.DEFAULT_POWER_BI_API_URL;

    /**
     * The common values come from the base command's getters and the Fabric values from the fields
     * above. Picocli must have parsed the arguments before this is called, or the required fields
     * are still null.
     */
    @Override
    public FabricConfig getConfig() {
        return FabricConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .tenantId(this.tenantId)
                .clientId(this.clientId)
                .clientSecret(this.clientSecret)
                .includedWorkspaces(this.includedWorkspaces)
                .excludedWorkspaces(this.excludedWorkspaces)
                .disableNotebookDefinition(this.disableNotebookDefinition)
                .disableGraphQLApiDefinition(this.disableGraphQLApiDefinition)
                .excludeDeltaTableFiles(this.excludeDeltaTableFiles)
                .authorityUrl(this.authorityUrl)
                .fabricApiUrl(this.fabricApiUrl)
                .oneLakeDfsUrl(this.oneLakeDfsUrl)
                .oneLakeTableApiUrl(this.oneLakeTableApiUrl)
                .powerBiApiUrl(this.powerBiApiUrl)
                .build();
    }

    /**
     * This is the label the base command uses for the collector.
     */
    @Override
    public String getCollectorLabel() {
        return "Fabric";
    }

    /**
     * Each collector gets a fresh MetricRegistry but shares the command's connection factory. The
     * model comes from the base command.
     */
    @Override
    protected FabricCollector makeCollector(@NonNull Model model) {
        return new FabricCollector(connectionFactory, new MetricRegistry(), model);
    }
}
