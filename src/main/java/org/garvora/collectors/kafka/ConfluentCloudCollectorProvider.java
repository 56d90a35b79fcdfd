/*
 * Registers the Confluent Cloud collector under catalog-confluent-cloud.
 */
package org.garvora.collectors.kafka;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

/**
 * Passes the base provider the collector's class and constructor references that build the
 * collector and its picocli command.
 */
@KosCollectorName("catalog-confluent-cloud")
public class ConfluentCloudCollectorProvider extends AbstractKosCollectorProvider<ConfluentCloudCollector, ConfluentCloudCollectorConfig> {

    public ConfluentCloudCollectorProvider() {
        super(ConfluentCloudCollector.class,
                ConfluentCloudCollector::new,
                ConfluentCloudCollectorCommand::new);
    }
}
