/*
 * The kos-thoughtspot vocabulary: the ThoughtSpot class and property terms that the ThoughtSpot
 * collector writes, and a StatefulGenerator whose generate methods coin each IRI from the
 * ThoughtSpot object id alone.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;
import org.garvora.thoughtspot.ThoughtspotAnswer;
import org.garvora.thoughtspot.ThoughtspotAnswerImpl;
import org.garvora.thoughtspot.ThoughtspotFormula;
import org.garvora.thoughtspot.ThoughtspotFormulaImpl;
import org.garvora.thoughtspot.ThoughtspotLiveboard;
import org.garvora.thoughtspot.ThoughtspotLiveboardImpl;
import org.garvora.thoughtspot.ThoughtspotLogicalColumn;
import org.garvora.thoughtspot.ThoughtspotLogicalColumnImpl;
import org.garvora.thoughtspot.ThoughtspotLogicalTable;
import org.garvora.thoughtspot.ThoughtspotLogicalTableImpl;
import org.garvora.thoughtspot.ThoughtspotTag;
import org.garvora.thoughtspot.ThoughtspotTagImpl;
import org.garvora.thoughtspot.ThoughtspotWorksheet;
import org.garvora.thoughtspot.ThoughtspotWorksheetImpl;

/**
 * Holds only static constants and two factory methods; every term is built once when the class
 * loads and is shared by all callers.
 */
public class ThoughtspotKosTerms {

    /**
     * Prefix of every class and property term below; the kos-thoughtspot entry of CANONICAL_NS_MAP
     * points to this same constant, so changing it moves both.
     */
    public static final String NS = "https://open-kos.org/ext/kos-thoughtspot/";

    /**
     * Prefix-to-namespace table; Guava's ImmutableMap keeps the insertion order shown, and its
     * build() rejects a repeated key, so adding a prefix twice fails when the class loads.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos", "https://open-kos.org/schema/")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-thoughtspot", NS)
        .put("prov", "http://www.w3.org/ns/prov#")
        .build();

    /**
     * Class terms, each NS followed by its local name; ResourceFactory builds them outside any
     * Jena Model, so the same constants can be used with any model or sink.
     */
    public static final Resource ThoughtspotAnswer = ResourceFactory.createResource(NS + "ThoughtspotAnswer");
    public static final Resource ThoughtspotFormula = ResourceFactory.createResource(NS + "ThoughtspotFormula");
    public static final Resource ThoughtspotLiveboard = ResourceFactory.createResource(NS + "ThoughtspotLiveboard");
    public static final Resource ThoughtspotLogicalColumn = ResourceFactory.createResource(NS + "ThoughtspotLogicalColumn");
    public static final Resource ThoughtspotLogicalTable = ResourceFactory.createResource(NS + "ThoughtspotLogicalTable");
    public static final Resource ThoughtspotTag = ResourceFactory.createResource(NS + "ThoughtspotTag");
    public static final Resource ThoughtspotWorksheet = ResourceFactory.createResource(NS + "ThoughtspotWorksheet");

    /**
     * Property terms, formed the same way as the class terms; renaming a local name changes the
     * predicate IRI that gets written for it.
     */
    public static final Property formulaText = ResourceFactory.createProperty(NS + "formulaText");
    public static final Property hasThoughtspotTag = ResourceFactory.createProperty(NS + "hasThoughtspotTag");
    public static final Property implementedAs = ResourceFactory.createProperty(NS + "implementedAs");
    public static final Property isPrimaryKey = ResourceFactory.createProperty(NS + "isPrimaryKey");
    public static final Property sqlQuery = ResourceFactory.createProperty(NS + "sqlQuery");
    public static final Property taggedCount = ResourceFactory.createProperty(NS + "taggedCount");

    /**
     * Returns a new generator whose resources write into the given Jena Model; each call gets its
     * own iriBase.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Same as the Model overload, but resources write to the TripleSink; the target cannot change
     * for the generator's lifetime.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Every IRI is the IRI base, the type qualifier and the hash of the ThoughtSpot id, so
     * generating a resource twice from one id, or coining its IRI, always gives the same IRI.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Each constructor sets exactly one of model and sink and leaves the other null; the
         * generate methods test model first to pick the target.
         */
        private final Model model;
        private final TripleSink sink;
        /**
         * Passed unchanged as the first argument of every coinIriFromHash call.
         */
        private final String iriBase;

        /**
         * Package-private, so outside callers go through ThoughtspotKosTerms.statefulGenerator;
         * sink stays null, so every generate method takes the model branch, unless the model
         * passed in is itself null.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Model stays null here, so every generate method builds its implementation on the sink.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Lets a caller compute a column's IRI without creating the resource;
         * generateThoughtspotLogicalColumn calls this same method, so the two always agree.
         */
        public String coinThoughtspotLogicalColumnIri(String id) {
            return coinIriFromHash(iriBase, "thoughtspotLogicalColumn", id);
        }

        /**
         * Same role for tags; generateThoughtspotTag calls this method, so a coined tag IRI always
         * matches the generated tag.
         */
        public String coinThoughtspotTagIri(String id) {
            return coinIriFromHash(iriBase, "thoughtspotTag", id);
        }

        /**
         * Coins the IRI with the qualifier thoughtspotAnswer, then wraps it in an implementation
         * bound to the model if one was given, else to the sink; since each type has its own
         * qualifier string, an answer and a formula with the same id are coined with different
         * qualifiers.
         */
        public ThoughtspotAnswer generateThoughtspotAnswer(String id) {
            String iri = coinIriFromHash(iriBase, "thoughtspotAnswer", id);
            return model != null ? new ThoughtspotAnswerImpl(model, iri) : new ThoughtspotAnswerImpl(sink, iri);
        }

        /**
         * Qualifier thoughtspotFormula; same model-first choice of target.
         */
        public ThoughtspotFormula generateThoughtspotFormula(String id) {
            String iri = coinIriFromHash(iriBase, "thoughtspotFormula", id);
            return model != null ? new ThoughtspotFormulaImpl(model, iri) : new ThoughtspotFormulaImpl(sink, iri);
        }

        /**
         * Qualifier thoughtspotLiveboard; same model-first choice of target.
         */
        public ThoughtspotLiveboard generateThoughtspotLiveboard(String id) {
            String iri = coinIriFromHash(iriBase, "thoughtspotLiveboard", id);
            return model != null ? new ThoughtspotLiveboardImpl(model, iri) : new ThoughtspotLiveboardImpl(sink, iri);
        }

        /**
         * Goes through coinThoughtspotLogicalColumnIri rather than coinIriFromHash directly, so a
         * change of qualifier there moves both the coined and the generated IRI.
         */
        public ThoughtspotLogicalColumn generateThoughtspotLogicalColumn(String id) {
            String iri = coinThoughtspotLogicalColumnIri(id);
            return model != null ? new ThoughtspotLogicalColumnImpl(model, iri) : new ThoughtspotLogicalColumnImpl(sink, iri);
        }

        /**
         * Qualifier thoughtspotLogicalTable; same model-first choice of target.
         */
        public ThoughtspotLogicalTable generateThoughtspotLogicalTable(String id) {
            String iri = coinIriFromHash(iriBase, "thoughtspotLogicalTable", id);
            return model != null ? new ThoughtspotLogicalTableImpl(model, iri) : new ThoughtspotLogicalTableImpl(sink, iri);
        }

        /**
         * Uses coinThoughtspotTagIri, keeping coined and generated tag IRIs identical.
         */
        public ThoughtspotTag generateThoughtspotTag(String id) {
            String iri = coinThoughtspotTagIri(id);
            return model != null ? new ThoughtspotTagImpl(model, iri) : new ThoughtspotTagImpl(sink, iri);
        }

        /**
         * Qualifier thoughtspotWorksheet; same model-first choice of target.
         */
        public ThoughtspotWorksheet generateThoughtspotWorksheet(String id) {
            String iri = coinIriFromHash(iriBase, "thoughtspotWorksheet", id);
            return model != null ? new ThoughtspotWorksheetImpl(model, iri) : new ThoughtspotWorksheetImpl(sink, iri);
        }
    }
}
