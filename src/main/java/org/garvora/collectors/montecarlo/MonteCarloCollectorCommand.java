/*
 * Defines the picocli command catalog-montecarlo. Picocli reads the Monte Carlo options (GraphQL
 * endpoint, API key, page size, domains, incidents start time) and the API retry and timeout
 * options into fields, and getConfig merges them with the common values into a
 * MonteCarloCollectorConfig.
 */
package org.garvora.collectors.montecarlo;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Picocli binds each annotated field below from the command line, and getConfig reads them only
 * after that binding, so the built config reflects the parsed arguments.
 */
@Command(
        name = "catalog-montecarlo",
        description = "Catalog the warehouse tables Monte Carlo watches, with its incidents and monitors")
public class MonteCarloCollectorCommand extends AbstractKosCollectorCommand<MonteCarloCollectorConfig, MonteCarloCollector> {

    /**
     * The mixin's retry and timeout options join this command's own; getConfig copies its max
     * retries, retry delay and connect and read timeouts into the config.
     */
    @Mixin
    private ApiOptionsMixin apiOptions = new ApiOptionsMixin();

    /**
     * The initializer repeats the annotation default, so the field holds the same endpoint even
     * before picocli has set it.
     */
    @Option(names = "--api-endpoint",
            defaultValue = MonteCarloCollectorConfig.DEFAULT_ENDPOINT,
            description = "Specify the URL of the Monte Carlo GraphQL API. Default: ${DEFAULT-VALUE}.")
    private String endpoint = MonteCarloCollectorConfig.DEFAULT_ENDPOINT;

    /**
     * With required set, picocli rejects a command line that lacks this option; the same holds for
     * the secret.
     */
    @Option(names = "--api-key-id",
            description = "Specify the id of the Monte Carlo API key.",
            required = true)
    private String keyId;

    /**
     * Copied into the config's secret, which the config marks as excluded from its recorded
     * properties.
     */
    @Option(names = "--api-key-secret",
            description = "Specify the secret (token) of the Monte Carlo API key.",
            required = true)
    private String secret;

    /**
     * The annotation needs a compile-time constant String, so "" + DEFAULT_PAGE_SIZE folds to
     * "100" at compile time.
     */
    @Option(names = "--page-size",
            defaultValue = "" + MonteCarloCollectorConfig.DEFAULT_PAGE_SIZE,
            description = "Specify how many tables, incidents or monitors one API request reads. Default: ${DEFAULT-VALUE}.")
    private int pageSize = MonteCarloCollectorConfig.DEFAULT_PAGE_SIZE;

    /**
     * Each --domain occurrence adds one name, so --domain a --domain b gives [a, b]; without the
     * option the list stays empty.
     */
    @Option(names = "--domain",
            description = "Specify a Monte Carlo domain, by name, whose resources are collected. Use the parameter multiple times for multiple domains. Without it, everything the API key sees is collected, domain by domain when that finds no monitors.")
    private List<String> domains = Collections.emptyList();

    /**
     * Picocli parses text such as 2024-01-01T00:00:00Z into the field; left null, it passes on so
     * the incidents query sends no start time.
     */
    @Option(names = "--incidents-start-date-time",
            description = "Specify the time from which incidents are collected, as an ISO date-time with offset, e.g. 2024-01-01T00:00:00Z. Default: the API's own.")
    private OffsetDateTime incidentsStartDateTime;

    /**
     * Builds a new config on each call.
     */
    @Override
    public MonteCarloCollectorConfig getConfig() {
        // Common values come from the base command, and the base command name is the runtime class
        // name, so a subclass would be recorded under its own name.
        return MonteCarloCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .endpoint(this.endpoint)
                .keyId(this.keyId)
                .secret(this.secret)
                .pageSize(this.pageSize)
                .domains(this.domains)
                .incidentsStartDateTime(this.incidentsStartDateTime)
                .maxRetries(apiOptions.getMaxRetries())
                .retryDelay(apiOptions.getRetryDelay())
                .connectTimeoutMs(apiOptions.getConnectTimeoutMs())
                .readTimeoutMs(apiOptions.getReadTimeoutMs())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Monte Carlo";
    }

    /**
     * Lombok's NonNull makes a null model throw a NullPointerException before the collector is
     * built.
     */
    @Override
    protected MonteCarloCollector makeCollector(@NonNull Model model) {
        return new MonteCarloCollector(model);
    }
}
