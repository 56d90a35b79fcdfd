/*
 * The settings the Kafka collectors share: how the admin client reaches and signs in to the
 * cluster, which topics are cataloged, where the schema registry is and how it is read.
 */
package org.garvora.collectors.kafka;

import java.util.Properties;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.common.config.SaslConfigs;
import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
@Getter
public abstract class AbstractKafkaCollectorConfig extends AbstractKosCollectorConfig {

    public static final String KAFKA_BOOTSTRAP_SERVERS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/BootstrapServersOption";
    public static final String KAFKA_SECURITY_PROTOCOL_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/SecurityProtocolOption";
    public static final String KAFKA_CLUSTER_USERNAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/ClusterUsernameOption";
    public static final String KAFKA_CLUSTER_PASSWORD_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/ClusterPasswordOption";
    public static final String KAFKA_TOPIC_NAME_INCLUDE_FILTER_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/TopicNameIncludeFilterOption";
    public static final String KAFKA_TOPIC_NAME_EXCLUDE_FILTER_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/TopicNameExcludeFilterOption";
    public static final String KAFKA_SCHEMA_REGISTRY_URL_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/SchemaRegistryUrlOption";
    public static final String KAFKA_SCHEMA_REGISTRY_USERNAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/SchemaRegistryUsernameOption";
    public static final String KAFKA_SCHEMA_REGISTRY_PASSWORD_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/instances/SchemaRegistryPasswordOption";

    @CollectorConfigurationOptionIri(KAFKA_BOOTSTRAP_SERVERS_OPTION_IRI)
    private String bootstrapServers;

    /** PLAINTEXT, SSL, SASL_PLAINTEXT or SASL_SSL; SASL signs in with PLAIN as the cluster user. */
    @CollectorConfigurationOptionIri(KAFKA_SECURITY_PROTOCOL_OPTION_IRI)
    private String securityProtocol;

    @CollectorConfigurationOptionIri(KAFKA_CLUSTER_USERNAME_OPTION_IRI)
    private String clusterUsername;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(KAFKA_CLUSTER_PASSWORD_OPTION_IRI)
    private String clusterPassword;

    /** A regular expression the whole topic name must match for the topic to be cataloged. */
    @CollectorConfigurationOptionIri(KAFKA_TOPIC_NAME_INCLUDE_FILTER_OPTION_IRI)
    private String topicNameIncludeFilter;

    /** A regular expression; a topic whose whole name matches it is left out. */
    @CollectorConfigurationOptionIri(KAFKA_TOPIC_NAME_EXCLUDE_FILTER_OPTION_IRI)
    private String topicNameExcludeFilter;

    /** The schema registry's URL; without one no schema is cataloged. */
    @CollectorConfigurationOptionIri(KAFKA_SCHEMA_REGISTRY_URL_OPTION_IRI)
    private String confluentSchemaRegistryApiUrl;

    @CollectorConfigurationOptionIri(KAFKA_SCHEMA_REGISTRY_USERNAME_OPTION_IRI)
    private String confluentSchemaRegistryUsername;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(KAFKA_SCHEMA_REGISTRY_PASSWORD_OPTION_IRI)
    private String confluentSchemaRegistryPassword;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/MaxRetries")
    private int maxRetries;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/RetryPeriod")
    private long retryDelay;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ConnectTimeout")
    @Builder.Default
    private int connectTimeoutMs = 30000;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ReadTimeout")
    @Builder.Default
    private int readTimeoutMs = 120000;

    /** True for a cluster of Confluent Cloud, which does not describe producers. */
    public abstract boolean isConfluentCloudConfig();

    /** The admin client's settings: the bootstrap servers, the security protocol and, with a cluster user, a PLAIN sign-in. */
    public Properties getKafkaAdminConfigProperties() {
        Properties properties = new Properties();
        properties.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
        if (securityProtocol != null) {
            properties.put(AdminClientConfig.SECURITY_PROTOCOL_CONFIG, securityProtocol);
        }
        if (clusterUsername != null) {
            properties.put(SaslConfigs.SASL_MECHANISM, "PLAIN");
            properties.put(SaslConfigs.SASL_JAAS_CONFIG,
                    "org.apache.kafka.common.security.plain.PlainLoginModule required username=\"%s\" password=\"%s\";"
                            .formatted(quoted(clusterUsername), quoted(clusterPassword == null ? "" : clusterPassword)));
        }
        return properties;
    }

    private static String quoted(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
