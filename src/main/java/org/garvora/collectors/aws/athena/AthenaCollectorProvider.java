/*
 * Registers the Athena collector under catalog-athena. It gives the base provider the collector
 * class and the constructors for the collector and its command.
 */
package org.garvora.collectors.aws.athena;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-athena")
public class AthenaCollectorProvider extends AbstractKosCollectorProvider<AthenaCollector, AthenaCollectorConfig> {

    public AthenaCollectorProvider() {
        super(AthenaCollector.class,
                AthenaCollector::new,
                AthenaCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        // Keeps every inherited mapping and appends one credential mapping from api_key to
        // aws-role-external-id.
        return Stream.concat(
                super.keyMappings(),
                Stream.of(
                        KeyMapping.credential("api_key", "aws-role-external-id")));
    }
}
