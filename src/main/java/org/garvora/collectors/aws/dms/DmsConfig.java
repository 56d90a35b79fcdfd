/*
 * Holds the settings for one DMS harvest: the region whose replication instances, endpoints,
 * tasks and connections are cataloged, on top of the shared AWS credential settings.
 */
package org.garvora.collectors.aws.dms;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.aws.BaseAwsCollectorConfig;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DmsConfig extends BaseAwsCollectorConfig {

    public static final String AWS_DMS_REGION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/dms/instances/AwsRegionOption";

    @Getter
    @CollectorConfigurationOptionIri(AWS_DMS_REGION_OPTION_IRI)
    private String awsRegion;
}
