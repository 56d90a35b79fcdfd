/*
 * Registers the SAP HANA collector under the name catalog-saphana, supplying the collector class, a
 * function that builds a SapHanaCollector from a model and closer, and the command constructor.
 */
package org.garvora.collectors.saphana;

import com.codahale.metrics.MetricRegistry;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-saphana")
public class SapHanaCollectorProvider extends AbstractKosCollectorProvider<SapHanaCollector, JdbcConfig> {

    public SapHanaCollectorProvider() {
        super(SapHanaCollector.class, (model, closer) -> {
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new SapHanaCollector(connectionFactory, new MetricRegistry(), model);
        }, SapHanaCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        return Stream.concat(super.keyMappings(), Stream.of(
                KeyMapping.credential("user_name", "user"),
                KeyMapping.credential("password", "password")
        ));
    }
}
