/*
 * Defines the picocli command catalog-thoughtspot: the instance's host, the user and password and
 * the API retry and timeout options go into a ThoughtspotCollectorConfig, and the collector is a
 * ThoughtspotCollector.
 */
package org.garvora.collectors.thoughtspot;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Turns command-line input into a ThoughtspotCollectorConfig and hands a ThoughtspotCollector to
 * the run inherited from AbstractKosCollectorCommand, which calls getConfig, makeCollector and
 * getCollectorLabel. The shared options (context, catalog name, IRI base and mint map, metadata,
 * dry run) come from the base class getters. The retry and timeout settings come from the
 * ApiOptionsMixin. The host, user and password come from this class's own required options.
 */
@Command(
        name = "catalog-thoughtspot",
        description = "Catalog a ThoughtSpot instance: answers, liveboards, tags, worksheets, logical tables and columns, formulas, the physical databases behind their connections, and the lineage between them")
public class ThoughtspotCollectorCommand extends AbstractKosCollectorCommand<ThoughtspotCollectorConfig, ThoughtspotCollector> {

    /**
     * Supplies maxRetries, retryDelay and the two timeouts that getConfig copies into the config.
     */
    @Mixin
    private ApiOptionsMixin apiOptions = new ApiOptionsMixin();

    /**
     * getConfig passes this on exactly as given, whether or not it carries a scheme.
     */
    @Option(names = "--thoughtspot-host", required = true,
            description = "Specify the host name of the ThoughtSpot instance, or its URL, e.g. my-company.thoughtspot.cloud. Without a scheme, https:// is used.")
    private String hostname;

    @Option(names = "--thoughtspot-username", required = true, description = "Specify the ThoughtSpot user the API token is requested for.")
    private String username;

    @Option(names = "--thoughtspot-password", required = true, description = "Specify the password of the ThoughtSpot user.")
    private String password;

    @Override
    public ThoughtspotCollectorConfig getConfig() {
        // A new config is built on every call. The builder always receives both timeouts from the
        // mixin, so the config's builder defaults of 30000 and 120000 ms never apply on this path.
        // baseCommandName is the fully qualified class name,
        // org.garvora.collectors.thoughtspot.ThoughtspotCollectorCommand.
        return ThoughtspotCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .hostname(hostname)
                .username(username)
                .password(password)
                .maxRetries(apiOptions.getMaxRetries())
                .retryDelay(apiOptions.getRetryDelay())
                .connectTimeoutMs(apiOptions.getConnectTimeoutMs())
                .readTimeoutMs(apiOptions.getReadTimeoutMs())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        // The base class lowercases this label and turns each run of non-word characters into '-',
        // so the catalog file ends in .thoughtspot.ttl.
        return "ThoughtSpot";
    }

    @Override
    protected ThoughtspotCollector makeCollector(@NonNull Model model) {
        // The collector fills the model that the base class created and later writes out; the
        // config reaches the collector only through collect or dryRun.
        return new ThoughtspotCollector(model);
    }
}
