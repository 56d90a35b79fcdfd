/*
 * Defines the picocli command catalog-dynamodb. Picocli reads the DynamoDB options into fields,
 * and getConfig merges them with the common and AWS credential values into a
 * DynamoDBCollectorConfig.
 */
package org.garvora.collectors.aws.dynamodb;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.aws.AbstractAwsCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Turns the parsed catalog-dynamodb command line into a DynamoDBCollectorConfig and a
 * DynamoDBCollector. The inherited getters supply the shared catalog and AWS credential values,
 * while this class adds the region and the table patterns. It also provides the label "DynamoDB"
 * and a factory that builds the collector over a given Jena model.
 */
@Command(
        name = "catalog-dynamodb",
        description = "Catalog AWS DynamoDB tables and streams")
public class DynamoDBCollectorCommand extends AbstractAwsCollectorCommand<DynamoDBCollectorConfig, DynamoDBCollector> {

    @Option(names = "--aws-region",
            description = "Specify the AWS Region of the DynamoDB tables.",
            required = true)
    private String awsRegion;

    /**
     * When the option is absent, the empty list stays, and shouldHarvestTable then admits every
     * table. Each pattern must match the whole name through String.matches: "orders.*" admits
     * orders_2024, but "orders" alone does not.
     */
    @Option(names = "--include-table",
            description = "Specify the tables to be collected, with their streams, by name or regular expression. Use the parameter multiple times for multiple tables. Without it, every table is collected.")
    private List<String> includedTables = Collections.emptyList();

    @Override
    public DynamoDBCollectorConfig getConfig() {
        // Every call builds a fresh config from the fields, so it only reflects the command line
        // once picocli has parsed it; the table patterns go in unchanged and are only checked
        // later, per table.
        return DynamoDBCollectorConfig.builder()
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
                .includedTables(this.includedTables)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "DynamoDB";
    }

    @Override
    protected DynamoDBCollector makeCollector(@NonNull Model model) {
        // Only the one-argument constructor is used here; the settings reach the collector through
        // getConfig, not through this factory.
        return new DynamoDBCollector(model);
    }
}
