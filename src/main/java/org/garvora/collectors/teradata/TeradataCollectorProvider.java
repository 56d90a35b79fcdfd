/*
 * Registers the Teradata collector under the name catalog-teradata, supplying the collector class,
 * a function that builds a TeradataCollector from a model and closer, and the command constructor.
 */
package org.garvora.collectors.teradata;

import com.codahale.metrics.MetricRegistry;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-teradata")
public class TeradataCollectorProvider extends AbstractKosCollectorProvider<TeradataCollector, JdbcConfig> {

    public TeradataCollectorProvider() {
        super(TeradataCollector.class, (model, closer) -> {
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new TeradataCollector(connectionFactory, new MetricRegistry(), model);
        }, TeradataCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        return Stream.concat(super.keyMappings(), Stream.of(
                KeyMapping.credential("user_name", "user"),
                KeyMapping.credential("password", "password")
        ));
    }
}
