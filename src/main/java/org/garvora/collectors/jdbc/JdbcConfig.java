/*
 * The settings of a collector that reads a database over JDBC: where the server is and how to log
 * in, which databases and schemas to harvest, and which passes (extended metadata, lineage, system
 * functions) to run. Vendor collectors use it as is; collectors with settings of their own extend it.
 */
package org.garvora.collectors.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

/**
 * Lombok's SuperBuilder with toBuilder lets configs that extend this class build and copy
 * themselves together with the inherited fields. Because equality calls the superclass, two
 * configs are equal only if the base collector settings match too.
 */
@SuperBuilder(toBuilder = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class JdbcConfig extends AbstractKosCollectorConfig {

    /**
     * Each option IRI is this prefix plus the option's name; for example, the port field maps to
     * the prefix followed by PortOption.
     */
    public static final String JDBC_OPTION_IRI_PREFIX = "https://open-kos.org/schema/collectors/options/jdbc/instances/";

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ServerOption")
    private String host;

    /**
     * This is boxed, so an unset port stays null rather than becoming 0 like the int fields below.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "PortOption")
    private Integer port;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "UserOption")
    private String user;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "PasswordOption")
    private String password;

    /**
     * This may be null. DatabaseConnectionCache.getConnection, when given a user and password,
     * copies these properties and then sets user and password, so those two entries here would be
     * replaced.
     */
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "JdbcPropertyOption")
    private Properties jdbcProperties;

    /**
     * Builder.Default keeps this empty list in configs made by the builder; without it the builder
     * would leave the field null. The other list fields follow the same rule.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "DatabaseOption")
    @Builder.Default
    private List<String> database = new ArrayList<>();

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ExcludedDatabaseOption")
    @Builder.Default
    private List<String> excludedDatabaseRegexes = new ArrayList<>();

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "DatabaseIdOption")
    private String databaseId;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "EnvironmentOption")
    private String environment;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "SchemaOption")
    @Builder.Default
    private List<String> schema = new ArrayList<>();

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ExcludeSchemaOption")
    @Builder.Default
    private List<String> excludeSchema = new ArrayList<>();

    /**
     * Like the other primitive flags, this is false unless set.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "CatalogAllSchemasOption")
    private boolean catalogAllSchemas;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "IncludeInformationSchemaOption")
    private boolean includeInformationSchema;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "DisableLineageOption")
    private boolean disableLineage;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "DisableExtendedMetadataOption")
    private boolean disableExtendedMetadata;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "EnableColumnStatisticsOption")
    private boolean enableColumnStatistics;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "SampleStringValuesOption")
    private boolean sampleStringValues;

    /**
     * This is an int with no Builder.Default, so a config built without it gets 0.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "TargetSampleSizeOption")
    private int targetSampleSize;

    /**
     * Builder.Default makes built configs start at 60 rather than the int default of 0.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "LineageSqlParsingTimeoutOption")
    @Builder.Default
    private int lineageSqlParsingTimeout = 60;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "EnableSampleDataOption")
    private boolean enableSampleData;

    /**
     * This has no default, so it is 0 unless set, as is the target sample size.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "SampleDataSizeOption")
    private int sampleDataSize;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ExcludeSystemFunctionsOption")
    private boolean excludeSystemFunctions;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ClassificationApiKeyOption")
    private String classificationApiKey;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ClassificationUsernameOption")
    private String classificationUsername;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ClassificationPasswordOption")
    private String classificationPassword;

    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ClassificationBaseUrlOption")
    private String classificationBaseUrl;

    /**
     * Like the other counts, this is 0 unless set.
     */
    @CollectorConfigurationOptionIri(JDBC_OPTION_IRI_PREFIX + "ClassificationSampleSizeOption")
    private int classificationSampleSize;
}
