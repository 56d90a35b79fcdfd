/*
 * Registers the Databricks collector under catalog-databricks. It gives the base provider the
 * collector class and the constructors for the collector, over a pooling connection factory of its
 * own, and its command.
 */
package org.garvora.collectors.databricks;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-databricks")
public class DatabricksCollectorProvider extends AbstractKosCollectorProvider<DatabricksCollector, DatabricksConfiguration> {

    public DatabricksCollectorProvider() {
        super(DatabricksCollector.class,
                (model, closer) -> new DatabricksCollector(closer.register(PoolingConnectionFactory.create()), model),
                DatabricksCommand::new);
    }
}
