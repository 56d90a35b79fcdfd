/*
 * Holds the settings for one S3 harvest: the region the client is built for, the bucket name
 * patterns, the key prefix and key patterns that select objects, and the cap on how many buckets
 * and objects are cataloged.
 */
package org.garvora.collectors.aws.s3;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.aws.BaseAwsCollectorConfig;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class S3CollectorConfig extends BaseAwsCollectorConfig {

    public static final String AWS_S3_REGION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/s3/instances/AwsRegionOption";
    public static final String S3_COLLECTOR_INCLUDED_BUCKETS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/s3/instances/IncludedBucketsOption";
    public static final String S3_COLLECTOR_INCLUDE_OBJECT_PREFIX_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/s3/instances/IncludeObjectPrefixOption";
    public static final String S3_COLLECTOR_EXCLUDED_OBJECTS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/s3/instances/ExcludedObjectsOption";
    public static final String S3_COLLECTOR_MAX_RESOURCES_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/s3/instances/MaxResourcesOption";

    @Getter
    @CollectorConfigurationOptionIri(AWS_S3_REGION_OPTION_IRI)
    private String awsRegion;

    /**
     * Regular expressions a bucket name must match as a whole; empty admits every bucket.
     */
    @Getter
    @CollectorConfigurationOptionIri(S3_COLLECTOR_INCLUDED_BUCKETS_OPTION_IRI)
    @Builder.Default
    private List<String> includedBucketNames = Collections.emptyList();

    /**
     * Sent with every object listing, so S3 lists only the keys that start with it; null lists all.
     */
    @Getter
    @CollectorConfigurationOptionIri(S3_COLLECTOR_INCLUDE_OBJECT_PREFIX_OPTION_IRI)
    private String includeObjectPrefix;

    /**
     * Regular expressions that leave out the objects whose whole key matches one of them.
     */
    @Getter
    @CollectorConfigurationOptionIri(S3_COLLECTOR_EXCLUDED_OBJECTS_OPTION_IRI)
    @Builder.Default
    private List<String> excludedObjectNames = Collections.emptyList();

    /**
     * Null takes the collector's default cap.
     */
    @Getter
    @CollectorConfigurationOptionIri(S3_COLLECTOR_MAX_RESOURCES_OPTION_IRI)
    private Integer maxResources;

    boolean shouldHarvestBucket(String bucketName) {
        return this.getIncludedBucketNames().isEmpty()
                || this.getIncludedBucketNames().stream().anyMatch(bucketName::matches);
    }

    boolean shouldHarvestObject(String key) {
        return this.getExcludedObjectNames().stream().noneMatch(key::matches);
    }
}
