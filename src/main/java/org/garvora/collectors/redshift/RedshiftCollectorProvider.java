/*
 * Registers the Redshift collector under the name catalog-redshift, supplying the collector class, a
 * function that builds a RedshiftCollector from a model and closer, and the command constructor.
 */
package org.garvora.collectors.redshift;

import com.codahale.metrics.MetricRegistry;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-redshift")
public class RedshiftCollectorProvider extends AbstractKosCollectorProvider<RedshiftCollector, JdbcConfig> {

    public RedshiftCollectorProvider() {
        super(RedshiftCollector.class, (model, closer) -> {
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new RedshiftCollector(connectionFactory, new MetricRegistry(), model);
        }, RedshiftCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        return Stream.concat(super.keyMappings(), Stream.of(
                KeyMapping.credential("user_name", "user"),
                KeyMapping.credential("password", "password")
        ));
    }
}
