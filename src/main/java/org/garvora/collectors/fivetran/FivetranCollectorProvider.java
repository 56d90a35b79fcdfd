/*
 * Registers the Fivetran collector under catalog-fivetran.
 */
package org.garvora.collectors.fivetran;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-fivetran")
public class FivetranCollectorProvider extends AbstractKosCollectorProvider<FivetranCollector, FivetranCollectorConfig> {

    /**
     * Unlike the Databricks provider, the collector factory is FivetranCollector's constructor
     * itself, with no pooling connection factory registered on a closer.
     */
    public FivetranCollectorProvider() {
        super(FivetranCollector.class,
                FivetranCollector::new,
                FivetranCollectorCommand::new);
    }
}
