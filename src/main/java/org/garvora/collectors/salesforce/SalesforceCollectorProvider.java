/*
 * Registers the Salesforce collector under catalog-salesforce. It gives the base provider the
 * collector class and the constructors for the collector and its command.
 */
package org.garvora.collectors.salesforce;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-salesforce")
public class SalesforceCollectorProvider extends AbstractKosCollectorProvider<SalesforceCollector, SalesforceCollectorConfig> {

    public SalesforceCollectorProvider() {
        super(SalesforceCollector.class,
                SalesforceCollector::new,
                SalesforceCollectorCommand::new);
    }
}
