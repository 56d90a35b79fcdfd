/*
 * The settings every AWS collector run takes on top of the common ones: a static key pair (or
 * none, for the SDK's default credential chain) and a role to assume, with its external id. Each
 * AWS collector's config declares its own region option; getRegion turns it into the SDK's Region.
 */
package org.garvora.collectors.aws;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

import software.amazon.awssdk.regions.Region;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class BaseAwsCollectorConfig extends AbstractKosCollectorConfig {

    public static final String AWS_ACCESS_KEY_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/instances/AwsAccessKeyIdOption";
    public static final String AWS_SECRET_ACCESS_KEY_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/instances/AwsSecretAccessKeyOption";
    public static final String AWS_ROLE_ARN_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/instances/AwsRoleArnOption";
    public static final String AWS_ROLE_EXTERNAL_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/instances/AwsRoleExternalIdOption";

    /**
     * The region value that stands for us-east-1, in any case.
     */
    private static final String DEFAULT_REGION = "DEFAULT";

    @Getter
    @Setter
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(AWS_ACCESS_KEY_ID_OPTION_IRI)
    private String awsAccessKeyId;

    @Getter
    @Setter
    @ToString.Exclude
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(AWS_SECRET_ACCESS_KEY_OPTION_IRI)
    private String awsSecretAccessKey;

    @Getter
    @Setter
    @CollectorConfigurationOptionIri(AWS_ROLE_ARN_OPTION_IRI)
    private String awsRoleArn;

    @Getter
    @Setter
    @ToString.Exclude
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(AWS_ROLE_EXTERNAL_ID_OPTION_IRI)
    private String awsRoleExternalId;

    /**
     * The region as given, e.g. eu-west-1; each collector's config holds it under its own option IRI.
     */
    public abstract String getAwsRegion();

    /**
     * The region the clients are built for: DEFAULT gives us-east-1, and a blank region gives null,
     * which leaves the choice to the SDK's region chain (AWS_REGION, the profile).
     */
    public Region getRegion() {
        String awsRegion = StringUtils.trimToNull(getAwsRegion());
        if (awsRegion == null) {
            return null;
        }
        return DEFAULT_REGION.equalsIgnoreCase(awsRegion) ? Region.US_EAST_1 : Region.of(awsRegion);
    }
}
