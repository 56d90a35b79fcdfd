/*
 * Registers the ThoughtSpot collector under catalog-thoughtspot.
 */
package org.garvora.collectors.thoughtspot;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

/**
 * Gives the base provider the collector class plus constructor references that make a collector
 * and a ThoughtspotCollectorCommand; KosCollectorsCommand uses them to build this subcommand.
 */
@KosCollectorName("catalog-thoughtspot")
public class ThoughtspotCollectorProvider extends AbstractKosCollectorProvider<ThoughtspotCollector, ThoughtspotCollectorConfig> {

    public ThoughtspotCollectorProvider() {
        super(ThoughtspotCollector.class,
                ThoughtspotCollector::new,
                ThoughtspotCollectorCommand::new);
    }
}
