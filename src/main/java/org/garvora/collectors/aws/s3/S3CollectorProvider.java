/*
 * Registers the S3 collector under catalog-s3. It gives the base provider the collector class and
 * the constructors for the collector and its command.
 */
package org.garvora.collectors.aws.s3;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-s3")
public class S3CollectorProvider extends AbstractKosCollectorProvider<S3Collector, S3CollectorConfig> {

    public S3CollectorProvider() {
        super(S3Collector.class,
                S3Collector::new,
                S3CollectorCommand::new);
    }
}
