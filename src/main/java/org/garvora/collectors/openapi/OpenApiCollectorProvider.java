/*
 * Registers the OpenAPI collector under catalog-openapi, with the constructors for the collector
 * and its command.
 */
package org.garvora.collectors.openapi;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-openapi")
public class OpenApiCollectorProvider extends AbstractKosCollectorProvider<OpenApiCollector, OpenApiCollectorConfig> {

    public OpenApiCollectorProvider() {
        super(OpenApiCollector.class,
                OpenApiCollector::new,
                OpenApiCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        // The GitHub token can come from the api_key credential.
        return Stream.concat(super.keyMappings(),
                Stream.of(KeyMapping.credential("api_key", "github-api-token")));
    }
}
