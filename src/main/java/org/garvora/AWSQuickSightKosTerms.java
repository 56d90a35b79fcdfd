/*
 * Defines a fixed RDF vocabulary as Jena terms, plus the helpers that use it. Class, property and
 * individual terms are built once, when the class loads, with ResourceFactory, so they belong to
 * no Model and can be used in any. Callers get a StatefulGenerator from statefulGenerator and call
 * its generate methods. Each generate method coins an IRI from the generator's iriBase and wraps
 * it in a typed object bound to either a Model or a TripleSink. The nested enums pair each string
 * label with one individual term and one TYPE_TERM class, and their lookup methods turn a label
 * back into a constant.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws.quicksight.QuickSightAnalysis;
import org.garvora.aws.quicksight.QuickSightAnalysisImpl;
import org.garvora.aws.quicksight.QuickSightAnalysisIriParameters;
import org.garvora.aws.quicksight.QuickSightAnalysisMint;
import org.garvora.aws.quicksight.QuickSightDashboard;
import org.garvora.aws.quicksight.QuickSightDashboardImpl;
import org.garvora.aws.quicksight.QuickSightDashboardIriParameters;
import org.garvora.aws.quicksight.QuickSightDashboardMint;
import org.garvora.aws.quicksight.QuickSightDataSource;
import org.garvora.aws.quicksight.QuickSightDataSourceImpl;
import org.garvora.aws.quicksight.QuickSightDataSourceIriParameters;
import org.garvora.aws.quicksight.QuickSightDataSourceMint;
import org.garvora.aws.quicksight.QuickSightDataset;
import org.garvora.aws.quicksight.QuickSightDatasetImpl;
import org.garvora.aws.quicksight.QuickSightDatasetIriParameters;
import org.garvora.aws.quicksight.QuickSightDatasetMint;
import org.garvora.aws.quicksight.QuickSightFolder;
import org.garvora.aws.quicksight.QuickSightFolderImpl;
import org.garvora.aws.quicksight.QuickSightFolderIriParameters;
import org.garvora.aws.quicksight.QuickSightFolderMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Holds only static members. The nested enums read the individual constants declared here, which
 * are static finals but not compile-time constants, so using any enum first runs this class's
 * static initializer and builds every term.
 */
public class AWSQuickSightKosTerms {

    /**
     * Namespace shared by every term below. The term constants spell out their full IRIs as
     * literals instead of appending to NS, so editing NS alone leaves every term unchanged and the
     * two must be kept in step by hand.
     */
    public static final String NS = "https://open-kos.org/ext/kos-aws-quicksight/";

    /**
     * Prefix-to-namespace table; its kos-aws-quicksight entry repeats NS. Guava's ImmutableMap
     * iterates in insertion order, and build() throws if a key was added twice. A duplicate prefix
     * therefore fails class initialization instead of overwriting an entry. The map rejects
     * mutation, so a caller that needs extra prefixes must copy it first.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-aws-quicksight", "https://open-kos.org/ext/kos-aws-quicksight/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();


    /**
     * Class terms start here. Jena resources compare equal by IRI, so these unattached constants
     * match resources with the same IRI that are read back from any model.
     */
    public static final Resource CalculatedField = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/CalculatedField");

    /**
     * Class term used as TYPE_TERM by CrossDatasetEnum. Each of the Type, Mode, Status and Model
     * classes below likewise backs exactly one nested enum.
     */
    public static final Resource CrossDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/CrossDataset");

    /**
     * TYPE_TERM of DataSourceTypeEnum, the class that all DATA_SOURCE_TYPE_ individuals fall
     * under.
     */
    public static final Resource DataSourceType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DataSourceType");

    public static final Resource DatasetImportMode = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetImportMode");

    /**
     * Class term with no enum of its own, unlike the DatasetOutputColumnDataType and
     * DatasetOutputColumnSubDataType terms that follow, which both back enums.
     */
    public static final Resource DatasetOutputColumn = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumn");

    public static final Resource DatasetOutputColumnDataType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnDataType");

    public static final Resource DatasetOutputColumnSubDataType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnSubDataType");

    /**
     * Besides being a class term, Filter is the TYPE_TERM of FilterEnum, so the seven filter
     * individuals are grouped under it.
     */
    public static final Resource Filter = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/Filter");

    public static final Resource FilterGroup = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FilterGroup");

    /**
     * TYPE_TERM of FilterGroupStatusEnum, which holds only the enabled and disabled individuals.
     */
    public static final Resource FilterGroupStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FilterGroupStatus");

    /**
     * Backs FolderSharingModelEnum; FolderType on the next constant backs FolderTypeEnum. The two
     * enums are separate and their labels do not overlap.
     */
    public static final Resource FolderSharingModel = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FolderSharingModel");

    public static final Resource FolderType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FolderType");

    public static final Resource ParameterDeclaration = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclaration");

    /**
     * TYPE_TERM of ParameterDeclarationTypeEnum. Its four individuals are distinct from the column
     * data-type individuals even though both enums share labels.
     */
    public static final Resource ParameterDeclarationType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclarationType");

    /**
     * The five class terms from here to QuickSightFolder share their simple names with the
     * imported interfaces. In this file the bare name resolves to the Resource field where a
     * variable may appear and to the interface in type positions, such as the generator's return
     * types.
     */
    public static final Resource QuickSightAnalysis = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightAnalysis");

    public static final Resource QuickSightDashboard = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDashboard");

    public static final Resource QuickSightDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDataSource");

    public static final Resource QuickSightDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDataset");

    public static final Resource QuickSightFolder = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightFolder");

    /**
     * TYPE_TERM of QuickSightResourceStatusEnum, which covers creation, update and deletion
     * states.
     */
    public static final Resource QuickSightResourceStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus");

    /**
     * Class term with no enum of its own. SheetContentType and SheetVisual, which follow, each
     * back an enum.
     */
    public static final Resource Sheet = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/Sheet");

    public static final Resource SheetContentType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/SheetContentType");

    public static final Resource SheetVisual = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/SheetVisual");

    /**
     * Property terms start here. As Property values they can be used directly as predicates when
     * statements are added to a Model.
     */
    public static final Property categorizedAs = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/categorizedAs");

    public static final Property containsQuicksightResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/containsQuicksightResource");

    public static final Property declaresParameter = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/declaresParameter");

    public static final Property filterGroupAppliesTo = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/filterGroupAppliesTo");

    public static final Property filteredUsing = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/filteredUsing");

    public static final Property hasColumnDataType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasColumnDataType");

    public static final Property hasColumnSubDataType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasColumnSubDataType");

    public static final Property hasContentType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasContentType");

    public static final Property hasDataSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasDataSourceType");

    public static final Property hasFilterGroupStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasFilterGroupStatus");

    public static final Property hasFilterType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasFilterType");

    public static final Property hasParameterDeclarationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasParameterDeclarationType");

    public static final Property hasStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasStatus");

    public static final Property hasVisualType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasVisualType");

    public static final Property importedUsing = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/importedUsing");

    public static final Property incorporatesInVisualization = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/incorporatesInVisualization");

    public static final Property isInSharingScopeOf = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/isInSharingScopeOf");

    public static final Property processingOfDataUsing = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/processingOfDataUsing");

    public static final Property publishedVersionOf = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/publishedVersionOf");

    public static final Property visualizationOfDataUsing = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/visualizationOfDataUsing");

    /**
     * A further group of Property constants, built the same way as those above. Nothing in this
     * file states what kind of object they take.
     */
    public static final Property calculatedFieldExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/calculatedFieldExpression");

    public static final Property consumedSpiceCapacityInBytes = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/consumedSpiceCapacityInBytes");

    public static final Property dashboardVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersion");

    public static final Property dashboardVersionCreatedTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersionCreatedTime");

    public static final Property folderPath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/folderPath");

    public static final Property lastPublishedTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-quicksight/lastPublishedTime");

    /**
     * Individual terms start here. Each one is paired with exactly one enum constant below, and
     * that pairing is how a string label reaches its resource.
     */
    public static final Resource ALL_DATASETS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/ALL_DATASETS");

    public static final Resource BAR_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/BAR_CHART_VISUAL");

    public static final Resource BOX_PLOT_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/BOX_PLOT_VISUAL");

    public static final Resource CATEGORY_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/CATEGORY_FILTER");

    public static final Resource COMBO_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/COMBO_CHART_VISUAL");

    public static final Resource CUSTOM_CONTENT_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/CUSTOM_CONTENT_VISUAL");

    /**
     * Import-mode individuals. DatasetImportModeEnum maps the labels direct_query and spice onto
     * this constant and the next.
     */
    public static final Resource DATASET_IMPORT_MODE_DIRECT_QUERY = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_IMPORT_MODE_DIRECT_QUERY");

    public static final Resource DATASET_IMPORT_MODE_SPICE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_IMPORT_MODE_SPICE");

    /**
     * Column data-type individuals. ParameterDeclarationTypeEnum uses the same four labels,
     * date_time, decimal, integer and string, for its own PARAMETER_DECLARATION_TYPE_ resources,
     * so a label identifies a term only together with its enum.
     */
    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME");

    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL");

    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER");

    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING");

    /**
     * Sub data-type individuals. The enum pairs this one with label fixed and the next with label
     * float_, underscore included.
     */
    public static final Resource DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED");

    public static final Resource DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT");

    /**
     * Start of the 29 data source type individuals, one per DataSourceTypeEnum constant. Each enum
     * label is the lowercase suffix after DATA_SOURCE_TYPE_; for example, DATA_SOURCE_TYPE_S3
     * pairs with label s3.
     */
    public static final Resource DATA_SOURCE_TYPE_ADOBE_ANALYTICS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ADOBE_ANALYTICS");

    public static final Resource DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH");

    public static final Resource DATA_SOURCE_TYPE_AMAZON_OPENSEARCH = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AMAZON_OPENSEARCH");

    public static final Resource DATA_SOURCE_TYPE_ATHENA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ATHENA");

    public static final Resource DATA_SOURCE_TYPE_AURORA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AURORA");

    public static final Resource DATA_SOURCE_TYPE_AURORA_POSTGRESQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AURORA_POSTGRESQL");

    public static final Resource DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS");

    public static final Resource DATA_SOURCE_TYPE_BIGQUERY = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_BIGQUERY");

    public static final Resource DATA_SOURCE_TYPE_DATABRICKS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_DATABRICKS");

    public static final Resource DATA_SOURCE_TYPE_EXASOL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_EXASOL");

    public static final Resource DATA_SOURCE_TYPE_GITHUB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_GITHUB");

    public static final Resource DATA_SOURCE_TYPE_JIRA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_JIRA");

    public static final Resource DATA_SOURCE_TYPE_MARIADB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_MARIADB");

    public static final Resource DATA_SOURCE_TYPE_MYSQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_MYSQL");

    public static final Resource DATA_SOURCE_TYPE_ORACLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ORACLE");

    public static final Resource DATA_SOURCE_TYPE_POSTGRESQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_POSTGRESQL");

    public static final Resource DATA_SOURCE_TYPE_PRESTO = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_PRESTO");

    public static final Resource DATA_SOURCE_TYPE_REDSHIFT = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_REDSHIFT");

    public static final Resource DATA_SOURCE_TYPE_S3 = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_S3");

    public static final Resource DATA_SOURCE_TYPE_SALESFORCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SALESFORCE");

    public static final Resource DATA_SOURCE_TYPE_SERVICENOW = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SERVICENOW");

    public static final Resource DATA_SOURCE_TYPE_SNOWFLAKE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SNOWFLAKE");

    public static final Resource DATA_SOURCE_TYPE_SPARK = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SPARK");

    public static final Resource DATA_SOURCE_TYPE_SQLSERVER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SQLSERVER");

    public static final Resource DATA_SOURCE_TYPE_STARBURST = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_STARBURST");

    public static final Resource DATA_SOURCE_TYPE_TERADATA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TERADATA");

    public static final Resource DATA_SOURCE_TYPE_TIMESTREAM = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TIMESTREAM");

    public static final Resource DATA_SOURCE_TYPE_TRINO = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TRINO");

    public static final Resource DATA_SOURCE_TYPE_TWITTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TWITTER");

    /**
     * Filter-group status individual. Here the category comes as a suffix rather than the
     * DATA_SOURCE_TYPE_ style prefix, and the enum label keeps the whole name in lowercase.
     */
    public static final Resource DISABLED_FILTER_GROUP_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/DISABLED_FILTER_GROUP_STATUS");

    public static final Resource EMPTY_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/EMPTY_VISUAL");

    public static final Resource ENABLED_FILTER_GROUP_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/ENABLED_FILTER_GROUP_STATUS");

    public static final Resource FILLED_MAP_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FILLED_MAP_VISUAL");

    /**
     * Folder sharing model individuals. Their enum labels are just account and namespace, with the
     * prefix dropped.
     */
    public static final Resource FOLDER_SHARING_MODEL_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_SHARING_MODEL_ACCOUNT");

    public static final Resource FOLDER_SHARING_MODEL_NAMESPACE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_SHARING_MODEL_NAMESPACE");

    /**
     * Folder type individuals, paired with the labels restricted and shared.
     */
    public static final Resource FOLDER_TYPE_RESTRICTED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_TYPE_RESTRICTED");

    public static final Resource FOLDER_TYPE_SHARED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_TYPE_SHARED");

    public static final Resource FUNNEL_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/FUNNEL_CHART_VISUAL");

    public static final Resource GAUGE_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/GAUGE_CHART_VISUAL");

    public static final Resource GEOSPATIAL_MAP_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/GEOSPATIAL_MAP_VISUAL");

    public static final Resource HEAT_MAP_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/HEAT_MAP_VISUAL");

    public static final Resource HISTOGRAM_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/HISTOGRAM_VISUAL");

    public static final Resource INSIGHT_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/INSIGHT_VISUAL");

    /**
     * Sheet content type individual. PAGINATED_SHEET_CONTENT_TYPE further down is the other member
     * of SheetContentTypeEnum.
     */
    public static final Resource INTERACTIVE_SHEET_CONTENT_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/INTERACTIVE_SHEET_CONTENT_TYPE");

    public static final Resource KPI_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/KPI_VISUAL");

    public static final Resource LINE_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/LINE_CHART_VISUAL");

    /**
     * Numeric filter individuals. These two and the other _FILTER terms are the seven values of
     * FilterEnum.
     */
    public static final Resource NUMERIC_EQUALITY_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/NUMERIC_EQUALITY_FILTER");

    public static final Resource NUMERIC_RANGE_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/NUMERIC_RANGE_FILTER");

    public static final Resource PAGINATED_SHEET_CONTENT_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PAGINATED_SHEET_CONTENT_TYPE");

    /**
     * Parameter declaration type individuals. This one pairs with label date_time, although the
     * constant name spells DATETIME without the underscore.
     */
    public static final Resource PARAMETER_DECLARATION_TYPE_DATETIME = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_DATETIME");

    public static final Resource PARAMETER_DECLARATION_TYPE_DECIMAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_DECIMAL");

    public static final Resource PARAMETER_DECLARATION_TYPE_INTEGER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_INTEGER");

    public static final Resource PARAMETER_DECLARATION_TYPE_STRING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_STRING");

    public static final Resource PIE_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PIE_CHART_VISUAL");

    public static final Resource PIVOT_TABLE_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/PIVOT_TABLE_VISUAL");

    /**
     * The seven resource status individuals. Their enum labels drop the
     * QUICKSIGHT_RESOURCE_STATUS_ prefix, so this one is creation_failed.
     */
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_DELETED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_DELETED");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS");

    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL");

    public static final Resource RADAR_CHART_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/RADAR_CHART_VISUAL");

    public static final Resource RELATIVE_DATES_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/RELATIVE_DATES_FILTER");

    public static final Resource SANKEY_DIAGRAM_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/SANKEY_DIAGRAM_VISUAL");

    public static final Resource SCATTER_PLOT_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/SCATTER_PLOT_VISUAL");

    /**
     * Pairs with CrossDatasetEnum.single_dataset. ALL_DATASETS near the top of this group is its
     * only sibling.
     */
    public static final Resource SINGLE_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/SINGLE_DATASET");

    public static final Resource TABLE_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/TABLE_VISUAL");

    public static final Resource TIME_EQUALITY_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/TIME_EQUALITY_FILTER");

    public static final Resource TIME_RANGE_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/TIME_RANGE_FILTER");

    public static final Resource TOP_BOTTOM_FILTER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/TOP_BOTTOM_FILTER");

    public static final Resource TREE_MAP_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/TREE_MAP_VISUAL");

    public static final Resource WATERFALL_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/WATERFALL_VISUAL");

    public static final Resource WORD_CLOUD_VISUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-quicksight/WORD_CLOUD_VISUAL");


    /**
     * Binds an IRI base and one output target, either a Jena Model or a TripleSink, and uses them
     * for every object it creates. The fields are final and set once, so a generator never
     * switches target. Each constructor leaves the other target null, and every generate method
     * picks its branch by testing model alone.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Target of objects created through the Model constructor. It is null when the generator
         * was built on a sink, and that null is what sends the generate methods to the sink
         * branch.
         */
        private final Model model;

        /**
         * Null when built on a Model. Otherwise it is passed to each Impl constructor in the sink
         * branch of the generate methods.
         */
        private final TripleSink sink;

        /**
         * Prefix handed to every mint and to coinIriFromHash. This class never reads or changes it
         * in any other way.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora goes through statefulGenerator. A literal
         * null as the first argument does not compile, because the Model and TripleSink
         * constructors then fit equally well.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Sink-backed constructor; it mirrors the Model one with the roles swapped, so exactly one
         * target field is set.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }


        /**
         * Leaves IRI creation wholly to the supplied mint, adding only iriBase. The result is
         * whatever the mint returns for that base and these parameters.
         */
        public String coinQuickSightAnalysisIri(QuickSightAnalysisIriParameters parameters, QuickSightAnalysisMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins the IRI through coinQuickSightAnalysisIri and wraps it in a QuickSightAnalysisImpl
         * bound to this generator's target. The coin call appears in both arms of the conditional,
         * but only the chosen arm runs, so the mint is asked once per call. The generator keeps no
         * reference to the object it returns.
         */
        public QuickSightAnalysis generateQuickSightAnalysis(QuickSightAnalysisIriParameters parameters, QuickSightAnalysisMint mint) {
            return model != null ?
                    new QuickSightAnalysisImpl(model, coinQuickSightAnalysisIri(parameters, mint)) :
                    new QuickSightAnalysisImpl(sink, coinQuickSightAnalysisIri(parameters, mint));
        }

        /**
         * Older form that builds the IRI through the inherited coinIriFromHash instead of a mint.
         * The literal quicksightAnalysis is passed both before and after context and subContext,
         * with resourceId last. Keep this order when editing, since these values are the only
         * input to the coined IRI. forRemoval = true makes the compiler warn every caller.
         */
        @Deprecated(forRemoval = true)
        public String coinQuickSightAnalysisIri(String context, String subContext, String resourceId) {
            return coinIriFromHash(iriBase, "quicksightAnalysis", context, subContext, "quicksightAnalysis", resourceId);
        }

        /**
         * Same branch-on-model logic as the mint overload, but it coins through the three-String
         * overload. Overload resolution picks this method whenever the call passes three Strings.
         */
        @Deprecated(forRemoval = true)
        public QuickSightAnalysis generateQuickSightAnalysis(String context, String subContext, String resourceId) {
            return model != null ?
                    new QuickSightAnalysisImpl(model, coinQuickSightAnalysisIri(context, subContext, resourceId)) :
                    new QuickSightAnalysisImpl(sink, coinQuickSightAnalysisIri(context, subContext, resourceId));
        }


        /**
         * Dashboard counterpart of the analysis coin method: the mint alone decides the IRI for
         * the given iriBase and parameters.
         */
        public String coinQuickSightDashboardIri(QuickSightDashboardIriParameters parameters, QuickSightDashboardMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a QuickSightDashboardImpl against model when it is non-null, and against sink
         * otherwise. The IRI is coined exactly once, inside whichever arm runs.
         */
        public QuickSightDashboard generateQuickSightDashboard(QuickSightDashboardIriParameters parameters, QuickSightDashboardMint mint) {
            return model != null ?
                    new QuickSightDashboardImpl(model, coinQuickSightDashboardIri(parameters, mint)) :
                    new QuickSightDashboardImpl(sink, coinQuickSightDashboardIri(parameters, mint));
        }

        /**
         * Passes quicksightDashboard in both kind positions. Across the deprecated coin methods,
         * this literal is the only argument that differs between resource kinds for equal context,
         * subContext and resourceId.
         */
        @Deprecated(forRemoval = true)
        public String coinQuickSightDashboardIri(String context, String subContext, String resourceId) {
            return coinIriFromHash(iriBase, "quicksightDashboard", context, subContext, "quicksightDashboard", resourceId);
        }

        /**
         * Deprecated dashboard generator; the three strings go unchanged to the deprecated coin
         * overload, so both produce the same IRI for the same input.
         */
        @Deprecated(forRemoval = true)
        public QuickSightDashboard generateQuickSightDashboard(String context, String subContext, String resourceId) {
            return model != null ?
                    new QuickSightDashboardImpl(model, coinQuickSightDashboardIri(context, subContext, resourceId)) :
                    new QuickSightDashboardImpl(sink, coinQuickSightDashboardIri(context, subContext, resourceId));
        }


        /**
         * Data source version of the mint-based coin; it ignores the generator's target and uses
         * only iriBase.
         */
        public String coinQuickSightDataSourceIri(QuickSightDataSourceIriParameters parameters, QuickSightDataSourceMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Creates a QuickSightDataSourceImpl on the generator's target. As with the other kinds,
         * the returned object is the only handle the caller gets.
         */
        public QuickSightDataSource generateQuickSightDataSource(QuickSightDataSourceIriParameters parameters, QuickSightDataSourceMint mint) {
            return model != null ?
                    new QuickSightDataSourceImpl(model, coinQuickSightDataSourceIri(parameters, mint)) :
                    new QuickSightDataSourceImpl(sink, coinQuickSightDataSourceIri(parameters, mint));
        }

        /**
         * Kind literal is quicksightDataSource. The dataset method below uses quicksightDataset,
         * which differs only by the ending, so copying one into the other would change which kind
         * string reaches coinIriFromHash.
         */
        @Deprecated(forRemoval = true)
        public String coinQuickSightDataSourceIri(String context, String subContext, String resourceId) {
            return coinIriFromHash(iriBase, "quicksightDataSource", context, subContext, "quicksightDataSource", resourceId);
        }

        /**
         * Deprecated data source generator with the same model-or-sink choice as the mint-based
         * overload.
         */
        @Deprecated(forRemoval = true)
        public QuickSightDataSource generateQuickSightDataSource(String context, String subContext, String resourceId) {
            return model != null ?
                    new QuickSightDataSourceImpl(model, coinQuickSightDataSourceIri(context, subContext, resourceId)) :
                    new QuickSightDataSourceImpl(sink, coinQuickSightDataSourceIri(context, subContext, resourceId));
        }


        /**
         * Dataset IRIs come from the mint; this method adds nothing but iriBase.
         */
        public String coinQuickSightDatasetIri(QuickSightDatasetIriParameters parameters, QuickSightDatasetMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Wraps the coined dataset IRI in a QuickSightDatasetImpl, choosing the Model arm whenever
         * model is non-null.
         */
        public QuickSightDataset generateQuickSightDataset(QuickSightDatasetIriParameters parameters, QuickSightDatasetMint mint) {
            return model != null ?
                    new QuickSightDatasetImpl(model, coinQuickSightDatasetIri(parameters, mint)) :
                    new QuickSightDatasetImpl(sink, coinQuickSightDatasetIri(parameters, mint));
        }

        /**
         * Deprecated dataset coin, passing the quicksightDataset literal twice around context and
         * subContext.
         */
        @Deprecated(forRemoval = true)
        public String coinQuickSightDatasetIri(String context, String subContext, String resourceId) {
            return coinIriFromHash(iriBase, "quicksightDataset", context, subContext, "quicksightDataset", resourceId);
        }

        /**
         * Deprecated dataset generator; it coins through the string overload above, so its IRIs
         * match that method's output for the same three strings.
         */
        @Deprecated(forRemoval = true)
        public QuickSightDataset generateQuickSightDataset(String context, String subContext, String resourceId) {
            return model != null ?
                    new QuickSightDatasetImpl(model, coinQuickSightDatasetIri(context, subContext, resourceId)) :
                    new QuickSightDatasetImpl(sink, coinQuickSightDatasetIri(context, subContext, resourceId));
        }


        /**
         * Folder counterpart of the mint-based coin methods.
         */
        public String coinQuickSightFolderIri(QuickSightFolderIriParameters parameters, QuickSightFolderMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Creates a QuickSightFolderImpl on the bound target. This is the last kind the generator
         * supports; a new kind needs its own coin and generate pair written in the same shape.
         */
        public QuickSightFolder generateQuickSightFolder(QuickSightFolderIriParameters parameters, QuickSightFolderMint mint) {
            return model != null ?
                    new QuickSightFolderImpl(model, coinQuickSightFolderIri(parameters, mint)) :
                    new QuickSightFolderImpl(sink, coinQuickSightFolderIri(parameters, mint));
        }

        /**
         * Deprecated folder coin, using quicksightFolder as both kind arguments.
         */
        @Deprecated(forRemoval = true)
        public String coinQuickSightFolderIri(String context, String subContext, String resourceId) {
            return coinIriFromHash(iriBase, "quicksightFolder", context, subContext, "quicksightFolder", resourceId);
        }

        /**
         * Deprecated folder generator, built like the four above, with the IRI coined once in the
         * chosen arm.
         */
        @Deprecated(forRemoval = true)
        public QuickSightFolder generateQuickSightFolder(String context, String subContext, String resourceId) {
            return model != null ?
                    new QuickSightFolderImpl(model, coinQuickSightFolderIri(context, subContext, resourceId)) :
                    new QuickSightFolderImpl(sink, coinQuickSightFolderIri(context, subContext, resourceId));
        }


    }


    /**
     * Two-valued enum that maps the labels all_datasets and single_dataset to their individuals,
     * with CrossDataset as the type. Like every enum here, it serves KosTermEnum through getTerm
     * and exposes its label through toString.
     */
    public static enum CrossDatasetEnum implements KosTermEnum {

        /** Applies to all datasets. */

        all_datasets("all_datasets", ALL_DATASETS),

        /** Applies to a single dataset. */

        single_dataset("single_dataset", SINGLE_DATASET);

        /**
         * Class term that this enum's individuals belong to. Being static, it is read as
         * CrossDatasetEnum.TYPE_TERM and not from a constant.
         */
        public static final Resource TYPE_TERM = CrossDataset;

        
        /**
         * Text that lookup matches and toString returns. lookup reads this field rather than
         * name(), so renaming a constant while keeping its label leaves lookup results unchanged.
         */
        private final String label;
        private final Resource term;

        /**
         * Each constant stores its label and its individual term once; neither can change
         * afterwards.
         */
        CrossDatasetEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual stored for this constant, for example ALL_DATASETS for
         * all_datasets.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label instead of relying on Enum.toString. Because lookup compares against
         * String.valueOf, passing a constant back into lookup finds that same constant through
         * this method.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * Linear search over all constants in declaration order, comparing each label with
         * String.valueOf(value). For example, lookup("single_dataset") returns single_dataset,
         * while lookup("SINGLE_DATASET") returns null because equals is case-sensitive.
         * lookup(null) compares against the string "null" and also returns null, so unknown input
         * never throws.
         */
        public static CrossDatasetEnum lookup(Object value) {
            return EnumSet.allOf(CrossDatasetEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Maps 29 lowercase labels to the DATA_SOURCE_TYPE_ individuals, one constant per individual,
     * in alphabetical order.
     */
    public static enum DataSourceTypeEnum implements KosTermEnum {

        /** The data source is Adobe Analytics. */

        adobe_analytics("adobe_analytics", DATA_SOURCE_TYPE_ADOBE_ANALYTICS),

        /** The data source is Amazon Elasticsearch Service. */

        amazon_elasticsearch("amazon_elasticsearch", DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH),

        /** The data source is Amazon OpenSearch Service. */

        amazon_opensearch("amazon_opensearch", DATA_SOURCE_TYPE_AMAZON_OPENSEARCH),

        /** The data source is Amazon Athena. */

        athena("athena", DATA_SOURCE_TYPE_ATHENA),

        /** The data source is Amazon Aurora. */

        aurora("aurora", DATA_SOURCE_TYPE_AURORA),

        /** The data source is Amazon Aurora PostgreSQL. */

        aurora_postgresql("aurora_postgresql", DATA_SOURCE_TYPE_AURORA_POSTGRESQL),

        /** The data source is AWS IoT Analytics. */

        aws_iot_analytics("aws_iot_analytics", DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS),

        /** The data source is Google BigQuery. */

        bigquery("bigquery", DATA_SOURCE_TYPE_BIGQUERY),

        /** The data source is Databricks. */

        databricks("databricks", DATA_SOURCE_TYPE_DATABRICKS),

        /** The data source is Exasol. */

        exasol("exasol", DATA_SOURCE_TYPE_EXASOL),

        /** The data source is GitHub. */

        github("github", DATA_SOURCE_TYPE_GITHUB),

        /** The data source is Jira. */

        jira("jira", DATA_SOURCE_TYPE_JIRA),

        /** The data source is MariaDB. */

        mariadb("mariadb", DATA_SOURCE_TYPE_MARIADB),

        /** The data source is MySQL. */

        mysql("mysql", DATA_SOURCE_TYPE_MYSQL),

        /** The data source is Oracle. */

        oracle("oracle", DATA_SOURCE_TYPE_ORACLE),

        /** The data source is PostgreSQL. */

        postgresql("postgresql", DATA_SOURCE_TYPE_POSTGRESQL),

        /** The data source is Presto. */

        presto("presto", DATA_SOURCE_TYPE_PRESTO),

        /** The data source is Amazon Redshift. */

        redshift("redshift", DATA_SOURCE_TYPE_REDSHIFT),

        /** The data source is Amazon S3. */

        s3("s3", DATA_SOURCE_TYPE_S3),

        /** The data source is Salesforce. */

        salesforce("salesforce", DATA_SOURCE_TYPE_SALESFORCE),

        /** The data source is ServiceNow. */

        servicenow("servicenow", DATA_SOURCE_TYPE_SERVICENOW),

        /** The data source is Snowflake. */

        snowflake("snowflake", DATA_SOURCE_TYPE_SNOWFLAKE),

        /** The data source is Spark. */

        spark("spark", DATA_SOURCE_TYPE_SPARK),

        /** The data source is Microsoft SQL Server. */

        sqlserver("sqlserver", DATA_SOURCE_TYPE_SQLSERVER),

        /** The data source is Starburst. */

        starburst("starburst", DATA_SOURCE_TYPE_STARBURST),

        /** The data source is Teradata. */

        teradata("teradata", DATA_SOURCE_TYPE_TERADATA),

        /** The data source is Amazon Timestream. */

        timestream("timestream", DATA_SOURCE_TYPE_TIMESTREAM),

        /** The data source is Trino. */

        trino("trino", DATA_SOURCE_TYPE_TRINO),

        /** The data source is Twitter. */

        twitter("twitter", DATA_SOURCE_TYPE_TWITTER);

        /**
         * Points to the DataSourceType class, so a caller holding any constant can also state the
         * class its term belongs to.
         */
        public static final Resource TYPE_TERM = DataSourceType;

        
        /**
         * The label always equals the constant's name here. Adding a constant whose label differs
         * would make lookup and name() disagree.
         */
        private final String label;
        private final Resource term;

        /**
         * Pairs the label with its term at class initialization. The terms are outer static
         * fields, so the outer class is already initialized when this runs.
         */
        DataSourceTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives the individual resource, for example DATA_SOURCE_TYPE_REDSHIFT for redshift.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label form, which lookup accepts back unchanged.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * Each call allocates a new EnumSet and scans up to 29 labels; no result is cached. For
         * example, lookup("s3") matches the 19th constant, and lookup("S3") returns null.
         */
        public static DataSourceTypeEnum lookup(Object value) {
            return EnumSet.allOf(DataSourceTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Two import modes, direct_query and spice, each paired with its DATASET_IMPORT_MODE_
     * individual.
     */
    public static enum DatasetImportModeEnum implements KosTermEnum {

        /** The data is queried directly from the data source. */

        direct_query("direct_query", DATASET_IMPORT_MODE_DIRECT_QUERY),

        /** The data is imported into SPICE. */

        spice("spice", DATASET_IMPORT_MODE_SPICE);

        /**
         * DatasetImportMode class, shared by both constants' terms.
         */
        public static final Resource TYPE_TERM = DatasetImportMode;

        
        /**
         * The labels direct_query and spice are also the constant names.
         */
        private final String label;
        private final Resource term;

        /**
         * Stores the label and term fixed at declaration.
         */
        DatasetImportModeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives DATASET_IMPORT_MODE_SPICE for spice and DATASET_IMPORT_MODE_DIRECT_QUERY for
         * direct_query.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, so String.valueOf on a constant yields text that lookup matches.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * Matches the exact label, so "SPICE" in upper case returns null while "spice" returns
         * spice. Any non-String value is turned into text first through its own toString.
         */
        public static DatasetImportModeEnum lookup(Object value) {
            return EnumSet.allOf(DatasetImportModeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Column data types. Its four labels repeat in ParameterDeclarationTypeEnum but map to
     * different terms, so resolve each label through the enum that belongs to the property being
     * filled.
     */
    public static enum DatasetOutputColumnDataTypeEnum implements KosTermEnum {

        /** Date-time column data type. */

        date_time("date_time", DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME),

        /** Decimal column data type. */

        decimal("decimal", DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL),

        /** Integer column data type. */

        integer("integer", DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER),

        /** String column data type. */

        string("string", DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING);

        /**
         * DatasetOutputColumnDataType, which is not the class used by the parameter declaration
         * enum.
         */
        public static final Resource TYPE_TERM = DatasetOutputColumnDataType;

        
        /**
         * Label compared by lookup. For date_time it carries an underscore that the DATETIME term
         * name lacks.
         */
        private final String label;
        private final Resource term;

        /**
         * Binds each label to its DATASET_OUTPUT_COLUMN_DATA_TYPE_ individual.
         */
        DatasetOutputColumnDataTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns this enum's individual. For integer that is
         * DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER, not the parameter declaration term.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text, identical for constants with the same name in ParameterDeclarationTypeEnum.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("integer") here returns the column data type integer, whereas
         * ParameterDeclarationTypeEnum.lookup("integer") returns a different constant with a
         * different term.
         */
        public static DatasetOutputColumnDataTypeEnum lookup(Object value) {
            return EnumSet.allOf(DatasetOutputColumnDataTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Two sub data types, fixed and float_. The underscore lets the second constant avoid the
     * float keyword, and its label keeps that underscore.
     */
    public static enum DatasetOutputColumnSubDataTypeEnum implements KosTermEnum {

        /** Fixed column sub data type. */

        fixed("fixed", DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED),

        /** Float column sub data type. */

        float_("float_", DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT);

        /**
         * DatasetOutputColumnSubDataType class for both constants.
         */
        public static final Resource TYPE_TERM = DatasetOutputColumnSubDataType;

        
        /**
         * The label for the second constant is float_, not float, which matters for lookup.
         */
        private final String label;
        private final Resource term;

        /**
         * Pairs fixed and float_ with their DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_ terms.
         */
        DatasetOutputColumnSubDataTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT for float_, whose term name has no
         * underscore.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, so float_.toString() gives "float_".
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("float") returns null; only "float_" finds float_. A numeric argument such as
         * 1.5f becomes "1.5" and matches nothing.
         */
        public static DatasetOutputColumnSubDataTypeEnum lookup(Object value) {
            return EnumSet.allOf(DatasetOutputColumnSubDataTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Seven filter kinds, each pairing a label ending in _filter with the matching _FILTER
     * individual.
     */
    public static enum FilterEnum implements KosTermEnum {

        /** A filter on category values. */

        category_filter("category_filter", CATEGORY_FILTER),

        /** A filter on numeric equality. */

        numeric_equality_filter("numeric_equality_filter", NUMERIC_EQUALITY_FILTER),

        /** A filter on a numeric range. */

        numeric_range_filter("numeric_range_filter", NUMERIC_RANGE_FILTER),

        /** A filter on dates relative to a date or time. */

        relative_dates_filter("relative_dates_filter", RELATIVE_DATES_FILTER),

        /** A filter on time equality. */

        time_equality_filter("time_equality_filter", TIME_EQUALITY_FILTER),

        /** A filter on a time range. */

        time_range_filter("time_range_filter", TIME_RANGE_FILTER),

        /** A filter on the top or bottom values. */

        top_bottom_filter("top_bottom_filter", TOP_BOTTOM_FILTER);

        /**
         * Filter class term, shared with the outer Filter constant.
         */
        public static final Resource TYPE_TERM = Filter;

        
        /**
         * Full lowercase name, so category_filter rather than category is what lookup expects.
         */
        private final String label;
        private final Resource term;

        /**
         * Fixes each filter constant's label and term at declaration.
         */
        FilterEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives the individual, for example TOP_BOTTOM_FILTER for top_bottom_filter.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text used by lookup and by any String.valueOf on a constant.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("category") returns null because the label is the full category_filter;
         * lookup("category_filter") returns category_filter.
         */
        public static FilterEnum lookup(Object value) {
            return EnumSet.allOf(FilterEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Two filter-group states, each label keeping the _filter_group_status suffix.
     */
    public static enum FilterGroupStatusEnum implements KosTermEnum {

        /** A status that disables a filter group. */

        disabled_filter_group_status("disabled_filter_group_status", DISABLED_FILTER_GROUP_STATUS),

        /** A status that enables a filter group. */

        enabled_filter_group_status("enabled_filter_group_status", ENABLED_FILTER_GROUP_STATUS);

        /**
         * FilterGroupStatus class for both states.
         */
        public static final Resource TYPE_TERM = FilterGroupStatus;

        
        /**
         * The whole term name in lowercase, for example enabled_filter_group_status.
         */
        private final String label;
        private final Resource term;

        /**
         * Binds each status label to its individual.
         */
        FilterGroupStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns ENABLED_FILTER_GROUP_STATUS or DISABLED_FILTER_GROUP_STATUS.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text, the input form lookup accepts.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("enabled") returns null; only the full label enabled_filter_group_status matches.
         */
        public static FilterGroupStatusEnum lookup(Object value) {
            return EnumSet.allOf(FilterGroupStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Folder sharing scopes, account and namespace, paired with the FOLDER_SHARING_MODEL_
     * individuals.
     */
    public static enum FolderSharingModelEnum implements KosTermEnum {

        /** The folder is shared across the account. */

        account("account", FOLDER_SHARING_MODEL_ACCOUNT),

        /** The folder is shared within its namespace. */

        namespace("namespace", FOLDER_SHARING_MODEL_NAMESPACE);

        /**
         * FolderSharingModel class, distinct from the FolderType class used by FolderTypeEnum.
         */
        public static final Resource TYPE_TERM = FolderSharingModel;

        
        /**
         * Short label with the prefix dropped, for example account.
         */
        private final String label;
        private final Resource term;

        /**
         * Stores the short label with its prefixed term.
         */
        FolderSharingModelEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives FOLDER_SHARING_MODEL_ACCOUNT for account and FOLDER_SHARING_MODEL_NAMESPACE for
         * namespace.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the short label.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("namespace") returns namespace, and lookup("FOLDER_SHARING_MODEL_NAMESPACE")
         * returns null because only short labels are stored.
         */
        public static FolderSharingModelEnum lookup(Object value) {
            return EnumSet.allOf(FolderSharingModelEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Folder types, restricted and shared, paired with the FOLDER_TYPE_ individuals.
     */
    public static enum FolderTypeEnum implements KosTermEnum {

        /** A restricted folder. */

        restricted("restricted", FOLDER_TYPE_RESTRICTED),

        /** A shared folder. */

        shared("shared", FOLDER_TYPE_SHARED);

        /**
         * FolderType class for both folder types.
         */
        public static final Resource TYPE_TERM = FolderType;

        
        /**
         * Short label, restricted or shared.
         */
        private final String label;
        private final Resource term;

        /**
         * Binds each folder type label to its term.
         */
        FolderTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns FOLDER_TYPE_RESTRICTED or FOLDER_TYPE_SHARED.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Short label text.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * The labels do not overlap with FolderSharingModelEnum, so lookup("account") here returns
         * null.
         */
        public static FolderTypeEnum lookup(Object value) {
            return EnumSet.allOf(FolderTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Parameter declaration types. They share labels with the column data-type enum but point at
     * the PARAMETER_DECLARATION_TYPE_ individuals.
     */
    public static enum ParameterDeclarationTypeEnum implements KosTermEnum {

        /** A parameter declaration for the date-time data type. */

        date_time("date_time", PARAMETER_DECLARATION_TYPE_DATETIME),

        /** A parameter declaration for the decimal data type. */

        decimal("decimal", PARAMETER_DECLARATION_TYPE_DECIMAL),

        /** A parameter declaration for the integer data type. */

        integer("integer", PARAMETER_DECLARATION_TYPE_INTEGER),

        /** A parameter declaration for the string data type. */

        string("string", PARAMETER_DECLARATION_TYPE_STRING);

        /**
         * ParameterDeclarationType class, which keeps these terms apart from the column data
         * types.
         */
        public static final Resource TYPE_TERM = ParameterDeclarationType;

        
        /**
         * One of date_time, decimal, integer or string.
         */
        private final String label;
        private final Resource term;

        /**
         * Pairs each label with its PARAMETER_DECLARATION_TYPE_ term.
         */
        ParameterDeclarationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For date_time this returns PARAMETER_DECLARATION_TYPE_DATETIME.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text, the same as in DatasetOutputColumnDataTypeEnum.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup on a DatasetOutputColumnDataTypeEnum constant also succeeds, since String.valueOf
         * yields a shared label such as "decimal" and this enum's decimal is returned.
         */
        public static ParameterDeclarationTypeEnum lookup(Object value) {
            return EnumSet.allOf(ParameterDeclarationTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Seven lifecycle states: creation and update each have failed, in_progress and successful,
     * plus deleted.
     */
    public static enum QuickSightResourceStatusEnum implements KosTermEnum {

        /** The creation of the item failed. */

        creation_failed("creation_failed", QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED),

        /** The creation of the item is in progress. */

        creation_in_progress("creation_in_progress", QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS),

        /** The item was created successfully. */

        creation_successful("creation_successful", QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL),

        /** The item has been deleted. */

        deleted("deleted", QUICKSIGHT_RESOURCE_STATUS_DELETED),

        /** The update of the item failed. */

        update_failed("update_failed", QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED),

        /** The update of the item is in progress. */

        update_in_progress("update_in_progress", QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS),

        /** The item was updated successfully. */

        update_successful("update_successful", QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL);

        /**
         * QuickSightResourceStatus class for all seven states.
         */
        public static final Resource TYPE_TERM = QuickSightResourceStatus;

        
        /**
         * The lowercase label without the QUICKSIGHT_RESOURCE_STATUS_ prefix.
         */
        private final String label;
        private final Resource term;

        /**
         * Binds each state label to its prefixed individual.
         */
        QuickSightResourceStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns, for example, QUICKSIGHT_RESOURCE_STATUS_DELETED for deleted.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Short state label.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("DELETED") returns null and lookup("deleted") returns deleted. A value in any
         * other casing must be lowercased before it can match.
         */
        public static QuickSightResourceStatusEnum lookup(Object value) {
            return EnumSet.allOf(QuickSightResourceStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Two sheet content types, interactive and paginated, with full lowercase labels.
     */
    public static enum SheetContentTypeEnum implements KosTermEnum {

        /** The sheet content is interactive. */

        interactive_sheet_content_type("interactive_sheet_content_type", INTERACTIVE_SHEET_CONTENT_TYPE),

        /** The sheet content is paginated. */

        paginated_sheet_content_type("paginated_sheet_content_type", PAGINATED_SHEET_CONTENT_TYPE);

        /**
         * SheetContentType class for both constants.
         */
        public static final Resource TYPE_TERM = SheetContentType;

        
        /**
         * Full label including the _sheet_content_type suffix.
         */
        private final String label;
        private final Resource term;

        /**
         * Pairs each content-type label with its term.
         */
        SheetContentTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns INTERACTIVE_SHEET_CONTENT_TYPE or PAGINATED_SHEET_CONTENT_TYPE.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text with the suffix kept.
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * lookup("interactive") returns null; only "interactive_sheet_content_type" matches.
         */
        public static SheetContentTypeEnum lookup(Object value) {
            return EnumSet.allOf(SheetContentTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Twenty-three visual kinds, each label ending in _visual. KPI_visual keeps an upper-case
     * prefix, unlike every other label here.
     */
    public static enum SheetVisualEnum implements KosTermEnum {

        /** A bar chart. */

        bar_chart_visual("bar_chart_visual", BAR_CHART_VISUAL),

        /** A box plot. */

        box_plot_visual("box_plot_visual", BOX_PLOT_VISUAL),

        /** A combo chart. */

        combo_chart_visual("combo_chart_visual", COMBO_CHART_VISUAL),

        /** A visual that contains custom content. */

        custom_content_visual("custom_content_visual", CUSTOM_CONTENT_VISUAL),

        /** An empty visual. */

        empty_visual("empty_visual", EMPTY_VISUAL),

        /** A filled map. */

        filled_map_visual("filled_map_visual", FILLED_MAP_VISUAL),

        /** A funnel chart. */

        funnel_chart_visual("funnel_chart_visual", FUNNEL_CHART_VISUAL),

        /** A gauge chart. */

        gauge_chart_visual("gauge_chart_visual", GAUGE_CHART_VISUAL),

        /** A geospatial map. */

        geospatial_map_visual("geospatial_map_visual", GEOSPATIAL_MAP_VISUAL),

        /** A heat map. */

        heat_map_visual("heat_map_visual", HEAT_MAP_VISUAL),

        /** A histogram. */

        histogram_visual("histogram_visual", HISTOGRAM_VISUAL),

        /** An insights visual. */

        insight_visual("insight_visual", INSIGHT_VISUAL),

        /** A key performance indicator (KPI). */

        KPI_visual("KPI_visual", KPI_VISUAL),

        /** A line chart. */

        line_chart_visual("line_chart_visual", LINE_CHART_VISUAL),

        /** A pie chart. */

        pie_chart_visual("pie_chart_visual", PIE_CHART_VISUAL),

        /** A pivot table. */

        pivot_table_visual("pivot_table_visual", PIVOT_TABLE_VISUAL),

        /** A radar chart visual. */

        radar_chart_visual("radar_chart_visual", RADAR_CHART_VISUAL),

        /** A sankey diagram. */

        sankey_diagram_visual("sankey_diagram_visual", SANKEY_DIAGRAM_VISUAL),

        /** A scatter plot. */

        scatter_plot_visual("scatter_plot_visual", SCATTER_PLOT_VISUAL),

        /** A table visual. */

        table_visual("table_visual", TABLE_VISUAL),

        /** A tree map. */

        tree_map_visual("tree_map_visual", TREE_MAP_VISUAL),

        /** A waterfall chart. */

        waterfall_visual("waterfall_visual", WATERFALL_VISUAL),

        /** A word cloud. */

        word_cloud_visual("word_cloud_visual", WORD_CLOUD_VISUAL);

        /**
         * SheetVisual class for all visual individuals.
         */
        public static final Resource TYPE_TERM = SheetVisual;

        
        /**
         * Label as declared, including the mixed case of KPI_visual.
         */
        private final String label;
        private final Resource term;

        /**
         * Binds each visual label to its _VISUAL individual.
         */
        SheetVisualEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual, for example WORD_CLOUD_VISUAL for word_cloud_visual.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Label text, so KPI_visual.toString() gives "KPI_visual".
         */
        @Override
        public String toString() {
            return label;
        }
        
        /**
         * Matching is case-sensitive, so lookup("kpi_visual") returns null while
         * lookup("KPI_visual") finds KPI_visual. With 23 constants, a miss scans every label
         * before returning null.
         */
        public static SheetVisualEnum lookup(Object value) {
            return EnumSet.allOf(SheetVisualEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
        
    }


    /**
     * Entry point for a Model-backed generator. Overloads are chosen by the argument's static
     * type, so a bare null for the first argument fails to compile as ambiguous.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Entry point for a sink-backed generator. Every object it later generates is built with this
     * sink and not with a Model.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }
}
