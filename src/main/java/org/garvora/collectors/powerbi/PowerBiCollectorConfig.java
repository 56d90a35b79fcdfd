/*
 * The settings of a Power BI harvest: the settings every collector run takes and the tenant the
 * Power BI objects belong to (part of their IRIs). The Fabric collector makes one for the Power BI
 * pass it runs.
 */
package org.garvora.collectors.powerbi;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

@SuperBuilder(toBuilder = true)
@Getter
public class PowerBiCollectorConfig extends AbstractKosCollectorConfig {

    public static final String POWER_BI_OPTION_IRI_PREFIX = "https://open-kos.org/schema/collectors/options/powerbi/instances/";

    @CollectorConfigurationOptionIri(POWER_BI_OPTION_IRI_PREFIX + "TenantIdOption")
    private String tenantId;
}
