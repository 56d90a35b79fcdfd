/*
 * Defines the picocli command catalog-s3. Picocli reads the S3 options into fields, and getConfig
 * merges them with the common and AWS credential values into an S3CollectorConfig.
 */
package org.garvora.collectors.aws.s3;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.aws.AbstractAwsCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Turns the parsed catalog-s3 command line into an S3CollectorConfig and an S3Collector. The
 * inherited getters supply the shared catalog and AWS credential values; this class adds the
 * region, the bucket patterns, the object key prefix, the key exclusions and the resource cap. It
 * also provides the label "S3" and a factory that builds the collector over a given Jena model.
 */
@Command(
        name = "catalog-s3",
        description = "Catalog AWS S3 buckets and objects")
public class S3CollectorCommand extends AbstractAwsCollectorCommand<S3CollectorConfig, S3Collector> {

    @Option(names = "--aws-region",
            description = "Specify the AWS Region the S3 client is built for; buckets of other regions are reached too.",
            required = true)
    private String awsRegion;

    /**
     * The empty default makes shouldHarvestBucket admit every bucket. A pattern must match the
     * whole name, so "logs-.*" admits logs-eu but not old-logs-eu.
     */
    @Option(names = "--include-bucket",
            description = "Specify the buckets to be collected, by name or regular expression. Use the parameter multiple times for multiple buckets. Without it, every bucket is collected.")
    private List<String> includedBucketNames = Collections.emptyList();

    /**
     * This is a plain prefix, not a pattern, and it stays null when absent, so the listings are
     * unfiltered. With data/2024/, a key such as data/2024/a.csv is listed, but data/2023/a.csv is
     * not.
     */
    @Option(names = "--include-object-prefix",
            description = "Specify the key prefix of the objects to be collected, e.g. data/2024/. Without it, every object is collected.")
    private String includeObjectPrefix;

    /**
     * shouldHarvestObject keeps a key only when no pattern matches the whole key. For example,
     * ".*\.tmp" leaves out tmp/x.tmp but keeps x.tmp.bak, and the empty default keeps every key.
     */
    @Option(names = "--exclude-object",
            description = "Specify the objects to be left out, by key or regular expression. Use the parameter multiple times for multiple objects.")
    private List<String> excludedObjectNames = Collections.emptyList();

    /**
     * An Integer rather than an int, so an absent option stays null and the config falls back to
     * the collector's default cap; no bound is checked here.
     */
    @Option(names = "--max-resources",
            description = "Specify how many buckets and objects are cataloged at most. Default: 10000; at most 10000000.")
    private Integer maxResources;

    @Override
    public S3CollectorConfig getConfig() {
        // Every call builds a new config from the current fields, so it only holds the
        // command-line values once picocli has parsed them.
        return S3CollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .awsRegion(this.awsRegion)
                .awsAccessKeyId(this.getAwsAccessKeyId())
                .awsSecretAccessKey(this.getAwsSecretAccessKey())
                .awsRoleArn(this.getAwsRoleArn())
                .awsRoleExternalId(this.getAwsRoleExternalId())
                .includedBucketNames(this.includedBucketNames)
                .includeObjectPrefix(this.includeObjectPrefix)
                .excludedObjectNames(this.excludedObjectNames)
                .maxResources(this.maxResources)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "S3";
    }

    @Override
    protected S3Collector makeCollector(@NonNull Model model) {
        // The collector receives only the model; the filters and the cap reach it through the
        // config from getConfig.
        return new S3Collector(model);
    }
}
