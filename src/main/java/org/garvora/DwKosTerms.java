/*
 * The Dw extension of the KOS vocabulary: the terms that the kos Datadotworld* resources
 * write.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Holds the class, properties and individuals of the Dw vocabulary, plus an enum that maps labels
 * to the query-language individuals.
 */
public class DwKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-dw/";

    /**
     * The short prefix "dw" stands for NS here, and there are fewer entries than the other
     * vocabularies have.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("dw", NS)
        .put("kos", "https://open-kos.org/schema/")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .build();

    /**
     * The class whose members are the two QUERY_LANGUAGE individuals below.
     */
    public static final Resource DatadotworldQueryLanguage = ResourceFactory.createResource(NS + "DatadotworldQueryLanguage");

    public static final Property backedByQuery = ResourceFactory.createProperty(NS + "backedByQuery");
    public static final Property containsColumn = ResourceFactory.createProperty(NS + "containsColumn");
    public static final Property hasBaseDataset = ResourceFactory.createProperty(NS + "hasBaseDataset");
    public static final Property implementedInQueryLanguage = ResourceFactory.createProperty(NS + "implementedInQueryLanguage");
    public static final Property sheetName = ResourceFactory.createProperty(NS + "sheetName");
    public static final Property viewQueryText = ResourceFactory.createProperty(NS + "viewQueryText");
    public static final Property virtualizedFrom = ResourceFactory.createProperty(NS + "virtualizedFrom");

    /**
     * The individuals the enum constants point to.
     */
    public static final Resource QUERY_LANGUAGE_SPARQL = ResourceFactory.createResource(NS + "QUERY_LANGUAGE_SPARQL");
    public static final Resource QUERY_LANGUAGE_SQL = ResourceFactory.createResource(NS + "QUERY_LANGUAGE_SQL");

    /**
     * Each constant pairs its display label with its vocabulary individual.
     */
    public enum DatadotworldQueryLanguageEnum implements KosTermEnum {
        SPARQL("SPARQL", QUERY_LANGUAGE_SPARQL),
        SQL("SQL", QUERY_LANGUAGE_SQL)
        ;

        /**
         * The class that every getTerm result belongs to.
         */
        public static final Resource TYPE_TERM = DatadotworldQueryLanguage;

        private final String label;
        private final Resource term;

        DatadotworldQueryLanguageEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        /**
         * Returns the label, not the constant name; for these two constants they match.
         */
        public String toString() { return this.label; }

        /**
         * Compares String.valueOf(value) with each label exactly and case-sensitively. "sql"
         * returns null, and null input becomes "null", which matches nothing. Passing a constant
         * works because its toString is its label.
         */
        public static DatadotworldQueryLanguageEnum lookup(Object value) {
            return EnumSet
                .allOf(DatadotworldQueryLanguageEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }
}
