/*
 * Defines the picocli command catalog-fivetran: the API key and secret, the groups to catalog and
 * the API retry and timeout options go into a FivetranCollectorConfig, and the collector is a
 * FivetranCollector.
 */
package org.garvora.collectors.fivetran;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "catalog-fivetran",
        description = "Catalog a Fivetran account: groups, destinations, connectors with their sync state and schedule, and the column lineage from sources to destinations")
public class FivetranCollectorCommand extends AbstractKosCollectorCommand<FivetranCollectorConfig, FivetranCollector> {

    /**
     * The mixin holds the API options shared by collectors. getConfig copies its retry count,
     * retry delay and connect and read timeouts into the config, so the config's own defaults of
     * 30000 and 120000 ms are replaced by whatever the mixin returns.
     */
    @Mixin
    private ApiOptionsMixin apiOptions = new ApiOptionsMixin();

    @Option(names = "--api-key", required = true, description = "Specify the Fivetran API key.")
    private String apiKey;

    /**
     * Together with the API key, this secret makes the HTTP Basic authorization header that
     * FivetranCollectorConfig.makeAuthorizationHeader builds for each API call.
     */
    @Option(names = "--api-secret", required = true, description = "Specify the secret of the Fivetran API key.")
    private String apiSecret;

    /**
     * The empty default means no filter. FivetranApi.getGroups keeps a group when its id or its
     * name equals any entry exactly, so "--include-group sales" keeps a group named sales or one
     * whose id is sales.
     */
    @Option(names = "--include-group",
            description = "Specify a group to catalog by its id or name. Use the parameter multiple times for multiple groups. Without it, every group is cataloged.")
    private List<String> includedGroups = Collections.emptyList();

    @Override
    public FivetranCollectorConfig getConfig() {
        // The builder combines the base command's settings with the Fivetran key, secret, groups
        // and API options. baseCommandName is set to this class's fully qualified name.
        return FivetranCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .apiKey(apiKey)
                .apiSecret(apiSecret)
                .includedGroups(includedGroups)
                .maxRetries(apiOptions.getMaxRetries())
                .retryDelay(apiOptions.getRetryDelay())
                .connectTimeoutMs(apiOptions.getConnectTimeoutMs())
                .readTimeoutMs(apiOptions.getReadTimeoutMs())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Fivetran";
    }

    @Override
    protected FivetranCollector makeCollector(@NonNull Model model) {
        return new FivetranCollector(model);
    }
}
