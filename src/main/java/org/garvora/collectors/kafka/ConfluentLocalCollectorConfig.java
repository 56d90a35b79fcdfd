/*
 * The settings of a harvest of a Kafka cluster of one's own (catalog-kafka).
 */
package org.garvora.collectors.kafka;

import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
public class ConfluentLocalCollectorConfig extends AbstractKafkaCollectorConfig {

    @Override
    public boolean isConfluentCloudConfig() {
        return false;
    }
}
