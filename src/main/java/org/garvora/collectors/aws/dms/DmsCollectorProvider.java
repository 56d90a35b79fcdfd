/*
 * Registers the DMS collector under catalog-dms. It gives the base provider the collector class
 * and the constructors for the collector and its command.
 */
package org.garvora.collectors.aws.dms;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-dms")
public class DmsCollectorProvider extends AbstractKosCollectorProvider<DmsCollector, DmsConfig> {

    public DmsCollectorProvider() {
        super(DmsCollector.class,
                DmsCollector::new,
                DmsCollectorCommand::new);
    }
}
