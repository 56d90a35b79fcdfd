/*
 * Holds the settings for one Athena harvest. Each field is tagged with an option IRI and built
 * through a Lombok SuperBuilder layered over the shared AWS config. Builder defaults keep the
 * catalog name and database lists set when the caller omits them. getWorkgroup normalises blank
 * input, and shouldHarvestDatabase applies the include and exclude patterns to a database name.
 */
package org.garvora.collectors.aws.athena;

import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.aws.BaseAwsCollectorConfig;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class AthenaCollectorConfig extends BaseAwsCollectorConfig {

    /**
     * These IRIs identify each option; the field annotations below refer to them.
     */
    public static final String AWS_ATHENA_REGION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/AwsRegionOption";
    public static final String AWS_ATHENA_CATALOG_NAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/CatalogNameOption";
    public static final String ATHENA_COLLECTOR_INCLUDED_DATABASES_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/IncludedDatabasesOption";
    public static final String ATHENA_COLLECTOR_EXCLUDED_DATABASES_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/ExcludedDatabasesOption";
    public static final String AWS_ATHENA_WORKGROUP_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/WorkgroupOption";
    public static final String AWS_ATHENA_DISABLE_LINEAGE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/DisableLineageOption";
    public static final String AWS_ATHENA_DISABLE_EXTENDED_METADATA_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/DisableExtendedMetadataOption";

    /**
     * Package-visible so the command's option default and this builder default share one catalog
     * name.
     */
    static final String DEFAULT_CATALOG_NAME = "AwsDataCatalog";

    /*
     * AWS region
     */
    @Getter
    @Setter
    @CollectorConfigurationOptionIri(AWS_ATHENA_REGION_OPTION_IRI)
    private String awsRegion;

    /**
     * Builder.Default keeps the initializer when the builder leaves the field unset; without it
     * the built object would hold null.
     */
    @Getter
    @Setter
    @CollectorConfigurationOptionIri(AWS_ATHENA_CATALOG_NAME_OPTION_IRI)
    @Builder.Default
    private String athenaCatalogName = DEFAULT_CATALOG_NAME;

    @Getter
    @Setter
    @CollectorConfigurationOptionIri(ATHENA_COLLECTOR_INCLUDED_DATABASES_OPTION_IRI)
    @Builder.Default
    private List<String> includedDatabases = Collections.emptyList();

    @Getter
    @Setter
    @CollectorConfigurationOptionIri(ATHENA_COLLECTOR_EXCLUDED_DATABASES_OPTION_IRI)
    @Builder.Default
    private List<String> excludedDatabases = Collections.emptyList();

    /**
     * There is no Getter here because getWorkgroup below supplies its own.
     */
    @Setter
    @CollectorConfigurationOptionIri(AWS_ATHENA_WORKGROUP_OPTION_IRI)
    private String workgroup;

    @Getter
    @Setter
    @CollectorConfigurationOptionIri(AWS_ATHENA_DISABLE_LINEAGE_OPTION_IRI)
    private boolean disableLineageCollection;

    @Getter
    @Setter
    @CollectorConfigurationOptionIri(AWS_ATHENA_DISABLE_EXTENDED_METADATA_OPTION_IRI)
    private boolean disableExtendedMetadataCollection;

    /**
     * Trims surrounding whitespace and maps empty or blank text to null, so "  " and null both
     * mean no workgroup.
     */
    public String getWorkgroup() {
        return StringUtils.trimToNull(this.workgroup);
    }

    /*
     * The behaviour here is designed to best support the most common mode of operation: a user either sets no filters at all,
     * or uses an include filter (if present, this is the only one applied; even if it matches nothing).
     */
    @VisibleForTesting
    boolean shouldHarvestDatabase(String databaseName) {
        // Exclusion applies only when the include list is empty. Each pattern must match the whole
        // name via String.matches, so "sales" does not exclude "sales_eu" but "sales.*" does. The
        // reduce evaluates every pattern, so an invalid regex throws even after an earlier match.
        final boolean exclude = this.getIncludedDatabases().isEmpty()
                && this.getExcludedDatabases()
                .stream()
                .map(databaseName::matches).reduce(false, (prior, current) -> prior || current);
        // An empty include list admits every name. For example, includes ["a.*"] with excludes
        // ["ab"] harvests "ab", because exclusion is skipped. With no includes and excludes
        // ["ab"], "ab" is rejected.
        final boolean include = this.getIncludedDatabases().isEmpty()
                || this.getIncludedDatabases()
                .stream()
                .map(databaseName::matches).reduce(false, (prior, current) -> prior || current);
        return include && !exclude;
    }
}
