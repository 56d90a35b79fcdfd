/*
 * Defines the picocli command catalog-athena. Picocli reads the Athena-specific options into
 * fields. getConfig merges them with the context, credential and dry-run values inherited from the
 * AWS base command into an AthenaCollectorConfig. makeCollector builds the collector over a Jena
 * model, and the base class decides when each is requested. The package-level setters let code in
 * the same package set options without parsing a command line.
 */
package org.garvora.collectors.aws.athena;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.NonNull;
import lombok.Setter;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.aws.AbstractAwsCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(
        name = "catalog-athena",
        description = "Catalog an AWS Athena database")
public class AthenaCollectorCommand extends AbstractAwsCollectorCommand<AthenaCollectorConfig, AthenaCollector> {

    /*
     * AWS Athena
     */

    @Option(names = "--aws-region",
            description = """
                            Specify the AWS Region where the AWS Glue Data Catalog for Athena is located.""",
            required = true)
    @Setter(AccessLevel.PACKAGE)
    private String awsRegion;

    /**
     * The shared constant is both the option default and the field initializer, so the field holds
     * the same catalog name whether or not picocli fills it.
     */
    @Option(names = "--athena-catalog-name",
            description = """
                           Specify the Data Catalog attached to Athena containing the tables to catalog.""",
            defaultValue = AthenaCollectorConfig.DEFAULT_CATALOG_NAME)
    @Setter(AccessLevel.PACKAGE)
    private String athenaCatalogName = AthenaCollectorConfig.DEFAULT_CATALOG_NAME;

    /**
     * Both option names fill the same list. With no occurrences it stays empty, and the config
     * then lets every database pass the include test.
     */
    @Option(names = {"--include-database", "--database"},
            description = """
                            Specify the databases to be collected. You can either provide the database name or a regular expression to match. Use the parameter multiple times for multiple specific databases. For example, --include-database="databaseA" --include-database="databaseB". If multiple regular expressions are specified, the collector will harvest databases that match any of them.""")
    @Setter(AccessLevel.PACKAGE)
    private List<String> includedDatabases = Collections.emptyList();

    /**
     * These patterns only take effect when no include pattern is given, as shouldHarvestDatabase
     * in the config shows.
     */
    @Option(names = "--exclude-database",
            description = """
                            Specify the databases to be excluded by the collector. You can either provide the database name or a regular expression to match. Use the parameter multiple times for multiple specific databases. For example, --exclude-database="databaseA" --exclude-database="databaseB". If multiple regular expressions are specified, the collector will exclude databases that match any of them. If both --include-database and --exclude-database are specified, --include-database takes precedence.""")
    @Setter(AccessLevel.PACKAGE)
    private List<String> excludedDatabases = Collections.emptyList();

    /**
     * Stays null when absent. The config's getWorkgroup also turns blank text into null.
     */
    @Option(names = "--workgroup",
            description = """
                            Specify the Athena workgroup to use. If no workgroup is specified, none is sent and Athena uses its default workgroup.""")
    @Setter(AccessLevel.PACKAGE)
    private String workgroup;

    @Option(names = "--disable-lineage-collection",
            defaultValue = "false",
            description = """
                        Specify whether to skip harvesting lineage: table-to-S3 storage lineage.""")
    @Setter(AccessLevel.PACKAGE)
    private boolean disableLineage;

    @Option(names = "--disable-extended-metadata-collection",
            defaultValue = "false",
            description = """
                            Specify whether to skip harvesting extended metadata: the AWS Glue Data Catalog tags on databases and tables."""
    )
    @Setter(AccessLevel.PACKAGE)
    private boolean disableExtendedMetadata;

    /**
     * Builds a new config on every call from the inherited getters and this command's option
     * fields.
     */
    @Override
    public AthenaCollectorConfig getConfig() {
        return AthenaCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .awsRegion(this.awsRegion)
                .awsAccessKeyId(this.getAwsAccessKeyId())
                .awsSecretAccessKey(this.getAwsSecretAccessKey())
                .awsRoleArn(this.getAwsRoleArn())
                .awsRoleExternalId(this.getAwsRoleExternalId())
                .athenaCatalogName(this.athenaCatalogName)
                .includedDatabases(this.includedDatabases)
                .excludedDatabases(this.excludedDatabases)
                .workgroup(this.workgroup)
                .disableLineageCollection(this.disableLineage)
                .disableExtendedMetadataCollection(this.disableExtendedMetadata)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Athena";
    }

    /**
     * Only the model is passed to the collector here, not the config.
     */
    @Override
    protected AthenaCollector makeCollector(@NonNull Model model) {
        return new AthenaCollector(model);
    }
}
