/*
 * Registers the Netezza collector under the name catalog-netezza, supplying the collector class, a
 * function that builds a NetezzaCollector from a model and closer, and the command constructor.
 */
package org.garvora.collectors.netezza;

import com.codahale.metrics.MetricRegistry;

import java.util.stream.Stream;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-netezza")
public class NetezzaCollectorProvider extends AbstractKosCollectorProvider<NetezzaCollector, JdbcConfig> {

    public NetezzaCollectorProvider() {
        super(NetezzaCollector.class, (model, closer) -> {
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new NetezzaCollector(connectionFactory, new MetricRegistry(), model);
        }, NetezzaCollectorCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        return Stream.concat(super.keyMappings(), Stream.of(
                KeyMapping.credential("user_name", "user"),
                KeyMapping.credential("password", "password")
        ));
    }
}
