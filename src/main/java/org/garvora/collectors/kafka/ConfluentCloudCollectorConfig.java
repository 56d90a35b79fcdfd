/*
 * The settings of a harvest of a Kafka cluster of Confluent Cloud (catalog-confluent-cloud): those
 * of the Kafka collectors plus the Cloud API key that reads the cluster's environment.
 */
package org.garvora.collectors.kafka;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
@Getter
public class ConfluentCloudCollectorConfig extends AbstractKafkaCollectorConfig {

    public static final String CONFLUENT_CLOUD_API_KEY_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/confluent_cloud/instances/ApiKeyOption";
    public static final String CONFLUENT_CLOUD_API_SECRET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/kafka/confluent_cloud/instances/ApiSecretOption";

    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_API_KEY_OPTION_IRI)
    private String confluentCloudApiKey;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_API_SECRET_OPTION_IRI)
    private String confluentCloudApiSecret;

    @Override
    public boolean isConfluentCloudConfig() {
        return true;
    }
}
