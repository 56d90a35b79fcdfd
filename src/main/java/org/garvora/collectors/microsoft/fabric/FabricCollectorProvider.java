/*
 * Registers the Microsoft Fabric collector under catalog-fabric. It gives the base provider the
 * collector class and the constructors for the collector and its command.
 */
package org.garvora.collectors.microsoft.fabric;

import com.codahale.metrics.MetricRegistry;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-fabric")
public class FabricCollectorProvider extends AbstractKosCollectorProvider<FabricCollector, FabricConfig> {

    public FabricCollectorProvider() {
        super(FabricCollector.class, (model, closer) -> {
            ConnectionFactory connectionFactory = closer.register(PoolingConnectionFactory.create());
            return new FabricCollector(connectionFactory, new MetricRegistry(), model);
        }, FabricCollectorCommand::new);
    }
}
