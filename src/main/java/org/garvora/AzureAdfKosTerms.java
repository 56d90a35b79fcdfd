/*
 * Defines the vocabulary of the kos-azure-adf RDF namespace as Jena constants and supplies a
 * generator that coins IRIs and creates typed instances for fifteen data-factory entity types.
 * Class terms, relations, attribute properties and three individuals are built once, at class
 * initialization, from the NS string, while TransformationTypeEnum maps plain labels onto those
 * individuals. A caller gets a StatefulGenerator from a statefulGenerator factory, which fixes a
 * Jena Model or a TripleSink plus an IRI base for that object's life. Each generate method then
 * coins an IRI, through a supplied mint and parameter object or through the inherited
 * coinIriFromHash, and wraps it in the matching Impl bound to that store.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.azure.adf.AdfActivity;
import org.garvora.azure.adf.AdfActivityImpl;
import org.garvora.azure.adf.AdfActivityIriParameters;
import org.garvora.azure.adf.AdfActivityMint;
import org.garvora.azure.adf.AdfActivityRun;
import org.garvora.azure.adf.AdfActivityRunImpl;
import org.garvora.azure.adf.AdfActivityRunIriParameters;
import org.garvora.azure.adf.AdfActivityRunMint;
import org.garvora.azure.adf.AdfColumn;
import org.garvora.azure.adf.AdfColumnImpl;
import org.garvora.azure.adf.AdfColumnIriParameters;
import org.garvora.azure.adf.AdfColumnMint;
import org.garvora.azure.adf.AdfDataflow;
import org.garvora.azure.adf.AdfDataflowImpl;
import org.garvora.azure.adf.AdfDataflowIriParameters;
import org.garvora.azure.adf.AdfDataflowMint;
import org.garvora.azure.adf.AdfDataflowTransformation;
import org.garvora.azure.adf.AdfDataflowTransformationImpl;
import org.garvora.azure.adf.AdfDataflowTransformationIriParameters;
import org.garvora.azure.adf.AdfDataflowTransformationMint;
import org.garvora.azure.adf.AdfDataset;
import org.garvora.azure.adf.AdfDatasetImpl;
import org.garvora.azure.adf.AdfDatasetIriParameters;
import org.garvora.azure.adf.AdfDatasetMint;
import org.garvora.azure.adf.AdfGlobalParameter;
import org.garvora.azure.adf.AdfGlobalParameterImpl;
import org.garvora.azure.adf.AdfGlobalParameterIriParameters;
import org.garvora.azure.adf.AdfGlobalParameterMint;
import org.garvora.azure.adf.AdfIntegrationRuntime;
import org.garvora.azure.adf.AdfIntegrationRuntimeImpl;
import org.garvora.azure.adf.AdfIntegrationRuntimeIriParameters;
import org.garvora.azure.adf.AdfIntegrationRuntimeMint;
import org.garvora.azure.adf.AdfLinkedService;
import org.garvora.azure.adf.AdfLinkedServiceImpl;
import org.garvora.azure.adf.AdfLinkedServiceIriParameters;
import org.garvora.azure.adf.AdfLinkedServiceMint;
import org.garvora.azure.adf.AdfPipeline;
import org.garvora.azure.adf.AdfPipelineImpl;
import org.garvora.azure.adf.AdfPipelineIriParameters;
import org.garvora.azure.adf.AdfPipelineMint;
import org.garvora.azure.adf.AdfTable;
import org.garvora.azure.adf.AdfTableImpl;
import org.garvora.azure.adf.AdfTableIriParameters;
import org.garvora.azure.adf.AdfTableMint;
import org.garvora.azure.adf.AdfTrigger;
import org.garvora.azure.adf.AdfTriggerImpl;
import org.garvora.azure.adf.AdfTriggerIriParameters;
import org.garvora.azure.adf.AdfTriggerMint;
import org.garvora.azure.adf.AzureDataFactory;
import org.garvora.azure.adf.AzureDataFactoryImpl;
import org.garvora.azure.adf.AzureDataFactoryIriParameters;
import org.garvora.azure.adf.AzureDataFactoryMint;
import org.garvora.azure.adf.CopyActivity;
import org.garvora.azure.adf.CopyActivityImpl;
import org.garvora.azure.adf.CopyActivityIriParameters;
import org.garvora.azure.adf.CopyActivityMint;
import org.garvora.azure.adf.DatasetReferencedActivity;
import org.garvora.azure.adf.DatasetReferencedActivityImpl;
import org.garvora.azure.adf.DatasetReferencedActivityIriParameters;
import org.garvora.azure.adf.DatasetReferencedActivityMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Every member is static, so nothing here needs an instance. All term constants are created when
 * the class first initializes. Any failure in those initializers, such as a duplicate prefix in
 * CANONICAL_NS_MAP, therefore surfaces as an ExceptionInInitializerError on first use.
 */
public class AzureAdfKosTerms {

    /**
     * Every class, property and individual constant below is this string with a local name
     * appended directly, so it must keep its trailing slash; NS + "AdfTable" yields the namespace
     * followed immediately by AdfTable. The same string is repeated as the kos-azure-adf value in
     * CANONICAL_NS_MAP, and the two must be changed together.
     */
    public static final String NS = "https://open-kos.org/ext/kos-azure-adf/";

    /**
     * Maps short prefixes to namespace strings. Guava's ImmutableMap keeps insertion order and
     * rejects null keys or values. Its build() throws IllegalArgumentException when a prefix is
     * put twice, so a duplicate entry fails class initialization rather than silently replacing
     * the first. The built map throws UnsupportedOperationException on any attempt to modify it.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("kos-azure-adf", "https://open-kos.org/ext/kos-azure-adf/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Maps the three labels for a transformation's kind onto the TRANSFORMATION_TYPE_* individuals
     * declared near the end of the outer class. The constants read those outer static fields while
     * the enum initializes. Reading them forces the outer class to finish initializing first, and
     * the outer class never refers back to the enum, so the terms stored here are never null.
     */
    public static enum TransformationTypeEnum implements KosTermEnum {
        /** Indicates a data sink transformation in Azure Data Flow. */
        sink("sink", TRANSFORMATION_TYPE_SINK),

        /** Indicates a data source transformation in Azure Data Flow. */
        source("source", TRANSFORMATION_TYPE_SOURCE),

        /** Indicates an intermediary transformation in Azure Data Flow. */
        transformation("transformation", TRANSFORMATION_TYPE_TRANSFORMATION);

        /**
         * Shares by reference the outer TransformationType Resource, so code holding only the enum
         * can reach that class term. It is assigned after the three constants, but it reads an
         * outer field that is already built by then.
         */
        public static final Resource TYPE_TERM = TransformationType;
        /**
         * Text that lookup matches against and that toString returns. It happens to equal each
         * constant's name(), but lookup compares against this field, so renaming a constant alone
         * does not change what it matches.
         */
        private final String label;
        /**
         * The individual Resource for this constant, stored as the same object as the
         * corresponding outer TRANSFORMATION_TYPE_* field.
         */
        private final Resource term;

        private TransformationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the stored Resource itself rather than a copy, so comparing it by equals with
         * the outer TRANSFORMATION_TYPE_* field it came from gives true.
         */
        public Resource getTerm() {
            return this.term;
        }

        /**
         * Returns the label in place of the default name(). lookup relies on this when it is
         * handed an enum constant: String.valueOf then yields the label, so lookup(source) returns
         * source.
         */
        public String toString() {
            return label;
        }

        /**
         * Converts any argument with String.valueOf and scans all constants in declaration order
         * for an exact, case-sensitive match on label. A null argument becomes the text "null" and
         * matches nothing, as do "Sink" or "sink " with a trailing space, so callers must handle a
         * null result. The labels are distinct, so at most one constant can match and findFirst
         * never has to choose between several. A fresh EnumSet is built on each call, which is a
         * scan of three elements.
         */
        public static TransformationTypeEnum lookup(Object value) {
            return EnumSet.allOf(TransformationTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst().orElse(null);
        }

    }

    /**
     * Holds an IRI base and exactly one backing store, a Jena Model or a TripleSink. All three
     * fields are final and set only in the constructors, so the choice never changes after
     * construction. Every generate method has the same shape: it tests model != null, calls the
     * matching coin method, and passes the store and the IRI to the entity's Impl constructor. The
     * base class KosOntologyGeneratorBase supplies coinIriFromHash, which the legacy overloads
     * use.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Non-null only when the generator was built from a Model. Its nullness is the sole flag
         * every generate method tests to choose between the Model and the sink form of the Impl
         * constructor.
         */
        private final Model model;
        /**
         * Set only by the TripleSink constructor and null otherwise. The generate methods use it
         * whenever model is null.
         */
        private final TripleSink sink;
        /**
         * Passed unchanged as the first argument to every mint.coinIri and coinIriFromHash call,
         * so all IRIs coined by one generator start from the same base.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora must go through the statefulGenerator
         * factories. The sink is left null, so as long as the given model is non-null, every
         * generate call takes the Model branch.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Leaves model null, so every generate call on this instance takes the sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * @deprecated Use AdfActivityMint, its coinIri method and
         * AdfActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            // Passes the base, the type name "adfActivity", context and subContext, the same type
            // name again, and then pipelineId and resourceName, always in this order, to the
            // inherited coinIriFromHash. For pipeline p1 and activity copyFiles the trailing
            // values are p1 and copyFiles. Reordering them or dropping the repeated type name
            // would change the inputs for every existing caller.
            return coinIriFromHash(iriBase, "adfActivity", context, subContext, "adfActivity", pipelineId, resourceName);
        }

        /**
         * @deprecated Use AdfActivityMint, its coinIri method and
         * AdfActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfActivity generateAdfActivity(String context, String subContext, String pipelineId, String resourceName) {
            // Only one branch of the conditional is evaluated, so the IRI is coined exactly once
            // per call. The four strings go to the four-argument coinAdfActivityIri, and the IRI
            // is bound to the model when one was supplied, otherwise to the sink.
            return model != null
                    ? new AdfActivityImpl(model, coinAdfActivityIri(context, subContext, pipelineId, resourceName))
                    : new AdfActivityImpl(sink, coinAdfActivityIri(context, subContext, pipelineId, resourceName));
        }

        /**
         * Generates an IRI for the instance of AdfActivity that
         * can be generated using the received parameters.
         */
        public String coinAdfActivityIri(AdfActivityIriParameters parameters, AdfActivityMint mint) {
            // All IRI logic lives in the supplied mint. The generator contributes only its iriBase
            // and returns whatever mint.coinIri gives for that base and the parameters, with no
            // check, caching or fallback here.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfActivity instance that
         * can be generated using the received parameters.
         */
        public AdfActivity generateAdfActivity(AdfActivityIriParameters parameters, AdfActivityMint mint) {
            // Routes through the mint-based coinAdfActivityIri, so it and a direct coin call with
            // the same mint and parameters feed the mint identical inputs. The store is chosen by
            // the same model != null test as in the legacy overloads.
            return model != null
                    ? new AdfActivityImpl(model, coinAdfActivityIri(parameters, mint))
                    : new AdfActivityImpl(sink, coinAdfActivityIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfActivityIri(String context, String subContext, String resourceId) {
            // Only resourceId follows the repeated type name, so this overload and the
            // four-argument one hand coinIriFromHash lists of different lengths. An activity
            // coined here from resourceId p1 does not get the same inputs as one coined from
            // pipelineId p1 and a resourceName. Because every parameter is a String, Java chooses
            // between these overloads purely by argument count.
            return coinIriFromHash(iriBase, "adfActivity", context, subContext, "adfActivity", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfActivity generateAdfActivity(String context, String subContext, String resourceId) {
            // Uses the single-identifier coin overload and the same store test, so callers that
            // switch between the three- and four-string generate methods also switch which input
            // list reaches coinIriFromHash.
            return model != null
                    ? new AdfActivityImpl(model, coinAdfActivityIri(context, subContext, resourceId))
                    : new AdfActivityImpl(sink, coinAdfActivityIri(context, subContext, resourceId));
        }

        /**
         * @deprecated Use AdfActivityRunMint, its coinIri method and
         * AdfActivityRunIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfActivityRunIri(String context, String subContext, String pipelineId, String resourceName,
                String activityRunId) {
            // The trailing values are pipelineId, resourceName and activityRunId, in that order.
            // Two runs of the same activity therefore differ only in the last element, for example
            // p1, copyFiles, r1 versus p1, copyFiles, r2.
            return coinIriFromHash(iriBase, "adfActivityRun", context, subContext, "adfActivityRun", pipelineId,
                    resourceName, activityRunId);
        }

        /**
         * @deprecated Use AdfActivityRunMint, its coinIri method and
         * AdfActivityRunIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfActivityRun generateAdfActivityRun(String context, String subContext, String pipelineId, String resourceName, String activityRunId) {
            // Forwards all five strings unchanged and in the same order to the five-argument
            // coinAdfActivityRunIri, then binds the result to the model or, when model is null, to
            // the sink.
            return model != null
                    ? new AdfActivityRunImpl(model, coinAdfActivityRunIri(context, subContext, pipelineId, resourceName, activityRunId))
                    : new AdfActivityRunImpl(sink, coinAdfActivityRunIri(context, subContext, pipelineId, resourceName, activityRunId));
        }

        /**
         * Generates an IRI for the instance of AdfActivityRun that
         * can be generated using the received parameters.
         */
        public String coinAdfActivityRunIri(AdfActivityRunIriParameters parameters, AdfActivityRunMint mint) {
            // A run IRI from this overload depends only on AdfActivityRunMint, its parameter
            // object and iriBase. Nothing in this method relates it to any IRI coined for the
            // parent activity.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfActivityRun instance that
         * can be generated using the received parameters.
         */
        public AdfActivityRun generateAdfActivityRun(AdfActivityRunIriParameters parameters, AdfActivityRunMint mint) {
            // Coins once through the mint-based overload and wraps the result in an
            // AdfActivityRunImpl for whichever store this generator was built with.
            return model != null
                    ? new AdfActivityRunImpl(model, coinAdfActivityRunIri(parameters, mint))
                    : new AdfActivityRunImpl(sink, coinAdfActivityRunIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfActivityRunMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfActivityRunIri(String context, String subContext, String resourceId) {
            // Shares the adfActivityRun type name with the five-argument form but supplies one
            // trailing value instead of three, so the two forms never pass the same input list.
            return coinIriFromHash(iriBase, "adfActivityRun", context, subContext, "adfActivityRun", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfActivityRunMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfActivityRun generateAdfActivityRun(String context, String subContext, String resourceId) {
            // Same store selection, fed by the single-identifier run coin method.
            return model != null
                    ? new AdfActivityRunImpl(model, coinAdfActivityRunIri(context, subContext, resourceId))
                    : new AdfActivityRunImpl(sink, coinAdfActivityRunIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfColumn that
         * can be generated using the received parameters.
         */
        public String coinAdfColumnIri(AdfColumnIriParameters parameters, AdfColumnMint mint) {
            // No identifying values are listed here; they travel inside the parameter object and
            // are read by AdfColumnMint along with iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfColumn instance that
         * can be generated using the received parameters.
         */
        public AdfColumn generateAdfColumn(AdfColumnIriParameters parameters, AdfColumnMint mint) {
            // Coins once via the mint-based coinAdfColumnIri and binds the IRI to the model when
            // present, otherwise to the sink.
            return model != null
                    ? new AdfColumnImpl(model, coinAdfColumnIri(parameters, mint))
                    : new AdfColumnImpl(sink, coinAdfColumnIri(parameters, mint));
        }

        /**
         * @deprecated Use AdfColumnMint, its coinIri method and
         * AdfColumnIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfColumnIri(String context, String subContext, String datasetId, String schema, String table, String column) {
            // Inside this method, schema and table are the String parameters, which hide the
            // static Property fields of the same names; those fields must be qualified with the
            // class name if needed here. The trailing values run datasetId, schema, table, column,
            // for example ds1, dbo, orders, id.
            return coinIriFromHash(iriBase, "adfColumn", context, subContext, "adfColumn", datasetId, schema, table, column);
        }

        /**
         * @deprecated Use AdfColumnMint, its coinIri method and
         * AdfColumnIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfColumn generateAdfColumn(String context, String subContext, String datasetId, String schema,
                String table, String column) {
            // All six strings pass straight through in their original order, so the generated
            // instance carries exactly the IRI that a direct call to the six-argument coin method
            // would return for the same values.
            return model != null
                    ? new AdfColumnImpl(model, coinAdfColumnIri(context, subContext, datasetId, schema, table, column))
                    : new AdfColumnImpl(sink, coinAdfColumnIri(context, subContext, datasetId, schema, table, column));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfColumnMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfColumnIri(String context, String subContext, String resourceId) {
            // A column coined from a single resourceId gets a shorter input list than the
            // four-part datasetId, schema, table, column form, so the two forms cannot be mixed
            // for the same column.
            return coinIriFromHash(iriBase, "adfColumn", context, subContext, "adfColumn", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfColumnMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfColumn generateAdfColumn(String context, String subContext, String resourceId) {
            // Routes through the three-string column coin method and then applies the usual
            // model-or-sink choice.
            return model != null
                    ? new AdfColumnImpl(model, coinAdfColumnIri(context, subContext, resourceId))
                    : new AdfColumnImpl(sink, coinAdfColumnIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfDataflow that
         * can be generated using the received parameters.
         */
        public String coinAdfDataflowIri(AdfDataflowIriParameters parameters, AdfDataflowMint mint) {
            // Returns the mint's result for this generator's base unchanged; the dataflow's
            // identifying values live only in the parameter object.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfDataflow instance that
         * can be generated using the received parameters.
         */
        public AdfDataflow generateAdfDataflow(AdfDataflowIriParameters parameters, AdfDataflowMint mint) {
            // One coin call, then an AdfDataflowImpl bound to the model if one was supplied at
            // construction, else to the sink.
            return model != null
                    ? new AdfDataflowImpl(model, coinAdfDataflowIri(parameters, mint))
                    : new AdfDataflowImpl(sink, coinAdfDataflowIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDataflowMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfDataflowIri(String context, String subContext, String resourceId) {
            // Dataflow has only this single-identifier legacy form, unlike transformations, whose
            // legacy form also takes a dataflowId and a resourceName.
            return coinIriFromHash(iriBase, "adfDataflow", context, subContext, "adfDataflow", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDataflowMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfDataflow generateAdfDataflow(String context, String subContext, String resourceId) {
            // Uses the three-string dataflow coin method and the same model != null test as every
            // other generate method.
            return model != null
                    ? new AdfDataflowImpl(model, coinAdfDataflowIri(context, subContext, resourceId))
                    : new AdfDataflowImpl(sink, coinAdfDataflowIri(context, subContext, resourceId));
        }

        /**
         * @deprecated Use AdfDataflowTransformationMint, its coinIri method and
         * AdfDataflowTransformationIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfDataflowTransformationIri(String context, String subContext, String dataflowId,
                String resourceName) {
            // The trailing values are dataflowId followed by resourceName. A transformation named
            // join1 in dataflow df1 and one named join1 in df2 therefore reach coinIriFromHash
            // with different lists.
            return coinIriFromHash(iriBase, "adfDataflowTransformation", context, subContext, "adfDataflowTransformation",
                    dataflowId, resourceName);
        }

        /**
         * @deprecated Use AdfDataflowTransformationMint, its coinIri method and
         * AdfDataflowTransformationIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfDataflowTransformation generateAdfDataflowTransformation(String context, String subContext,
                String dataflowId, String resourceName) {
            // The four strings reach the four-argument transformation coin method unchanged. Only
            // the branch matching the store runs, so the IRI is coined once.
            return model != null
                    ? new AdfDataflowTransformationImpl(model,
                            coinAdfDataflowTransformationIri(context, subContext, dataflowId, resourceName))
                    : new AdfDataflowTransformationImpl(sink,
                            coinAdfDataflowTransformationIri(context, subContext, dataflowId, resourceName));
        }

        /**
         * Generates an IRI for the instance of AdfDataflowTransformation that
         * can be generated using the received parameters.
         */
        public String coinAdfDataflowTransformationIri(AdfDataflowTransformationIriParameters parameters, AdfDataflowTransformationMint mint) {
            // The transformation's parent dataflow and name travel in the parameter object; this
            // method adds only iriBase before delegating to the mint.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfDataflowTransformation instance that
         * can be generated using the received parameters.
         */
        public AdfDataflowTransformation generateAdfDataflowTransformation(AdfDataflowTransformationIriParameters parameters, AdfDataflowTransformationMint mint) {
            // Wraps the mint-coined IRI in an AdfDataflowTransformationImpl for the model, or for
            // the sink when no model was given.
            return model != null
                    ? new AdfDataflowTransformationImpl(model, coinAdfDataflowTransformationIri(parameters, mint))
                    : new AdfDataflowTransformationImpl(sink, coinAdfDataflowTransformationIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDataflowTransformationMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfDataflowTransformationIri(String context, String subContext, String resourceId) {
            // The single-identifier form of the transformation coin method, with one trailing
            // value after the repeated type name.
            return coinIriFromHash(iriBase, "adfDataflowTransformation", context, subContext, "adfDataflowTransformation",
                    resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDataflowTransformationMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfDataflowTransformation generateAdfDataflowTransformation(String context, String subContext,
                String resourceId) {
            // Same store choice, fed by the three-string transformation coin method.
            return model != null
                    ? new AdfDataflowTransformationImpl(model, coinAdfDataflowTransformationIri(context, subContext, resourceId))
                    : new AdfDataflowTransformationImpl(sink, coinAdfDataflowTransformationIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfDataset that
         * can be generated using the received parameters.
         */
        public String coinAdfDatasetIri(AdfDatasetIriParameters parameters, AdfDatasetMint mint) {
            // Delegates entirely to AdfDatasetMint with this generator's base; columns and tables
            // coined elsewhere take their own dataset identifiers, and nothing here links them.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfDataset instance that
         * can be generated using the received parameters.
         */
        public AdfDataset generateAdfDataset(AdfDatasetIriParameters parameters, AdfDatasetMint mint) {
            // Coins once and binds the dataset IRI to the model when present, otherwise to the
            // sink.
            return model != null
                    ? new AdfDatasetImpl(model, coinAdfDatasetIri(parameters, mint))
                    : new AdfDatasetImpl(sink, coinAdfDatasetIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDatasetMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfDatasetIri(String context, String subContext, String resourceId) {
            // Only resourceId follows the repeated adfDataset type name.
            return coinIriFromHash(iriBase, "adfDataset", context, subContext, "adfDataset", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfDatasetMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfDataset generateAdfDataset(String context, String subContext, String resourceId) {
            // Uses the three-string dataset coin method before the model-or-sink choice.
            return model != null
                    ? new AdfDatasetImpl(model, coinAdfDatasetIri(context, subContext, resourceId))
                    : new AdfDatasetImpl(sink, coinAdfDatasetIri(context, subContext, resourceId));
        }

        /**
         * @deprecated Use AdfGlobalParameterMint, its coinIri method and
         * AdfGlobalParameterIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfGlobalParameterIri(String context, String subContext, String resourceId, String paramKey) {
            // resourceId comes before paramKey, so key env under resourceId f1 yields trailing
            // values f1, env. The three-argument overload passes resourceId alone, so a parameter
            // coined without its key gets a different input list.
            return coinIriFromHash(iriBase, "adfGlobalParameter", context, subContext, "adfGlobalParameter", resourceId,
                    paramKey);
        }

        /**
         * @deprecated Use AdfGlobalParameterMint, its coinIri method and
         * AdfGlobalParameterIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfGlobalParameter generateAdfGlobalParameter(String context, String subContext, String resourceId, String paramKey) {
            // Both strings plus context and subContext go unchanged to the four-argument
            // global-parameter coin method, and the chosen Impl constructor receives the resulting
            // IRI.
            return model != null
                    ? new AdfGlobalParameterImpl(model,
                            coinAdfGlobalParameterIri(context, subContext, resourceId, paramKey))
                    : new AdfGlobalParameterImpl(sink,
                            coinAdfGlobalParameterIri(context, subContext, resourceId, paramKey));
        }

        /**
         * Generates an IRI for the instance of AdfGlobalParameter that
         * can be generated using the received parameters.
         */
        public String coinAdfGlobalParameterIri(AdfGlobalParameterIriParameters parameters, AdfGlobalParameterMint mint) {
            // The parameter key and its owner travel inside the parameter object; this method
            // contributes only the IRI base.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfGlobalParameter instance that
         * can be generated using the received parameters.
         */
        public AdfGlobalParameter generateAdfGlobalParameter(AdfGlobalParameterIriParameters parameters, AdfGlobalParameterMint mint) {
            // Coins once through the mint-based overload and wraps the IRI for the store fixed at
            // construction.
            return model != null
                    ? new AdfGlobalParameterImpl(model, coinAdfGlobalParameterIri(parameters, mint))
                    : new AdfGlobalParameterImpl(sink, coinAdfGlobalParameterIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfGlobalParameterMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfGlobalParameterIri(String context, String subContext, String resourceId) {
            // Single-identifier form with no paramKey; two parameters under the same resourceId
            // cannot be told apart through this overload.
            return coinIriFromHash(iriBase, "adfGlobalParameter", context, subContext, "adfGlobalParameter", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfGlobalParameterMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfGlobalParameter generateAdfGlobalParameter(String context, String subContext, String resourceId) {
            // Routes through the three-string global-parameter coin method, then applies the model
            // != null choice.
            return model != null
                    ? new AdfGlobalParameterImpl(model, coinAdfGlobalParameterIri(context, subContext, resourceId))
                    : new AdfGlobalParameterImpl(sink, coinAdfGlobalParameterIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfIntegrationRuntime that
         * can be generated using the received parameters.
         */
        public String coinAdfIntegrationRuntimeIri(AdfIntegrationRuntimeIriParameters parameters, AdfIntegrationRuntimeMint mint) {
            // Returns the mint's IRI for this base and the supplied parameters, with nothing added
            // or checked here.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfIntegrationRuntime instance that
         * can be generated using the received parameters.
         */
        public AdfIntegrationRuntime generateAdfIntegrationRuntime(AdfIntegrationRuntimeIriParameters parameters, AdfIntegrationRuntimeMint mint) {
            // One coin call, then an AdfIntegrationRuntimeImpl for the model or, failing that, the
            // sink.
            return model != null
                    ? new AdfIntegrationRuntimeImpl(model, coinAdfIntegrationRuntimeIri(parameters, mint))
                    : new AdfIntegrationRuntimeImpl(sink, coinAdfIntegrationRuntimeIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfIntegrationRuntimeMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfIntegrationRuntimeIri(String context, String subContext, String resourceId) {
            // Only resourceId follows the repeated adfIntegrationRuntime type name; integration
            // runtimes have no multi-value legacy form.
            return coinIriFromHash(iriBase, "adfIntegrationRuntime", context, subContext, "adfIntegrationRuntime",
                    resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfIntegrationRuntimeMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfIntegrationRuntime generateAdfIntegrationRuntime(String context, String subContext,
                String resourceId) {
            // Same selection pattern; only the Model branch wraps its arguments onto two lines,
            // with identical arguments in both branches.
            return model != null
                    ? new AdfIntegrationRuntimeImpl(model,
                            coinAdfIntegrationRuntimeIri(context, subContext, resourceId))
                    : new AdfIntegrationRuntimeImpl(sink, coinAdfIntegrationRuntimeIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfLinkedService that
         * can be generated using the received parameters.
         */
        public String coinAdfLinkedServiceIri(AdfLinkedServiceIriParameters parameters, AdfLinkedServiceMint mint) {
            // Linked-service identity comes entirely from the mint and its parameter object, plus
            // this generator's base.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfLinkedService instance that
         * can be generated using the received parameters.
         */
        public AdfLinkedService generateAdfLinkedService(AdfLinkedServiceIriParameters parameters, AdfLinkedServiceMint mint) {
            // Coins once and binds the IRI to whichever store the generator was built with.
            return model != null
                    ? new AdfLinkedServiceImpl(model, coinAdfLinkedServiceIri(parameters, mint))
                    : new AdfLinkedServiceImpl(sink, coinAdfLinkedServiceIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfLinkedServiceMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfLinkedServiceIri(String context, String subContext, String resourceId) {
            // The legacy form takes only resourceId after the repeated adfLinkedService type name.
            return coinIriFromHash(iriBase, "adfLinkedService", context, subContext, "adfLinkedService", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfLinkedServiceMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfLinkedService generateAdfLinkedService(String context, String subContext, String resourceId) {
            // Uses the three-string linked-service coin method, then makes the usual store choice.
            return model != null
                    ? new AdfLinkedServiceImpl(model, coinAdfLinkedServiceIri(context, subContext, resourceId))
                    : new AdfLinkedServiceImpl(sink, coinAdfLinkedServiceIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfPipeline that
         * can be generated using the received parameters.
         */
        public String coinAdfPipelineIri(AdfPipelineIriParameters parameters, AdfPipelineMint mint) {
            // Pipeline IRIs come from AdfPipelineMint alone. The activity coin methods take their
            // own pipelineId, and nothing here requires the two to agree.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfPipeline instance that
         * can be generated using the received parameters.
         */
        public AdfPipeline generateAdfPipeline(AdfPipelineIriParameters parameters, AdfPipelineMint mint) {
            // Coins once and wraps the IRI in an AdfPipelineImpl for the model, or the sink when
            // model is null.
            return model != null
                    ? new AdfPipelineImpl(model, coinAdfPipelineIri(parameters, mint))
                    : new AdfPipelineImpl(sink, coinAdfPipelineIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfPipelineMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfPipelineIri(String context, String subContext, String resourceId) {
            // Single-identifier pipeline form; resourceId is the only value after the repeated
            // type name.
            return coinIriFromHash(iriBase, "adfPipeline", context, subContext, "adfPipeline", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfPipelineMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfPipeline generateAdfPipeline(String context, String subContext, String resourceId) {
            // Same model-or-sink choice, fed by the three-string pipeline coin method.
            return model != null
                    ? new AdfPipelineImpl(model, coinAdfPipelineIri(context, subContext, resourceId))
                    : new AdfPipelineImpl(sink, coinAdfPipelineIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfTable that
         * can be generated using the received parameters.
         */
        public String coinAdfTableIri(AdfTableIriParameters parameters, AdfTableMint mint) {
            // Table identity, including any dataset and schema, travels in the parameter object
            // rather than as separate arguments.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfTable instance that
         * can be generated using the received parameters.
         */
        public AdfTable generateAdfTable(AdfTableIriParameters parameters, AdfTableMint mint) {
            // One coin call through the mint-based overload, then an AdfTableImpl for the store
            // set at construction.
            return model != null
                    ? new AdfTableImpl(model, coinAdfTableIri(parameters, mint))
                    : new AdfTableImpl(sink, coinAdfTableIri(parameters, mint));
        }

        /**
         * @deprecated Use AdfTableMint, its coinIri method and
         * AdfTableIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfTableIri(String context, String subContext, String datasetId, String schema, String table) {
            // As in the column method, schema and table here are String parameters that hide the
            // static Property fields. The trailing values run datasetId, schema, table, so ds1,
            // dbo, orders for a table whose columns would add a fourth value.
            return coinIriFromHash(iriBase, "adfTable", context, subContext, "adfTable", datasetId, schema, table);
        }

        /**
         * @deprecated Use AdfTableMint, its coinIri method and
         * AdfTableIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public AdfTable generateAdfTable(String context, String subContext, String datasetId, String schema,
                String table) {
            // The five strings are forwarded unchanged and in the same order to the five-argument
            // table coin method.
            return model != null
                    ? new AdfTableImpl(model, coinAdfTableIri(context, subContext, datasetId, schema, table))
                    : new AdfTableImpl(sink, coinAdfTableIri(context, subContext, datasetId, schema, table));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfTableMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfTableIri(String context, String subContext, String resourceId) {
            // Single-identifier table form; its input list is shorter than the three-part
            // datasetId, schema, table form.
            return coinIriFromHash(iriBase, "adfTable", context, subContext, "adfTable", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfTableMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfTable generateAdfTable(String context, String subContext, String resourceId) {
            // Routes through the three-string table coin method before the model != null test.
            return model != null
                    ? new AdfTableImpl(model, coinAdfTableIri(context, subContext, resourceId))
                    : new AdfTableImpl(sink, coinAdfTableIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AdfTrigger that
         * can be generated using the received parameters.
         */
        public String coinAdfTriggerIri(AdfTriggerIriParameters parameters, AdfTriggerMint mint) {
            // Trigger identity comes from AdfTriggerMint and its parameters; the generator adds
            // only iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AdfTrigger instance that
         * can be generated using the received parameters.
         */
        public AdfTrigger generateAdfTrigger(AdfTriggerIriParameters parameters, AdfTriggerMint mint) {
            // Coins once and binds the trigger IRI to the model if present, otherwise to the sink.
            return model != null
                    ? new AdfTriggerImpl(model, coinAdfTriggerIri(parameters, mint))
                    : new AdfTriggerImpl(sink, coinAdfTriggerIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfTriggerMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAdfTriggerIri(String context, String subContext, String resourceId) {
            // Only resourceId follows the repeated adfTrigger type name.
            return coinIriFromHash(iriBase, "adfTrigger", context, subContext, "adfTrigger", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AdfTriggerMint instead.
         */
        @Deprecated(forRemoval = true)
        public AdfTrigger generateAdfTrigger(String context, String subContext, String resourceId) {
            // Same store choice, using the three-string trigger coin method.
            return model != null
                    ? new AdfTriggerImpl(model, coinAdfTriggerIri(context, subContext, resourceId))
                    : new AdfTriggerImpl(sink, coinAdfTriggerIri(context, subContext, resourceId));
        }

        /**
         * Generates an IRI for the instance of AzureDataFactory that
         * can be generated using the received parameters.
         */
        public String coinAzureDataFactoryIri(AzureDataFactoryIriParameters parameters, AzureDataFactoryMint mint) {
            // The factory's IRI is whatever AzureDataFactoryMint returns for this base. Contained
            // pipelines, datasets and triggers are coined independently, and nothing here links
            // them.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a AzureDataFactory instance that
         * can be generated using the received parameters.
         */
        public AzureDataFactory generateAzureDataFactory(AzureDataFactoryIriParameters parameters, AzureDataFactoryMint mint) {
            // Coins once and wraps the IRI in an AzureDataFactoryImpl for the model or the sink.
            return model != null
                    ? new AzureDataFactoryImpl(model, coinAzureDataFactoryIri(parameters, mint))
                    : new AzureDataFactoryImpl(sink, coinAzureDataFactoryIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an AzureDataFactoryMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinAzureDataFactoryIri(String context, String subContext, String resourceId) {
            // The type string is azureDataFactory, the class name with a lower-case first letter,
            // passed twice like every other legacy coin call; resourceId is the only trailing
            // value.
            return coinIriFromHash(iriBase, "azureDataFactory", context, subContext, "azureDataFactory", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an AzureDataFactoryMint instead.
         */
        @Deprecated(forRemoval = true)
        public AzureDataFactory generateAzureDataFactory(String context, String subContext, String resourceId) {
            // Uses the three-string factory coin method, then the usual model != null test.
            return model != null
                    ? new AzureDataFactoryImpl(model, coinAzureDataFactoryIri(context, subContext, resourceId))
                    : new AzureDataFactoryImpl(sink, coinAzureDataFactoryIri(context, subContext, resourceId));
        }

        /**
         * @deprecated Use CopyActivityMint, its coinIri method and
         * CopyActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinCopyActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            // Takes the same pipelineId and resourceName as the activity form, but passes
            // copyActivity instead of adfActivity as both type strings. The same two values
            // therefore yield different input lists for a copy activity and a plain activity.
            return coinIriFromHash(iriBase, "copyActivity", context, subContext, "copyActivity", pipelineId,
                    resourceName);
        }

        /**
         * @deprecated Use CopyActivityMint, its coinIri method and
         * CopyActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public CopyActivity generateCopyActivity(String context, String subContext, String pipelineId,
                String resourceName) {
            // Forwards the four strings unchanged to the four-argument copy-activity coin method,
            // and only the branch for the configured store runs.
            return model != null
                    ? new CopyActivityImpl(model, coinCopyActivityIri(context, subContext, pipelineId, resourceName))
                    : new CopyActivityImpl(sink, coinCopyActivityIri(context, subContext, pipelineId, resourceName));
        }

        /**
         * Generates an IRI for the instance of CopyActivity that
         * can be generated using the received parameters.
         */
        public String coinCopyActivityIri(CopyActivityIriParameters parameters, CopyActivityMint mint) {
            // Copy-activity identity is carried entirely by the parameter object and interpreted
            // by CopyActivityMint.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a CopyActivity instance that
         * can be generated using the received parameters.
         */
        public CopyActivity generateCopyActivity(CopyActivityIriParameters parameters, CopyActivityMint mint) {
            // Coins once through the mint-based overload and binds the IRI to the model, or to the
            // sink when model is null.
            return model != null
                    ? new CopyActivityImpl(model, coinCopyActivityIri(parameters, mint))
                    : new CopyActivityImpl(sink, coinCopyActivityIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an CopyActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinCopyActivityIri(String context, String subContext, String resourceId) {
            // Single-identifier copy-activity form, with resourceId the only value after the
            // repeated type name.
            return coinIriFromHash(iriBase, "copyActivity", context, subContext, "copyActivity", resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an CopyActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public CopyActivity generateCopyActivity(String context, String subContext, String resourceId) {
            // Same store selection, using the three-string copy-activity coin method.
            return model != null
                    ? new CopyActivityImpl(model, coinCopyActivityIri(context, subContext, resourceId))
                    : new CopyActivityImpl(sink, coinCopyActivityIri(context, subContext, resourceId));
        }

        /**
         * @deprecated Use DatasetReferencedActivityMint, its coinIri method and
         * DatasetReferencedActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public String coinDatasetReferencedActivityIri(String context, String subContext, String pipelineId,
                String resourceName) {
            // Like the activity and copy-activity forms, the trailing values are pipelineId and
            // resourceName. Only the datasetReferencedActivity type strings tell its input list
            // apart from those two.
            return coinIriFromHash(iriBase, "datasetReferencedActivity", context, subContext, "datasetReferencedActivity",
                    pipelineId, resourceName);
        }

        /**
         * @deprecated Use DatasetReferencedActivityMint, its coinIri method and
         * DatasetReferencedActivityIriParameters instead.
         */
        @Deprecated(forRemoval = true)
        public DatasetReferencedActivity generateDatasetReferencedActivity(String context, String subContext,
                String pipelineId, String resourceName) {
            // The four strings reach the matching four-argument coin method unchanged; the Impl
            // constructor receives that IRI and the chosen store.
            return model != null
                    ? new DatasetReferencedActivityImpl(model,
                            coinDatasetReferencedActivityIri(context, subContext, pipelineId, resourceName))
                    : new DatasetReferencedActivityImpl(sink,
                            coinDatasetReferencedActivityIri(context, subContext, pipelineId, resourceName));
        }

        /**
         * Generates an IRI for the instance of DatasetReferencedActivity that
         * can be generated using the received parameters.
         */
        public String coinDatasetReferencedActivityIri(DatasetReferencedActivityIriParameters parameters, DatasetReferencedActivityMint mint) {
            // Returns the mint's IRI for this generator's base and the supplied parameters, adding
            // nothing.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Generates a DatasetReferencedActivity instance that
         * can be generated using the received parameters.
         */
        public DatasetReferencedActivity generateDatasetReferencedActivity(DatasetReferencedActivityIriParameters parameters, DatasetReferencedActivityMint mint) {
            // One coin call, then a DatasetReferencedActivityImpl for the model, or for the sink
            // when no model was given.
            return model != null
                    ? new DatasetReferencedActivityImpl(model, coinDatasetReferencedActivityIri(parameters, mint))
                    : new DatasetReferencedActivityImpl(sink, coinDatasetReferencedActivityIri(parameters, mint));
        }

        /**
         * @deprecated Use the variant of this method that accepts an DatasetReferencedActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public String coinDatasetReferencedActivityIri(String context, String subContext, String resourceId) {
            // Single-identifier form; resourceId alone follows the repeated
            // datasetReferencedActivity type name.
            return coinIriFromHash(iriBase, "datasetReferencedActivity", context, subContext, "datasetReferencedActivity",
                    resourceId);
        }

        /**
         * @deprecated Use the variant of this method that accepts an DatasetReferencedActivityMint instead.
         */
        @Deprecated(forRemoval = true)
        public DatasetReferencedActivity generateDatasetReferencedActivity(String context, String subContext,
                String resourceId) {
            // The last generate method has the same shape as the others: coin once through the
            // three-string overload, then bind to the model if present, else to the sink.
            return model != null
                    ? new DatasetReferencedActivityImpl(model,
                            coinDatasetReferencedActivityIri(context, subContext, resourceId))
                    : new DatasetReferencedActivityImpl(sink,
                            coinDatasetReferencedActivityIri(context, subContext, resourceId));
        }

    }

    /**
     * The class terms from here through Variable are built with createResource on NS plus a local
     * name, and each Java field name equals its local name. ResourceFactory resources belong to no
     * Model, so statements about them must be added through a Model or sink held elsewhere.
     */
    public static final Resource ActivityPolicy = ResourceFactory.createResource(
            NS + "ActivityPolicy");

    /**
     * In an expression the simple name AdfActivity resolves to this field, not to the imported
     * interface of the same name, because Java lets a variable obscure a type. Type positions,
     * such as the return type of generateAdfActivity, still mean the interface.
     */
    public static final Resource AdfActivity = ResourceFactory.createResource(
            NS + "AdfActivity");

    public static final Resource AdfActivityRun = ResourceFactory.createResource(
            NS + "AdfActivityRun");

    public static final Resource AdfColumn = ResourceFactory.createResource(
            NS + "AdfColumn");

    /**
     * Several class terms, this one included, have no coin or generate method in
     * StatefulGenerator; only fifteen entity types do.
     */
    public static final Resource AdfDataSource = ResourceFactory.createResource(
            NS + "AdfDataSource");

    public static final Resource AdfDataflow = ResourceFactory.createResource(
            NS + "AdfDataflow");

    public static final Resource AdfDataflowTransformation = ResourceFactory.createResource(
            NS + "AdfDataflowTransformation");

    public static final Resource AdfDataset = ResourceFactory.createResource(
            NS + "AdfDataset");

    public static final Resource AdfGlobalParameter = ResourceFactory.createResource(
            NS + "AdfGlobalParameter");

    public static final Resource AdfIntegrationRuntime = ResourceFactory.createResource(
            NS + "AdfIntegrationRuntime");

    public static final Resource AdfLinkedService = ResourceFactory.createResource(
            NS + "AdfLinkedService");

    public static final Resource AdfLinkedServiceClient = ResourceFactory.createResource(
            NS + "AdfLinkedServiceClient");

    public static final Resource AdfPipeline = ResourceFactory.createResource(
            NS + "AdfPipeline");

    public static final Resource AdfRepositoryConfiguration = ResourceFactory.createResource(
            NS + "AdfRepositoryConfiguration");

    /**
     * Like the other class terms, this is only a named Resource; no subclass relation to the more
     * specific terms is stated anywhere here.
     */
    public static final Resource AdfResource = ResourceFactory.createResource(
            NS + "AdfResource");

    public static final Resource AdfTable = ResourceFactory.createResource(
            NS + "AdfTable");

    public static final Resource AdfTrigger = ResourceFactory.createResource(
            NS + "AdfTrigger");

    /**
     * Shares its simple name with the imported AzureDataFactory interface, so the same obscuring
     * rule applies as for AdfActivity.
     */
    public static final Resource AzureDataFactory = ResourceFactory.createResource(
            NS + "AzureDataFactory");

    public static final Resource ComputeResource = ResourceFactory.createResource(
            NS + "ComputeResource");

    public static final Resource CopyActivity = ResourceFactory.createResource(
            NS + "CopyActivity");

    public static final Resource DatasetReference = ResourceFactory.createResource(
            NS + "DatasetReference");

    public static final Resource DatasetReferencedActivity = ResourceFactory.createResource(
            NS + "DatasetReferencedActivity");

    public static final Resource LinkedServiceReference = ResourceFactory.createResource(
            NS + "LinkedServiceReference");

    public static final Resource NameValueTypeTuple = ResourceFactory.createResource(
            NS + "NameValueTypeTuple");

    public static final Resource Parameter = ResourceFactory.createResource(
            NS + "Parameter");

    public static final Resource Query = ResourceFactory.createResource(
            NS + "Query");

    public static final Resource SsisResource = ResourceFactory.createResource(
            NS + "SsisResource");

    /**
     * Read by TransformationTypeEnum.TYPE_TERM, so renaming or removing this field breaks the enum
     * at compile time.
     */
    public static final Resource TransformationType = ResourceFactory.createResource(
            NS + "TransformationType");

    public static final Resource TriggerEvent = ResourceFactory.createResource(
            NS + "TriggerEvent");

    public static final Resource UserProperty = ResourceFactory.createResource(
            NS + "UserProperty");

    /**
     * Last class term. Each term is an independent static final field, so they can be reordered
     * freely without affecting initialization.
     */
    public static final Resource Variable = ResourceFactory.createResource(
            NS + "Variable");

    /**
     * Relation properties from here through withParameter use the two-argument createProperty,
     * which joins NS and the local name into one URI. Each result therefore equals NS + name, just
     * as the Resource constants are built.
     */
    public static final Property belongsToPipeline = ResourceFactory.createProperty(
            NS, "belongsToPipeline");

    public static final Property connectsTo = ResourceFactory.createProperty(
            NS, "connectsTo");

    public static final Property containsActivity = ResourceFactory.createProperty(
            NS, "containsActivity");

    public static final Property containsDataflow = ResourceFactory.createProperty(
            NS, "containsDataflow");

    public static final Property containsDataset = ResourceFactory.createProperty(
            NS, "containsDataset");

    public static final Property containsGlobalParameter = ResourceFactory.createProperty(
            NS, "containsGlobalParameter");

    public static final Property containsIntegrationRuntime = ResourceFactory.createProperty(
            NS, "containsIntegrationRuntime");

    public static final Property containsLinkedService = ResourceFactory.createProperty(
            NS, "containsLinkedService");

    public static final Property containsPipeline = ResourceFactory.createProperty(
            NS, "containsPipeline");

    public static final Property containsTransformation = ResourceFactory.createProperty(
            NS, "containsTransformation");

    public static final Property containsTrigger = ResourceFactory.createProperty(
            NS, "containsTrigger");

    public static final Property dependsOnActivity = ResourceFactory.createProperty(
            NS, "dependsOnActivity");

    public static final Property executesQuery = ResourceFactory.createProperty(
            NS, "executesQuery");

    public static final Property exportsDataTo = ResourceFactory.createProperty(
            NS, "exportsDataTo");

    public static final Property hasAnnotation = ResourceFactory.createProperty(
            NS, "hasAnnotation");

    public static final Property hasComputeResource = ResourceFactory.createProperty(
            NS, "hasComputeResource");

    public static final Property hasParameter = ResourceFactory.createProperty(
            NS, "hasParameter");

    public static final Property hasRepoConfiguration = ResourceFactory.createProperty(
            NS, "hasRepoConfiguration");

    public static final Property hasSsisResource = ResourceFactory.createProperty(
            NS, "hasSsisResource");

    public static final Property hasTabularDataSource = ResourceFactory.createProperty(
            NS, "hasTabularDataSource");

    public static final Property hasTag = ResourceFactory.createProperty(
            NS, "hasTag");

    /**
     * Named after the TransformationType class and its three individuals, but this class never
     * links the property to them; any such pairing is up to the code that writes statements.
     */
    public static final Property hasTransformationType = ResourceFactory.createProperty(
            NS, "hasTransformationType");

    public static final Property hasUserProperty = ResourceFactory.createProperty(
            NS, "hasUserProperty");

    public static final Property hasVariable = ResourceFactory.createProperty(
            NS, "hasVariable");

    public static final Property importsDataFrom = ResourceFactory.createProperty(
            NS, "importsDataFrom");

    public static final Property retryGovernedByPolicy = ResourceFactory.createProperty(
            NS, "retryGovernedByPolicy");

    public static final Property triggersEvent = ResourceFactory.createProperty(
            NS, "triggersEvent");

    public static final Property triggersPipeline = ResourceFactory.createProperty(
            NS, "triggersPipeline");

    public static final Property usesDataflow = ResourceFactory.createProperty(
            NS, "usesDataflow");

    public static final Property usesDataset = ResourceFactory.createProperty(
            NS, "usesDataset");

    public static final Property usesDatasetReference = ResourceFactory.createProperty(
            NS, "usesDatasetReference");

    public static final Property usesDatasetWithParameter = ResourceFactory.createProperty(
            NS, "usesDatasetWithParameter");

    public static final Property usesIntegrationRuntime = ResourceFactory.createProperty(
            NS, "usesIntegrationRuntime");

    public static final Property usesLinkedService = ResourceFactory.createProperty(
            NS, "usesLinkedService");

    public static final Property usesLinkedServiceReference = ResourceFactory.createProperty(
            NS, "usesLinkedServiceReference");

    public static final Property usesLinkedServiceWithParameter = ResourceFactory.createProperty(
            NS, "usesLinkedServiceWithParameter");

    /**
     * Last relation property. Properties are also Resources in Jena, so any of these can be used
     * where a Resource is expected.
     */
    public static final Property withParameter = ResourceFactory.createProperty(
            NS, "withParameter");

    /**
     * Attribute properties from here through version are created the same way as the relations. A
     * Property carries no datatype, so what kind of literal goes with coreCount, startTime or
     * retry is not fixed by this class.
     */
    public static final Property accountName = ResourceFactory.createProperty(
            NS, "accountName");

    public static final Property blobContainerUri = ResourceFactory.createProperty(
            NS, "blobContainerUri");

    public static final Property catalogAdminUsername = ResourceFactory.createProperty(
            NS, "catalogAdminUsername");

    public static final Property catalogPricingTier = ResourceFactory.createProperty(
            NS, "catalogPricingTier");

    public static final Property catalogServerEndpoint = ResourceFactory.createProperty(
            NS, "catalogServerEndpoint");

    public static final Property cleanUp = ResourceFactory.createProperty(
            NS, "cleanUp");

    public static final Property clientId = ResourceFactory.createProperty(
            NS, "clientId");

    public static final Property collaborationBranch = ResourceFactory.createProperty(
            NS, "collaborationBranch");

    public static final Property columnScale = ResourceFactory.createProperty(
            NS, "columnScale");

    public static final Property computeType = ResourceFactory.createProperty(
            NS, "computeType");

    public static final Property concurrency = ResourceFactory.createProperty(
            NS, "concurrency");

    public static final Property connectionString = ResourceFactory.createProperty(
            NS, "connectionString");

    public static final Property container = ResourceFactory.createProperty(
            NS, "container");

    public static final Property coreCount = ResourceFactory.createProperty(
            NS, "coreCount");

    public static final Property dataIntegrationUnit = ResourceFactory.createProperty(
            NS, "dataIntegrationUnit");

    public static final Property database = ResourceFactory.createProperty(
            NS, "database");

    public static final Property disablePublish = ResourceFactory.createProperty(
            NS, "disablePublish");

    public static final Property domain = ResourceFactory.createProperty(
            NS, "domain");

    public static final Property dualStandbyPairName = ResourceFactory.createProperty(
            NS, "dualStandbyPairName");

    public static final Property durationMetricPolicy = ResourceFactory.createProperty(
            NS, "durationMetricPolicy");

    public static final Property edition = ResourceFactory.createProperty(
            NS, "edition");

    public static final Property endTime = ResourceFactory.createProperty(
            NS, "endTime");

    public static final Property etag = ResourceFactory.createProperty(
            NS, "etag");

    public static final Property file = ResourceFactory.createProperty(
            NS, "file");

    public static final Property folder = ResourceFactory.createProperty(
            NS, "folder");

    public static final Property frequency = ResourceFactory.createProperty(
            NS, "frequency");

    public static final Property hostName = ResourceFactory.createProperty(
            NS, "hostName");

    public static final Property inactivityStatus = ResourceFactory.createProperty(
            NS, "inactivityStatus");

    public static final Property interval = ResourceFactory.createProperty(
            NS, "interval");

    public static final Property lastCommitId = ResourceFactory.createProperty(
            NS, "lastCommitId");

    public static final Property licenseType = ResourceFactory.createProperty(
            NS, "licenseType");

    public static final Property maxParallelExecutionsPerNode = ResourceFactory.createProperty(
            NS, "maxParallelExecutionsPerNode");

    public static final Property nameValueTypeTupleName = ResourceFactory.createProperty(
            NS, "nameValueTypeTupleName");

    public static final Property nameValueTypeTupleType = ResourceFactory.createProperty(
            NS, "nameValueTypeTupleType");

    public static final Property nameValueTypeTupleValue = ResourceFactory.createProperty(
            NS, "nameValueTypeTupleValue");

    public static final Property nodeSize = ResourceFactory.createProperty(
            NS, "nodeSize");

    public static final Property numberOfExternalNodes = ResourceFactory.createProperty(
            NS, "numberOfExternalNodes");

    public static final Property numberOfNodes = ResourceFactory.createProperty(
            NS, "numberOfNodes");

    public static final Property numberOfPipelineNodes = ResourceFactory.createProperty(
            NS, "numberOfPipelineNodes");

    public static final Property projectName = ResourceFactory.createProperty(
            NS, "projectName");

    public static final Property publicNetworkAccess = ResourceFactory.createProperty(
            NS, "publicNetworkAccess");

    public static final Property queryText = ResourceFactory.createProperty(
            NS, "queryText");

    public static final Property queryType = ResourceFactory.createProperty(
            NS, "queryType");

    public static final Property repositoryName = ResourceFactory.createProperty(
            NS, "repositoryName");

    public static final Property retry = ResourceFactory.createProperty(
            NS, "retry");

    public static final Property retryIntervalInSeconds = ResourceFactory.createProperty(
            NS, "retryIntervalInSeconds");

    public static final Property rootFolder = ResourceFactory.createProperty(
            NS, "rootFolder");

    /**
     * Static Property named schema. In the legacy column and table coin methods a String parameter
     * of the same name hides it, so inside those methods the bare name means the parameter.
     */
    public static final Property schema = ResourceFactory.createProperty(
            NS, "schema");

    public static final Property script = ResourceFactory.createProperty(
            NS, "script");

    public static final Property secureInput = ResourceFactory.createProperty(
            NS, "secureInput");

    public static final Property secureOutput = ResourceFactory.createProperty(
            NS, "secureOutput");

    public static final Property sourceFolder = ResourceFactory.createProperty(
            NS, "sourceFolder");

    public static final Property startTime = ResourceFactory.createProperty(
            NS, "startTime");

    public static final Property state = ResourceFactory.createProperty(
            NS, "state");

    /**
     * Hidden the same way as schema by the table parameter of the legacy column and table coin
     * methods.
     */
    public static final Property table = ResourceFactory.createProperty(
            NS, "table");

    public static final Property tenantId = ResourceFactory.createProperty(
            NS, "tenantId");

    public static final Property timeToLive = ResourceFactory.createProperty(
            NS, "timeToLive");

    public static final Property timeout = ResourceFactory.createProperty(
            NS, "timeout");

    /**
     * Its local name is type within this namespace, so its URI differs from RDF's own type
     * property. Jena's vocabulary class RDF.type is the constant for an rdf:type statement.
     */
    public static final Property type = ResourceFactory.createProperty(
            NS, "type");

    /**
     * Last attribute property, built the same way as the others.
     */
    public static final Property version = ResourceFactory.createProperty(
            NS, "version");

    /**
     * The enum constant sink refers to this field. The upper-case local name differs from the
     * lower-case label that lookup matches, so renaming either one leaves the other unchanged.
     */
    public static final Resource TRANSFORMATION_TYPE_SINK = ResourceFactory.createResource(
            NS + "TRANSFORMATION_TYPE_SINK");

    /**
     * Held by TransformationTypeEnum.source. Its URI is NS + "TRANSFORMATION_TYPE_SOURCE", not the
     * label source.
     */
    public static final Resource TRANSFORMATION_TYPE_SOURCE = ResourceFactory.createResource(
            NS + "TRANSFORMATION_TYPE_SOURCE");

    /**
     * Held by TransformationTypeEnum.transformation, whose label shares the word but not the case
     * of this local name.
     */
    public static final Resource TRANSFORMATION_TYPE_TRANSFORMATION = ResourceFactory.createResource(
            NS + "TRANSFORMATION_TYPE_TRANSFORMATION");

    /**
     * Generates a StatefulGenerator for the supplied Model.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Factory for Model-backed generators. A literal null argument would match both
        // statefulGenerator overloads and fail to compile, so a null must be given a declared
        // type.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Generates a StatefulGenerator for the supplied TripleSink.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        // Factory for sink-backed generators; the returned generator always takes the sink branch
        // because its model field is null.
        return new StatefulGenerator(sink, iriBase);
    }

}
