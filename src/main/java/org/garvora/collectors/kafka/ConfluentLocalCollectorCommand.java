/*
 * Defines the picocli command catalog-kafka: the Kafka options and the API retry and timeout
 * options go into a ConfluentLocalCollectorConfig, and the collector is a ConfluentLocalCollector.
 */
package org.garvora.collectors.kafka;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "catalog-kafka",
        description = "Catalog a Kafka cluster's brokers, topics, partitions, producers and consumer groups, and its topics' schemas in a Confluent schema registry")
public class ConfluentLocalCollectorCommand extends AbstractKosCollectorCommand<ConfluentLocalCollectorConfig, ConfluentLocalCollector<ConfluentLocalCollectorConfig>> {

    /**
     * Cluster address, credentials, topic filters and schema registry settings, read back through
     * the mixin's getters when getConfig builds the config.
     */
    @Mixin
    private KafkaOptionsMixin kafkaOptions = new KafkaOptionsMixin();

    /**
     * Retry count, retry delay and the connect and read timeouts, copied unchanged into the
     * config.
     */
    @Mixin
    private ApiOptionsMixin apiOptions = new ApiOptionsMixin();

    /**
     * Declared here rather than in the shared mixin, so only catalog-kafka takes a security
     * protocol; PLAINTEXT applies when the option is omitted.
     */
    @Option(names = "--security-protocol", defaultValue = "PLAINTEXT",
            description = "Specify the protocol of the cluster's listener: PLAINTEXT, SSL, SASL_PLAINTEXT or SASL_SSL. Default: ${DEFAULT-VALUE}.")
    private String securityProtocol;

    @Override
    public ConfluentLocalCollectorConfig getConfig() {
        // Combines two sources: the base command's catalog, IRI, metadata and dry-run settings,
        // and this command's mixin and option values. baseCommandName records this class's fully
        // qualified Java name, not the picocli name catalog-kafka.
        return ConfluentLocalCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .bootstrapServers(kafkaOptions.getBootstrapServers())
                .securityProtocol(securityProtocol)
                .clusterUsername(kafkaOptions.getClusterUsername())
                .clusterPassword(kafkaOptions.getClusterPassword())
                .topicNameIncludeFilter(kafkaOptions.getTopicNameIncludeFilter())
                .topicNameExcludeFilter(kafkaOptions.getTopicNameExcludeFilter())
                .confluentSchemaRegistryApiUrl(kafkaOptions.getSchemaRegistryUrl())
                .confluentSchemaRegistryUsername(kafkaOptions.getSchemaRegistryUsername())
                .confluentSchemaRegistryPassword(kafkaOptions.getSchemaRegistryPassword())
                .maxRetries(apiOptions.getMaxRetries())
                .retryDelay(apiOptions.getRetryDelay())
                .connectTimeoutMs(apiOptions.getConnectTimeoutMs())
                .readTimeoutMs(apiOptions.getReadTimeoutMs())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Kafka";
    }

    @Override
    protected ConfluentLocalCollector<ConfluentLocalCollectorConfig> makeCollector(@NonNull Model model) {
        // Each call makes a new collector bound to the given Jena model. The diamond infers
        // ConfluentLocalCollectorConfig as the type argument from the declared return type.
        return new ConfluentLocalCollector<>(model);
    }
}
