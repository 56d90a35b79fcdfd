/*
 * Declares the kos-servicenow vocabulary as Jena terms and creates typed ServiceNow resources with
 * it. Class and property terms are Resource and Property constants built from literal IRIs and
 * tied to no model. The fixed individuals are grouped into six label-keyed enums, and each enum
 * points back to its class term through TYPE_TERM. StatefulGenerator, which code outside this
 * package gets only from the two statefulGenerator factories, binds one iriBase to either a Jena
 * Model or a TripleSink. Each generate method first coins an IRI, then wraps it in the matching
 * Impl bound to that target. Every type has a parameters-and-mint path and a hash-based String
 * path marked for removal.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.servicenow.AnalyticsCategory;
import org.garvora.servicenow.AnalyticsCategoryImpl;
import org.garvora.servicenow.AnalyticsCategoryIriParameters;
import org.garvora.servicenow.AnalyticsCategoryMint;
import org.garvora.servicenow.ApplicationScope;
import org.garvora.servicenow.ApplicationScopeImpl;
import org.garvora.servicenow.ApplicationScopeIriParameters;
import org.garvora.servicenow.ApplicationScopeMint;
import org.garvora.servicenow.DataFabricField;
import org.garvora.servicenow.DataFabricFieldImpl;
import org.garvora.servicenow.DataFabricFieldIriParameters;
import org.garvora.servicenow.DataFabricFieldMint;
import org.garvora.servicenow.DataFabricTable;
import org.garvora.servicenow.DataFabricTableImpl;
import org.garvora.servicenow.DataFabricTableIriParameters;
import org.garvora.servicenow.DataFabricTableMint;
import org.garvora.servicenow.DataInterface;
import org.garvora.servicenow.DataInterfaceImpl;
import org.garvora.servicenow.DataInterfaceIriParameters;
import org.garvora.servicenow.DataInterfaceMint;
import org.garvora.servicenow.DataProduct;
import org.garvora.servicenow.DataProductImpl;
import org.garvora.servicenow.DataProductIriParameters;
import org.garvora.servicenow.DataProductMint;
import org.garvora.servicenow.Field;
import org.garvora.servicenow.FieldImpl;
import org.garvora.servicenow.FieldIriParameters;
import org.garvora.servicenow.FieldMint;
import org.garvora.servicenow.IndicatorSource;
import org.garvora.servicenow.IndicatorSourceImpl;
import org.garvora.servicenow.IndicatorSourceIriParameters;
import org.garvora.servicenow.IndicatorSourceMint;
import org.garvora.servicenow.PlatformAnalyticsBreakdown;
import org.garvora.servicenow.PlatformAnalyticsBreakdownImpl;
import org.garvora.servicenow.PlatformAnalyticsBreakdownIriParameters;
import org.garvora.servicenow.PlatformAnalyticsBreakdownMint;
import org.garvora.servicenow.PlatformAnalyticsBreakdownSource;
import org.garvora.servicenow.PlatformAnalyticsBreakdownSourceImpl;
import org.garvora.servicenow.PlatformAnalyticsBreakdownSourceIriParameters;
import org.garvora.servicenow.PlatformAnalyticsBreakdownSourceMint;
import org.garvora.servicenow.PlatformAnalyticsDashboard;
import org.garvora.servicenow.PlatformAnalyticsDashboardImpl;
import org.garvora.servicenow.PlatformAnalyticsDashboardIriParameters;
import org.garvora.servicenow.PlatformAnalyticsDashboardMint;
import org.garvora.servicenow.PlatformAnalyticsDashboardTab;
import org.garvora.servicenow.PlatformAnalyticsDashboardTabImpl;
import org.garvora.servicenow.PlatformAnalyticsDashboardTabIriParameters;
import org.garvora.servicenow.PlatformAnalyticsDashboardTabMint;
import org.garvora.servicenow.PlatformAnalyticsDataCollectionJob;
import org.garvora.servicenow.PlatformAnalyticsDataCollectionJobImpl;
import org.garvora.servicenow.PlatformAnalyticsDataCollectionJobIriParameters;
import org.garvora.servicenow.PlatformAnalyticsDataCollectionJobMint;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotIndicator;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotIndicatorImpl;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotIndicatorIriParameters;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotIndicatorMint;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotSource;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotSourceImpl;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotSourceIriParameters;
import org.garvora.servicenow.PlatformAnalyticsDataSnapshotSourceMint;
import org.garvora.servicenow.PlatformAnalyticsIndicator;
import org.garvora.servicenow.PlatformAnalyticsIndicatorImpl;
import org.garvora.servicenow.PlatformAnalyticsIndicatorIriParameters;
import org.garvora.servicenow.PlatformAnalyticsIndicatorMint;
import org.garvora.servicenow.PlatformAnalyticsVisualization;
import org.garvora.servicenow.PlatformAnalyticsVisualizationImpl;
import org.garvora.servicenow.PlatformAnalyticsVisualizationIriParameters;
import org.garvora.servicenow.PlatformAnalyticsVisualizationMint;
import org.garvora.servicenow.SystemApp;
import org.garvora.servicenow.SystemAppImpl;
import org.garvora.servicenow.SystemAppIriParameters;
import org.garvora.servicenow.SystemAppMint;
import org.garvora.servicenow.Table;
import org.garvora.servicenow.TableImpl;
import org.garvora.servicenow.TableIriParameters;
import org.garvora.servicenow.TableMint;
import org.garvora.servicenow.VaultDataClassification;
import org.garvora.servicenow.VaultDataClassificationAssignment;
import org.garvora.servicenow.VaultDataClassificationAssignmentImpl;
import org.garvora.servicenow.VaultDataClassificationAssignmentIriParameters;
import org.garvora.servicenow.VaultDataClassificationAssignmentMint;
import org.garvora.servicenow.VaultDataClassificationImpl;
import org.garvora.servicenow.VaultDataClassificationIriParameters;
import org.garvora.servicenow.VaultDataClassificationMint;
import org.garvora.servicenow.View;
import org.garvora.servicenow.ViewImpl;
import org.garvora.servicenow.ViewIriParameters;
import org.garvora.servicenow.ViewMint;
import org.garvora.servicenow.ViewTableMapping;
import org.garvora.servicenow.ViewTableMappingImpl;
import org.garvora.servicenow.ViewTableMappingIriParameters;
import org.garvora.servicenow.ViewTableMappingMint;
import org.garvora.sink.TripleSink;

/**
* List of terms defined in the kos-servicenow namespace.
*/
public class ServiceNowKosTerms {
  /**
   * Every term IRI below starts with this namespace, but each one spells the full IRI out as a
   * literal instead of concatenating NS. Editing NS alone therefore renames no term, and the two
   * would drift apart. The value also equals the kos-servicenow entry of CANONICAL_NS_MAP.
   */
  public static final String NS = "https://open-kos.org/ext/kos-servicenow/";

  /**
   * Prefix-to-namespace table, with kos-servicenow mapped to the same IRI as NS. Guava's
   * ImmutableMap iterates in insertion order. Its builder throws IllegalArgumentException from
   * build() on a repeated key, so adding a prefix that already exists fails class initialisation
   * instead of overwriting the old entry. Callers get an unmodifiable map, and put on it throws.
   */
  public static final Map<String, String> CANONICAL_NS_MAP =
    ImmutableMap.<String,String>builder()
      .put("kos-codegen", "https://open-kos.org/codegen/")
      .put("owl", "http://www.w3.org/2002/07/owl#")
      .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
      .put("xml", "http://www.w3.org/XML/1998/namespace")
      .put("xsd", "http://www.w3.org/2001/XMLSchema#")
      .put("kos-servicenow", "https://open-kos.org/ext/kos-servicenow/")
      .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
      .put("kos-sdc", "https://open-kos.org/ext/kos-sensitive-data-classification/")
      .put("prov", "http://www.w3.org/ns/prov#")
      .put("kos", "https://open-kos.org/schema/")
      .build();

  /**
   * Class terms, sorted by local name. ResourceFactory makes resources attached to no Model, so
   * one constant can be used with any model and compares equal to any resource with the same IRI.
   * BreakdownType, CollectScope, CollectionFrequency, IndicatorType, RunType and UIGeneration
   * become TYPE_TERM of the enums below. Some classes, such as ServiceNowInstance,
   * VersionedPackage or ScopedResource, have no generate method in StatefulGenerator.
   */
  public static final Resource AnalyticsCategory = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/AnalyticsCategory");
  public static final Resource ApplicationScope = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/ApplicationScope");
  public static final Resource BreakdownType = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/BreakdownType");
  public static final Resource CollectScope = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/CollectScope");
  public static final Resource CollectionFrequency = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/CollectionFrequency");
  public static final Resource DataFabricField = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/DataFabricField");
  public static final Resource DataFabricResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/DataFabricResource");
  public static final Resource DataFabricTable = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/DataFabricTable");
  public static final Resource DataInterface = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/DataInterface");
  public static final Resource DataProduct = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/DataProduct");
  public static final Resource Field = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/Field");
  public static final Resource IndicatorSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/IndicatorSource");
  public static final Resource IndicatorType = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/IndicatorType");
  public static final Resource PlatformAnalyticsBreakdown = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsBreakdown");
  public static final Resource PlatformAnalyticsBreakdownSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsBreakdownSource");
  public static final Resource PlatformAnalyticsDashboard = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsDashboard");
  public static final Resource PlatformAnalyticsDashboardTab = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsDashboardTab");
  public static final Resource PlatformAnalyticsDataCollectionJob = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsDataCollectionJob");
  public static final Resource PlatformAnalyticsDataSnapshotIndicator = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsDataSnapshotIndicator");
  public static final Resource PlatformAnalyticsDataSnapshotSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsDataSnapshotSource");
  public static final Resource PlatformAnalyticsIndicator = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsIndicator");
  public static final Resource PlatformAnalyticsVisualResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsVisualResource");
  public static final Resource PlatformAnalyticsVisualization = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/PlatformAnalyticsVisualization");
  public static final Resource RunType = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RunType");
  public static final Resource ScopedResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/ScopedResource");
  public static final Resource ServiceNowInstance = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/ServiceNowInstance");
  public static final Resource ServiceNowResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/ServiceNowResource");
  public static final Resource SystemApp = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/SystemApp");
  public static final Resource Table = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/Table");
  public static final Resource UIGeneration = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/UIGeneration");
  public static final Resource VaultDataClassification = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/VaultDataClassification");
  public static final Resource VaultDataClassificationAssignment = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/VaultDataClassificationAssignment");
  public static final Resource VersionedPackage = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/VersionedPackage");
  public static final Resource View = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/View");
  public static final Resource ViewTableMapping = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/ViewTableMapping");

  /**
   * Property terms in two alphabetical runs: this one from appliesVaultDataClassification to
   * virtualizesDataFrom, and a second from active to whereClause. Both runs use the same Jena
   * Property type, so nothing in Java tells them apart, and a new term can go in either run
   * without the compiler noticing. As with the class terms, every literal repeats the namespace in
   * full.
   */
  public static final Property appliesVaultDataClassification = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/appliesVaultDataClassification");
  public static final Property calculatesValuesFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/calculatesValuesFrom");
  public static final Property collectsIndicator = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/collectsIndicator");
  public static final Property containsTab = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/containsTab");
  public static final Property derivesElementsFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/derivesElementsFrom");
  public static final Property drawsElementsFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/drawsElementsFrom");
  public static final Property embedsVisualization = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/embedsVisualization");
  public static final Property extendsTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/extendsTable");
  public static final Property grantedTo = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/grantedTo");
  public static final Property hasAnalyticsCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasAnalyticsCategory");
  public static final Property hasBreakdownType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasBreakdownType");
  public static final Property hasCollectScope = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasCollectScope");
  public static final Property hasDataContent = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasDataContent");
  public static final Property hasField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasField");
  public static final Property hasFrequency = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasFrequency");
  public static final Property hasIndicatorType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasIndicatorType");
  public static final Property hasInheritedField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasInheritedField");
  public static final Property hasRunType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasRunType");
  public static final Property hasScopedResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasScopedResource");
  public static final Property hasUIGeneration = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasUIGeneration");
  public static final Property hasVaultDataClassification = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasVaultDataClassification");
  public static final Property hasVaultDataClassificationAssignment = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasVaultDataClassificationAssignment");
  public static final Property hasViewTableMapping = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/hasViewTableMapping");
  public static final Property isBackedByDataSnapshotSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/isBackedByDataSnapshotSource");
  public static final Property mapsToTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/mapsToTable");
  public static final Property models = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/models");
  public static final Property referencesField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/referencesField");
  public static final Property requestedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/requestedBy");
  public static final Property segmentedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/segmentedBy");
  public static final Property selectsDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/selectsDataFrom");
  public static final Property usesIndicator = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/usesIndicator");
  public static final Property virtualizesDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/virtualizesDataFrom");
  /**
   * Start of the second alphabetical run of properties. Keep new entries sorted within the run
   * they belong to, because the two runs are not merged into one order.
   */
  public static final Property active = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/active");
  public static final Property appName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/appName");
  public static final Property certified = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/certified");
  public static final Property classificationDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/classificationDescription");
  public static final Property classificationName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/classificationName");
  public static final Property columnLabel = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/columnLabel");
  public static final Property conditions = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/conditions");
  public static final Property dataProductCreatedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductCreatedBy");
  public static final Property dataProductCreatedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductCreatedOn");
  public static final Property dataProductDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductDescription");
  public static final Property dataProductName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductName");
  public static final Property dataProductState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductState");
  public static final Property dataProductTags = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductTags");
  public static final Property dataProductUpdatedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dataProductUpdatedOn");
  public static final Property dimensions = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/dimensions");
  public static final Property factsField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/factsField");
  public static final Property factsTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/factsTable");
  public static final Property fieldName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/fieldName");
  public static final Property formula = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/formula");
  public static final Property internalType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/internalType");
  public static final Property isDataCollectionEnabled = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/isDataCollectionEnabled");
  public static final Property isExtendable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/isExtendable");
  public static final Property isLeftJoin = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/isLeftJoin");
  public static final Property isPrimary = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/isPrimary");
  public static final Property mandatory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/mandatory");
  public static final Property mappingOrder = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/mappingOrder");
  public static final Property maxLength = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/maxLength");
  public static final Property referenceTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/referenceTable");
  public static final Property retentionDays = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/retentionDays");
  public static final Property runTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/runTime");
  public static final Property scopeIdentifier = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/scopeIdentifier");
  public static final Property scopeName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/scopeName");
  public static final Property shortDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/shortDescription");
  public static final Property sourceTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/sourceTable");
  public static final Property sqlType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/sqlType");
  public static final Property sysUpdatedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/sysUpdatedOn");
  public static final Property tableName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/tableName");
  public static final Property unit = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/unit");
  public static final Property variablePrefix = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/variablePrefix");
  public static final Property vendor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/vendor");
  public static final Property version = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/version");
  public static final Property viewDefinition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/viewDefinition");
  public static final Property visibleIn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/visibleIn");
  public static final Property whereClause = ResourceFactory.createProperty("https://open-kos.org/ext/kos-servicenow/whereClause");

  /**
   * Individuals that act as enum values; each one is referenced by exactly one enum constant
   * below. Their local names do not always spell the enum label. COLLECT_SCOPE_BOTH backs
   * Both_Scores_and_Text_Index, and RUN_TYPE_DAY_WEEK_MONTH_YEAR backs
   * Day_in_Week_in_Month_in_Year, so neither name can be derived from the other by a string rule.
   */
  public static final Resource BREAKDOWN_TYPE_AUTOMATED = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/BREAKDOWN_TYPE_AUTOMATED");
  public static final Resource BREAKDOWN_TYPE_EXTERNAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/BREAKDOWN_TYPE_EXTERNAL");
  public static final Resource BREAKDOWN_TYPE_MANUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/BREAKDOWN_TYPE_MANUAL");
  /**
   * The 4 and 6 after the prefix are why the matching enum constants, _4_Weeks and _6_Months,
   * begin with an underscore: a Java identifier cannot start with a digit.
   */
  public static final Resource COLLECTION_FREQUENCY_4_WEEKS = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_4_WEEKS");
  public static final Resource COLLECTION_FREQUENCY_6_MONTHS = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_6_MONTHS");
  public static final Resource COLLECTION_FREQUENCY_BI_MONTHLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_BI_MONTHLY");
  public static final Resource COLLECTION_FREQUENCY_BI_WEEKLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_BI_WEEKLY");
  public static final Resource COLLECTION_FREQUENCY_DAILY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_DAILY");
  public static final Resource COLLECTION_FREQUENCY_FISCAL_QUARTERLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_FISCAL_QUARTERLY");
  public static final Resource COLLECTION_FREQUENCY_FISCAL_YEARLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_FISCAL_YEARLY");
  public static final Resource COLLECTION_FREQUENCY_MONTHLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_MONTHLY");
  public static final Resource COLLECTION_FREQUENCY_QUARTERLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_QUARTERLY");
  public static final Resource COLLECTION_FREQUENCY_WEEKLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_WEEKLY");
  public static final Resource COLLECTION_FREQUENCY_YEARLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECTION_FREQUENCY_YEARLY");
  /**
   * The three collect-scope individuals use short local names (BOTH, SCORES, TEXT_INDEXES), while
   * CollectScopeEnum uses long labels. Any code that matches on the IRI text instead of going
   * through getTerm has to use these short forms.
   */
  public static final Resource COLLECT_SCOPE_BOTH = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECT_SCOPE_BOTH");
  public static final Resource COLLECT_SCOPE_SCORES = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECT_SCOPE_SCORES");
  public static final Resource COLLECT_SCOPE_TEXT_INDEXES = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/COLLECT_SCOPE_TEXT_INDEXES");
  public static final Resource INDICATOR_TYPE_AUTOMATED = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/INDICATOR_TYPE_AUTOMATED");
  public static final Resource INDICATOR_TYPE_EXTERNAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/INDICATOR_TYPE_EXTERNAL");
  public static final Resource INDICATOR_TYPE_FORMULA = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/INDICATOR_TYPE_FORMULA");
  public static final Resource INDICATOR_TYPE_MANUAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/INDICATOR_TYPE_MANUAL");
  /**
   * The business-calendar run types back labels with a double underscore, such as
   * Business_Calendar__Entry_End, while their own IRIs use a single one. Text passed to
   * RunTypeEnum.lookup must use the label spelling, not this one.
   */
  public static final Resource RUN_TYPE_BUSINESS_CALENDAR_END = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_BUSINESS_CALENDAR_END");
  public static final Resource RUN_TYPE_BUSINESS_CALENDAR_START = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_BUSINESS_CALENDAR_START");
  public static final Resource RUN_TYPE_DAILY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_DAILY");
  public static final Resource RUN_TYPE_DAY_AND_MONTH_IN_YEAR = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_DAY_AND_MONTH_IN_YEAR");
  public static final Resource RUN_TYPE_DAY_WEEK_MONTH_YEAR = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_DAY_WEEK_MONTH_YEAR");
  public static final Resource RUN_TYPE_MONTHLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_MONTHLY");
  public static final Resource RUN_TYPE_ONCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_ONCE");
  public static final Resource RUN_TYPE_ON_DEMAND = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_ON_DEMAND");
  public static final Resource RUN_TYPE_PERIODICALLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_PERIODICALLY");
  public static final Resource RUN_TYPE_WEEKLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_WEEKLY");
  public static final Resource RUN_TYPE_WEEK_IN_MONTH = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/RUN_TYPE_WEEK_IN_MONTH");
  /**
   * Only two UI generations exist, and UIGenerationEnum wraps both.
   */
  public static final Resource UI_GENERATION_CORE_UI = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/UI_GENERATION_CORE_UI");
  public static final Resource UI_GENERATION_NEXT_EXPERIENCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-servicenow/UI_GENERATION_NEXT_EXPERIENCE");

  /**
   * Factory for a generator that writes through a Jena Model; the generator passes this model to
   * every Impl it constructs. No argument is checked. With a null model, every generate method
   * takes the sink branch, and sink is null in this variant as well.
   */
  public static StatefulGenerator statefulGenerator(Model model,
      String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * Sink-backed variant. The model field stays null, so every generate method on the result takes
   * the sink branch. iriBase is stored unchanged and used exactly as in the Model variant.
   */
  public static StatefulGenerator statefulGenerator(TripleSink sink,
      String iriBase) {
    return new StatefulGenerator(sink, iriBase);
  }

  
  /**
   * Maps each breakdown-type label to its individual through getTerm. It shares the labels
   * Automated, External and Manual with IndicatorTypeEnum, but those constants return different
   * terms. Resolving a label through the wrong enum gives an IRI from the other value set.
   */
  public enum BreakdownTypeEnum implements KosTermEnum {
    Automated("Automated", BREAKDOWN_TYPE_AUTOMATED),
    External("External", BREAKDOWN_TYPE_EXTERNAL),
    Manual("Manual", BREAKDOWN_TYPE_MANUAL)
    ;

    /**
     * Class term of this value set, read as BreakdownTypeEnum.TYPE_TERM. It is static and the same
     * for all constants, whereas getTerm returns the individual of one constant. Reading it
     * initialises the outer class, where BreakdownType is already assigned.
     */
    public static final Resource TYPE_TERM = BreakdownType;
    private final String label;
    private final Resource term;
    /**
     * Each constant stores its label apart from name(). Here every label equals the constant name,
     * but lookup compares labels only. Renaming a constant without changing its label string
     * leaves lookup results unchanged.
     */
    BreakdownTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    /**
     * Returns the label, which is what String.valueOf sees inside lookup. Passing a constant back
     * into lookup therefore returns the same constant.
     */
    @Override public String toString() { return label; }
    /**
     * Resolves a value by an exact, case-sensitive match of String.valueOf(value) against the
     * labels, scanning all constants in declaration order on every call. lookup("Manual") returns
     * Manual. lookup("manual") returns null, and so does lookup(null), which becomes the text
     * "null". Enum.valueOf would throw in these cases; here the caller must check for null before
     * calling getTerm.
     */
    public static BreakdownTypeEnum lookup(Object value) {
      return EnumSet.allOf(BreakdownTypeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  
  /**
   * Labels keep their underscores, so text read with spaces, such as "Scores Only", matches
   * nothing. Each label maps to a short-named individual: Scores_Only to COLLECT_SCOPE_SCORES, and
   * Text_Indexes_Only to COLLECT_SCOPE_TEXT_INDEXES.
   */
  public enum CollectScopeEnum implements KosTermEnum {
    Both_Scores_and_Text_Index("Both_Scores_and_Text_Index", COLLECT_SCOPE_BOTH),
    Scores_Only("Scores_Only", COLLECT_SCOPE_SCORES),
    Text_Indexes_Only("Text_Indexes_Only", COLLECT_SCOPE_TEXT_INDEXES)
    ;

    public static final Resource TYPE_TERM = CollectScope;
    private final String label;
    private final Resource term;
    CollectScopeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }
    /**
     * Same matching as BreakdownTypeEnum.lookup. For example, "Both_Scores_and_Text_Index" returns
     * the first constant, whose getTerm is COLLECT_SCOPE_BOTH, while "both" returns null.
     */
    public static CollectScopeEnum lookup(Object value) {
      return EnumSet.allOf(CollectScopeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  
  /**
   * Eleven collection frequencies. The labels of _4_Weeks and _6_Months also start with an
   * underscore, so lookup("4_Weeks") returns null and lookup("_4_Weeks") returns _4_Weeks.
   */
  public enum CollectionFrequencyEnum implements KosTermEnum {
    _4_Weeks("_4_Weeks", COLLECTION_FREQUENCY_4_WEEKS),
    _6_Months("_6_Months", COLLECTION_FREQUENCY_6_MONTHS),
    Bi_Monthly("Bi_Monthly", COLLECTION_FREQUENCY_BI_MONTHLY),
    Bi_Weekly("Bi_Weekly", COLLECTION_FREQUENCY_BI_WEEKLY),
    Daily("Daily", COLLECTION_FREQUENCY_DAILY),
    Fiscal_Quarterly("Fiscal_Quarterly", COLLECTION_FREQUENCY_FISCAL_QUARTERLY),
    Fiscal_Yearly("Fiscal_Yearly", COLLECTION_FREQUENCY_FISCAL_YEARLY),
    Monthly("Monthly", COLLECTION_FREQUENCY_MONTHLY),
    Quarterly("Quarterly", COLLECTION_FREQUENCY_QUARTERLY),
    Weekly("Weekly", COLLECTION_FREQUENCY_WEEKLY),
    Yearly("Yearly", COLLECTION_FREQUENCY_YEARLY)
    ;

    public static final Resource TYPE_TERM = CollectionFrequency;
    private final String label;
    private final Resource term;
    CollectionFrequencyEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }
    /**
     * Daily, Monthly and Weekly also exist in RunTypeEnum. lookup("Daily") here gives the constant
     * whose term is COLLECTION_FREQUENCY_DAILY, while RunTypeEnum.lookup("Daily") gives
     * RUN_TYPE_DAILY. The enum used decides which IRI results.
     */
    public static CollectionFrequencyEnum lookup(Object value) {
      return EnumSet.allOf(CollectionFrequencyEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  
  /**
   * Has the three labels of BreakdownTypeEnum plus Formula. IndicatorTypeEnum.lookup("Formula")
   * returns Formula with term INDICATOR_TYPE_FORMULA, whereas BreakdownTypeEnum.lookup("Formula")
   * returns null.
   */
  public enum IndicatorTypeEnum implements KosTermEnum {
    Automated("Automated", INDICATOR_TYPE_AUTOMATED),
    External("External", INDICATOR_TYPE_EXTERNAL),
    Formula("Formula", INDICATOR_TYPE_FORMULA),
    Manual("Manual", INDICATOR_TYPE_MANUAL)
    ;

    public static final Resource TYPE_TERM = IndicatorType;
    private final String label;
    private final Resource term;
    IndicatorTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }
    /**
     * Each call builds EnumSet.allOf and streams it, so the cost grows with the number of
     * constants, four here. Labels are distinct, so findFirst can only ever see one match, and no
     * match yields null.
     */
    public static IndicatorTypeEnum lookup(Object value) {
      return EnumSet.allOf(IndicatorTypeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  
  /**
   * Eleven run types. The two business-calendar labels hold a double underscore between Calendar
   * and Entry, and Day_in_Week_in_Month_in_Year maps to the shorter individual
   * RUN_TYPE_DAY_WEEK_MONTH_YEAR.
   */
  public enum RunTypeEnum implements KosTermEnum {
    Business_Calendar__Entry_End("Business_Calendar__Entry_End", RUN_TYPE_BUSINESS_CALENDAR_END),
    Business_Calendar__Entry_Start("Business_Calendar__Entry_Start", RUN_TYPE_BUSINESS_CALENDAR_START),
    Daily("Daily", RUN_TYPE_DAILY),
    Day_and_Month_in_Year("Day_and_Month_in_Year", RUN_TYPE_DAY_AND_MONTH_IN_YEAR),
    Day_in_Week_in_Month_in_Year("Day_in_Week_in_Month_in_Year", RUN_TYPE_DAY_WEEK_MONTH_YEAR),
    Monthly("Monthly", RUN_TYPE_MONTHLY),
    Once("Once", RUN_TYPE_ONCE),
    On_Demand("On_Demand", RUN_TYPE_ON_DEMAND),
    Periodically("Periodically", RUN_TYPE_PERIODICALLY),
    Weekly("Weekly", RUN_TYPE_WEEKLY),
    Week_in_Month("Week_in_Month", RUN_TYPE_WEEK_IN_MONTH)
    ;

    public static final Resource TYPE_TERM = RunType;
    private final String label;
    private final Resource term;
    RunTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }
    /**
     * Labels must match character for character. "Business_Calendar__Entry_End" returns the first
     * constant, while "Business_Calendar_Entry_End" with a single underscore returns null, and so
     * does "On Demand" with a space instead of the underscore.
     */
    public static RunTypeEnum lookup(Object value) {
      return EnumSet.allOf(RunTypeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  
  /**
   * Two-value set. lookup("Next_Experience") returns Next_Experience, whose getTerm is
   * UI_GENERATION_NEXT_EXPERIENCE.
   */
  public enum UIGenerationEnum implements KosTermEnum {
    Core_UI("Core_UI", UI_GENERATION_CORE_UI),
    Next_Experience("Next_Experience", UI_GENERATION_NEXT_EXPERIENCE)
    ;

    public static final Resource TYPE_TERM = UIGeneration;
    private final String label;
    private final Resource term;
    UIGenerationEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }
    /**
     * Any Object is accepted. A UIGenerationEnum constant goes through its own toString and comes
     * back unchanged. Any other object matches only if its String.valueOf text equals a label
     * exactly, for example "Core_UI".
     */
    public static UIGenerationEnum lookup(Object value) {
      return EnumSet.allOf(UIGenerationEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Holds the output target and the iriBase shared by every coin and generate method. The three
   * fields are final, so one instance can create any number of resources and keeps no per-call
   * state. coinIriFromHash, used by the String overloads, comes from KosOntologyGeneratorBase.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Target for the Model variant and null in the sink variant. Every generate method tests only
     * this field for null to choose its branch, so sink is never read when model is set.
     */
    private final Model model;
    /**
     * Target for the sink variant; the Model constructor sets it to null.
     */
    private final TripleSink sink;
    /**
     * Prefix passed unchanged to every mint and to coinIriFromHash. It is not validated or
     * normalised here, so any separator it needs must already be part of the value the caller
     * supplies.
     */
    private final String iriBase;

    /**
     * Package-private, so code outside org.garvora reaches it only through
     * statefulGenerator(Model, String). Sets sink to null so that the branch choice in the
     * generate methods depends on model alone.
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * Sink counterpart of the constructor above; setting model to null sends every generate call
     * down the sink branch.
     */
    StatefulGenerator(TripleSink sink, String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * Current IRI path: the mint alone decides how parameters become an IRI, and the generator
     * adds only iriBase. Every type below follows this shape with its own parameters and mint
     * types, so the compiler rejects passing another type's mint.
     */
    public String coinAnalyticsCategoryIri(
      AnalyticsCategoryIriParameters parameters, AnalyticsCategoryMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Coins the IRI, then wraps it in AnalyticsCategoryImpl bound to the model if there is one,
     * else to the sink. The coin call sits inside each branch of the conditional, so it runs
     * exactly once per call. Every call constructs a new Impl object, even for equal inputs.
     */
    public AnalyticsCategory generateAnalyticsCategory(
        AnalyticsCategoryIriParameters parameters, AnalyticsCategoryMint mint) {
      return model != null
        ? new AnalyticsCategoryImpl(model, coinAnalyticsCategoryIri(parameters, mint))
        : new AnalyticsCategoryImpl(sink, coinAnalyticsCategoryIri(parameters, mint));
    }

    /**
     * Marked for removal, so javac reports a removal warning at each call site. The type tag
     * "servicenow-pa-analytics-category" is passed twice to coinIriFromHash, once beside context
     * and once beside localId, together with iriBase.
     */
    @Deprecated(forRemoval = true)
    public String coinAnalyticsCategoryIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-analytics-category", context,
          "servicenow-pa-analytics-category", localId);
    }

    /**
     * Same model-or-sink choice as the mint overload, but the IRI comes from coinIriFromHash
     * instead of a mint. Moving a caller between the two overloads therefore changes which code
     * produces its IRIs.
     */
    @Deprecated(forRemoval = true)
    public AnalyticsCategory generateAnalyticsCategory(String context, String localId) {
      return model != null
        ? new AnalyticsCategoryImpl(model, coinAnalyticsCategoryIri(context, localId))
        : new AnalyticsCategoryImpl(sink, coinAnalyticsCategoryIri(context, localId));
    }

    /**
     * Shares its name with the String overload. A call such as coinApplicationScopeIri(null, null)
     * matches both, and neither is more specific, so it does not compile; null arguments need a
     * cast to pick one.
     */
    public String coinApplicationScopeIri(
      ApplicationScopeIriParameters parameters, ApplicationScopeMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * The return type is the ApplicationScope interface, so callers depend only on it while the
     * object built is ApplicationScopeImpl.
     */
    public ApplicationScope generateApplicationScope(
        ApplicationScopeIriParameters parameters, ApplicationScopeMint mint) {
      return model != null
        ? new ApplicationScopeImpl(model, coinApplicationScopeIri(parameters, mint))
        : new ApplicationScopeImpl(sink, coinApplicationScopeIri(parameters, mint));
    }

    /**
     * The tag here is "servicenow-scope", which does not follow the class name ApplicationScope.
     * The tags in this class follow no single naming rule, so copy each one literally when adding
     * or moving a type.
     */
    @Deprecated(forRemoval = true)
    public String coinApplicationScopeIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-scope", context,
          "servicenow-scope", localId);
    }

    @Deprecated(forRemoval = true)
    public ApplicationScope generateApplicationScope(String context, String localId) {
      return model != null
        ? new ApplicationScopeImpl(model, coinApplicationScopeIri(context, localId))
        : new ApplicationScopeImpl(sink, coinApplicationScopeIri(context, localId));
    }

    /**
     * Field and DataFabricField each have their own parameters type, mint and Impl, so coining one
     * kind never goes through the other's mint.
     */
    public String coinDataFabricFieldIri(
      DataFabricFieldIriParameters parameters, DataFabricFieldMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public DataFabricField generateDataFabricField(
        DataFabricFieldIriParameters parameters, DataFabricFieldMint mint) {
      return model != null
        ? new DataFabricFieldImpl(model, coinDataFabricFieldIri(parameters, mint))
        : new DataFabricFieldImpl(sink, coinDataFabricFieldIri(parameters, mint));
    }

    /**
     * Tag "servicenow-df-field" differs from "servicenow-field" used by coinFieldIri. The two
     * types therefore pass different tags to coinIriFromHash even when context and localId are the
     * same.
     */
    @Deprecated(forRemoval = true)
    public String coinDataFabricFieldIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-df-field", context,
          "servicenow-df-field", localId);
    }

    @Deprecated(forRemoval = true)
    public DataFabricField generateDataFabricField(String context, String localId) {
      return model != null
        ? new DataFabricFieldImpl(model, coinDataFabricFieldIri(context, localId))
        : new DataFabricFieldImpl(sink, coinDataFabricFieldIri(context, localId));
    }

    /**
     * Returns whatever the mint yields, with no null or emptiness check. That value goes straight
     * into the Impl constructor in generateDataFabricTable.
     */
    public String coinDataFabricTableIri(
      DataFabricTableIriParameters parameters, DataFabricTableMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public DataFabricTable generateDataFabricTable(
        DataFabricTableIriParameters parameters, DataFabricTableMint mint) {
      return model != null
        ? new DataFabricTableImpl(model, coinDataFabricTableIri(parameters, mint))
        : new DataFabricTableImpl(sink, coinDataFabricTableIri(parameters, mint));
    }

    /**
     * Tag "servicenow-df-table" differs from "servicenow-table" used by coinTableIri. The same
     * context and localId therefore reach coinIriFromHash with different tags for the two table
     * kinds.
     */
    @Deprecated(forRemoval = true)
    public String coinDataFabricTableIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-df-table", context,
          "servicenow-df-table", localId);
    }

    @Deprecated(forRemoval = true)
    public DataFabricTable generateDataFabricTable(String context, String localId) {
      return model != null
        ? new DataFabricTableImpl(model, coinDataFabricTableIri(context, localId))
        : new DataFabricTableImpl(sink, coinDataFabricTableIri(context, localId));
    }

    public String coinDataInterfaceIri(
      DataInterfaceIriParameters parameters, DataInterfaceMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Both branches build DataInterfaceImpl from an IRI coined in the same way; only the first
     * constructor argument, model or sink, differs between them.
     */
    public DataInterface generateDataInterface(
        DataInterfaceIriParameters parameters, DataInterfaceMint mint) {
      return model != null
        ? new DataInterfaceImpl(model, coinDataInterfaceIri(parameters, mint))
        : new DataInterfaceImpl(sink, coinDataInterfaceIri(parameters, mint));
    }

    /**
     * Tag "servicenow-data-interface"; like the data-product tag, it spells the type name out in
     * full after the prefix.
     */
    @Deprecated(forRemoval = true)
    public String coinDataInterfaceIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-data-interface", context,
          "servicenow-data-interface", localId);
    }

    @Deprecated(forRemoval = true)
    public DataInterface generateDataInterface(String context, String localId) {
      return model != null
        ? new DataInterfaceImpl(model, coinDataInterfaceIri(context, localId))
        : new DataInterfaceImpl(sink, coinDataInterfaceIri(context, localId));
    }

    public String coinDataProductIri(
      DataProductIriParameters parameters, DataProductMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * A null model selects this sink branch even when the generator came from
     * statefulGenerator(Model, String) with a null argument, in which case the sink passed on is
     * null as well.
     */
    public DataProduct generateDataProduct(
        DataProductIriParameters parameters, DataProductMint mint) {
      return model != null
        ? new DataProductImpl(model, coinDataProductIri(parameters, mint))
        : new DataProductImpl(sink, coinDataProductIri(parameters, mint));
    }

    /**
     * Tag "servicenow-data-product". context and localId are passed on without checks, so null
     * handling is whatever coinIriFromHash does with them.
     */
    @Deprecated(forRemoval = true)
    public String coinDataProductIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-data-product", context,
          "servicenow-data-product", localId);
    }

    @Deprecated(forRemoval = true)
    public DataProduct generateDataProduct(String context, String localId) {
      return model != null
        ? new DataProductImpl(model, coinDataProductIri(context, localId))
        : new DataProductImpl(sink, coinDataProductIri(context, localId));
    }

    public String coinFieldIri(
      FieldIriParameters parameters, FieldMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public Field generateField(
        FieldIriParameters parameters, FieldMint mint) {
      return model != null
        ? new FieldImpl(model, coinFieldIri(parameters, mint))
        : new FieldImpl(sink, coinFieldIri(parameters, mint));
    }

    /**
     * Tag "servicenow-field" is the plain field tag; DataFabricField uses the df-prefixed one.
     * Keep the two distinct when editing either.
     */
    @Deprecated(forRemoval = true)
    public String coinFieldIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-field", context,
          "servicenow-field", localId);
    }

    @Deprecated(forRemoval = true)
    public Field generateField(String context, String localId) {
      return model != null
        ? new FieldImpl(model, coinFieldIri(context, localId))
        : new FieldImpl(sink, coinFieldIri(context, localId));
    }

    /**
     * The IndicatorSource parameters and mint types are separate from those of
     * PlatformAnalyticsIndicator, so an indicator mint cannot be passed here.
     */
    public String coinIndicatorSourceIri(
      IndicatorSourceIriParameters parameters, IndicatorSourceMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public IndicatorSource generateIndicatorSource(
        IndicatorSourceIriParameters parameters, IndicatorSourceMint mint) {
      return model != null
        ? new IndicatorSourceImpl(model, coinIndicatorSourceIri(parameters, mint))
        : new IndicatorSourceImpl(sink, coinIndicatorSourceIri(parameters, mint));
    }

    /**
     * The tag carries the "pa" segment ("servicenow-pa-indicator-source") although the class name
     * lacks PlatformAnalytics, just like the AnalyticsCategory tag.
     */
    @Deprecated(forRemoval = true)
    public String coinIndicatorSourceIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-indicator-source", context,
          "servicenow-pa-indicator-source", localId);
    }

    @Deprecated(forRemoval = true)
    public IndicatorSource generateIndicatorSource(String context, String localId) {
      return model != null
        ? new IndicatorSourceImpl(model, coinIndicatorSourceIri(context, localId))
        : new IndicatorSourceImpl(sink, coinIndicatorSourceIri(context, localId));
    }

    public String coinPlatformAnalyticsBreakdownIri(
      PlatformAnalyticsBreakdownIriParameters parameters, PlatformAnalyticsBreakdownMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Builds PlatformAnalyticsBreakdownImpl. BreakdownTypeEnum and the hasBreakdownType term are
     * constants of the outer class; this method itself adds no statements.
     */
    public PlatformAnalyticsBreakdown generatePlatformAnalyticsBreakdown(
        PlatformAnalyticsBreakdownIriParameters parameters, PlatformAnalyticsBreakdownMint mint) {
      return model != null
        ? new PlatformAnalyticsBreakdownImpl(model, coinPlatformAnalyticsBreakdownIri(parameters, mint))
        : new PlatformAnalyticsBreakdownImpl(sink, coinPlatformAnalyticsBreakdownIri(parameters, mint));
    }

    /**
     * Tag "servicenow-pa-breakdown". The breakdown-source tag below extends it with "-source", so
     * the two remain different strings.
     */
    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsBreakdownIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-breakdown", context,
          "servicenow-pa-breakdown", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsBreakdown generatePlatformAnalyticsBreakdown(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsBreakdownImpl(model, coinPlatformAnalyticsBreakdownIri(context, localId))
        : new PlatformAnalyticsBreakdownImpl(sink, coinPlatformAnalyticsBreakdownIri(context, localId));
    }

    public String coinPlatformAnalyticsBreakdownSourceIri(
      PlatformAnalyticsBreakdownSourceIriParameters parameters, PlatformAnalyticsBreakdownSourceMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsBreakdownSource generatePlatformAnalyticsBreakdownSource(
        PlatformAnalyticsBreakdownSourceIriParameters parameters, PlatformAnalyticsBreakdownSourceMint mint) {
      return model != null
        ? new PlatformAnalyticsBreakdownSourceImpl(model, coinPlatformAnalyticsBreakdownSourceIri(parameters, mint))
        : new PlatformAnalyticsBreakdownSourceImpl(sink, coinPlatformAnalyticsBreakdownSourceIri(parameters, mint));
    }

    /**
     * Tag "servicenow-pa-breakdown-source", the breakdown tag with "-source" appended.
     */
    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsBreakdownSourceIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-breakdown-source", context,
          "servicenow-pa-breakdown-source", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsBreakdownSource generatePlatformAnalyticsBreakdownSource(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsBreakdownSourceImpl(model, coinPlatformAnalyticsBreakdownSourceIri(context, localId))
        : new PlatformAnalyticsBreakdownSourceImpl(sink, coinPlatformAnalyticsBreakdownSourceIri(context, localId));
    }

    public String coinPlatformAnalyticsDashboardIri(
      PlatformAnalyticsDashboardIriParameters parameters, PlatformAnalyticsDashboardMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Dashboard and DashboardTab have separate generate methods; this one builds only the
     * dashboard object, and tabs come from generatePlatformAnalyticsDashboardTab.
     */
    public PlatformAnalyticsDashboard generatePlatformAnalyticsDashboard(
        PlatformAnalyticsDashboardIriParameters parameters, PlatformAnalyticsDashboardMint mint) {
      return model != null
        ? new PlatformAnalyticsDashboardImpl(model, coinPlatformAnalyticsDashboardIri(parameters, mint))
        : new PlatformAnalyticsDashboardImpl(sink, coinPlatformAnalyticsDashboardIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsDashboardIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-dashboard", context,
          "servicenow-pa-dashboard", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsDashboard generatePlatformAnalyticsDashboard(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsDashboardImpl(model, coinPlatformAnalyticsDashboardIri(context, localId))
        : new PlatformAnalyticsDashboardImpl(sink, coinPlatformAnalyticsDashboardIri(context, localId));
    }

    public String coinPlatformAnalyticsDashboardTabIri(
      PlatformAnalyticsDashboardTabIriParameters parameters, PlatformAnalyticsDashboardTabMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsDashboardTab generatePlatformAnalyticsDashboardTab(
        PlatformAnalyticsDashboardTabIriParameters parameters, PlatformAnalyticsDashboardTabMint mint) {
      return model != null
        ? new PlatformAnalyticsDashboardTabImpl(model, coinPlatformAnalyticsDashboardTabIri(parameters, mint))
        : new PlatformAnalyticsDashboardTabImpl(sink, coinPlatformAnalyticsDashboardTabIri(parameters, mint));
    }

    /**
     * Tag "servicenow-pa-dashboard-tab" adds "-tab" to the dashboard tag; both are passed whole to
     * coinIriFromHash.
     */
    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsDashboardTabIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-dashboard-tab", context,
          "servicenow-pa-dashboard-tab", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsDashboardTab generatePlatformAnalyticsDashboardTab(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsDashboardTabImpl(model, coinPlatformAnalyticsDashboardTabIri(context, localId))
        : new PlatformAnalyticsDashboardTabImpl(sink, coinPlatformAnalyticsDashboardTabIri(context, localId));
    }

    /**
     * Delegates to the job mint with iriBase. Values such as RunTypeEnum or
     * CollectionFrequencyEnum are not involved in coining here; only the parameters object given
     * reaches the mint.
     */
    public String coinPlatformAnalyticsDataCollectionJobIri(
      PlatformAnalyticsDataCollectionJobIriParameters parameters, PlatformAnalyticsDataCollectionJobMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsDataCollectionJob generatePlatformAnalyticsDataCollectionJob(
        PlatformAnalyticsDataCollectionJobIriParameters parameters, PlatformAnalyticsDataCollectionJobMint mint) {
      return model != null
        ? new PlatformAnalyticsDataCollectionJobImpl(model, coinPlatformAnalyticsDataCollectionJobIri(parameters, mint))
        : new PlatformAnalyticsDataCollectionJobImpl(sink, coinPlatformAnalyticsDataCollectionJobIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsDataCollectionJobIri(String context, String localId) {
      return coinIriFromHash(iriBase,
          "servicenow-pa-data-collection-job", context,
          "servicenow-pa-data-collection-job", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsDataCollectionJob generatePlatformAnalyticsDataCollectionJob(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsDataCollectionJobImpl(model, coinPlatformAnalyticsDataCollectionJobIri(context, localId))
        : new PlatformAnalyticsDataCollectionJobImpl(sink, coinPlatformAnalyticsDataCollectionJobIri(context, localId));
    }

    /**
     * The snapshot indicator has its own parameters and mint types, separate from
     * PlatformAnalyticsIndicator, so the two are coined through different mints.
     */
    public String coinPlatformAnalyticsDataSnapshotIndicatorIri(
      PlatformAnalyticsDataSnapshotIndicatorIriParameters parameters, PlatformAnalyticsDataSnapshotIndicatorMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsDataSnapshotIndicator generatePlatformAnalyticsDataSnapshotIndicator(
        PlatformAnalyticsDataSnapshotIndicatorIriParameters parameters, PlatformAnalyticsDataSnapshotIndicatorMint mint) {
      return model != null
        ? new PlatformAnalyticsDataSnapshotIndicatorImpl(model, coinPlatformAnalyticsDataSnapshotIndicatorIri(parameters, mint))
        : new PlatformAnalyticsDataSnapshotIndicatorImpl(sink, coinPlatformAnalyticsDataSnapshotIndicatorIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsDataSnapshotIndicatorIri(String context, String localId) {
      // Spelled "datasnapshot" with no hyphen, in both this tag and the snapshot-source tag; any
      // tag written for a related type must use the same spelling.
      return coinIriFromHash(iriBase,
          "servicenow-pa-datasnapshot-indicator", context,
          "servicenow-pa-datasnapshot-indicator", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsDataSnapshotIndicator generatePlatformAnalyticsDataSnapshotIndicator(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsDataSnapshotIndicatorImpl(model, coinPlatformAnalyticsDataSnapshotIndicatorIri(context, localId))
        : new PlatformAnalyticsDataSnapshotIndicatorImpl(sink, coinPlatformAnalyticsDataSnapshotIndicatorIri(context, localId));
    }

    public String coinPlatformAnalyticsDataSnapshotSourceIri(
      PlatformAnalyticsDataSnapshotSourceIriParameters parameters, PlatformAnalyticsDataSnapshotSourceMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsDataSnapshotSource generatePlatformAnalyticsDataSnapshotSource(
        PlatformAnalyticsDataSnapshotSourceIriParameters parameters, PlatformAnalyticsDataSnapshotSourceMint mint) {
      return model != null
        ? new PlatformAnalyticsDataSnapshotSourceImpl(model, coinPlatformAnalyticsDataSnapshotSourceIri(parameters, mint))
        : new PlatformAnalyticsDataSnapshotSourceImpl(sink, coinPlatformAnalyticsDataSnapshotSourceIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsDataSnapshotSourceIri(String context, String localId) {
      // Tag "servicenow-pa-datasnapshot-source", passed in both tag positions like every other
      // String overload.
      return coinIriFromHash(iriBase,
          "servicenow-pa-datasnapshot-source", context,
          "servicenow-pa-datasnapshot-source", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsDataSnapshotSource generatePlatformAnalyticsDataSnapshotSource(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsDataSnapshotSourceImpl(model, coinPlatformAnalyticsDataSnapshotSourceIri(context, localId))
        : new PlatformAnalyticsDataSnapshotSourceImpl(sink, coinPlatformAnalyticsDataSnapshotSourceIri(context, localId));
    }

    public String coinPlatformAnalyticsIndicatorIri(
      PlatformAnalyticsIndicatorIriParameters parameters, PlatformAnalyticsIndicatorMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Builds PlatformAnalyticsIndicatorImpl. IndicatorTypeEnum lives in the outer class and is not
     * consulted when the IRI is coined.
     */
    public PlatformAnalyticsIndicator generatePlatformAnalyticsIndicator(
        PlatformAnalyticsIndicatorIriParameters parameters, PlatformAnalyticsIndicatorMint mint) {
      return model != null
        ? new PlatformAnalyticsIndicatorImpl(model, coinPlatformAnalyticsIndicatorIri(parameters, mint))
        : new PlatformAnalyticsIndicatorImpl(sink, coinPlatformAnalyticsIndicatorIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsIndicatorIri(String context, String localId) {
      // Tag "servicenow-pa-indicator", shorter than and different from
      // "servicenow-pa-indicator-source" and "servicenow-pa-datasnapshot-indicator".
      return coinIriFromHash(iriBase,
          "servicenow-pa-indicator", context,
          "servicenow-pa-indicator", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsIndicator generatePlatformAnalyticsIndicator(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsIndicatorImpl(model, coinPlatformAnalyticsIndicatorIri(context, localId))
        : new PlatformAnalyticsIndicatorImpl(sink, coinPlatformAnalyticsIndicatorIri(context, localId));
    }

    public String coinPlatformAnalyticsVisualizationIri(
      PlatformAnalyticsVisualizationIriParameters parameters, PlatformAnalyticsVisualizationMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public PlatformAnalyticsVisualization generatePlatformAnalyticsVisualization(
        PlatformAnalyticsVisualizationIriParameters parameters, PlatformAnalyticsVisualizationMint mint) {
      return model != null
        ? new PlatformAnalyticsVisualizationImpl(model, coinPlatformAnalyticsVisualizationIri(parameters, mint))
        : new PlatformAnalyticsVisualizationImpl(sink, coinPlatformAnalyticsVisualizationIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinPlatformAnalyticsVisualizationIri(String context, String localId) {
      // Tag "servicenow-pa-visualization". As in every String overload, the same literal appears
      // twice in the call.
      return coinIriFromHash(iriBase,
          "servicenow-pa-visualization", context,
          "servicenow-pa-visualization", localId);
    }

    @Deprecated(forRemoval = true)
    public PlatformAnalyticsVisualization generatePlatformAnalyticsVisualization(String context, String localId) {
      return model != null
        ? new PlatformAnalyticsVisualizationImpl(model, coinPlatformAnalyticsVisualizationIri(context, localId))
        : new PlatformAnalyticsVisualizationImpl(sink, coinPlatformAnalyticsVisualizationIri(context, localId));
    }

    /**
     * Delegates to SystemAppMint with iriBase; the generator itself adds nothing else to the IRI.
     */
    public String coinSystemAppIri(
      SystemAppIriParameters parameters, SystemAppMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public SystemApp generateSystemApp(
        SystemAppIriParameters parameters, SystemAppMint mint) {
      return model != null
        ? new SystemAppImpl(model, coinSystemAppIri(parameters, mint))
        : new SystemAppImpl(sink, coinSystemAppIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinSystemAppIri(String context, String localId) {
      // Tag "servicenow-sysapp", shortened from the class name SystemApp, another case where a tag
      // cannot be derived from the type name.
      return coinIriFromHash(iriBase,
          "servicenow-sysapp", context,
          "servicenow-sysapp", localId);
    }

    @Deprecated(forRemoval = true)
    public SystemApp generateSystemApp(String context, String localId) {
      return model != null
        ? new SystemAppImpl(model, coinSystemAppIri(context, localId))
        : new SystemAppImpl(sink, coinSystemAppIri(context, localId));
    }

    public String coinTableIri(
      TableIriParameters parameters, TableMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Builds TableImpl. Unlike DataFabricTable, which is coined by its own mint and tag, both
     * table kinds share only the model-or-sink choice.
     */
    public Table generateTable(
        TableIriParameters parameters, TableMint mint) {
      return model != null
        ? new TableImpl(model, coinTableIri(parameters, mint))
        : new TableImpl(sink, coinTableIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinTableIri(String context, String localId) {
      // Tag "servicenow-table", the plain counterpart of "servicenow-df-table".
      return coinIriFromHash(iriBase,
          "servicenow-table", context,
          "servicenow-table", localId);
    }

    @Deprecated(forRemoval = true)
    public Table generateTable(String context, String localId) {
      return model != null
        ? new TableImpl(model, coinTableIri(context, localId))
        : new TableImpl(sink, coinTableIri(context, localId));
    }

    public String coinVaultDataClassificationIri(
      VaultDataClassificationIriParameters parameters, VaultDataClassificationMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Builds VaultDataClassificationImpl. The assignment type below is generated separately, with
     * its own parameters and mint.
     */
    public VaultDataClassification generateVaultDataClassification(
        VaultDataClassificationIriParameters parameters, VaultDataClassificationMint mint) {
      return model != null
        ? new VaultDataClassificationImpl(model, coinVaultDataClassificationIri(parameters, mint))
        : new VaultDataClassificationImpl(sink, coinVaultDataClassificationIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinVaultDataClassificationIri(String context, String localId) {
      // Tag "servicenow-vault-classification", which drops the "data" of the class name.
      return coinIriFromHash(iriBase,
          "servicenow-vault-classification", context,
          "servicenow-vault-classification", localId);
    }

    @Deprecated(forRemoval = true)
    public VaultDataClassification generateVaultDataClassification(String context, String localId) {
      return model != null
        ? new VaultDataClassificationImpl(model, coinVaultDataClassificationIri(context, localId))
        : new VaultDataClassificationImpl(sink, coinVaultDataClassificationIri(context, localId));
    }

    public String coinVaultDataClassificationAssignmentIri(
      VaultDataClassificationAssignmentIriParameters parameters, VaultDataClassificationAssignmentMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public VaultDataClassificationAssignment generateVaultDataClassificationAssignment(
        VaultDataClassificationAssignmentIriParameters parameters, VaultDataClassificationAssignmentMint mint) {
      return model != null
        ? new VaultDataClassificationAssignmentImpl(model, coinVaultDataClassificationAssignmentIri(parameters, mint))
        : new VaultDataClassificationAssignmentImpl(sink, coinVaultDataClassificationAssignmentIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinVaultDataClassificationAssignmentIri(String context, String localId) {
      // Tag "servicenow-vault-classification-assignment", the classification tag with
      // "-assignment" appended, so the two still differ.
      return coinIriFromHash(iriBase,
          "servicenow-vault-classification-assignment", context,
          "servicenow-vault-classification-assignment", localId);
    }

    @Deprecated(forRemoval = true)
    public VaultDataClassificationAssignment generateVaultDataClassificationAssignment(String context, String localId) {
      return model != null
        ? new VaultDataClassificationAssignmentImpl(model, coinVaultDataClassificationAssignmentIri(context, localId))
        : new VaultDataClassificationAssignmentImpl(sink, coinVaultDataClassificationAssignmentIri(context, localId));
    }

    public String coinViewIri(
      ViewIriParameters parameters, ViewMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Builds ViewImpl for the coined IRI. View and ViewTableMapping are coined by different mints.
     */
    public View generateView(
        ViewIriParameters parameters, ViewMint mint) {
      return model != null
        ? new ViewImpl(model, coinViewIri(parameters, mint))
        : new ViewImpl(sink, coinViewIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinViewIri(String context, String localId) {
      // Tag "servicenow-view"; the mapping tag below starts with the same text but goes on, so the
      // two stay different.
      return coinIriFromHash(iriBase,
          "servicenow-view", context,
          "servicenow-view", localId);
    }

    @Deprecated(forRemoval = true)
    public View generateView(String context, String localId) {
      return model != null
        ? new ViewImpl(model, coinViewIri(context, localId))
        : new ViewImpl(sink, coinViewIri(context, localId));
    }

    public String coinViewTableMappingIri(
      ViewTableMappingIriParameters parameters, ViewTableMappingMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Same model-or-sink choice as every other generate method; each call returns a new
     * ViewTableMappingImpl.
     */
    public ViewTableMapping generateViewTableMapping(
        ViewTableMappingIriParameters parameters, ViewTableMappingMint mint) {
      return model != null
        ? new ViewTableMappingImpl(model, coinViewTableMappingIri(parameters, mint))
        : new ViewTableMappingImpl(sink, coinViewTableMappingIri(parameters, mint));
    }

    @Deprecated(forRemoval = true)
    public String coinViewTableMappingIri(String context, String localId) {
      // Tag "servicenow-view-mapping" leaves out "table" from the class name ViewTableMapping, so
      // copy it as written instead of rebuilding it from the type name.
      return coinIriFromHash(iriBase,
          "servicenow-view-mapping", context,
          "servicenow-view-mapping", localId);
    }

    /**
     * Last String overload. Like the others, it evaluates coinViewTableMappingIri exactly once,
     * inside whichever branch model selects, and wraps the result in a new ViewTableMappingImpl.
     */
    @Deprecated(forRemoval = true)
    public ViewTableMapping generateViewTableMapping(String context, String localId) {
      return model != null
        ? new ViewTableMappingImpl(model, coinViewTableMappingIri(context, localId))
        : new ViewTableMappingImpl(sink, coinViewTableMappingIri(context, localId));
    }

  }

}
