/*
 * Defines the KOS schema vocabulary as Jena terms, plus a generator that coins IRIs and wraps them
 * in typed resource objects. Class and individual IRIs become Resource constants, and predicates
 * become Property constants. Small enums pair a text label with one of the individual constants,
 * so callers can go from text to term and back. A StatefulGenerator, obtained through the two
 * statefulGenerator factories, fixes one IRI base and one output target, either a Jena Model or a
 * TripleSink. Each generate method coins an IRI, either through a caller-supplied mint or through
 * deprecated string overloads that feed a type token and id parts to the inherited
 * coinIriFromHash, then builds the matching Impl on that target.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.kos.Catalog;
import org.garvora.kos.CatalogImpl;
import org.garvora.kos.CatalogIriParameters;
import org.garvora.kos.CatalogMint;
import org.garvora.kos.Column;
import org.garvora.kos.ColumnImpl;
import org.garvora.kos.ColumnIriParameters;
import org.garvora.kos.ColumnMint;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnImpl;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.DatabaseFunctionImpl;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.kos.DatabaseImpl;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMaterializedView;
import org.garvora.kos.DatabaseMaterializedViewImpl;
import org.garvora.kos.DatabaseMaterializedViewIriParameters;
import org.garvora.kos.DatabaseMaterializedViewMint;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaImpl;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.kos.DatabaseStoredProcedureImpl;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseSynonym;
import org.garvora.kos.DatabaseSynonymImpl;
import org.garvora.kos.DatabaseSynonymIriParameters;
import org.garvora.kos.DatabaseSynonymMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableImpl;
import org.garvora.kos.DatabaseTableIndex;
import org.garvora.kos.DatabaseTableIndexImpl;
import org.garvora.kos.DatabaseTableIndexIriParameters;
import org.garvora.kos.DatabaseTableIndexMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.DatabaseTrigger;
import org.garvora.kos.DatabaseTriggerImpl;
import org.garvora.kos.DatabaseTriggerIriParameters;
import org.garvora.kos.DatabaseTriggerMint;
import org.garvora.kos.DatabaseView;
import org.garvora.kos.DatabaseViewImpl;
import org.garvora.kos.DatabaseViewIriParameters;
import org.garvora.kos.DatabaseViewMint;
import org.garvora.kos.File;
import org.garvora.kos.FileContainer;
import org.garvora.kos.FileContainerImpl;
import org.garvora.kos.FileContainerIriParameters;
import org.garvora.kos.FileContainerMint;
import org.garvora.kos.FileImpl;
import org.garvora.kos.FileIriParameters;
import org.garvora.kos.FileMint;
import org.garvora.kos.ResourceImpl;
import org.garvora.kos.ResourceIriParameters;
import org.garvora.kos.ResourceMint;
import org.garvora.kos.Server;
import org.garvora.kos.ServerImpl;
import org.garvora.kos.ServerIriParameters;
import org.garvora.kos.ServerMint;
import org.garvora.kos.Table;
import org.garvora.kos.TableImpl;
import org.garvora.kos.TableIriParameters;
import org.garvora.kos.TableMint;
import org.garvora.kos.TabularDataSource;
import org.garvora.kos.TabularDataSourceImpl;
import org.garvora.kos.TabularDataSourceIriParameters;
import org.garvora.kos.TabularDataSourceMint;
import org.garvora.kos.Tag;
import org.garvora.kos.TagImpl;
import org.garvora.kos.TagIriParameters;
import org.garvora.kos.TagMint;
import org.garvora.kos.UserDefinedType;
import org.garvora.kos.UserDefinedTypeImpl;
import org.garvora.kos.UserDefinedTypeIriParameters;
import org.garvora.kos.UserDefinedTypeMint;
import org.garvora.sink.TripleSink;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

/**
 * Has no instance members: the term constants, the enums, the nested generator and its two
 * factories are all static and are reached as KosTerms.something.
 */
public class KosTerms {
    /**
     * Every schema constant below begins with this text. The constants spell out their full IRI
     * instead of concatenating NS, and the "kos" entry of CANONICAL_NS_MAP repeats the same text.
     * Editing this value changes neither of them, so the three have to be kept equal by hand.
     */
    public static final String NS = "https://open-kos.org/schema/";

    /**
     * Maps each prefix to its namespace, built with Guava's ImmutableMap builder. Iteration
     * follows insertion order, and build() throws IllegalArgumentException if a prefix key is
     * added twice; later attempts to modify the map throw UnsupportedOperationException. Values
     * may repeat without error. The "kos-collectors" value begins with the "kos" value, so an IRI
     * in the collectors namespace also starts with the kos namespace text, and matching an IRI
     * against these values by prefix can hit both entries.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos", "https://open-kos.org/schema/")
        .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
        .put("dw", "https://open-kos.org/ext/kos-dw/")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("kos-common-codegen", "https://open-kos.org/ext/kos-common-codegen/")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-collectors", "https://open-kos.org/schema/collectors/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .build();

    /**
     * Class terms of the schema. Jena's ResourceFactory.createResource returns resources not bound
     * to any Model, so these shared static values can be used as subject, object or type in any
     * model or sink. Several fields share a simple name with an imported kos interface, for
     * example Catalog, Column, Database, File, Server, Table, Tag and UserDefinedType. In
     * expression position inside KosTerms the bare name means the field; in type position, such as
     * the generator's return types, it still names the interface.
     */
    public static final Resource Activity = createResource("https://open-kos.org/schema/Activity");
    public static final Resource Agent = createResource("https://open-kos.org/schema/Agent");
    public static final Resource AnalyticalApplication = createResource("https://open-kos.org/schema/AnalyticalApplication");
    public static final Resource AnalyticalResource = createResource("https://open-kos.org/schema/AnalyticalResource");
    /**
     * This is the TYPE_TERM of CaseInsensitiveDatabaseTypeEnum. The individuals of that enum are
     * the same DB_TYPE_ objects that DatabaseTypeEnum also uses.
     */
    public static final Resource CaseInsensitiveDatabaseType = createResource("https://open-kos.org/schema/CaseInsensitiveDatabaseType");
    public static final Resource Catalog = createResource("https://open-kos.org/schema/Catalog");
    public static final Resource CatalogRecord = createResource("https://open-kos.org/schema/CatalogRecord");
    public static final Resource Column = createResource("https://open-kos.org/schema/Column");
    public static final Resource ColumnList = createResource("https://open-kos.org/schema/ColumnList");
    public static final Resource ColumnListEntry = createResource("https://open-kos.org/schema/ColumnListEntry");
    public static final Resource Dashboard = createResource("https://open-kos.org/schema/Dashboard");
    public static final Resource DashboardTile = createResource("https://open-kos.org/schema/DashboardTile");
    public static final Resource DataQualityResource = createResource("https://open-kos.org/schema/DataQualityResource");
    public static final Resource DataResource = createResource("https://open-kos.org/schema/DataResource");
    public static final Resource Database = createResource("https://open-kos.org/schema/Database");
    public static final Resource DatabaseColumn = createResource("https://open-kos.org/schema/DatabaseColumn");
    public static final Resource DatabaseConnectionInfo = createResource("https://open-kos.org/schema/DatabaseConnectionInfo");
    public static final Resource DatabaseFunction = createResource("https://open-kos.org/schema/DatabaseFunction");
    public static final Resource DatabaseFunctionType = createResource("https://open-kos.org/schema/DatabaseFunctionType");
    public static final Resource DatabaseLink = createResource("https://open-kos.org/schema/DatabaseLink");
    public static final Resource DatabaseMaterializedView = createResource("https://open-kos.org/schema/DatabaseMaterializedView");
    public static final Resource DatabaseSchema = createResource("https://open-kos.org/schema/DatabaseSchema");
    public static final Resource DatabaseStoredProcedure = createResource("https://open-kos.org/schema/DatabaseStoredProcedure");
    public static final Resource DatabaseStoredProcedureType = createResource("https://open-kos.org/schema/DatabaseStoredProcedureType");
    public static final Resource DatabaseSynonym = createResource("https://open-kos.org/schema/DatabaseSynonym");
    public static final Resource DatabaseTable = createResource("https://open-kos.org/schema/DatabaseTable");
    public static final Resource DatabaseTableIndex = createResource("https://open-kos.org/schema/DatabaseTableIndex");
    public static final Resource DatabaseTableIndexType = createResource("https://open-kos.org/schema/DatabaseTableIndexType");
    public static final Resource DatabaseTrigger = createResource("https://open-kos.org/schema/DatabaseTrigger");
    /**
     * This is the TYPE_TERM of DatabaseTypeEnum, whose constants carry the DB_TYPE_ individuals
     * defined further down.
     */
    public static final Resource DatabaseType = createResource("https://open-kos.org/schema/DatabaseType");
    public static final Resource DatabaseView = createResource("https://open-kos.org/schema/DatabaseView");
    public static final Resource DeltaTable = createResource("https://open-kos.org/schema/DeltaTable");
    public static final Resource Disposition = createResource("https://open-kos.org/schema/Disposition");
    public static final Resource ExpressionColumn = createResource("https://open-kos.org/schema/ExpressionColumn");
    public static final Resource FacetableField = createResource("https://open-kos.org/schema/FacetableField");
    public static final Resource File = createResource("https://open-kos.org/schema/File");
    public static final Resource FileContainer = createResource("https://open-kos.org/schema/FileContainer");
    public static final Resource ForeignKey = createResource("https://open-kos.org/schema/ForeignKey");
    public static final Resource GenerativeStoredProcedure = createResource("https://open-kos.org/schema/GenerativeStoredProcedure");
    public static final Resource HiddenResource = createResource("https://open-kos.org/schema/HiddenResource");
    public static final Resource Image = createResource("https://open-kos.org/schema/Image");
    public static final Resource Incident = createResource("https://open-kos.org/schema/Incident");
    public static final Resource IndexColumnListEntry = createResource("https://open-kos.org/schema/IndexColumnListEntry");
    public static final Resource JdbcType = createResource("https://open-kos.org/schema/JdbcType");
    public static final Resource KeyValuePair = createResource("https://open-kos.org/schema/KeyValuePair");
    /**
     * Shares its simple name with java.util.List, which this file does not import; inside KosTerms
     * a bare List in an expression refers to this field.
     */
    public static final Resource List = createResource("https://open-kos.org/schema/List");
    public static final Resource ListEntry = createResource("https://open-kos.org/schema/ListEntry");
    public static final Resource MetadataComponent = createResource("https://open-kos.org/schema/MetadataComponent");
    public static final Resource MetadataPresentation = createResource("https://open-kos.org/schema/MetadataPresentation");
    public static final Resource MetadataProfile = createResource("https://open-kos.org/schema/MetadataProfile");
    public static final Resource MetadataSection = createResource("https://open-kos.org/schema/MetadataSection");
    public static final Resource Monitor = createResource("https://open-kos.org/schema/Monitor");
    public static final Resource MultilineField = createResource("https://open-kos.org/schema/MultilineField");
    public static final Resource MultivaluedField = createResource("https://open-kos.org/schema/MultivaluedField");
    public static final Resource NetworkConnectedResource = createResource("https://open-kos.org/schema/NetworkConnectedResource");
    public static final Resource Person = createResource("https://open-kos.org/schema/Person");
    public static final Resource PotentialActivity = createResource("https://open-kos.org/schema/PotentialActivity");
    public static final Resource PrimaryKey = createResource("https://open-kos.org/schema/PrimaryKey");
    public static final Resource RelationshipPresentation = createResource("https://open-kos.org/schema/RelationshipPresentation");
    /**
     * A field named Resource whose type is Jena's Resource. In a declaration's type position the
     * name still resolves to the imported Jena interface, which is why the surrounding lines
     * compile. In an expression inside KosTerms it means this schema class term. The same clash is
     * why generateResource has to spell out org.garvora.kos.Resource in full.
     */
    public static final Resource Resource = createResource("https://open-kos.org/schema/Resource");
    public static final Resource ResourceCategorizationScheme = createResource("https://open-kos.org/schema/ResourceCategorizationScheme");
    public static final Resource ResourceCategory = createResource("https://open-kos.org/schema/ResourceCategory");
    public static final Resource ResourceCurationStatus = createResource("https://open-kos.org/schema/ResourceCurationStatus");
    public static final Resource ResourceCurationStatusType = createResource("https://open-kos.org/schema/ResourceCurationStatusType");
    public static final Resource ResourceStatus = createResource("https://open-kos.org/schema/ResourceStatus");
    public static final Resource SearchableField = createResource("https://open-kos.org/schema/SearchableField");
    public static final Resource SentenceTerm = createResource("https://open-kos.org/schema/SentenceTerm");
    public static final Resource Server = createResource("https://open-kos.org/schema/Server");
    public static final Resource Table = createResource("https://open-kos.org/schema/Table");
    public static final Resource TabularDataSource = createResource("https://open-kos.org/schema/TabularDataSource");
    public static final Resource TabularFile = createResource("https://open-kos.org/schema/TabularFile");
    public static final Resource TabularQueryResource = createResource("https://open-kos.org/schema/TabularQueryResource");
    public static final Resource Tag = createResource("https://open-kos.org/schema/Tag");
    public static final Resource Term = createResource("https://open-kos.org/schema/Term");
    public static final Resource TermGroup = createResource("https://open-kos.org/schema/TermGroup");
    public static final Resource TransientTable = createResource("https://open-kos.org/schema/TransientTable");
    public static final Resource UnknownResource = createResource("https://open-kos.org/schema/UnknownResource");
    public static final Resource UsageMeasurement = createResource("https://open-kos.org/schema/UsageMeasurement");
    public static final Resource UsageMeasurementObservation = createResource("https://open-kos.org/schema/UsageMeasurementObservation");
    public static final Resource UsageMeasurementType = createResource("https://open-kos.org/schema/UsageMeasurementType");
    public static final Resource UserDefinedType = createResource("https://open-kos.org/schema/UserDefinedType");

    /**
     * Predicate terms, made with createProperty so that, like the class terms, they belong to no
     * Model. Each field's name equals the local part of its IRI. Nothing in the code checks that,
     * so when adding or renaming a term the field name and the IRI must be changed together.
     */
    public static final Property calculatesValueFrom = createProperty("https://open-kos.org/schema/calculatesValueFrom");
    public static final Property catalogsResource = createProperty("https://open-kos.org/schema/catalogsResource");
    public static final Property contains = createProperty("https://open-kos.org/schema/contains");
    public static final Property containsDatabaseLink = createProperty("https://open-kos.org/schema/containsDatabaseLink");
    public static final Property containsSynonym = createProperty("https://open-kos.org/schema/containsSynonym");
    public static final Property createdBy = createProperty("https://open-kos.org/schema/createdBy");
    public static final Property dataLoadedBy = createProperty("https://open-kos.org/schema/dataLoadedBy");
    public static final Property dependsOn = createProperty("https://open-kos.org/schema/dependsOn");
    public static final Property hasBroaderTerm = createProperty("https://open-kos.org/schema/hasBroaderTerm");
    public static final Property hasCatalogContext = createProperty("https://open-kos.org/schema/hasCatalogContext");
    public static final Property hasCategorizationScheme = createProperty("https://open-kos.org/schema/hasCategorizationScheme");
    public static final Property hasCategory = createProperty("https://open-kos.org/schema/hasCategory");
    public static final Property hasChildContainer = createProperty("https://open-kos.org/schema/hasChildContainer");
    public static final Property hasColumn = createProperty("https://open-kos.org/schema/hasColumn");
    public static final Property hasColumnListEntry = createProperty("https://open-kos.org/schema/hasColumnListEntry");
    public static final Property hasCurationStatus = createProperty("https://open-kos.org/schema/hasCurationStatus");
    public static final Property hasCurationStatusType = createProperty("https://open-kos.org/schema/hasCurationStatusType");
    public static final Property hasDashboardTile = createProperty("https://open-kos.org/schema/hasDashboardTile");
    public static final Property hasDatabaseConnectionInfo = createProperty("https://open-kos.org/schema/hasDatabaseConnectionInfo");
    public static final Property hasDatabaseType = createProperty("https://open-kos.org/schema/hasDatabaseType");
    public static final Property hasDisposition = createProperty("https://open-kos.org/schema/hasDisposition");
    public static final Property hasFile = createProperty("https://open-kos.org/schema/hasFile");
    public static final Property hasForeignKey = createProperty("https://open-kos.org/schema/hasForeignKey");
    public static final Property hasFunction = createProperty("https://open-kos.org/schema/hasFunction");
    public static final Property hasFunctionType = createProperty("https://open-kos.org/schema/hasFunctionType");
    public static final Property hasIndexColumns = createProperty("https://open-kos.org/schema/hasIndexColumns");
    public static final Property hasJdbcType = createProperty("https://open-kos.org/schema/hasJdbcType");
    public static final Property hasKeyColumns = createProperty("https://open-kos.org/schema/hasKeyColumns");
    public static final Property hasKeyValuePair = createProperty("https://open-kos.org/schema/hasKeyValuePair");
    public static final Property hasListEntry = createProperty("https://open-kos.org/schema/hasListEntry");
    public static final Property hasMemberAnalyticalResource = createProperty("https://open-kos.org/schema/hasMemberAnalyticalResource");
    public static final Property hasMemberColumn = createProperty("https://open-kos.org/schema/hasMemberColumn");
    public static final Property hasMetadataPresentation = createProperty("https://open-kos.org/schema/hasMetadataPresentation");
    public static final Property hasMetadataSection = createProperty("https://open-kos.org/schema/hasMetadataSection");
    public static final Property hasOwner = createProperty("https://open-kos.org/schema/hasOwner");
    public static final Property hasPhysicalRepresentation = createProperty("https://open-kos.org/schema/hasPhysicalRepresentation");
    public static final Property hasPreviewImage = createProperty("https://open-kos.org/schema/hasPreviewImage");
    public static final Property hasPrimaryKey = createProperty("https://open-kos.org/schema/hasPrimaryKey");
    public static final Property hasPrimaryStatusClass = createProperty("https://open-kos.org/schema/hasPrimaryStatusClass");
    public static final Property hasPrimarySubject = createProperty("https://open-kos.org/schema/hasPrimarySubject");
    public static final Property hasRecord = createProperty("https://open-kos.org/schema/hasRecord");
    public static final Property hasRelatedTerm = createProperty("https://open-kos.org/schema/hasRelatedTerm");
    public static final Property hasRelationshipPresentation = createProperty("https://open-kos.org/schema/hasRelationshipPresentation");
    public static final Property hasResourceStatus = createProperty("https://open-kos.org/schema/hasResourceStatus");
    public static final Property hasRowsAggregatedBy = createProperty("https://open-kos.org/schema/hasRowsAggregatedBy");
    public static final Property hasRowsFilteredBy = createProperty("https://open-kos.org/schema/hasRowsFilteredBy");
    public static final Property hasRowsOrderedBy = createProperty("https://open-kos.org/schema/hasRowsOrderedBy");
    public static final Property hasSchema = createProperty("https://open-kos.org/schema/hasSchema");
    public static final Property hasSourceColumns = createProperty("https://open-kos.org/schema/hasSourceColumns");
    public static final Property hasSteward = createProperty("https://open-kos.org/schema/hasSteward");
    public static final Property hasStoredProcedure = createProperty("https://open-kos.org/schema/hasStoredProcedure");
    public static final Property hasStoredProcedureType = createProperty("https://open-kos.org/schema/hasStoredProcedureType");
    public static final Property hasSubject = createProperty("https://open-kos.org/schema/hasSubject");
    public static final Property hasSynonym = createProperty("https://open-kos.org/schema/hasSynonym");
    public static final Property hasTable = createProperty("https://open-kos.org/schema/hasTable");
    public static final Property hasTableIndex = createProperty("https://open-kos.org/schema/hasTableIndex");
    public static final Property hasTableIndexType = createProperty("https://open-kos.org/schema/hasTableIndexType");
    public static final Property hasTag = createProperty("https://open-kos.org/schema/hasTag");
    public static final Property hasTargetColumns = createProperty("https://open-kos.org/schema/hasTargetColumns");
    public static final Property hasTrigger = createProperty("https://open-kos.org/schema/hasTrigger");
    public static final Property hasUsageMeasurementObservation = createProperty("https://open-kos.org/schema/hasUsageMeasurementObservation");
    public static final Property hasUsageMeasurementType = createProperty("https://open-kos.org/schema/hasUsageMeasurementType");
    public static final Property hasUserDefinedType = createProperty("https://open-kos.org/schema/hasUserDefinedType");
    public static final Property hostedOn = createProperty("https://open-kos.org/schema/hostedOn");
    public static final Property inTermGroup = createProperty("https://open-kos.org/schema/inTermGroup");
    public static final Property isDashboardTileFor = createProperty("https://open-kos.org/schema/isDashboardTileFor");
    public static final Property isUsageMeasurementFor = createProperty("https://open-kos.org/schema/isUsageMeasurementFor");
    public static final Property lastModifiedBy = createProperty("https://open-kos.org/schema/lastModifiedBy");
    public static final Property linksToDatabase = createProperty("https://open-kos.org/schema/linksToDatabase");
    public static final Property migratedTo = createProperty("https://open-kos.org/schema/migratedTo");
    public static final Property monitorsResource = createProperty("https://open-kos.org/schema/monitorsResource");
    public static final Property occurredOn = createProperty("https://open-kos.org/schema/occurredOn");
    public static final Property requires = createProperty("https://open-kos.org/schema/requires");
    public static final Property rowsInsertedFrom = createProperty("https://open-kos.org/schema/rowsInsertedFrom");
    public static final Property rowsUpdatedFrom = createProperty("https://open-kos.org/schema/rowsUpdatedFrom");
    public static final Property selectsDataFrom = createProperty("https://open-kos.org/schema/selectsDataFrom");
    public static final Property sourcedDataFrom = createProperty("https://open-kos.org/schema/sourcedDataFrom");
    public static final Property triggerOn = createProperty("https://open-kos.org/schema/triggerOn");
    public static final Property usesDataFrom = createProperty("https://open-kos.org/schema/usesDataFrom");
    public static final Property usesMetadataProfile = createProperty("https://open-kos.org/schema/usesMetadataProfile");
    public static final Property usesRelationshipTerm = createProperty("https://open-kos.org/schema/usesRelationshipTerm");
    public static final Property usesResourceTerm = createProperty("https://open-kos.org/schema/usesResourceTerm");
    public static final Property wasInitiatedBy = createProperty("https://open-kos.org/schema/wasInitiatedBy");

    /**
     * A second alphabetical run of predicates of the same Property type as the first; only their
     * placement separates the two runs. hasSampleData sits here, so the has prefix does not tell
     * which run a term belongs in.
     */
    public static final Property approximateSize = createProperty("https://open-kos.org/schema/approximateSize");
    public static final Property cardinality = createProperty("https://open-kos.org/schema/cardinality");
    public static final Property columnAverageLength = createProperty("https://open-kos.org/schema/columnAverageLength");
    public static final Property columnAverageValue = createProperty("https://open-kos.org/schema/columnAverageValue");
    public static final Property columnCardinality = createProperty("https://open-kos.org/schema/columnCardinality");
    public static final Property columnDecimalDigits = createProperty("https://open-kos.org/schema/columnDecimalDigits");
    public static final Property columnDefaultValue = createProperty("https://open-kos.org/schema/columnDefaultValue");
    public static final Property columnIndex = createProperty("https://open-kos.org/schema/columnIndex");
    public static final Property columnIsNullable = createProperty("https://open-kos.org/schema/columnIsNullable");
    public static final Property columnMaximumDecimalValue = createProperty("https://open-kos.org/schema/columnMaximumDecimalValue");
    public static final Property columnMaximumIntegerValue = createProperty("https://open-kos.org/schema/columnMaximumIntegerValue");
    public static final Property columnMaximumLength = createProperty("https://open-kos.org/schema/columnMaximumLength");
    public static final Property columnMaximumStringValue = createProperty("https://open-kos.org/schema/columnMaximumStringValue");
    public static final Property columnMinimumDecimalValue = createProperty("https://open-kos.org/schema/columnMinimumDecimalValue");
    public static final Property columnMinimumIntegerValue = createProperty("https://open-kos.org/schema/columnMinimumIntegerValue");
    public static final Property columnMinimumLength = createProperty("https://open-kos.org/schema/columnMinimumLength");
    public static final Property columnMinimumStringValue = createProperty("https://open-kos.org/schema/columnMinimumStringValue");
    public static final Property columnName = createProperty("https://open-kos.org/schema/columnName");
    public static final Property columnNonnullValueCount = createProperty("https://open-kos.org/schema/columnNonnullValueCount");
    public static final Property columnPrecision = createProperty("https://open-kos.org/schema/columnPrecision");
    public static final Property columnSampleDecimalValue = createProperty("https://open-kos.org/schema/columnSampleDecimalValue");
    public static final Property columnSampleIntegerValue = createProperty("https://open-kos.org/schema/columnSampleIntegerValue");
    public static final Property columnSampleStringValue = createProperty("https://open-kos.org/schema/columnSampleStringValue");
    public static final Property columnSerializedHistogram = createProperty("https://open-kos.org/schema/columnSerializedHistogram");
    public static final Property columnSerializedMinhashSignature = createProperty("https://open-kos.org/schema/columnSerializedMinhashSignature");
    public static final Property columnSerializedTally = createProperty("https://open-kos.org/schema/columnSerializedTally");
    public static final Property columnSize = createProperty("https://open-kos.org/schema/columnSize");
    public static final Property columnStandardDeviation = createProperty("https://open-kos.org/schema/columnStandardDeviation");
    public static final Property columnTypeName = createProperty("https://open-kos.org/schema/columnTypeName");
    public static final Property created = createProperty("https://open-kos.org/schema/created");
    public static final Property curationStatusDescription = createProperty("https://open-kos.org/schema/curationStatusDescription");
    public static final Property databaseEnvironment = createProperty("https://open-kos.org/schema/databaseEnvironment");
    public static final Property databaseName = createProperty("https://open-kos.org/schema/databaseName");
    public static final Property databasePort = createProperty("https://open-kos.org/schema/databasePort");
    public static final Property databaseServer = createProperty("https://open-kos.org/schema/databaseServer");
    public static final Property defaultPort = createProperty("https://open-kos.org/schema/defaultPort");
    public static final Property definitionSql = createProperty("https://open-kos.org/schema/definitionSql");
    public static final Property definitionSqlDescription = createProperty("https://open-kos.org/schema/definitionSqlDescription");
    public static final Property description = createProperty("https://open-kos.org/schema/description");
    public static final Property displayHint = createProperty("https://open-kos.org/schema/displayHint");
    public static final Property editHint = createProperty("https://open-kos.org/schema/editHint");
    public static final Property estimatedColumnCardinality = createProperty("https://open-kos.org/schema/estimatedColumnCardinality");
    public static final Property estimatedColumnNonnullValueCount = createProperty("https://open-kos.org/schema/estimatedColumnNonnullValueCount");
    public static final Property expressionFormula = createProperty("https://open-kos.org/schema/expressionFormula");
    public static final Property externalUrl = createProperty("https://open-kos.org/schema/externalUrl");
    public static final Property filterCondition = createProperty("https://open-kos.org/schema/filterCondition");
    public static final Property foreignKeyName = createProperty("https://open-kos.org/schema/foreignKeyName");
    public static final Property functionDefinition = createProperty("https://open-kos.org/schema/functionDefinition");
    public static final Property hasSampleData = createProperty("https://open-kos.org/schema/hasSampleData");
    public static final Property host = createProperty("https://open-kos.org/schema/host");
    public static final Property incidentTime = createProperty("https://open-kos.org/schema/incidentTime");
    public static final Property indexName = createProperty("https://open-kos.org/schema/indexName");
    public static final Property indexQualifier = createProperty("https://open-kos.org/schema/indexQualifier");
    public static final Property indexSortSequence = createProperty("https://open-kos.org/schema/indexSortSequence");
    public static final Property jdbcTypeNumber = createProperty("https://open-kos.org/schema/jdbcTypeNumber");
    public static final Property jdbcUrl = createProperty("https://open-kos.org/schema/jdbcUrl");
    public static final Property keyValuePairKey = createProperty("https://open-kos.org/schema/keyValuePairKey");
    public static final Property keyValuePairValue = createProperty("https://open-kos.org/schema/keyValuePairValue");
    public static final Property lastModified = createProperty("https://open-kos.org/schema/lastModified");
    public static final Property listIndex = createProperty("https://open-kos.org/schema/listIndex");
    public static final Property localId = createProperty("https://open-kos.org/schema/localId");
    public static final Property measurementEndDate = createProperty("https://open-kos.org/schema/measurementEndDate");
    public static final Property measurementStartDate = createProperty("https://open-kos.org/schema/measurementStartDate");
    public static final Property nonUnique = createProperty("https://open-kos.org/schema/nonUnique");
    public static final Property ordinalPosition = createProperty("https://open-kos.org/schema/ordinalPosition");
    public static final Property pages = createProperty("https://open-kos.org/schema/pages");
    public static final Property presentationTemplate = createProperty("https://open-kos.org/schema/presentationTemplate");
    public static final Property primaryKeyName = createProperty("https://open-kos.org/schema/primaryKeyName");
    public static final Property procedureArgumentSignature = createProperty("https://open-kos.org/schema/procedureArgumentSignature");
    public static final Property procedureDefinition = createProperty("https://open-kos.org/schema/procedureDefinition");
    public static final Property procedureLanguage = createProperty("https://open-kos.org/schema/procedureLanguage");
    public static final Property procedureReturnType = createProperty("https://open-kos.org/schema/procedureReturnType");
    public static final Property returnType = createProperty("https://open-kos.org/schema/returnType");
    public static final Property rowCount = createProperty("https://open-kos.org/schema/rowCount");
    public static final Property sampleCardinality = createProperty("https://open-kos.org/schema/sampleCardinality");
    public static final Property sampleCount = createProperty("https://open-kos.org/schema/sampleCount");
    public static final Property sampleNonnullValueCount = createProperty("https://open-kos.org/schema/sampleNonnullValueCount");
    public static final Property samplePercentage = createProperty("https://open-kos.org/schema/samplePercentage");
    public static final Property serverName = createProperty("https://open-kos.org/schema/serverName");
    public static final Property sortOrder = createProperty("https://open-kos.org/schema/sortOrder");
    public static final Property sortSequence = createProperty("https://open-kos.org/schema/sortSequence");
    public static final Property summary = createProperty("https://open-kos.org/schema/summary");
    public static final Property synonym = createProperty("https://open-kos.org/schema/synonym");
    public static final Property tableSize = createProperty("https://open-kos.org/schema/tableSize");
    public static final Property textTag = createProperty("https://open-kos.org/schema/textTag");
    public static final Property title = createProperty("https://open-kos.org/schema/title");
    public static final Property usageMeasurementValue = createProperty("https://open-kos.org/schema/usageMeasurementValue");

    /**
     * Named individuals. Each one here is the term of at least one enum constant below, and
     * DB_TYPE_DERBY, DB_TYPE_POSTGRESQL and DB_TYPE_SNOWFLAKE serve constants in two enums.
     * Renaming one of these IRIs therefore changes what getTerm returns there, and removing one
     * breaks the enum that refers to it.
     */
    public static final Resource CATEGORY_ANALYSIS = createResource("https://open-kos.org/schema/CATEGORY_ANALYSIS");
    public static final Resource CATEGORY_BUSINESS_TERM = createResource("https://open-kos.org/schema/CATEGORY_BUSINESS_TERM");
    public static final Resource CATEGORY_COLUMN = createResource("https://open-kos.org/schema/CATEGORY_COLUMN");
    public static final Resource CATEGORY_DATABASE = createResource("https://open-kos.org/schema/CATEGORY_DATABASE");
    public static final Resource CATEGORY_DATA_PRODUCT = createResource("https://open-kos.org/schema/CATEGORY_DATA_PRODUCT");
    public static final Resource CATEGORY_OTHER = createResource("https://open-kos.org/schema/CATEGORY_OTHER");
    public static final Resource CATEGORY_SCHEMA = createResource("https://open-kos.org/schema/CATEGORY_SCHEMA");
    public static final Resource CATEGORY_TABLE = createResource("https://open-kos.org/schema/CATEGORY_TABLE");
    public static final Resource COUNT_USAGE_MEASUREMENT = createResource("https://open-kos.org/schema/COUNT_USAGE_MEASUREMENT");
    public static final Resource DATABASE_TABLE_INDEX_CLUSTERED = createResource("https://open-kos.org/schema/DATABASE_TABLE_INDEX_CLUSTERED");
    public static final Resource DATABASE_TABLE_INDEX_HASHED = createResource("https://open-kos.org/schema/DATABASE_TABLE_INDEX_HASHED");
    public static final Resource DATABASE_TABLE_INDEX_OTHER = createResource("https://open-kos.org/schema/DATABASE_TABLE_INDEX_OTHER");
    public static final Resource DATABASE_TABLE_INDEX_STATISTIC = createResource("https://open-kos.org/schema/DATABASE_TABLE_INDEX_STATISTIC");
    /**
     * Database type individuals used by DatabaseTypeEnum. The pairing is not a uniform string rule
     * from label to local part: one label leaves out an underscore that its term keeps while
     * others keep theirs, so always go from label to term through the enum.
     */
    public static final Resource DB_TYPE_ATHENA = createResource("https://open-kos.org/schema/DB_TYPE_ATHENA");
    public static final Resource DB_TYPE_AWSGLUE = createResource("https://open-kos.org/schema/DB_TYPE_AWSGLUE");
    public static final Resource DB_TYPE_AZURESYNAPSE = createResource("https://open-kos.org/schema/DB_TYPE_AZURESYNAPSE");
    public static final Resource DB_TYPE_BIGQUERY = createResource("https://open-kos.org/schema/DB_TYPE_BIGQUERY");
    public static final Resource DB_TYPE_DATABRICKS = createResource("https://open-kos.org/schema/DB_TYPE_DATABRICKS");
    public static final Resource DB_TYPE_DB2 = createResource("https://open-kos.org/schema/DB_TYPE_DB2");
    public static final Resource DB_TYPE_DENODO = createResource("https://open-kos.org/schema/DB_TYPE_DENODO");
    public static final Resource DB_TYPE_DERBY = createResource("https://open-kos.org/schema/DB_TYPE_DERBY");
    public static final Resource DB_TYPE_DREMIO = createResource("https://open-kos.org/schema/DB_TYPE_DREMIO");
    public static final Resource DB_TYPE_GENERIC = createResource("https://open-kos.org/schema/DB_TYPE_GENERIC");
    public static final Resource DB_TYPE_HIVE = createResource("https://open-kos.org/schema/DB_TYPE_HIVE");
    public static final Resource DB_TYPE_INFOR_ION = createResource("https://open-kos.org/schema/DB_TYPE_INFOR_ION");
    public static final Resource DB_TYPE_MYSQL = createResource("https://open-kos.org/schema/DB_TYPE_MYSQL");
    public static final Resource DB_TYPE_NETEZZA = createResource("https://open-kos.org/schema/DB_TYPE_NETEZZA");
    public static final Resource DB_TYPE_ORACLE = createResource("https://open-kos.org/schema/DB_TYPE_ORACLE");
    public static final Resource DB_TYPE_POSTGRESQL = createResource("https://open-kos.org/schema/DB_TYPE_POSTGRESQL");
    public static final Resource DB_TYPE_PRESTO = createResource("https://open-kos.org/schema/DB_TYPE_PRESTO");
    public static final Resource DB_TYPE_REDSHIFT = createResource("https://open-kos.org/schema/DB_TYPE_REDSHIFT");
    public static final Resource DB_TYPE_SALESFORCE = createResource("https://open-kos.org/schema/DB_TYPE_SALESFORCE");
    public static final Resource DB_TYPE_SAP_HANA = createResource("https://open-kos.org/schema/DB_TYPE_SAP_HANA");
    public static final Resource DB_TYPE_SNOWFLAKE = createResource("https://open-kos.org/schema/DB_TYPE_SNOWFLAKE");
    public static final Resource DB_TYPE_SPLUNK = createResource("https://open-kos.org/schema/DB_TYPE_SPLUNK");
    public static final Resource DB_TYPE_SQLSERVER = createResource("https://open-kos.org/schema/DB_TYPE_SQLSERVER");
    public static final Resource DB_TYPE_SQL_ANYWHERE = createResource("https://open-kos.org/schema/DB_TYPE_SQL_ANYWHERE");
    public static final Resource DB_TYPE_TERADATA = createResource("https://open-kos.org/schema/DB_TYPE_TERADATA");
    public static final Resource DB_TYPE_VERTICA = createResource("https://open-kos.org/schema/DB_TYPE_VERTICA");
    /**
     * Paired with the label Default_KOS_Categorization_Scheme in ResourceCategorizationSchemeEnum.
     * The label and this local part are spelled differently, so the term can be reached from that
     * text only through lookup.
     */
    public static final Resource DEFAULT_CATEGORIZATION_SCHEME = createResource("https://open-kos.org/schema/DEFAULT_CATEGORIZATION_SCHEME");
    public static final Resource FUNCTION_RESULT_UNKNOWN = createResource("https://open-kos.org/schema/FUNCTION_RESULT_UNKNOWN");
    public static final Resource FUNCTION_RETURNS_NO_TABLE = createResource("https://open-kos.org/schema/FUNCTION_RETURNS_NO_TABLE");
    public static final Resource FUNCTION_RETURNS_TABLE = createResource("https://open-kos.org/schema/FUNCTION_RETURNS_TABLE");
    /**
     * Terms for JDBC types. JdbcTypeEnum labels are spelled exactly like the constant names of
     * java.sql.JDBCType, and each label matches the part of its term's local name after
     * JDBC_TYPE_.
     */
    public static final Resource JDBC_TYPE_ARRAY = createResource("https://open-kos.org/schema/JDBC_TYPE_ARRAY");
    public static final Resource JDBC_TYPE_BIGINT = createResource("https://open-kos.org/schema/JDBC_TYPE_BIGINT");
    public static final Resource JDBC_TYPE_BINARY = createResource("https://open-kos.org/schema/JDBC_TYPE_BINARY");
    public static final Resource JDBC_TYPE_BIT = createResource("https://open-kos.org/schema/JDBC_TYPE_BIT");
    public static final Resource JDBC_TYPE_BLOB = createResource("https://open-kos.org/schema/JDBC_TYPE_BLOB");
    public static final Resource JDBC_TYPE_BOOLEAN = createResource("https://open-kos.org/schema/JDBC_TYPE_BOOLEAN");
    public static final Resource JDBC_TYPE_CHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_CHAR");
    public static final Resource JDBC_TYPE_CLOB = createResource("https://open-kos.org/schema/JDBC_TYPE_CLOB");
    public static final Resource JDBC_TYPE_DATALINK = createResource("https://open-kos.org/schema/JDBC_TYPE_DATALINK");
    public static final Resource JDBC_TYPE_DATE = createResource("https://open-kos.org/schema/JDBC_TYPE_DATE");
    public static final Resource JDBC_TYPE_DECIMAL = createResource("https://open-kos.org/schema/JDBC_TYPE_DECIMAL");
    public static final Resource JDBC_TYPE_DISTINCT = createResource("https://open-kos.org/schema/JDBC_TYPE_DISTINCT");
    public static final Resource JDBC_TYPE_DOUBLE = createResource("https://open-kos.org/schema/JDBC_TYPE_DOUBLE");
    public static final Resource JDBC_TYPE_FLOAT = createResource("https://open-kos.org/schema/JDBC_TYPE_FLOAT");
    public static final Resource JDBC_TYPE_INTEGER = createResource("https://open-kos.org/schema/JDBC_TYPE_INTEGER");
    public static final Resource JDBC_TYPE_JAVA_OBJECT = createResource("https://open-kos.org/schema/JDBC_TYPE_JAVA_OBJECT");
    public static final Resource JDBC_TYPE_LONGNVARCHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_LONGNVARCHAR");
    public static final Resource JDBC_TYPE_LONGVARBINARY = createResource("https://open-kos.org/schema/JDBC_TYPE_LONGVARBINARY");
    public static final Resource JDBC_TYPE_LONGVARCHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_LONGVARCHAR");
    public static final Resource JDBC_TYPE_NCHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_NCHAR");
    public static final Resource JDBC_TYPE_NCLOB = createResource("https://open-kos.org/schema/JDBC_TYPE_NCLOB");
    public static final Resource JDBC_TYPE_NULL = createResource("https://open-kos.org/schema/JDBC_TYPE_NULL");
    public static final Resource JDBC_TYPE_NUMERIC = createResource("https://open-kos.org/schema/JDBC_TYPE_NUMERIC");
    public static final Resource JDBC_TYPE_NVARCHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_NVARCHAR");
    public static final Resource JDBC_TYPE_OTHER = createResource("https://open-kos.org/schema/JDBC_TYPE_OTHER");
    public static final Resource JDBC_TYPE_REAL = createResource("https://open-kos.org/schema/JDBC_TYPE_REAL");
    public static final Resource JDBC_TYPE_REF = createResource("https://open-kos.org/schema/JDBC_TYPE_REF");
    public static final Resource JDBC_TYPE_REF_CURSOR = createResource("https://open-kos.org/schema/JDBC_TYPE_REF_CURSOR");
    public static final Resource JDBC_TYPE_ROWID = createResource("https://open-kos.org/schema/JDBC_TYPE_ROWID");
    public static final Resource JDBC_TYPE_SMALLINT = createResource("https://open-kos.org/schema/JDBC_TYPE_SMALLINT");
    public static final Resource JDBC_TYPE_SQLXML = createResource("https://open-kos.org/schema/JDBC_TYPE_SQLXML");
    public static final Resource JDBC_TYPE_STRUCT = createResource("https://open-kos.org/schema/JDBC_TYPE_STRUCT");
    public static final Resource JDBC_TYPE_TIME = createResource("https://open-kos.org/schema/JDBC_TYPE_TIME");
    public static final Resource JDBC_TYPE_TIMESTAMP = createResource("https://open-kos.org/schema/JDBC_TYPE_TIMESTAMP");
    public static final Resource JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE = createResource("https://open-kos.org/schema/JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE");
    public static final Resource JDBC_TYPE_TIME_WITH_TIMEZONE = createResource("https://open-kos.org/schema/JDBC_TYPE_TIME_WITH_TIMEZONE");
    public static final Resource JDBC_TYPE_TINYINT = createResource("https://open-kos.org/schema/JDBC_TYPE_TINYINT");
    public static final Resource JDBC_TYPE_VARBINARY = createResource("https://open-kos.org/schema/JDBC_TYPE_VARBINARY");
    public static final Resource JDBC_TYPE_VARCHAR = createResource("https://open-kos.org/schema/JDBC_TYPE_VARCHAR");
    public static final Resource PERCENTILE_USAGE_MEASUREMENT = createResource("https://open-kos.org/schema/PERCENTILE_USAGE_MEASUREMENT");
    /**
     * The only individual of ResourceCurationStatusTypeEnum, paired with the label incomplete.
     */
    public static final Resource RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE = createResource("https://open-kos.org/schema/RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE");
    public static final Resource STORED_PROCEDURE_NO_RESULT = createResource("https://open-kos.org/schema/STORED_PROCEDURE_NO_RESULT");
    public static final Resource STORED_PROCEDURE_RESULT_UNKNOWN = createResource("https://open-kos.org/schema/STORED_PROCEDURE_RESULT_UNKNOWN");
    public static final Resource STORED_PROCEDURE_RETURNS_RESULT = createResource("https://open-kos.org/schema/STORED_PROCEDURE_RETURNS_RESULT");
    /**
     * Differs from the class term UnknownResource only in case and underscores.
     * UnknownResourceEnum uses this individual as the term of its single constant and the class as
     * its TYPE_TERM.
     */
    public static final Resource UNKNOWN_RESOURCE = createResource("https://open-kos.org/schema/UNKNOWN_RESOURCE");

    /**
     * Returns a generator whose generate methods build every object on this model with the given
     * IRI base. The model reference is stored as given. A null model leaves both targets null, and
     * the generate methods then take the sink branch with a null sink.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Counterpart that writes through a TripleSink. The generator's constructors are
     * package-private, so these two overloads are how code outside org.garvora gets a generator.
     * A bare null first argument matches both overloads and does not compile without a cast.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Three database types whose terms are the very Resource objects DatabaseTypeEnum uses for the
     * same labels. getTerm on derby from either enum therefore returns an identical object.
     * Despite the enum's name, its lookup compares labels exactly: lookup("Derby") returns null
     * and lookup("derby") returns derby.
     */
    public enum CaseInsensitiveDatabaseTypeEnum implements KosTermEnum {
        derby("derby", DB_TYPE_DERBY),
        postgresql("postgresql", DB_TYPE_POSTGRESQL),
        snowflake("snowflake", DB_TYPE_SNOWFLAKE)
        ;

        /**
         * Static, so it is read as CaseInsensitiveDatabaseTypeEnum.TYPE_TERM rather than through a
         * constant. It is the CaseInsensitiveDatabaseType class term, not the DatabaseType class
         * term used by DatabaseTypeEnum.
         */
        public static final Resource TYPE_TERM = CaseInsensitiveDatabaseType;

        /**
         * The text returned by toString and compared by lookup. For every constant here it equals
         * name(), but lookup reads this field, so changing a label changes both the printed form
         * and the text that lookup accepts.
         */
        private final String label;
        private final Resource term;

        CaseInsensitiveDatabaseTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the static Resource passed at construction, the same instance on every call, so
         * an == comparison with the constants above holds.
         */
        public Resource getTerm() { return this.term; }

        /**
         * Returns label. Because of this, String.valueOf on a constant yields its label, which is
         * what lets lookup accept an enum constant as well as a string.
         */
        public String toString() { return this.label; }

        /**
         * Scans the constants in declaration order and returns the first whose label equals
         * String.valueOf(value), or null if none does. A string matches by content and an enum
         * constant by its toString. For example, passing DatabaseTypeEnum.derby returns this
         * enum's derby, because both labels read derby. A null argument becomes the text "null",
         * which matches no label, so the result is null and no exception is thrown. Case and
         * surrounding spaces must match exactly.
         */
        public static CaseInsensitiveDatabaseTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(CaseInsensitiveDatabaseTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Three kinds of function result. Each label is the lower-case form of its individual's
     * constant name, and only the label is compared, so lookup("FUNCTION_RETURNS_TABLE") returns
     * null while lookup("function_returns_table") returns the third constant.
     */
    public enum DatabaseFunctionTypeEnum implements KosTermEnum {
        function_result_unknown("function_result_unknown", FUNCTION_RESULT_UNKNOWN),
        function_returns_no_table("function_returns_no_table", FUNCTION_RETURNS_NO_TABLE),
        function_returns_table("function_returns_table", FUNCTION_RETURNS_TABLE)
        ;

        /**
         * The DatabaseFunctionType class term shared by all three constants.
         */
        public static final Resource TYPE_TERM = DatabaseFunctionType;

        private final String label;
        private final Resource term;

        DatabaseFunctionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Same linear scan as the other enums. For any unmatched value, including null or an empty
         * string, the result is null, so a caller must check the result before calling getTerm on
         * it.
         */
        public static DatabaseFunctionTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(DatabaseFunctionTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Three kinds of stored procedure result. Labels mirror the STORED_PROCEDURE_ constant names
     * in lower case, and stored_procedure_result_unknown is an ordinary member that lookup never
     * chooses as a fallback.
     */
    public enum DatabaseStoredProcedureTypeEnum implements KosTermEnum {
        stored_procedure_no_result("stored_procedure_no_result", STORED_PROCEDURE_NO_RESULT),
        stored_procedure_result_unknown("stored_procedure_result_unknown", STORED_PROCEDURE_RESULT_UNKNOWN),
        stored_procedure_returns_result("stored_procedure_returns_result", STORED_PROCEDURE_RETURNS_RESULT)
        ;

        public static final Resource TYPE_TERM = DatabaseStoredProcedureType;

        private final String label;
        private final Resource term;

        DatabaseStoredProcedureTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Every call builds a fresh EnumSet and stream over all constants. The work grows with the
         * constant count and is repeated on each call, because nothing is cached.
         */
        public static DatabaseStoredProcedureTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(DatabaseStoredProcedureTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Four index kinds. database_table_index_other is an ordinary member rather than a default: an
     * unrecognised kind makes lookup return null, not other.
     */
    public enum DatabaseTableIndexTypeEnum implements KosTermEnum {
        database_table_index_clustered("database_table_index_clustered", DATABASE_TABLE_INDEX_CLUSTERED),
        database_table_index_hashed("database_table_index_hashed", DATABASE_TABLE_INDEX_HASHED),
        database_table_index_other("database_table_index_other", DATABASE_TABLE_INDEX_OTHER),
        database_table_index_statistic("database_table_index_statistic", DATABASE_TABLE_INDEX_STATISTIC)
        ;

        public static final Resource TYPE_TERM = DatabaseTableIndexType;

        private final String label;
        private final Resource term;

        DatabaseTableIndexTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * A non-string argument is turned into text first. An Integer such as 3 becomes "3", which
         * matches no label here, so the result is null.
         */
        public static DatabaseTableIndexTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(DatabaseTableIndexTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * The full set of 26 database types, labelled in lower case with underscores. generic is an
     * ordinary member; lookup never falls back to it for an unknown name.
     */
    public enum DatabaseTypeEnum implements KosTermEnum {
        athena("athena", DB_TYPE_ATHENA),
        awsglue("awsglue", DB_TYPE_AWSGLUE),
        azuresynapse("azuresynapse", DB_TYPE_AZURESYNAPSE),
        bigquery("bigquery", DB_TYPE_BIGQUERY),
        databricks("databricks", DB_TYPE_DATABRICKS),
        db2("db2", DB_TYPE_DB2),
        denodo("denodo", DB_TYPE_DENODO),
        derby("derby", DB_TYPE_DERBY),
        dremio("dremio", DB_TYPE_DREMIO),
        generic("generic", DB_TYPE_GENERIC),
        hive("hive", DB_TYPE_HIVE),
        infor_ion("infor_ion", DB_TYPE_INFOR_ION),
        mysql("mysql", DB_TYPE_MYSQL),
        netezza("netezza", DB_TYPE_NETEZZA),
        oracle("oracle", DB_TYPE_ORACLE),
        postgresql("postgresql", DB_TYPE_POSTGRESQL),
        presto("presto", DB_TYPE_PRESTO),
        redshift("redshift", DB_TYPE_REDSHIFT),
        salesforce("salesforce", DB_TYPE_SALESFORCE),
        saphana("saphana", DB_TYPE_SAP_HANA),
        snowflake("snowflake", DB_TYPE_SNOWFLAKE),
        splunk("splunk", DB_TYPE_SPLUNK),
        sqlserver("sqlserver", DB_TYPE_SQLSERVER),
        sql_anywhere("sql_anywhere", DB_TYPE_SQL_ANYWHERE),
        teradata("teradata", DB_TYPE_TERADATA),
        vertica("vertica", DB_TYPE_VERTICA)
        ;

        /**
         * The DatabaseType class term. CaseInsensitiveDatabaseTypeEnum carries a different class
         * term, although it shares three individuals with this enum.
         */
        public static final Resource TYPE_TERM = DatabaseType;

        private final String label;
        private final Resource term;

        DatabaseTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Labels are unique within this enum, so findFirst can match at most one constant. If two
         * constants ever shared a label, the earlier-declared one would always win and the later
         * one could never be found.
         */
        public static DatabaseTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(DatabaseTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * JDBC type names. The labels are upper case, spelled like java.sql.JDBCType constant names,
     * including the multi-word forms such as TIMESTAMP_WITH_TIMEZONE and REF_CURSOR.
     */
    public enum JdbcTypeEnum implements KosTermEnum {
        ARRAY("ARRAY", JDBC_TYPE_ARRAY),
        BIGINT("BIGINT", JDBC_TYPE_BIGINT),
        BINARY("BINARY", JDBC_TYPE_BINARY),
        BIT("BIT", JDBC_TYPE_BIT),
        BLOB("BLOB", JDBC_TYPE_BLOB),
        BOOLEAN("BOOLEAN", JDBC_TYPE_BOOLEAN),
        CHAR("CHAR", JDBC_TYPE_CHAR),
        CLOB("CLOB", JDBC_TYPE_CLOB),
        DATALINK("DATALINK", JDBC_TYPE_DATALINK),
        DATE("DATE", JDBC_TYPE_DATE),
        DECIMAL("DECIMAL", JDBC_TYPE_DECIMAL),
        DISTINCT("DISTINCT", JDBC_TYPE_DISTINCT),
        DOUBLE("DOUBLE", JDBC_TYPE_DOUBLE),
        FLOAT("FLOAT", JDBC_TYPE_FLOAT),
        INTEGER("INTEGER", JDBC_TYPE_INTEGER),
        JAVA_OBJECT("JAVA_OBJECT", JDBC_TYPE_JAVA_OBJECT),
        LONGNVARCHAR("LONGNVARCHAR", JDBC_TYPE_LONGNVARCHAR),
        LONGVARBINARY("LONGVARBINARY", JDBC_TYPE_LONGVARBINARY),
        LONGVARCHAR("LONGVARCHAR", JDBC_TYPE_LONGVARCHAR),
        NCHAR("NCHAR", JDBC_TYPE_NCHAR),
        NCLOB("NCLOB", JDBC_TYPE_NCLOB),
        NULL("NULL", JDBC_TYPE_NULL),
        NUMERIC("NUMERIC", JDBC_TYPE_NUMERIC),
        NVARCHAR("NVARCHAR", JDBC_TYPE_NVARCHAR),
        OTHER("OTHER", JDBC_TYPE_OTHER),
        REAL("REAL", JDBC_TYPE_REAL),
        REF("REF", JDBC_TYPE_REF),
        REF_CURSOR("REF_CURSOR", JDBC_TYPE_REF_CURSOR),
        ROWID("ROWID", JDBC_TYPE_ROWID),
        SMALLINT("SMALLINT", JDBC_TYPE_SMALLINT),
        SQLXML("SQLXML", JDBC_TYPE_SQLXML),
        STRUCT("STRUCT", JDBC_TYPE_STRUCT),
        TIME("TIME", JDBC_TYPE_TIME),
        TIMESTAMP("TIMESTAMP", JDBC_TYPE_TIMESTAMP),
        TIMESTAMP_WITH_TIMEZONE("TIMESTAMP_WITH_TIMEZONE", JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE),
        TIME_WITH_TIMEZONE("TIME_WITH_TIMEZONE", JDBC_TYPE_TIME_WITH_TIMEZONE),
        TINYINT("TINYINT", JDBC_TYPE_TINYINT),
        VARBINARY("VARBINARY", JDBC_TYPE_VARBINARY),
        VARCHAR("VARCHAR", JDBC_TYPE_VARCHAR)
        ;

        /**
         * The JdbcType class term.
         */
        public static final Resource TYPE_TERM = JdbcType;

        private final String label;
        private final Resource term;

        JdbcTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Case matters here too: "varchar" returns null and "VARCHAR" returns VARCHAR. The NULL
         * constant is found by the upper-case text NULL, whereas a null argument becomes
         * lower-case null and finds nothing.
         */
        public static JdbcTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(JdbcTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Single-constant enum. lookup succeeds only for the exact text
     * Default_KOS_Categorization_Scheme and returns null for everything else.
     */
    public enum ResourceCategorizationSchemeEnum implements KosTermEnum {
        Default_KOS_Categorization_Scheme("Default_KOS_Categorization_Scheme", DEFAULT_CATEGORIZATION_SCHEME)
        ;

        /**
         * The ResourceCategorizationScheme class term.
         */
        public static final Resource TYPE_TERM = ResourceCategorizationScheme;

        private final String label;
        private final Resource term;

        ResourceCategorizationSchemeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        public static ResourceCategorizationSchemeEnum lookup(Object value) {
            return EnumSet
                .allOf(ResourceCategorizationSchemeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Eight resource categories labelled in lower case. other is an ordinary member, so an unknown
     * category yields null from lookup rather than other.
     */
    public enum ResourceCategoryEnum implements KosTermEnum {
        analysis("analysis", CATEGORY_ANALYSIS),
        business_term("business_term", CATEGORY_BUSINESS_TERM),
        column("column", CATEGORY_COLUMN),
        database("database", CATEGORY_DATABASE),
        data_product("data_product", CATEGORY_DATA_PRODUCT),
        other("other", CATEGORY_OTHER),
        schema("schema", CATEGORY_SCHEMA),
        table("table", CATEGORY_TABLE)
        ;

        /**
         * The ResourceCategory class term; each constant's term is one of the CATEGORY_
         * individuals.
         */
        public static final Resource TYPE_TERM = ResourceCategory;

        private final String label;
        private final Resource term;

        ResourceCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * lookup("table") returns table, but lookup("Table") and lookup("CATEGORY_TABLE") both
         * return null, because only the lower-case label is compared.
         */
        public static ResourceCategoryEnum lookup(Object value) {
            return EnumSet
                .allOf(ResourceCategoryEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Holds a single curation status type, incomplete, whose term is
     * RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE.
     */
    public enum ResourceCurationStatusTypeEnum implements KosTermEnum {
        incomplete("incomplete", RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE)
        ;

        public static final Resource TYPE_TERM = ResourceCurationStatusType;

        private final String label;
        private final Resource term;

        ResourceCurationStatusTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Returns incomplete only for that exact text; any other value, including null, gives
         * null.
         */
        public static ResourceCurationStatusTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(ResourceCurationStatusTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Single constant whose label Unknown_Resource is mixed case; its term is the UNKNOWN_RESOURCE
     * individual and its TYPE_TERM the UnknownResource class.
     */
    public enum UnknownResourceEnum implements KosTermEnum {
        Unknown_Resource("Unknown_Resource", UNKNOWN_RESOURCE)
        ;

        public static final Resource TYPE_TERM = UnknownResource;

        private final String label;
        private final Resource term;

        UnknownResourceEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        public static UnknownResourceEnum lookup(Object value) {
            return EnumSet
                .allOf(UnknownResourceEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Two usage measurement types whose labels are mixed case with underscores, unlike the
     * lower-case labels of the other enums.
     */
    public enum UsageMeasurementTypeEnum implements KosTermEnum {
        Count_Usage_Measurement("Count_Usage_Measurement", COUNT_USAGE_MEASUREMENT),
        Percentile_Usage_Measurement("Percentile_Usage_Measurement", PERCENTILE_USAGE_MEASUREMENT)
        ;

        public static final Resource TYPE_TERM = UsageMeasurementType;

        private final String label;
        private final Resource term;

        UsageMeasurementTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * lookup("count_usage_measurement") returns null, because the stored label begins with a
         * capital letter and every word is capitalised; only "Count_Usage_Measurement" returns the
         * first constant.
         */
        public static UsageMeasurementTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(UsageMeasurementTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Binds one IRI base and one output target for a series of generate calls. Each constructor
     * sets exactly one of model and sink. Each generate method coins its IRI through the matching
     * coin method, then builds a new Impl on the model when the model is non-null, else on the
     * sink. The class has no mutable fields of its own and keeps no reference to the objects it
     * returns.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * The target when the Model factory was used, null otherwise. Its nullness is the only
         * thing the generate methods test to choose a target.
         */
        private final Model model;
        /**
         * The target when the TripleSink factory was used. The generate methods use it only when
         * model is null.
         */
        private final TripleSink sink;

        /**
         * The prefix handed unchanged to every mint and to coinIriFromHash. It is final and never
         * altered, so every IRI coined by one generator starts from the same base.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora goes through KosTerms.statefulGenerator.
         * Clearing sink makes every generate method take the model branch.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Clearing model makes every generate method take the sink branch. The sink is stored as
         * given, even when it is null.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Legacy catalog coining. It passes iriBase, the token cat and the id to the inherited
         * coinIriFromHash. Unlike most legacy methods in this class, it passes the token once
         * rather than twice, so the call has the shape (base, token, id).
         */
        @Deprecated(forRemoval = true)
        public String coinCatalogIri(String catalogId) {
            return coinIriFromHash(this.iriBase, "cat", catalogId);
        }

        /**
         * Kept for removal along with the string coinCatalogIri. The parameter-and-mint overload
         * below builds the same CatalogImpl type from a mint-coined IRI instead.
         */
        @Deprecated(forRemoval = true)
        public Catalog generateCatalog(String catalogId) {
            // The conditional evaluates only one branch, so the IRI is coined exactly once per
            // call, whichever target is used.
            return (model != null) ?
                    new CatalogImpl(model, coinCatalogIri(catalogId)) :
                    new CatalogImpl(sink, coinCatalogIri(catalogId));
        }

        /**
         * Delegates wholly to the mint: the IRI's form, and whether equal parameters give equal
         * IRIs, depend on the CatalogMint given; the generator supplies only iriBase. A null mint
         * throws NullPointerException here.
         */
        public String coinCatalogIri(CatalogIriParameters parameters, CatalogMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a new CatalogImpl on each call. Two calls with equal parameters give two
         * objects, and they carry the same IRI whenever the mint returns the same text for them.
         */
        public Catalog generateCatalog(CatalogIriParameters parameters, CatalogMint mint) {
            return (model != null) ?
                    new CatalogImpl(model, coinCatalogIri(parameters, mint)) :
                    new CatalogImpl(sink, coinCatalogIri(parameters, mint));
        }
        /**
         * Column coining through a ColumnMint. Database columns use their own parameter and mint
         * types through coinDatabaseColumnIri, so the two kinds are coined independently.
         */
        public String coinColumnIri(ColumnIriParameters parameters, ColumnMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a ColumnImpl. Database columns have a separate generate method and Impl type, so
         * choosing between the two decides which kos type the caller gets back.
         */
        public Column generateColumn(ColumnIriParameters parameters, ColumnMint mint) {
            return (model != null) ?
                    new ColumnImpl(model, coinColumnIri(parameters, mint)) :
                    new ColumnImpl(sink, coinColumnIri(parameters, mint));
        }

        /**
         * Passes the token col twice, then context, subcontext, parentId, table and column in that
         * order. Reordering these arguments changes what coinIriFromHash receives for the same
         * inputs, so IRIs coined earlier would no longer be reproduced.
         */
        @Deprecated(forRemoval = true)
        public String coinColumnIri(String context, String subcontext, String parentId, String table, String column) {
            return coinIriFromHash(this.iriBase, "col", "col", context, subcontext, parentId, table, column);
        }

        /**
         * Example: generateColumn("c", "s", "p", "t", "x") coins with (iriBase, "col", "col", "c",
         * "s", "p", "t", "x") and wraps the result in a ColumnImpl on the model or else the sink.
         */
        @Deprecated(forRemoval = true)
        public Column generateColumn(String context, String subcontext, String parentId, String table, String column) {
            return (model != null) ?
                    new ColumnImpl(model, coinColumnIri(context, subcontext, parentId, table, column)) :
                    new ColumnImpl(sink, coinColumnIri(context, subcontext, parentId, table, column));
        }

        /**
         * Token db, with parts context, subcontext, dblocation and dbid. The mint overload does
         * not go through coinIriFromHash in this class, so nothing here keeps the IRIs from the
         * two paths equal for what a caller sees as one database.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseIri(String context, String subcontext, String dblocation, String dbid) {
            return coinIriFromHash(this.iriBase, "db", "db", context, subcontext, dblocation, dbid);
        }

        /**
         * Legacy counterpart of generateDatabase; it shares the model-first rule of every generate
         * method.
         */
        @Deprecated(forRemoval = true)
        public Database generateDatabase(String context, String subcontext, String dblocation, String dbid) {
            return (model != null) ?
                    new DatabaseImpl(model, coinDatabaseIri(context, subcontext, dblocation, dbid)) :
                    new DatabaseImpl(sink, coinDatabaseIri(context, subcontext, dblocation, dbid));
        }

        /**
         * Delegates to the DatabaseMint with iriBase; how the parameters turn into the IRI is
         * decided there.
         */
        public String coinDatabaseIri(DatabaseIriParameters parameters, DatabaseMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * A null parameters object is passed through to the mint unchanged; any check on it
         * belongs to the mint.
         */
        public Database generateDatabase(DatabaseIriParameters parameters, DatabaseMint mint) {
            return (model != null) ?
                    new DatabaseImpl(model, coinDatabaseIri(parameters, mint)) :
                    new DatabaseImpl(sink, coinDatabaseIri(parameters, mint));
        }

        /**
         * Token col, as for plain columns, with seven parts: context, subcontext, dblocation,
         * dbid, schema, table and column. coinColumnIri(String...) passes five parts, so the two
         * share the token but differ in the number and position of parts.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseColumnIri(String context, String subcontext, String dblocation, String dbid, String schema, String table, String column) {
            return coinIriFromHash(this.iriBase, "col", "col", context, subcontext, dblocation, dbid, schema, table, column);
        }

        /**
         * For example, arguments ("c", "s", "L", "D", "S", "T", "X") reach coinIriFromHash as
         * (iriBase, "col", "col", "c", "s", "L", "D", "S", "T", "X"), and the result is wrapped in
         * a DatabaseColumnImpl.
         */
        @Deprecated(forRemoval = true)
        public DatabaseColumn generateDatabaseColumn(String context, String subcontext, String dblocation, String dbid, String schema, String table, String column) {
            return (model != null) ?
                    new DatabaseColumnImpl(model, coinDatabaseColumnIri(context, subcontext, dblocation, dbid, schema, table, column)) :
                    new DatabaseColumnImpl(sink, coinDatabaseColumnIri(context, subcontext, dblocation, dbid, schema, table, column));
        }

        /**
         * DatabaseColumnMint decides the IRI form; this method only supplies iriBase.
         */
        public String coinDatabaseColumnIri(DatabaseColumnIriParameters parameters, DatabaseColumnMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseColumnImpl on whichever target the generator holds, using one mint call
         * per invocation.
         */
        public DatabaseColumn generateDatabaseColumn(DatabaseColumnIriParameters parameters, DatabaseColumnMint mint) {
            return (model != null) ?
                    new DatabaseColumnImpl(model, coinDatabaseColumnIri(parameters, mint)) :
                    new DatabaseColumnImpl(sink, coinDatabaseColumnIri(parameters, mint));
        }

        /**
         * Token fn. The last part is whatever the caller passes as specificName, so two functions
         * given equal context, location, database, schema and specificName reach coinIriFromHash
         * with identical arguments.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseFunctionIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return coinIriFromHash(this.iriBase, "fn", "fn", context, subcontext, dblocation, dbid, schema, specificName);
        }

        /**
         * Legacy function generation; the function-type enum is not involved in coining, so a
         * function's kind never affects its IRI.
         */
        @Deprecated(forRemoval = true)
        public DatabaseFunction generateDatabaseFunction(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return (model != null) ?
                    new DatabaseFunctionImpl(model, coinDatabaseFunctionIri(context, subcontext, dblocation, dbid, schema, specificName)) :
                    new DatabaseFunctionImpl(sink, coinDatabaseFunctionIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        /**
         * Function IRIs from the mint path depend only on the DatabaseFunctionMint and its
         * parameters.
         */
        public String coinDatabaseFunctionIri(DatabaseFunctionIriParameters parameters, DatabaseFunctionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseFunctionImpl; only the Impl constructed sets the object's kind, the IRI
         * does not.
         */
        public DatabaseFunction generateDatabaseFunction(DatabaseFunctionIriParameters parameters, DatabaseFunctionMint mint) {
            return (model != null) ?
                    new DatabaseFunctionImpl(model, coinDatabaseFunctionIri(parameters, mint)) :
                    new DatabaseFunctionImpl(sink, coinDatabaseFunctionIri(parameters, mint));
        }

        /**
         * Token tbl, with the same part order as coinDatabaseTableIri and coinDatabaseViewIri. For
         * equal inputs all three send identical arguments to coinIriFromHash, so nothing in this
         * class keeps a materialized view, a table and a view with the same location and name
         * apart.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseMaterializedViewIri(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return coinIriFromHash(this.iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, schema, table);
        }

        /**
         * The object's type comes only from constructing DatabaseMaterializedViewImpl; the IRI
         * coined above carries no separate marker for it.
         */
        @Deprecated(forRemoval = true)
        public DatabaseMaterializedView generateDatabaseMaterializedView(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return (model != null) ?
                    new DatabaseMaterializedViewImpl(model, coinDatabaseMaterializedViewIri(context, subcontext, dblocation, dbid, schema, table)) :
                    new DatabaseMaterializedViewImpl(sink, coinDatabaseMaterializedViewIri(context, subcontext, dblocation, dbid, schema, table));
        }

        /**
         * Materialized views have their own mint type, so on this path their IRIs can differ from
         * table IRIs if the mints differ.
         */
        public String coinDatabaseMaterializedViewIri(DatabaseMaterializedViewIriParameters parameters, DatabaseMaterializedViewMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call, then a DatabaseMaterializedViewImpl on the model when present, else on
         * the sink.
         */
        public DatabaseMaterializedView generateDatabaseMaterializedView(DatabaseMaterializedViewIriParameters parameters, DatabaseMaterializedViewMint mint) {
            return (model != null) ?
                    new DatabaseMaterializedViewImpl(model, coinDatabaseMaterializedViewIri(parameters, mint)) :
                    new DatabaseMaterializedViewImpl(sink, coinDatabaseMaterializedViewIri(parameters, mint));
        }

        /**
         * The mint-based schema pair comes before the legacy pair here. Java chooses between the
         * overloads by argument types, so five Strings select the legacy method.
         */
        public String coinDatabaseSchemaIri(DatabaseSchemaIriParameters parameters, DatabaseSchemaMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseSchemaImpl from the mint-coined IRI.
         */
        public DatabaseSchema generateDatabaseSchema(DatabaseSchemaIriParameters parameters, DatabaseSchemaMint mint) {
            return (model != null) ?
                    new DatabaseSchemaImpl(model, coinDatabaseSchemaIri(parameters, mint)) :
                    new DatabaseSchemaImpl(sink, coinDatabaseSchemaIri(parameters, mint));
        }

        /**
         * Token sch, with parts ending at schema. The legacy methods for objects inside a schema
         * pass these same first five parts and add their own token and trailing parts.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseSchemaIri(String context, String subcontext, String dblocation, String dbid, String schema) {
            return coinIriFromHash(this.iriBase, "sch", "sch", context, subcontext, dblocation, dbid, schema);
        }

        /**
         * Legacy schema generation through coinIriFromHash, with the model-first choice of target.
         */
        @Deprecated(forRemoval = true)
        public DatabaseSchema generateDatabaseSchema(String context, String subcontext, String dblocation, String dbid, String schema) {
            return (model != null) ?
                    new DatabaseSchemaImpl(model, coinDatabaseSchemaIri(context, subcontext, dblocation, dbid, schema)) :
                    new DatabaseSchemaImpl(sink, coinDatabaseSchemaIri(context, subcontext, dblocation, dbid, schema));
        }

        /**
         * Token spr, with the same parts as coinDatabaseFunctionIri. For equal inputs the only
         * difference between the function and procedure arguments is the token.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseStoredProcedureIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return coinIriFromHash(this.iriBase, "spr", "spr", context, subcontext, dblocation, dbid, schema, specificName);
        }

        /**
         * Builds a DatabaseStoredProcedureImpl. The procedure-type enum plays no part in coining.
         */
        @Deprecated(forRemoval = true)
        public DatabaseStoredProcedure generateDatabaseStoredProcedure(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return (model != null) ?
                    new DatabaseStoredProcedureImpl(model, coinDatabaseStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName)) :
                    new DatabaseStoredProcedureImpl(sink, coinDatabaseStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        /**
         * DatabaseStoredProcedureMint fixes the IRI form for procedures on this path.
         */
        public String coinDatabaseStoredProcedureIri(DatabaseStoredProcedureIriParameters parameters, DatabaseStoredProcedureMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once, then wraps the IRI in a DatabaseStoredProcedureImpl.
         */
        public DatabaseStoredProcedure generateDatabaseStoredProcedure(DatabaseStoredProcedureIriParameters parameters, DatabaseStoredProcedureMint mint) {
            return (model != null) ?
                    new DatabaseStoredProcedureImpl(model, coinDatabaseStoredProcedureIri(parameters, mint)) :
                    new DatabaseStoredProcedureImpl(sink, coinDatabaseStoredProcedureIri(parameters, mint));
        }

        /**
         * Token syn, with parts context, subcontext, dblocation, dbid, schema and the synonym name
         * last.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseSynonymIri(String context, String subcontext, String dblocation, String dbid, String schema, String synonym) {
            return coinIriFromHash(this.iriBase, "syn", "syn", context, subcontext, dblocation, dbid, schema, synonym);
        }

        /**
         * Legacy synonym generation; the object is a DatabaseSynonymImpl on the chosen target.
         */
        @Deprecated(forRemoval = true)
        public DatabaseSynonym generateDatabaseSynonym(String context, String subcontext, String dblocation, String dbid, String schema, String synonym) {
            return (model != null) ?
                    new DatabaseSynonymImpl(model, coinDatabaseSynonymIri(context, subcontext, dblocation, dbid, schema, synonym)) :
                    new DatabaseSynonymImpl(sink, coinDatabaseSynonymIri(context, subcontext, dblocation, dbid, schema, synonym));
        }

        /**
         * Synonym IRIs on this path come entirely from the DatabaseSynonymMint.
         */
        public String coinDatabaseSynonymIri(DatabaseSynonymIriParameters parameters, DatabaseSynonymMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseSynonymImpl from one mint call.
         */
        public DatabaseSynonym generateDatabaseSynonym(DatabaseSynonymIriParameters parameters, DatabaseSynonymMint mint) {
            return (model != null) ?
                    new DatabaseSynonymImpl(model, coinDatabaseSynonymIri(parameters, mint)) :
                    new DatabaseSynonymImpl(sink, coinDatabaseSynonymIri(parameters, mint));
        }

        /**
         * Token tbl, shared with the legacy view and materialized view methods and taking the same
         * six parts in the same order.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseTableIri(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return coinIriFromHash(this.iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, schema, table);
        }

        /**
         * Legacy table generation. The IRI here may equal that of a view or materialized view with
         * the same inputs, so the Impl constructed is what marks it as a table.
         */
        @Deprecated(forRemoval = true)
        public DatabaseTable generateDatabaseTable(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return (model != null) ?
                    new DatabaseTableImpl(model, coinDatabaseTableIri(context, subcontext, dblocation, dbid, schema, table)) :
                    new DatabaseTableImpl(sink, coinDatabaseTableIri(context, subcontext, dblocation, dbid, schema, table));
        }

        /**
         * Database tables have their own mint type, distinct from the TableMint used by
         * coinTableIri.
         */
        public String coinDatabaseTableIri(DatabaseTableIriParameters parameters, DatabaseTableMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseTableImpl, coining its IRI once through the mint.
         */
        public DatabaseTable generateDatabaseTable(DatabaseTableIriParameters parameters, DatabaseTableMint mint) {
            return (model != null) ?
                    new DatabaseTableImpl(model, coinDatabaseTableIri(parameters, mint)) :
                    new DatabaseTableImpl(sink, coinDatabaseTableIri(parameters, mint));
        }

        /**
         * Token tbl-index, with eight parts ending in indexName and indexType. The type string is
         * used exactly as given, without mapping through DatabaseTableIndexTypeEnum, so one index
         * name with two different type strings produces two different argument lists.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseTableIndexIri(String context, String subcontext, String dblocation, String dbid, String schema, String table, String indexName, String indexType) {
            return coinIriFromHash(this.iriBase, "tbl-index", "tbl-index", context, subcontext, dblocation, dbid, schema, table, indexName, indexType);
        }

        /**
         * Legacy index generation, producing a DatabaseTableIndexImpl.
         */
        @Deprecated(forRemoval = true)
        public DatabaseTableIndex generateDatabaseTableIndex(String context, String subcontext, String dblocation, String dbid, String schema, String table, String indexName, String indexType) {
            return (model != null) ?
                    new DatabaseTableIndexImpl(model, coinDatabaseTableIndexIri(context, subcontext, dblocation, dbid, schema, table, indexName, indexType)) :
                    new DatabaseTableIndexImpl(sink, coinDatabaseTableIndexIri(context, subcontext, dblocation, dbid, schema, table, indexName, indexType));
        }

        /**
         * On this path index IRIs depend only on the DatabaseTableIndexMint and its parameters.
         */
        public String coinDatabaseTableIndexIri(DatabaseTableIndexIriParameters parameters, DatabaseTableIndexMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call, then a DatabaseTableIndexImpl on the model or else the sink.
         */
        public DatabaseTableIndex generateDatabaseTableIndex(DatabaseTableIndexIriParameters parameters, DatabaseTableIndexMint mint) {
            return (model != null) ?
                    new DatabaseTableIndexImpl(model, coinDatabaseTableIndexIri(parameters, mint)) :
                    new DatabaseTableIndexImpl(sink, coinDatabaseTableIndexIri(parameters, mint));
        }

        /**
         * Token tr, with the trigger name last after the schema part.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseTriggerIri(String context, String subcontext, String dblocation, String dbid, String schema, String trigger) {
            return coinIriFromHash(this.iriBase, "tr", "tr", context, subcontext, dblocation, dbid, schema, trigger);
        }

        /**
         * Legacy trigger generation, producing a DatabaseTriggerImpl.
         */
        @Deprecated(forRemoval = true)
        public DatabaseTrigger generateDatabaseTrigger(String context, String subcontext, String dblocation, String dbid, String schema, String trigger) {
            return (model != null) ?
                    new DatabaseTriggerImpl(model, coinDatabaseTriggerIri(context, subcontext, dblocation, dbid, schema, trigger)) :
                    new DatabaseTriggerImpl(sink, coinDatabaseTriggerIri(context, subcontext, dblocation, dbid, schema, trigger));
        }

        /**
         * DatabaseTriggerMint decides the IRI form.
         */
        public String coinDatabaseTriggerIri(DatabaseTriggerIriParameters parameters, DatabaseTriggerMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseTriggerImpl from the mint-coined IRI.
         */
        public DatabaseTrigger generateDatabaseTrigger(DatabaseTriggerIriParameters parameters, DatabaseTriggerMint mint) {
            return (model != null) ?
                    new DatabaseTriggerImpl(model, coinDatabaseTriggerIri(parameters, mint)) :
                    new DatabaseTriggerImpl(sink, coinDatabaseTriggerIri(parameters, mint));
        }

        /**
         * Token tbl again. A view with the same context, subcontext, dblocation, dbid, schema and
         * name as a table passes identical arguments to coinIriFromHash.
         */
        @Deprecated(forRemoval = true)
        public String coinDatabaseViewIri(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return coinIriFromHash(this.iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, schema, table);
        }

        /**
         * Legacy view generation; only the DatabaseViewImpl type separates the result from a table
         * coined with the same inputs.
         */
        @Deprecated(forRemoval = true)
        public DatabaseView generateDatabaseView(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return (model != null) ?
                    new DatabaseViewImpl(model, coinDatabaseViewIri(context, subcontext, dblocation, dbid, schema, table)) :
                    new DatabaseViewImpl(sink, coinDatabaseViewIri(context, subcontext, dblocation, dbid, schema, table));
        }

        /**
         * Views have their own mint type on this path.
         */
        public String coinDatabaseViewIri(DatabaseViewIriParameters parameters, DatabaseViewMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DatabaseViewImpl from one mint call.
         */
        public DatabaseView generateDatabaseView(DatabaseViewIriParameters parameters, DatabaseViewMint mint) {
            return (model != null) ?
                    new DatabaseViewImpl(model, coinDatabaseViewIri(parameters, mint)) :
                    new DatabaseViewImpl(sink, coinDatabaseViewIri(parameters, mint));
        }

        /**
         * Token file, with parts context, subcontext, location, parentId and fileId.
         */
        @Deprecated(forRemoval = true)
        public String coinFileIri(String context, String subcontext, String location, String parentId, String fileId) {
            return coinIriFromHash(this.iriBase, "file", "file", context, subcontext, location, parentId, fileId);
        }

        /**
         * Legacy file generation, producing a FileImpl on the chosen target.
         */
        @Deprecated(forRemoval = true)
        public File generateFile(String context, String subcontext, String location, String parentId, String fileId) {
            return (model != null) ?
                    new FileImpl(model, coinFileIri(context, subcontext, location, parentId, fileId)) :
                    new FileImpl(sink, coinFileIri(context, subcontext, location, parentId, fileId));
        }

        /**
         * FileMint alone decides how file parameters become an IRI.
         */
        public String coinFileIri(FileIriParameters parameters, FileMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a FileImpl from the mint-coined IRI.
         */
        public File generateFile(FileIriParameters parameters, FileMint mint) {
            return (model != null) ?
                    new FileImpl(model, coinFileIri(parameters, mint)) :
                    new FileImpl(sink, coinFileIri(parameters, mint));
        }

        /**
         * Token directory, with four parts and no location, unlike coinFileIri. A container and a
         * file given the same context, subcontext, parentId and id still differ in token and part
         * count.
         */
        @Deprecated(forRemoval = true)
        public String coinFileContainerIri(String context, String subcontext, String parentId, String fileId) {
            return coinIriFromHash(this.iriBase, "directory", "directory", context, subcontext, parentId, fileId);
        }

        /**
         * Legacy container generation, producing a FileContainerImpl.
         */
        @Deprecated(forRemoval = true)
        public FileContainer generateFileContainer(String context, String subcontext, String parentId, String fileId) {
            return (model != null) ?
                    new FileContainerImpl(model, coinFileContainerIri(context, subcontext, parentId, fileId)) :
                    new FileContainerImpl(sink, coinFileContainerIri(context, subcontext, parentId, fileId));
        }

        /**
         * FileContainerMint decides container IRIs.
         */
        public String coinFileContainerIri(FileContainerIriParameters parameters, FileContainerMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call, then a FileContainerImpl on the model or else the sink.
         */
        public FileContainer generateFileContainer(FileContainerIriParameters parameters, FileContainerMint mint) {
            return (model != null) ?
                    new FileContainerImpl(model, coinFileContainerIri(parameters, mint)) :
                    new FileContainerImpl(sink, coinFileContainerIri(parameters, mint));
        }

        /**
         * Generic resource coining through a ResourceMint.
         */
        public String coinResourceIri(ResourceIriParameters parameters, ResourceMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * The return type is written in full because in this file the simple name Resource means
         * Jena's Resource type, or the schema class field in an expression.
         */
        public org.garvora.kos.Resource generateResource(ResourceIriParameters parameters, ResourceMint mint) {
            return (model != null) ?
                    new ResourceImpl(model, coinResourceIri(parameters, mint)) :
                    new ResourceImpl(sink, coinResourceIri(parameters, mint));
        }

        /**
         * Token res, passed once with localId: the same (base, token, id) shape as the string
         * coinCatalogIri.
         */
        @Deprecated(forRemoval = true)
        public String coinResourceIri(String localId) {
            return coinIriFromHash(this.iriBase, "res", localId);
        }

        /**
         * Legacy resource generation, producing a ResourceImpl.
         */
        @Deprecated(forRemoval = true)
        public org.garvora.kos.Resource generateResource(String localId) {
            return (model != null) ?
                    new ResourceImpl(model, coinResourceIri(localId)) :
                    new ResourceImpl(sink, coinResourceIri(localId));
        }

        /**
         * Servers have only the mint-based path; this class has no string overload for them.
         */
        public String coinServerIri(ServerIriParameters parameters, ServerMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a ServerImpl from one ServerMint call.
         */
        public Server generateServer(ServerIriParameters parameters, ServerMint mint) {
            return (model != null) ?
                    new ServerImpl(model, coinServerIri(parameters, mint)) :
                    new ServerImpl(sink, coinServerIri(parameters, mint));
        }

        /**
         * Table coining through a TableMint, separate from the DatabaseTableMint path.
         */
        public String coinTableIri(TableIriParameters parameters, TableMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a TableImpl on whichever target the generator holds.
         */
        public Table generateTable(TableIriParameters parameters, TableMint mint) {
            return (model != null) ?
                    new TableImpl(model, coinTableIri(parameters, mint)) :
                    new TableImpl(sink, coinTableIri(parameters, mint));
        }

        /**
         * Token tbl, as for database tables, but with four parts (context, subcontext, parentId,
         * table) instead of six, so the argument lists have different lengths.
         */
        @Deprecated(forRemoval = true)
        public String coinTableIri(String context, String subcontext, String parentId, String table) {
            return coinIriFromHash(this.iriBase, "tbl", "tbl", context, subcontext, parentId, table);
        }

        /**
         * Legacy table generation, producing a TableImpl rather than a DatabaseTableImpl.
         */
        @Deprecated(forRemoval = true)
        public Table generateTable(String context, String subcontext, String parentId, String table) {
            return (model != null) ?
                    new TableImpl(model, coinTableIri(context, subcontext, parentId, table)) :
                    new TableImpl(sink, coinTableIri(context, subcontext, parentId, table));
        }

        /**
         * Token data-res, with only three parts and parentIdentifier last.
         */
        @Deprecated(forRemoval = true)
        public String coinTabularDataSourceIri(String context, String subcontext, String parentIdentifier) {
            return coinIriFromHash(this.iriBase, "data-res", "data-res", context, subcontext, parentIdentifier);
        }

        /**
         * Legacy tabular data source generation, producing a TabularDataSourceImpl.
         */
        @Deprecated(forRemoval = true)
        public TabularDataSource generateTabularDataSource(String context, String subcontext, String parentIdentifier) {
            return (model != null) ?
                    new TabularDataSourceImpl(model, coinTabularDataSourceIri(context, subcontext, parentIdentifier)) :
                    new TabularDataSourceImpl(sink, coinTabularDataSourceIri(context, subcontext, parentIdentifier));
        }

        /**
         * TabularDataSourceMint decides the IRI form.
         */
        public String coinTabularDataSourceIri(TabularDataSourceIriParameters parameters, TabularDataSourceMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call, then a TabularDataSourceImpl on the model or else the sink.
         */
        public TabularDataSource generateTabularDataSource(TabularDataSourceIriParameters parameters, TabularDataSourceMint mint) {
            return (model != null) ?
                    new TabularDataSourceImpl(model, coinTabularDataSourceIri(parameters, mint)) :
                    new TabularDataSourceImpl(sink, coinTabularDataSourceIri(parameters, mint));
        }

        /**
         * Token tag, with parts context, subcontext, parentId and tagId.
         */
        @Deprecated(forRemoval = true)
        public String coinTagIri(String context, String subcontext, String parentId, String tagId) {
            return coinIriFromHash(this.iriBase, "tag", "tag", context, subcontext, parentId, tagId);
        }

        /**
         * Legacy tag generation, producing a TagImpl.
         */
        @Deprecated(forRemoval = true)
        public Tag generateTag(String context, String subcontext, String parentId, String tagId) {
            return (model != null) ?
                    new TagImpl(model, coinTagIri(context, subcontext, parentId, tagId)) :
                    new TagImpl(sink, coinTagIri(context, subcontext, parentId, tagId));
        }

        /**
         * Tag IRIs on this path come entirely from the TagMint.
         */
        public String coinTagIri(TagIriParameters parameters, TagMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a TagImpl from the mint-coined IRI.
         */
        public Tag generateTag(TagIriParameters parameters, TagMint mint) {
            return (model != null) ?
                    new TagImpl(model, coinTagIri(parameters, mint)) :
                    new TagImpl(sink, coinTagIri(parameters, mint));
        }

        /**
         * Token udt. The fifth part is the caller's databaseName, in the position where the other
         * database-scoped methods pass schema, followed by udtName.
         */
        @Deprecated(forRemoval = true)
        public String coinUserDefinedTypeIri(String context, String subcontext, String dblocation, String dbid, String databaseName, String udtName) {
            return coinIriFromHash(this.iriBase, "udt", "udt", context, subcontext, dblocation, dbid, databaseName, udtName);
        }

        /**
         * Legacy user-defined type generation, producing a UserDefinedTypeImpl.
         */
        @Deprecated(forRemoval = true)
        public UserDefinedType generateUserDefinedType(String context, String subcontext, String dblocation, String dbid, String databaseName, String udtName) {
            return (model != null) ?
                    new UserDefinedTypeImpl(model, coinUserDefinedTypeIri(context, subcontext, dblocation, dbid, databaseName, udtName)) :
                    new UserDefinedTypeImpl(sink, coinUserDefinedTypeIri(context, subcontext, dblocation, dbid, databaseName, udtName));
        }

        /**
         * UserDefinedTypeMint decides the IRI form.
         */
        public String coinUserDefinedTypeIri(UserDefinedTypeIriParameters parameters, UserDefinedTypeMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call, then a UserDefinedTypeImpl on the model when present, else on the sink.
         */
        public UserDefinedType generateUserDefinedType(UserDefinedTypeIriParameters parameters, UserDefinedTypeMint mint) {
            return (model != null) ?
                    new UserDefinedTypeImpl(model, coinUserDefinedTypeIri(parameters, mint)) :
                    new UserDefinedTypeImpl(sink, coinUserDefinedTypeIri(parameters, mint));
        }

    }
}
