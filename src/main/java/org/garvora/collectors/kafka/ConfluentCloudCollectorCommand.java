/*
 * Defines the picocli command catalog-confluent-cloud: the Kafka options, the Cloud API key and
 * the API retry and timeout options go into a ConfluentCloudCollectorConfig, and the collector is a
 * ConfluentCloudCollector.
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
        name = "catalog-confluent-cloud",
        description = "Catalog a Kafka cluster of Confluent Cloud with its environment: brokers, topics, partitions, consumer groups, and its topics' schemas in a Confluent schema registry")
public class ConfluentCloudCollectorCommand extends AbstractKosCollectorCommand<ConfluentCloudCollectorConfig, ConfluentCloudCollector> {

    /**
     * Picocli adds the mixin's options to this command; it supplies the bootstrap servers, the
     * cluster user and password, the topic filters and the schema registry settings that getConfig
     * copies.
     */
    @Mixin
    private KafkaOptionsMixin kafkaOptions = new KafkaOptionsMixin();

    /**
     * Supplies the retry count, retry delay and connect and read timeouts that getConfig copies
     * into the config.
     */
    @Mixin
    private ApiOptionsMixin apiOptions = new ApiOptionsMixin();

    /**
     * When omitted, SASL_SSL is used, so with a cluster username the admin client signs in with
     * PLAIN over SSL; with no username only the protocol is set.
     */
    @Option(names = "--security-protocol", defaultValue = "SASL_SSL",
            description = "Specify the protocol of the cluster's listener: PLAINTEXT, SSL, SASL_PLAINTEXT or SASL_SSL. Default: ${DEFAULT-VALUE}.")
    private String securityProtocol;

    /**
     * Picocli rejects the command line when this or the secret is missing, so both are always set
     * in the config.
     */
    @Option(names = "--confluent-cloud-api-key", required = true,
            description = "Specify the Confluent Cloud API key that reads the organization's environments and clusters.")
    private String confluentCloudApiKey;

    /**
     * Lands in a config field marked as an excluded configuration property, like the cluster and
     * registry passwords.
     */
    @Option(names = "--confluent-cloud-api-secret", required = true,
            description = "Specify the secret of the Confluent Cloud API key.")
    private String confluentCloudApiSecret;

    @Override
    public ConfluentCloudCollectorConfig getConfig() {
        // Copies the base command's settings, then the Kafka, API and Cloud options; unset
        // optional values such as the passwords stay null in the config.
        return ConfluentCloudCollectorConfig.builder()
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
                .confluentCloudApiKey(confluentCloudApiKey)
                .confluentCloudApiSecret(confluentCloudApiSecret)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        // The human-readable name of the collector this command runs.
        return "Confluent Cloud";
    }

    @Override
    protected ConfluentCloudCollector makeCollector(@NonNull Model model) {
        // Lombok's NonNull makes a null model throw NullPointerException before the collector is
        // built.
        return new ConfluentCloudCollector(model);
    }
}
