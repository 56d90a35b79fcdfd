/*
 * Defines the picocli command catalog-dms. Picocli reads the region into a field, and getConfig
 * merges it with the common and AWS credential values into a DmsConfig.
 */
package org.garvora.collectors.aws.dms;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.aws.AbstractAwsCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Turns the parsed catalog-dms command line into a DmsConfig and a DmsCollector. The inherited
 * getters supply the catalog, IRI, metadata, dry-run and AWS credential values, and this class
 * adds only the region, the label "DMS" and a factory that builds a DmsCollector over a given Jena
 * model.
 */
@Command(
        name = "catalog-dms",
        description = "Catalog AWS Database Migration Service replication instances, endpoints and tasks")
public class DmsCollectorCommand extends AbstractAwsCollectorCommand<DmsConfig, DmsCollector> {

    /**
     * The field stays null until picocli has parsed the arguments; because the option is required,
     * parsing fails when it is missing.
     */
    @Option(names = "--aws-region",
            description = "Specify the AWS Region of the DMS replication instances, endpoints and tasks; DEFAULT stands for us-east-1.",
            required = true)
    private String awsRegion;

    @Override
    public DmsConfig getConfig() {
        // Each call builds a new config from the current field values, so it must run after
        // parsing; baseCommandName comes from the runtime class, so a subclass would record its
        // own name.
        return DmsConfig.builder()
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
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "DMS";
    }

    @Override
    protected DmsCollector makeCollector(@NonNull Model model) {
        // The collector gets nothing but the model; every setting reaches it through getConfig.
        return new DmsCollector(model);
    }
}
