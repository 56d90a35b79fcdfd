/*
 * Declares the RDF vocabulary of the kos-marquez extension as shared constant classes and
 * properties, plus a prefix map. It also supplies a generator that coins IRIs for Marquez
 * datasets, jobs and job runs and wraps each IRI in a typed object. A caller gets a
 * StatefulGenerator from one of the static factories, binding it to either a Jena Model or a
 * TripleSink along with an IRI base. Each generate call then coins an IRI and hands it, with
 * whichever target was bound, to the matching Impl constructor. There are two coining paths: a
 * parameter object plus a mint, and plain strings forwarded to the inherited coinIriFromHash,
 * which is marked for removal.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.marquez.MarquezDataset;
import org.garvora.marquez.MarquezDatasetImpl;
import org.garvora.marquez.MarquezDatasetIriParameters;
import org.garvora.marquez.MarquezDatasetMint;
import org.garvora.marquez.MarquezJob;
import org.garvora.marquez.MarquezJobImpl;
import org.garvora.marquez.MarquezJobIriParameters;
import org.garvora.marquez.MarquezJobMint;
import org.garvora.marquez.MarquezJobRun;
import org.garvora.marquez.MarquezJobRunImpl;
import org.garvora.marquez.MarquezJobRunIriParameters;
import org.garvora.marquez.MarquezJobRunMint;
import org.garvora.sink.TripleSink;

public class MarquezKosTerms {
    /**
     * Every term below is NS with a local name appended, so hasInput becomes NS followed by
     * "hasInput". Changing NS moves the whole vocabulary, and it must stay equal to the
     * kos-marquez entry in CANONICAL_NS_MAP.
     */
    public static final String NS = "https://open-kos.org/ext/kos-marquez/";
    /**
     * ResourceFactory creates terms that are not attached to any Model, so these constants can be
     * shared by all generators and used with any Model or sink.
     */
    public static final Resource MarquezDataset = ResourceFactory.createResource(
        NS + "MarquezDataset");
    public static final Resource MarquezJob = ResourceFactory.createResource(
        NS + "MarquezJob");
    public static final Resource MarquezJobRun = ResourceFactory.createResource(
        NS + "MarquezJobRun");
    public static final Resource MarquezNamespacedResource = ResourceFactory.createResource(
        NS + "MarquezNamespacedResource");
    public static final Resource MarquezResource = ResourceFactory.createResource(
        NS + "MarquezResource");
    public static final Property abstracts = ResourceFactory.createProperty(
        NS + "abstracts");
    public static final Property hasLatestRun = ResourceFactory.createProperty(
        NS + "hasLatestRun");
    public static final Property datasetType = ResourceFactory.createProperty(
        NS + "datasetType");
    public static final Property jobRunState = ResourceFactory.createProperty(
        NS + "jobRunState");
    public static final Property namespace = ResourceFactory.createProperty(
        NS + "namespace");
    public static final Property createdAt = ResourceFactory.createProperty(
        NS + "createdAt");
    public static final Property sqlQuery = ResourceFactory.createProperty(
        NS + "sqlQuery");
    public static final Property updatedAt = ResourceFactory.createProperty(
        NS + "updatedAt");
    public static final Property hasOutput = ResourceFactory.createProperty(
        NS + "hasOutput");
    public static final Property hasInput = ResourceFactory.createProperty(
        NS + "hasInput");
    /**
     * Maps each prefix to its namespace. Guava's builder rejects a repeated key when build runs,
     * which would fail class initialisation, and the map iterates in insertion order.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder().
        put("kos-codegen", "https://open-kos.org/codegen/").
        put("owl", "http://www.w3.org/2002/07/owl#").
        put("xsd", "http://www.w3.org/2001/XMLSchema#").
        put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").
        put("kos", "https://open-kos.org/schema/").
        put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/").
        put("kos-marquez", "https://open-kos.org/ext/kos-marquez/").
        put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").
        put("xml", "http://www.w3.org/XML/1998/namespace").
        put("kos-collectors", "https://open-kos.org/schema/collectors").
        put("prov", "http://www.w3.org/ns/prov#").
        build();

    /**
     * Binds the generator to the given Model and leaves its sink null.
     */
    public static StatefulGenerator statefulGenerator(Model model,
        String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Binds the generator to the given TripleSink and leaves its model null.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink,
        String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Holds one output target plus the IRI base, all final, so one instance coins every IRI under
     * the same base and writes to the same place.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final TripleSink sink;
        private final String iriBase;

        /**
         * Each constructor sets exactly one of model and sink, and every generate method chooses
         * its branch by testing model alone.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Forwards the base, the literal "marquez-dataset" twice (before and after the context
         * pair), then namespace and name. For example, context "c", subContext "s", namespace "ns"
         * and name "orders" give the arguments base, "marquez-dataset", "c", "s",
         * "marquez-dataset", "ns", "orders".
         */
        @Deprecated(forRemoval = true)
        public String coinMarquezDatasetIri(String context,
            String subContext, String namespace, String name) {
            return this.coinIriFromHash(this.iriBase, "marquez-dataset",
                context, subContext, "marquez-dataset", namespace, name);
        }

        @Deprecated(forRemoval = true)
        public MarquezDataset generateMarquezDataset(String context,
            String subContext, String namespace, String name) {
            // The coin call sits inside each ternary branch, so only the chosen branch runs and
            // the IRI is coined exactly once.
            return this.model != null ? new MarquezDatasetImpl(this.model,
                this.coinMarquezDatasetIri(context, subContext, namespace,
                    name)) : new MarquezDatasetImpl(this.sink,
                this.coinMarquezDatasetIri(context, subContext, namespace,
                    name));
        }

        /**
         * Leaves the IRI layout wholly to the mint, which receives this generator's iriBase and
         * the parameters; nothing is added or checked here.
         */
        public String coinMarquezDatasetIri(
            MarquezDatasetIriParameters parameters, MarquezDatasetMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public MarquezDataset generateMarquezDataset(
            MarquezDatasetIriParameters parameters, MarquezDatasetMint mint) {
            // Chooses the target the same way as the string overload, but the IRI comes from the
            // mint path.
            return this.model != null ? new MarquezDatasetImpl(this.model,
                this.coinMarquezDatasetIri(parameters,
                    mint)) : new MarquezDatasetImpl(this.sink,
                this.coinMarquezDatasetIri(parameters, mint));
        }

        /**
         * Follows the dataset pattern with the literal "marquez-job" in both positions, followed
         * by namespace and name.
         */
        @Deprecated(forRemoval = true)
        public String coinMarquezJobIri(String context, String subContext,
            String namespace, String name) {
            return this.coinIriFromHash(this.iriBase, "marquez-job", context,
                subContext, "marquez-job", namespace, name);
        }

        @Deprecated(forRemoval = true)
        public MarquezJob generateMarquezJob(String context, String subContext,
            String namespace, String name) {
            return this.model != null ? new MarquezJobImpl(this.model,
                this.coinMarquezJobIri(context, subContext, namespace,
                    name)) : new MarquezJobImpl(this.sink,
                this.coinMarquezJobIri(context, subContext, namespace, name));
        }

        public String coinMarquezJobIri(MarquezJobIriParameters parameters,
            MarquezJobMint mint) {
            // The mint alone decides the job IRI from the base and the parameters.
            return mint.coinIri(this.iriBase, parameters);
        }

        public MarquezJob generateMarquezJob(
            MarquezJobIriParameters parameters, MarquezJobMint mint) {
            // Model takes precedence and the sink is used only when no Model was bound.
            return this.model != null ? new MarquezJobImpl(this.model,
                this.coinMarquezJobIri(parameters,
                    mint)) : new MarquezJobImpl(this.sink,
                this.coinMarquezJobIri(parameters, mint));
        }

        public String coinMarquezJobRunIri(
            MarquezJobRunIriParameters parameters, MarquezJobRunMint mint) {
            // The run IRI comes entirely from the mint, given the base and the run parameters.
            return mint.coinIri(this.iriBase, parameters);
        }

        public MarquezJobRun generateMarquezJobRun(
            MarquezJobRunIriParameters parameters, MarquezJobRunMint mint) {
            return this.model != null ? new MarquezJobRunImpl(this.model,
                this.coinMarquezJobRunIri(parameters,
                    mint)) : new MarquezJobRunImpl(this.sink,
                this.coinMarquezJobRunIri(parameters, mint));
        }

        /**
         * Job runs take a single id after the context pair instead of a namespace and name. For
         * example, context "c", subContext "s" and id "42" forward base, "marquez-job-run", "c",
         * "s", "marquez-job-run", "42".
         */
        @Deprecated(forRemoval = true)
        public String coinMarquezJobRunIri(String context, String subContext,
            String id) {
            return this.coinIriFromHash(this.iriBase, "marquez-job-run",
                context, subContext, "marquez-job-run", id);
        }

        @Deprecated(forRemoval = true)
        public MarquezJobRun generateMarquezJobRun(String context,
            String subContext, String id) {
            // Coins the IRI through the string overload above, in whichever branch is chosen.
            return this.model != null ? new MarquezJobRunImpl(this.model,
                this.coinMarquezJobRunIri(context, subContext,
                    id)) : new MarquezJobRunImpl(this.sink,
                this.coinMarquezJobRunIri(context, subContext, id));
        }
    }
}
