/*
 * Registers the Monte Carlo collector under catalog-montecarlo. It gives the base provider the
 * collector class and the constructors for the collector and its command.
 */
package org.garvora.collectors.montecarlo;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-montecarlo")
public class MonteCarloCollectorProvider extends AbstractKosCollectorProvider<MonteCarloCollector, MonteCarloCollectorConfig> {

    public MonteCarloCollectorProvider() {
        super(MonteCarloCollector.class,
                MonteCarloCollector::new,
                MonteCarloCollectorCommand::new);
    }
}
