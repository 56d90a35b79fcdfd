/*
 * Registers the SSIS collector under the name catalog-ssis, supplying the collector class, a
 * function that builds an SsisCollector from a model and closer, and the command constructor.
 */
package org.garvora.collectors.ssis;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-ssis")
public class SsisCollectorProvider extends AbstractKosCollectorProvider<SsisCollector, SsisConfiguration>{

    public SsisCollectorProvider() {
        super(SsisCollector.class, (model, closer) -> {
            // Each collector gets a new factory from create(), passed to closer.register, and the
            // factory that call returns is the one used.
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new SsisCollector(connectionFactory, model);
        }, SsisCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        // Appends two credential mappings to the inherited ones, pairing user_name with username
        // and password with password.
        return Stream.concat(super.keyMappings(), Stream.of(
                KeyMapping.credential("user_name", "username"),
                KeyMapping.credential("password", "password")
        ));
    }
}
