/*
 * The settings of a Power BI harvest. The Fabric collector makes one for the Power BI pass it runs;
 * it holds only the settings every collector run takes.
 */
package org.garvora.collectors.powerbi;

import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;

@SuperBuilder(toBuilder = true)
public class PowerBiCollectorConfig extends AbstractKosCollectorConfig {
}
