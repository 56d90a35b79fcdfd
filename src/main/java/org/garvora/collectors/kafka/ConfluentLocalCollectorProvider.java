/*
 * Registers the Kafka collector under catalog-kafka.
 */
package org.garvora.collectors.kafka;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-kafka")
public class ConfluentLocalCollectorProvider extends AbstractKosCollectorProvider<ConfluentLocalCollector<ConfluentLocalCollectorConfig>, ConfluentLocalCollectorConfig> {

    @SuppressWarnings("unchecked")
    public ConfluentLocalCollectorProvider() {
        // Java has no class literal for a parameterized type, so the raw ConfluentLocalCollector
        // class is cast through Class<?> to the generic class the base constructor expects; the
        // unchecked warning this causes is suppressed above.
        super((Class<ConfluentLocalCollector<ConfluentLocalCollectorConfig>>) (Class<?>) ConfluentLocalCollector.class,
                ConfluentLocalCollector::new,
                ConfluentLocalCollectorCommand::new);
    }
}
