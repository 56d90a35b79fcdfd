/*
 * Holds the settings for one DynamoDB harvest: the region the clients are built for and the table
 * name patterns that select the tables and streams cataloged.
 */
package org.garvora.collectors.aws.dynamodb;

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
public class DynamoDBCollectorConfig extends BaseAwsCollectorConfig {

    public static final String AWS_DYNAMODB_REGION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/AwsRegionOption";
    public static final String DYNAMODB_COLLECTOR_INCLUDED_TABLES_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/IncludedTablesOption";

    @Getter
    @CollectorConfigurationOptionIri(AWS_DYNAMODB_REGION_OPTION_IRI)
    private String awsRegion;

    /**
     * Regular expressions a table name must match as a whole; empty admits every table.
     */
    @Getter
    @CollectorConfigurationOptionIri(DYNAMODB_COLLECTOR_INCLUDED_TABLES_OPTION_IRI)
    @Builder.Default
    private List<String> includedTables = Collections.emptyList();

    boolean shouldHarvestTable(String tableName) {
        return this.getIncludedTables().isEmpty()
                || this.getIncludedTables().stream().anyMatch(tableName::matches);
    }
}
