/*
 * Defines the terms of one ontology extension as Jena Resource and Property constants, with a
 * fixed prefix map and three enums that map string labels to concept resources. It also provides a
 * generator that coins IRIs and wraps each one in a typed Impl object. Callers get a
 * StatefulGenerator from one of the two statefulGenerator factories, which fixes an IRI base and
 * one output, either a Jena Model or a TripleSink. Each generateX call first coins an IRI, either
 * through a mint and parameters object supplied by the caller or through the inherited
 * coinIriFromHash. It then hands that IRI, together with the Model or the sink, to the matching
 * Impl constructor. The constants and enums hold no changing state, and the generator's only state
 * is its three final fields, set at construction.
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
import org.garvora.qliksense.QlikSenseApp;
import org.garvora.qliksense.QlikSenseAppImpl;
import org.garvora.qliksense.QlikSenseAppIriParameters;
import org.garvora.qliksense.QlikSenseAppMint;
import org.garvora.qliksense.QlikSenseBookmark;
import org.garvora.qliksense.QlikSenseBookmarkImpl;
import org.garvora.qliksense.QlikSenseBookmarkIriParameters;
import org.garvora.qliksense.QlikSenseBookmarkMint;
import org.garvora.qliksense.QlikSenseCollection;
import org.garvora.qliksense.QlikSenseCollectionImpl;
import org.garvora.qliksense.QlikSenseCollectionIriParameters;
import org.garvora.qliksense.QlikSenseCollectionMint;
import org.garvora.qliksense.QlikSenseDataConnection;
import org.garvora.qliksense.QlikSenseDataConnectionImpl;
import org.garvora.qliksense.QlikSenseDataConnectionIriParameters;
import org.garvora.qliksense.QlikSenseDataConnectionMint;
import org.garvora.qliksense.QlikSenseDataset;
import org.garvora.qliksense.QlikSenseDatasetImpl;
import org.garvora.qliksense.QlikSenseDatasetIriParameters;
import org.garvora.qliksense.QlikSenseDatasetMint;
import org.garvora.qliksense.QlikSenseDimension;
import org.garvora.qliksense.QlikSenseDimensionImpl;
import org.garvora.qliksense.QlikSenseDimensionIriParameters;
import org.garvora.qliksense.QlikSenseDimensionMint;
import org.garvora.qliksense.QlikSenseField;
import org.garvora.qliksense.QlikSenseFieldImpl;
import org.garvora.qliksense.QlikSenseFieldIriParameters;
import org.garvora.qliksense.QlikSenseFieldMint;
import org.garvora.qliksense.QlikSenseMeasure;
import org.garvora.qliksense.QlikSenseMeasureImpl;
import org.garvora.qliksense.QlikSenseMeasureIriParameters;
import org.garvora.qliksense.QlikSenseMeasureMint;
import org.garvora.qliksense.QlikSenseSheet;
import org.garvora.qliksense.QlikSenseSheetImpl;
import org.garvora.qliksense.QlikSenseSheetIriParameters;
import org.garvora.qliksense.QlikSenseSheetMint;
import org.garvora.qliksense.QlikSenseSlide;
import org.garvora.qliksense.QlikSenseSlideImpl;
import org.garvora.qliksense.QlikSenseSlideIriParameters;
import org.garvora.qliksense.QlikSenseSlideItem;
import org.garvora.qliksense.QlikSenseSlideItemImpl;
import org.garvora.qliksense.QlikSenseSlideItemIriParameters;
import org.garvora.qliksense.QlikSenseSlideItemMint;
import org.garvora.qliksense.QlikSenseSlideMint;
import org.garvora.qliksense.QlikSenseStory;
import org.garvora.qliksense.QlikSenseStoryImpl;
import org.garvora.qliksense.QlikSenseStoryIriParameters;
import org.garvora.qliksense.QlikSenseStoryMint;
import org.garvora.qliksense.QlikSenseVariable;
import org.garvora.qliksense.QlikSenseVariableImpl;
import org.garvora.qliksense.QlikSenseVariableIriParameters;
import org.garvora.qliksense.QlikSenseVariableMint;
import org.garvora.qliksense.QlikSenseVisualization;
import org.garvora.qliksense.QlikSenseVisualizationImpl;
import org.garvora.qliksense.QlikSenseVisualizationIriParameters;
import org.garvora.qliksense.QlikSenseVisualizationMint;
import org.garvora.sink.TripleSink;

/**
 * Every member of this class is static, so no instance is needed. The Resource and Property
 * constants come from Jena's ResourceFactory, so they belong to no Model and can serve as subject,
 * predicate or object with any model or sink. Jena compares resources by their node, so a constant
 * equals any resource bound to a model that has the same IRI. No static initialiser here reads the
 * enums, so all constants are set when the class loads, before any enum reads them.
 */
public class QlikSenseKosTerms {
    /**
     * Namespace: https://open-kos.org/ext/kos-qliksense/
     */
    public static final String NS = "https://open-kos.org/ext/kos-qliksense/";
    /** {@code Map} of the canonical prefixes reserved for this ontology (or similar). */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-qliksense", "https://open-kos.org/ext/kos-qliksense/")
            .build();

    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/CollectionType
     *
     */
    public static final Resource CollectionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/CollectionType");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/DataConnectionType
     *
     */
    public static final Resource DataConnectionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/DataConnectionType");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/Grouping
     *
     */
    public static final Resource Grouping = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/Grouping");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseApp
     */
    public static final Resource QlikSenseApp = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseApp");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseBookmark
     */
    public static final Resource QlikSenseBookmark = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseBookmark");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseCollection
     */
    public static final Resource QlikSenseCollection = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseCollection");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseDataConnection
     */
    public static final Resource QlikSenseDataConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseDataConnection");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseDataSource
     */
    public static final Resource QlikSenseDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseDataSource");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseDataset
     */
    public static final Resource QlikSenseDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseDataset");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseDimension
     */
    public static final Resource QlikSenseDimension = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseDimension");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseField
     */
    public static final Resource QlikSenseField = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseField");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseMeasure
     */
    public static final Resource QlikSenseMeasure = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseMeasure");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseSheet
     */
    public static final Resource QlikSenseSheet = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseSheet");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseSlide
     */
    public static final Resource QlikSenseSlide = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseSlide");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseSlideItem
     */
    public static final Resource QlikSenseSlideItem = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseSlideItem");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseSnapshot
     */
    public static final Resource QlikSenseSnapshot = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseSnapshot");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseStory
     */
    public static final Resource QlikSenseStory = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseStory");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseVariable
     */
    public static final Resource QlikSenseVariable = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseVariable");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseVisualization
     */
    public static final Resource QlikSenseVisualization = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseVisualization");
    /**
     * Класс: https://open-kos.org/ext/kos-qliksense/QlikSenseVisualizationObject
     */
    public static final Resource QlikSenseVisualizationObject = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/QlikSenseVisualizationObject");

    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/containsField
     */
    public static final Property containsField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/containsField");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/containsQlikSenseResource
     */
    public static final Property containsQlikSenseResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/containsQlikSenseResource");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/containsSheet
     */
    public static final Property containsSheet = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/containsSheet");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/containsSnapshot
     */
    public static final Property containsSnapshot = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/containsSnapshot");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/containsVariable
     */
    public static final Property containsVariable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/containsVariable");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasCalulationUsingMeasure
     */
    public static final Property hasCalulationUsingMeasure = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasCalulationUsingMeasure");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasCategorizationUsingDimension
     */
    public static final Property hasCategorizationUsingDimension = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasCategorizationUsingDimension");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasCollectionType
     */
    public static final Property hasCollectionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasCollectionType");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasDataConnection
     */
    public static final Property hasDataConnection = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasDataConnection");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasDataConnectionType
     */
    public static final Property hasDataConnectionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasDataConnectionType");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasDataSource
     */
    public static final Property hasDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasDataSource");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasGrouping
     */
    public static final Property hasGrouping = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasGrouping");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasNarration
     */
    public static final Property hasNarration = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasNarration");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasSlideItem
     */
    public static final Property hasSlideItem = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasSlideItem");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasVisualizationType
     */
    public static final Property hasVisualizationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasVisualizationType");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isBookmarked
     */
    public static final Property isBookmarked = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isBookmarked");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isSnapshotOf
     */
    public static final Property isSnapshotOf = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isSnapshotOf");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/activeExpression
     */
    public static final Property activeExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/activeExpression");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/cardinal
     */
    public static final Property cardinal = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/cardinal");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/chartType
     */
    public static final Property chartType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/chartType");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/connectionString
     */
    public static final Property connectionString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/connectionString");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/datasetType
     */
    public static final Property datasetType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/datasetType");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/dimensionTags
     */
    public static final Property dimensionTags = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/dimensionTags");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/encrypted
     */
    public static final Property encrypted = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/encrypted");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/expressions
     */
    public static final Property expressions = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/expressions");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/fieldTags
     */
    public static final Property fieldTags = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/fieldTags");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/fileName
     */
    public static final Property fileName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/fileName");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/hasScript
     */
    public static final Property hasScript = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/hasScript");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/internalNumber
     */
    public static final Property internalNumber = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/internalNumber");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isAppPublished
     */
    public static final Property isAppPublished = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isAppPublished");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isAppReadonly
     */
    public static final Property isAppReadonly = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isAppReadonly");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isBookmarkApproved
     */
    public static final Property isBookmarkApproved = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isBookmarkApproved");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isBookmarkPublished
     */
    public static final Property isBookmarkPublished = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isBookmarkPublished");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isDistinctOnly
     */
    public static final Property isDistinctOnly = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isDistinctOnly");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isHidden
     */
    public static final Property isHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isHidden");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isLocked
     */
    public static final Property isLocked = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isLocked");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isNumeric
     */
    public static final Property isNumeric = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isNumeric");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isScriptCreated
     */
    public static final Property isScriptCreated = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isScriptCreated");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isSemantic
     */
    public static final Property isSemantic = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isSemantic");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isSheetApproved
     */
    public static final Property isSheetApproved = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isSheetApproved");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isSheetPublished
     */
    public static final Property isSheetPublished = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isSheetPublished");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isStoryApproved
     */
    public static final Property isStoryApproved = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isStoryApproved");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isStoryPublished
     */
    public static final Property isStoryPublished = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isStoryPublished");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isSystem
     */
    public static final Property isSystem = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isSystem");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isVisualizationObjectApproved
     */
    public static final Property isVisualizationObjectApproved = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isVisualizationObjectApproved");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/isVisualizationObjectPublished
     */
    public static final Property isVisualizationObjectPublished = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/isVisualizationObjectPublished");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/itemCount
     */
    public static final Property itemCount = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/itemCount");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/labelExpression
     */
    public static final Property labelExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/labelExpression");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/lastReloadTime
     */
    public static final Property lastReloadTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/lastReloadTime");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/measureDefinition
     */
    public static final Property measureDefinition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/measureDefinition");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/rank
     */
    public static final Property rank = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/rank");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/sheetPublishTime
     */
    public static final Property sheetPublishTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/sheetPublishTime");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/sheetThumbnail
     */
    public static final Property sheetThumbnail = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/sheetThumbnail");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/slideVisualization
     */
    public static final Property slideVisualization = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/slideVisualization");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/storyThumbnail
     */
    public static final Property storyThumbnail = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/storyThumbnail");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/text
     */
    public static final Property text = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/text");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/thumbnail
     */
    public static final Property thumbnail = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/thumbnail");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/totalCount
     */
    public static final Property totalCount = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/totalCount");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/type
     */
    public static final Property type = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/type");
    /**
     * Свойство: https://open-kos.org/ext/kos-qliksense/variableDefinition
     */
    public static final Property variableDefinition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-qliksense/variableDefinition");

    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_FAVORITE
     *
     */
    public static final Resource COLLECTION_TYPE_FAVORITE = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_FAVORITE");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PRIVATE
     *
     */
    public static final Resource COLLECTION_TYPE_PRIVATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PRIVATE");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PUBLIC
     *
     */
    public static final Resource COLLECTION_TYPE_PUBLIC = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PUBLIC");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PUBLIC_GOVERNED
     *
     */
    public static final Resource COLLECTION_TYPE_PUBLIC_GOVERNED = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/COLLECTION_TYPE_PUBLIC_GOVERNED");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/CUSTOM_CONNECTION
     *
     */
    public static final Resource CUSTOM_CONNECTION = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/CUSTOM_CONNECTION");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/C_GROUPING
     *
     */
    public static final Resource C_GROUPING = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/C_GROUPING");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/FOLDER_CONNECTION
     *
     */
    public static final Resource FOLDER_CONNECTION = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/FOLDER_CONNECTION");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/H_GROUPING
     *
     */
    public static final Resource H_GROUPING = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/H_GROUPING");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/INTERNET_CONNECTION
     *
     */
    public static final Resource INTERNET_CONNECTION = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/INTERNET_CONNECTION");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/N_GROUPING
     *
     */
    public static final Resource N_GROUPING = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/N_GROUPING");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/ODBC_CONNECTION
     *
     */
    public static final Resource ODBC_CONNECTION = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/ODBC_CONNECTION");
    /**
     * Concept:
     * https://open-kos.org/ext/kos-qliksense/OLEDB_CONNECTION
     *
     */
    public static final Resource OLEDB_CONNECTION = ResourceFactory.createResource("https://open-kos.org/ext/kos-qliksense/OLEDB_CONNECTION");

    /**
     * Returns a generator bound to a Jena Model. The reference is stored as given, so every Impl
     * the generator creates receives the same Model object the caller holds, and sink stays null
     * for the generator's lifetime.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Each call builds a fresh generator and nothing is pooled. Two generators made from one
        // Model and one base therefore pass that same Model to their Impls and coin from the same
        // base.
        return new StatefulGenerator(model, iriBase);
    }
    /**
     * Returns a generator bound to a TripleSink instead of a Model. Because the generate methods
     * test model first, and model is null here, every object they create is built with this sink.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        // Construction follows the same path as the Model factory except for which field is
        // filled. iriBase is kept exactly as given in both cases.
        return new StatefulGenerator(sink, iriBase);
    }
    /**
     * Maps four collection-type labels to the concept resources grouped under CollectionType.
     * Because it implements KosTermEnum, code typed to that interface can ask any constant for its
     * Resource through getTerm without knowing which enum it holds.
     */
    public static enum CollectionTypeEnum implements KosTermEnum {
        favorite("favorite", QlikSenseKosTerms.COLLECTION_TYPE_FAVORITE),
        /**
         * The trailing underscore is needed because private and public are Java keywords and
         * cannot name constants. The label keeps the underscore too, so lookup("private_") returns
         * private_ while lookup("private") returns null.
         */
        private_("private_", QlikSenseKosTerms.COLLECTION_TYPE_PRIVATE),
        public_("public_", QlikSenseKosTerms.COLLECTION_TYPE_PUBLIC),
        /**
         * The semicolon ends the constant list because fields and methods follow. The four labels
         * are distinct, so lookup can match at most one constant.
         */
        public_governed("public_governed", QlikSenseKosTerms.COLLECTION_TYPE_PUBLIC_GOVERNED);
        /**
         * The parent concept for every constant in this enum, shared through one static field
         * rather than stored per constant. It is a field, not an enum constant, so it is not among
         * the values EnumSet.allOf hands to lookup.
         */
        public static final Resource TYPE_TERM = QlikSenseKosTerms.CollectionType;
        /**
         * The text that toString returns and lookup matches. It equals name() for every constant
         * here, but lookup compares against this field, so renaming a constant alone does not
         * change what lookup accepts.
         */
        private final String label;
        /**
         * The concept resource from the outer class. Reading
         * QlikSenseKosTerms.COLLECTION_TYPE_FAVORITE first completes the outer class's
         * initialisation, so this field never receives an unset value.
         */
        private final Resource term;
        /**
         * Runs once per constant while the enum initialises. Enum constructors are implicitly
         * private, so no other instances can exist.
         */
        private CollectionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Implements the KosTermEnum contract. It returns the resource fixed for this constant,
         * which is never null because every constant passes an outer-class field that is already
         * initialised.
         */
        @Override
        public Resource getTerm() {
            return term;
        }
        /**
         * Overridden so that string conversion yields the label rather than name(). lookup depends
         * on this, because it turns its argument into text with String.valueOf, which calls
         * toString.
         */
        @Override
        public String toString() {
            return label;
        }
        /**
         * Returns the constant whose label equals the text form of value, or null when none does.
         * Any object is accepted: lookup("favorite") and lookup(CollectionTypeEnum.favorite) both
         * return favorite, the second because String.valueOf calls toString. A null argument
         * becomes the string "null", which matches no label, so the result is null rather than an
         * exception.
         */
        public static CollectionTypeEnum lookup(Object value) {
            // Scans all constants in declaration order on every call, with no cached map. The
            // match is case-sensitive, so lookup("Favorite") returns null.
            return EnumSet.allOf(CollectionTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Maps five data-connection labels to the concept resources grouped under DataConnectionType.
     * It uses the same label, term and lookup pattern as the collection-type enum.
     */
    public static enum DataConnectionTypeEnum implements KosTermEnum {
        /**
         * Constant names and labels here are lower case, while the outer resource fields are upper
         * case. lookup matches only the lower-case label, so lookup("CUSTOM_CONNECTION") returns
         * null and lookup("custom_connection") returns custom_connection.
         */
        custom_connection("custom_connection", QlikSenseKosTerms.CUSTOM_CONNECTION),
        folder_connection("folder_connection", QlikSenseKosTerms.FOLDER_CONNECTION),
        internet_connection("internet_connection", QlikSenseKosTerms.INTERNET_CONNECTION),
        odbc_connection("odbc_connection", QlikSenseKosTerms.ODBC_CONNECTION),
        oledb_connection("oledb_connection", QlikSenseKosTerms.OLEDB_CONNECTION);
        /**
         * The parent concept DataConnectionType, available as DataConnectionTypeEnum.TYPE_TERM
         * when code needs the concept above a value it got from getTerm.
         */
        public static final Resource TYPE_TERM = QlikSenseKosTerms.DataConnectionType;
        /**
         * Matched by lookup and returned by toString. Its text must stay identical to the strings
         * callers pass in, or lookup starts returning null for them.
         */
        private final String label;
        private final Resource term;
        /**
         * Pairs each label with its outer-class resource once, while the enum initialises.
         */
        private DataConnectionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            // Returns the fixed resource, for example ODBC_CONNECTION for odbc_connection.
            return term;
        }
        @Override
        public String toString() {
            // Yields the lower-case label, so concatenating a constant into a string gives text
            // that lookup maps back to the same constant.
            return label;
        }
        /**
         * Returns null for unknown text and produces no default or exception, so callers that need
         * a value must check for null. For example, lookup("odbc_connection") yields
         * odbc_connection, whose getTerm is ODBC_CONNECTION.
         */
        public static DataConnectionTypeEnum lookup(Object value) {
            // findFirst over EnumSet.allOf walks the constants in ordinal order. The labels are
            // unique, so the order decides nothing while they stay unique; with a repeated label,
            // the constant declared first would win.
            return EnumSet.allOf(DataConnectionTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Maps three grouping labels to the concept resources under Grouping, with the same label,
     * term and lookup pattern as the other two enums.
     */
    public static enum GroupingEnum implements KosTermEnum {
        /**
         * These constant names begin with an upper-case letter and continue in lower case, and the
         * labels copy them exactly. Because lookup is case-sensitive, lookup("C_grouping") returns
         * C_grouping, but lookup("c_grouping") and lookup("C_GROUPING") both return null.
         */
        C_grouping("C_grouping", QlikSenseKosTerms.C_GROUPING),
        H_grouping("H_grouping", QlikSenseKosTerms.H_GROUPING),
        N_grouping("N_grouping", QlikSenseKosTerms.N_GROUPING);
        /**
         * The parent concept Grouping, shared by C_grouping, H_grouping and N_grouping.
         */
        public static final Resource TYPE_TERM = QlikSenseKosTerms.Grouping;
        private final String label;
        private final Resource term;
        /**
         * Stores the label and the resource once per constant. Neither field can change afterwards
         * because both are final.
         */
        private GroupingEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            // Returns C_GROUPING, H_GROUPING or N_GROUPING according to the constant.
            return term;
        }
        @Override
        public String toString() {
            // Returns the mixed-case label, which is the exact text lookup needs to find this
            // constant again.
            return label;
        }
        /**
         * Returns null for any text that is not exactly one of the three labels, and also for a
         * null argument, which String.valueOf turns into "null".
         */
        public static GroupingEnum lookup(Object value) {
            // A linear search over three constants on each call. Only an exact, case-sensitive
            // match returns a constant.
            return EnumSet.allOf(GroupingEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Coins IRIs and wraps them in Impl objects bound to one output. Its three fields are final
     * and set once, so two calls with equal inputs pass equal arguments to the mint or to
     * coinIriFromHash, which it inherits from KosOntologyGeneratorBase. The constructors are
     * package-private, so code outside this package gets instances through the outer
     * statefulGenerator factories.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Non-null only after the Model constructor. Every generate method tests this field alone,
         * so whenever it is set the Model branch is taken and sink is ignored.
         */
        private final Model model;
        /**
         * Non-null only after the TripleSink constructor. It is read only in the else branch of
         * each generate method, that is, when model is null.
         */
        private final TripleSink sink;
        /**
         * Passed as the first argument to every mint.coinIri call and every coinIriFromHash call.
         * The generator neither validates nor changes it.
         */
        private final String iriBase;
        /**
         * Builds a generator that writes to a Model. Final fields need a definite assignment in
         * every constructor, so sink is set to null explicitly.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            // sink stays null here; because model is set, no generate call reads it.
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Builds a generator that writes to a sink, the mirror image of the Model constructor.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            // The null model is the switch: every generate method sees model == null and builds
            // its Impl with the sink.
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Builds the IRI by delegating entirely to the mint. The generator contributes only
         * iriBase, and how the parameters are used is up to the QlikSenseAppMint the caller
         * passes.
         */
        public String coinQlikSenseAppIri(QlikSenseAppIriParameters parameters, QlikSenseAppMint mint) {
            // Nothing is checked or cached here. Each call invokes the mint again, and a null mint
            // throws NullPointerException at this call.
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Coins the IRI and wraps it in a QlikSenseAppImpl bound to the generator's output. The
         * conditional operator evaluates only the selected branch, so the mint runs exactly once
         * per call, even though the coin call appears twice in the source.
         */
        public QlikSenseApp generateQlikSenseApp(QlikSenseAppIriParameters parameters, QlikSenseAppMint mint) {
            // What gets written for the new IRI is decided inside QlikSenseAppImpl. This method
            // only chooses between its Model and TripleSink constructors.
            return model != null ? new QlikSenseAppImpl(model, coinQlikSenseAppIri(parameters, mint)) : new QlikSenseAppImpl(sink, coinQlikSenseAppIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseAppIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Passes the tag "qliksenseApp" twice, once before and once after context and
            // subContext, followed by tenantId and objectId. The IRI is whatever the inherited
            // coinIriFromHash returns for exactly these arguments, so changing the tag, the order
            // or the set of ids can change the IRI coined for the same app.
            return coinIriFromHash(iriBase, "qliksenseApp", context, subContext, "qliksenseApp", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseApp generateQlikSenseApp(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Java picks the overload from the four String arguments, so this calls the
            // four-string coin method above rather than the mint path. The app is identified by
            // tenantId and objectId within the context pair.
            return model != null ? new QlikSenseAppImpl(model, coinQlikSenseAppIri(context, subContext, tenantId, objectId)) : new QlikSenseAppImpl(sink, coinQlikSenseAppIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseBookmarkIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string bookmark variant passes the tag around context and subContext, then
            // tenantId, appId and objectId. The app id is therefore part of the input to
            // coinIriFromHash.
            return coinIriFromHash(iriBase, "qliksenseBookmark", context, subContext, "qliksenseBookmark", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseBookmark generateQlikSenseBookmark(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Calls the five-string coin overload. Passing the same values to the four-string
            // generateQlikSenseBookmark drops appId, so the two overloads give coinIriFromHash
            // different argument lists for the same bookmark.
            return model != null ? new QlikSenseBookmarkImpl(model, coinQlikSenseBookmarkIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseBookmarkImpl(sink, coinQlikSenseBookmarkIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a bookmark IRI from typed parameters. The parameter and mint types are specific to
         * bookmarks, so Java's type checking stops a mint for another kind being passed here.
         */
        public String coinQlikSenseBookmarkIri(QlikSenseBookmarkIriParameters parameters, QlikSenseBookmarkMint mint) {
            // The mint alone decides the IRI layout; this line adds nothing beyond iriBase.
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Coins through the mint and picks the Model or the sink, so the returned
         * QlikSenseBookmarkImpl is bound to whichever output this generator was built with.
         */
        public QlikSenseBookmark generateQlikSenseBookmark(QlikSenseBookmarkIriParameters parameters, QlikSenseBookmarkMint mint) {
            // Evaluates only one branch of the conditional, so the mint is called exactly once for
            // each bookmark generated.
            return model != null ? new QlikSenseBookmarkImpl(model, coinQlikSenseBookmarkIri(parameters, mint)) : new QlikSenseBookmarkImpl(sink, coinQlikSenseBookmarkIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseBookmarkIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string bookmark variant passes the same tag but no appId, only tenantId and
            // objectId after the context pair.
            return coinIriFromHash(iriBase, "qliksenseBookmark", context, subContext, "qliksenseBookmark", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseBookmark generateQlikSenseBookmark(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The overload is chosen by its four String arguments, so it reaches the appId-free
            // coin method at 648, not the five-string one.
            return model != null ? new QlikSenseBookmarkImpl(model, coinQlikSenseBookmarkIri(context, subContext, tenantId, objectId)) : new QlikSenseBookmarkImpl(sink, coinQlikSenseBookmarkIri(context, subContext, tenantId, objectId));
        }

        /**
         * Coins a collection IRI through the caller's QlikSenseCollectionMint, using the
         * generator's iriBase and nothing else from its state.
         */
        public String coinQlikSenseCollectionIri(QlikSenseCollectionIriParameters parameters, QlikSenseCollectionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseCollectionImpl for the coined IRI, built on the Model when one is set
         * and on the sink otherwise.
         */
        public QlikSenseCollection generateQlikSenseCollection(QlikSenseCollectionIriParameters parameters, QlikSenseCollectionMint mint) {
            // The coin call sits in both branches, but only one runs, so the mint runs once for
            // each collection.
            return model != null ? new QlikSenseCollectionImpl(model, coinQlikSenseCollectionIri(parameters, mint)) : new QlikSenseCollectionImpl(sink, coinQlikSenseCollectionIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseCollectionIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Collections have only this four-string form, with no app id. The tag
            // "qliksenseCollection" wraps the context pair, and tenantId and objectId follow.
            return coinIriFromHash(iriBase, "qliksenseCollection", context, subContext, "qliksenseCollection", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseCollection generateQlikSenseCollection(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Routes through the four-string coin method at 675, then applies the same Model-first
            // choice of output as the mint-based method.
            return model != null ? new QlikSenseCollectionImpl(model, coinQlikSenseCollectionIri(context, subContext, tenantId, objectId)) : new QlikSenseCollectionImpl(sink, coinQlikSenseCollectionIri(context, subContext, tenantId, objectId));
        }

        /**
         * Coins a data-connection IRI by handing iriBase and the parameters to the
         * QlikSenseDataConnectionMint.
         */
        public String coinQlikSenseDataConnectionIri(QlikSenseDataConnectionIriParameters parameters, QlikSenseDataConnectionMint mint) {
            // No defaulting or caching here: a mint that returns null yields a null IRI, which is
            // passed unchanged to the Impl constructor.
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the coined IRI in a QlikSenseDataConnectionImpl bound to the generator's Model or,
         * when model is null, to its sink.
         */
        public QlikSenseDataConnection generateQlikSenseDataConnection(QlikSenseDataConnectionIriParameters parameters, QlikSenseDataConnectionMint mint) {
            return model != null ? new QlikSenseDataConnectionImpl(model, coinQlikSenseDataConnectionIri(parameters, mint)) : new QlikSenseDataConnectionImpl(sink, coinQlikSenseDataConnectionIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseDataConnectionIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Data connections are keyed only by tenantId and objectId after the context pair,
            // with the tag "qliksenseDataConnection" before and after that pair.
            return coinIriFromHash(iriBase, "qliksenseDataConnection", context, subContext, "qliksenseDataConnection", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseDataConnection generateQlikSenseDataConnection(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Uses the four-string coin path, so the same tenantId and objectId under the same
            // context pair give the same arguments to coinIriFromHash on every call.
            return model != null ? new QlikSenseDataConnectionImpl(model, coinQlikSenseDataConnectionIri(context, subContext, tenantId, objectId)) : new QlikSenseDataConnectionImpl(sink, coinQlikSenseDataConnectionIri(context, subContext, tenantId, objectId));
        }

        /**
         * Coins a dataset IRI through the supplied QlikSenseDatasetMint; only iriBase comes from
         * the generator.
         */
        public String coinQlikSenseDatasetIri(QlikSenseDatasetIriParameters parameters, QlikSenseDatasetMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseDatasetImpl for the minted IRI on whichever output this generator
         * holds.
         */
        public QlikSenseDataset generateQlikSenseDataset(QlikSenseDatasetIriParameters parameters, QlikSenseDatasetMint mint) {
            // The Model branch wins whenever model is set, so a generator from the Model factory
            // never touches the sink here.
            return model != null ? new QlikSenseDatasetImpl(model, coinQlikSenseDatasetIri(parameters, mint)) : new QlikSenseDatasetImpl(sink, coinQlikSenseDatasetIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseDatasetIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Datasets have only the four-string form: the tag "qliksenseDataset" around the
            // context pair, then tenantId and objectId.
            return coinIriFromHash(iriBase, "qliksenseDataset", context, subContext, "qliksenseDataset", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseDataset generateQlikSenseDataset(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Coins through 729 and builds the Impl with the same Model-first choice used
            // everywhere in this class.
            return model != null ? new QlikSenseDatasetImpl(model, coinQlikSenseDatasetIri(context, subContext, tenantId, objectId)) : new QlikSenseDatasetImpl(sink, coinQlikSenseDatasetIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseDimensionIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string dimension variant: the tag "qliksenseDimension" around the context
            // pair, then tenantId, appId and objectId, so the app id is part of the input.
            return coinIriFromHash(iriBase, "qliksenseDimension", context, subContext, "qliksenseDimension", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseDimension generateQlikSenseDimension(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Passing five Strings selects the appId-bearing coin method at 750. The four-string
            // generateQlikSenseDimension gives coinIriFromHash a shorter argument list for the
            // same dimension.
            return model != null ? new QlikSenseDimensionImpl(model, coinQlikSenseDimensionIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseDimensionImpl(sink, coinQlikSenseDimensionIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a dimension IRI through the typed QlikSenseDimensionMint. The parameters object
         * carries whatever the mint needs, and the generator adds only iriBase.
         */
        public String coinQlikSenseDimensionIri(QlikSenseDimensionIriParameters parameters, QlikSenseDimensionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the minted IRI in a QlikSenseDimensionImpl on the Model or on the sink.
         */
        public QlikSenseDimension generateQlikSenseDimension(QlikSenseDimensionIriParameters parameters, QlikSenseDimensionMint mint) {
            // Only one side of the conditional runs, so one mint call produces one Impl.
            return model != null ? new QlikSenseDimensionImpl(model, coinQlikSenseDimensionIri(parameters, mint)) : new QlikSenseDimensionImpl(sink, coinQlikSenseDimensionIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseDimensionIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string dimension variant omits appId: after the tag and the context pair
            // come only tenantId and objectId.
            return coinIriFromHash(iriBase, "qliksenseDimension", context, subContext, "qliksenseDimension", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseDimension generateQlikSenseDimension(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Reaches the coin method at 778 through overload resolution on four Strings, then
            // builds the Impl in the usual way.
            return model != null ? new QlikSenseDimensionImpl(model, coinQlikSenseDimensionIri(context, subContext, tenantId, objectId)) : new QlikSenseDimensionImpl(sink, coinQlikSenseDimensionIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseFieldIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String name) {

            // The five-string field variant ends with name rather than an object id. Field input
            // to coinIriFromHash is therefore the field name within tenant and app, after the tag
            // "qliksenseField" and the context pair.
            return coinIriFromHash(iriBase, "qliksenseField", context, subContext, "qliksenseField", tenantId, appId, name);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseField generateQlikSenseField(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String name) {

            // Calls the name-based coin method at 799. Two fields with the same name in the same
            // tenant, app and context pair give identical arguments.
            return model != null ? new QlikSenseFieldImpl(model, coinQlikSenseFieldIri(context, subContext, tenantId, appId, name)) : new QlikSenseFieldImpl(sink, coinQlikSenseFieldIri(context, subContext, tenantId, appId, name));
        }

        /**
         * Coins a field IRI through the QlikSenseFieldMint. Whether the name or an id is used is
         * up to the mint and its parameters.
         */
        public String coinQlikSenseFieldIri(QlikSenseFieldIriParameters parameters, QlikSenseFieldMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseFieldImpl for the minted IRI, built on the Model when present and
         * otherwise on the sink.
         */
        public QlikSenseField generateQlikSenseField(QlikSenseFieldIriParameters parameters, QlikSenseFieldMint mint) {
            // The mint is consulted exactly once because only the chosen branch is evaluated.
            return model != null ? new QlikSenseFieldImpl(model, coinQlikSenseFieldIri(parameters, mint)) : new QlikSenseFieldImpl(sink, coinQlikSenseFieldIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseFieldIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string field variant keys on tenantId and objectId, not on a name, and
            // passes no app id.
            return coinIriFromHash(iriBase, "qliksenseField", context, subContext, "qliksenseField", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseField generateQlikSenseField(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Four String arguments select the objectId-based coin method at 827, not the
            // name-based one at 799.
            return model != null ? new QlikSenseFieldImpl(model, coinQlikSenseFieldIri(context, subContext, tenantId, objectId)) : new QlikSenseFieldImpl(sink, coinQlikSenseFieldIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseMeasureIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string measure variant passes the tag "qliksenseMeasure" around the context
            // pair, then tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseMeasure", context, subContext, "qliksenseMeasure", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseMeasure generateQlikSenseMeasure(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Calls the appId-bearing coin method. Dropping appId means calling the four-string
            // overload instead, which gives a different argument list for the same measure.
            return model != null ? new QlikSenseMeasureImpl(model, coinQlikSenseMeasureIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseMeasureImpl(sink, coinQlikSenseMeasureIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a measure IRI through the QlikSenseMeasureMint, supplying iriBase as the only
         * generator state.
         */
        public String coinQlikSenseMeasureIri(QlikSenseMeasureIriParameters parameters, QlikSenseMeasureMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the minted IRI in a QlikSenseMeasureImpl on the generator's Model or, when model
         * is null, its sink.
         */
        public QlikSenseMeasure generateQlikSenseMeasure(QlikSenseMeasureIriParameters parameters, QlikSenseMeasureMint mint) {
            return model != null ? new QlikSenseMeasureImpl(model, coinQlikSenseMeasureIri(parameters, mint)) : new QlikSenseMeasureImpl(sink, coinQlikSenseMeasureIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseMeasureIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string measure variant passes tenantId and objectId only, after the tag and
            // the context pair.
            return coinIriFromHash(iriBase, "qliksenseMeasure", context, subContext, "qliksenseMeasure", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseMeasure generateQlikSenseMeasure(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Routes through 876 and builds the Impl with the same Model-first rule.
            return model != null ? new QlikSenseMeasureImpl(model, coinQlikSenseMeasureIri(context, subContext, tenantId, objectId)) : new QlikSenseMeasureImpl(sink, coinQlikSenseMeasureIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSheetIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string sheet variant passes the tag "qliksenseSheet" around the context
            // pair, followed by tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseSheet", context, subContext, "qliksenseSheet", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSheet generateQlikSenseSheet(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Five Strings select the coin method at 897, so the app id is part of what
            // coinIriFromHash receives.
            return model != null ? new QlikSenseSheetImpl(model, coinQlikSenseSheetIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseSheetImpl(sink, coinQlikSenseSheetIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a sheet IRI through the caller's QlikSenseSheetMint; the generator supplies only
         * iriBase.
         */
        public String coinQlikSenseSheetIri(QlikSenseSheetIriParameters parameters, QlikSenseSheetMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseSheetImpl on the Model when model is set and on the sink otherwise.
         */
        public QlikSenseSheet generateQlikSenseSheet(QlikSenseSheetIriParameters parameters, QlikSenseSheetMint mint) {
            // Only the selected branch runs, so the sheet mint is called once for each generated
            // sheet.
            return model != null ? new QlikSenseSheetImpl(model, coinQlikSenseSheetIri(parameters, mint)) : new QlikSenseSheetImpl(sink, coinQlikSenseSheetIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSheetIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string sheet variant has no app id: only tenantId and objectId follow the
            // tag and the context pair.
            return coinIriFromHash(iriBase, "qliksenseSheet", context, subContext, "qliksenseSheet", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSheet generateQlikSenseSheet(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Reaches 925 through overload resolution on four Strings and wraps the result in a
            // QlikSenseSheetImpl.
            return model != null ? new QlikSenseSheetImpl(model, coinQlikSenseSheetIri(context, subContext, tenantId, objectId)) : new QlikSenseSheetImpl(sink, coinQlikSenseSheetIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSlideIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string slide variant passes the tag "qliksenseSlide" around the context
            // pair, then tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseSlide", context, subContext, "qliksenseSlide", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSlide generateQlikSenseSlide(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Calls the appId-bearing slide coin method; the four-string overload gives a shorter
            // argument list for the same slide.
            return model != null ? new QlikSenseSlideImpl(model, coinQlikSenseSlideIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseSlideImpl(sink, coinQlikSenseSlideIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a slide IRI through the QlikSenseSlideMint; how the parameters become an IRI is
         * decided by the mint.
         */
        public String coinQlikSenseSlideIri(QlikSenseSlideIriParameters parameters, QlikSenseSlideMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the minted slide IRI in a QlikSenseSlideImpl bound to the Model or to the sink.
         */
        public QlikSenseSlide generateQlikSenseSlide(QlikSenseSlideIriParameters parameters, QlikSenseSlideMint mint) {
            return model != null ? new QlikSenseSlideImpl(model, coinQlikSenseSlideIri(parameters, mint)) : new QlikSenseSlideImpl(sink, coinQlikSenseSlideIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSlideIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string slide variant passes tenantId and objectId only, with no app id.
            return coinIriFromHash(iriBase, "qliksenseSlide", context, subContext, "qliksenseSlide", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSlide generateQlikSenseSlide(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Routes through 974 and applies the usual Model-first choice of output.
            return model != null ? new QlikSenseSlideImpl(model, coinQlikSenseSlideIri(context, subContext, tenantId, objectId)) : new QlikSenseSlideImpl(sink, coinQlikSenseSlideIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSlideItemIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String slideId,
                String objectId) {

            // The six-string slide-item variant has the longest chain here: after the tag
            // "qliksenseSlideItem" and the context pair come tenantId, appId, slideId and
            // objectId. Both the app and the slide are part of the input, so an item with the same
            // objectId on two slides gets different arguments.
            return coinIriFromHash(iriBase, "qliksenseSlideItem", context, subContext, "qliksenseSlideItem", tenantId, appId, slideId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSlideItem generateQlikSenseSlideItem(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String slideId,
                String objectId) {

            // Six Strings select the coin method at 996. The four-string
            // generateQlikSenseSlideItem drops both appId and slideId for the same item.
            return model != null ? new QlikSenseSlideItemImpl(model, coinQlikSenseSlideItemIri(context, subContext, tenantId, appId, slideId, objectId)) : new QlikSenseSlideItemImpl(sink, coinQlikSenseSlideItemIri(context, subContext, tenantId, appId, slideId, objectId));
        }

        /**
         * Coins a slide-item IRI through the QlikSenseSlideItemMint. Any use of slide or app ids
         * is decided by the mint and its parameters.
         */
        public String coinQlikSenseSlideItemIri(QlikSenseSlideItemIriParameters parameters, QlikSenseSlideItemMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseSlideItemImpl on the Model when present and otherwise on the sink.
         */
        public QlikSenseSlideItem generateQlikSenseSlideItem(QlikSenseSlideItemIriParameters parameters, QlikSenseSlideItemMint mint) {
            // The conditional evaluates one branch only, so the mint runs once for each slide
            // item.
            return model != null ? new QlikSenseSlideItemImpl(model, coinQlikSenseSlideItemIri(parameters, mint)) : new QlikSenseSlideItemImpl(sink, coinQlikSenseSlideItemIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseSlideItemIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string slide-item variant keys on tenantId and objectId alone, with neither
            // app nor slide in the input.
            return coinIriFromHash(iriBase, "qliksenseSlideItem", context, subContext, "qliksenseSlideItem", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseSlideItem generateQlikSenseSlideItem(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Four String arguments reach the coin method at 1025, not the six-string one.
            return model != null ? new QlikSenseSlideItemImpl(model, coinQlikSenseSlideItemIri(context, subContext, tenantId, objectId)) : new QlikSenseSlideItemImpl(sink, coinQlikSenseSlideItemIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseStoryIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string story variant passes the tag "qliksenseStory" around the context
            // pair, then tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseStory", context, subContext, "qliksenseStory", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseStory generateQlikSenseStory(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Calls the appId-bearing story coin method and then builds the Impl on the Model or
            // the sink.
            return model != null ? new QlikSenseStoryImpl(model, coinQlikSenseStoryIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseStoryImpl(sink, coinQlikSenseStoryIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a story IRI through the QlikSenseStoryMint; iriBase is the only generator input.
         */
        public String coinQlikSenseStoryIri(QlikSenseStoryIriParameters parameters, QlikSenseStoryMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the minted IRI in a QlikSenseStoryImpl bound to the generator's output.
         */
        public QlikSenseStory generateQlikSenseStory(QlikSenseStoryIriParameters parameters, QlikSenseStoryMint mint) {
            return model != null ? new QlikSenseStoryImpl(model, coinQlikSenseStoryIri(parameters, mint)) : new QlikSenseStoryImpl(sink, coinQlikSenseStoryIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseStoryIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string story variant passes only tenantId and objectId after the tag and
            // the context pair.
            return coinIriFromHash(iriBase, "qliksenseStory", context, subContext, "qliksenseStory", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseStory generateQlikSenseStory(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Routes through 1074; a story generated here and one from the five-string overload
            // are built from different argument lists.
            return model != null ? new QlikSenseStoryImpl(model, coinQlikSenseStoryIri(context, subContext, tenantId, objectId)) : new QlikSenseStoryImpl(sink, coinQlikSenseStoryIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseVariableIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string variable variant passes the tag "qliksenseVariable" around the
            // context pair, then tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseVariable", context, subContext, "qliksenseVariable", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseVariable generateQlikSenseVariable(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Five Strings select the coin method at 1095, so appId is part of what
            // coinIriFromHash receives for the variable.
            return model != null ? new QlikSenseVariableImpl(model, coinQlikSenseVariableIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseVariableImpl(sink, coinQlikSenseVariableIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a variable IRI through the QlikSenseVariableMint, supplying iriBase as the only
         * state.
         */
        public String coinQlikSenseVariableIri(QlikSenseVariableIriParameters parameters, QlikSenseVariableMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Returns a QlikSenseVariableImpl on the Model when model is set and on the sink
         * otherwise.
         */
        public QlikSenseVariable generateQlikSenseVariable(QlikSenseVariableIriParameters parameters, QlikSenseVariableMint mint) {
            // Exactly one mint call and one Impl construction happen per invocation.
            return model != null ? new QlikSenseVariableImpl(model, coinQlikSenseVariableIri(parameters, mint)) : new QlikSenseVariableImpl(sink, coinQlikSenseVariableIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseVariableIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string variable variant has no app id; only tenantId and objectId follow.
            return coinIriFromHash(iriBase, "qliksenseVariable", context, subContext, "qliksenseVariable", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseVariable generateQlikSenseVariable(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Reaches 1123 through overload resolution on four Strings and wraps the result in a
            // QlikSenseVariableImpl.
            return model != null ? new QlikSenseVariableImpl(model, coinQlikSenseVariableIri(context, subContext, tenantId, objectId)) : new QlikSenseVariableImpl(sink, coinQlikSenseVariableIri(context, subContext, tenantId, objectId));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseVisualizationIri(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // The five-string visualization variant passes the tag "qliksenseVisualization" around
            // the context pair, then tenantId, appId and objectId.
            return coinIriFromHash(iriBase, "qliksenseVisualization", context, subContext, "qliksenseVisualization", tenantId, appId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseVisualization generateQlikSenseVisualization(
                String context,
                String subContext,
                String tenantId,
                String appId,
                String objectId) {

            // Calls the appId-bearing coin method; the four-string overload omits appId for the
            // same visualization.
            return model != null ? new QlikSenseVisualizationImpl(model, coinQlikSenseVisualizationIri(context, subContext, tenantId, appId, objectId)) : new QlikSenseVisualizationImpl(sink, coinQlikSenseVisualizationIri(context, subContext, tenantId, appId, objectId));
        }

        /**
         * Coins a visualization IRI through the QlikSenseVisualizationMint; only iriBase comes
         * from the generator.
         */
        public String coinQlikSenseVisualizationIri(QlikSenseVisualizationIriParameters parameters, QlikSenseVisualizationMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        /**
         * Wraps the minted IRI in a QlikSenseVisualizationImpl, built on the Model when one is set
         * and on the sink otherwise.
         */
        public QlikSenseVisualization generateQlikSenseVisualization(QlikSenseVisualizationIriParameters parameters, QlikSenseVisualizationMint mint) {
            // Only one branch of the conditional runs, so the mint is called once for each
            // visualization.
            return model != null ? new QlikSenseVisualizationImpl(model, coinQlikSenseVisualizationIri(parameters, mint)) : new QlikSenseVisualizationImpl(sink, coinQlikSenseVisualizationIri(parameters, mint));
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public String coinQlikSenseVisualizationIri(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // The four-string visualization variant passes only tenantId and objectId after the
            // tag and the context pair.
            return coinIriFromHash(iriBase, "qliksenseVisualization", context, subContext, "qliksenseVisualization", tenantId, objectId);
        }
        /** Legacy method, REMOVE */
        @Deprecated(forRemoval = true)
        public QlikSenseVisualization generateQlikSenseVisualization(
                String context,
                String subContext,
                String tenantId,
                String objectId) {

            // Routes through 1172 and applies the same Model-first output rule as every other
            // generate method in this class.
            return model != null ? new QlikSenseVisualizationImpl(model, coinQlikSenseVisualizationIri(context, subContext, tenantId, objectId)) : new QlikSenseVisualizationImpl(sink, coinQlikSenseVisualizationIri(context, subContext, tenantId, objectId));
        }
    }
}
