/*
 * The Databricks extension of the KOS vocabulary: the metric-view class and the properties that
 * DatabricksMetricView writes, and the generator of metric views.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.databricks.DatabricksMetricView;
import org.garvora.databricks.DatabricksMetricViewImpl;
import org.garvora.databricks.DatabricksMetricViewIriParameters;
import org.garvora.databricks.DatabricksMetricViewMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Besides the terms, gives a generator that writes metric views either into a Jena model or into a
 * triple sink.
 */
public class DatabricksKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-databricks/";

    /**
     * Prefix pairs in insertion order; a duplicate key would make the build fail when the class
     * loads.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-databricks", NS)
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * The only class here; generateDatabricksMetricView creates instances of it.
     */
    public static final Resource DatabricksMetricView = ResourceFactory.createResource(NS + "DatabricksMetricView");

    /**
     * The four properties, alphabetically ordered; each IRI is NS + its local name.
     */
    public static final Property filter = ResourceFactory.createProperty(NS + "filter");
    public static final Property materializationEnabled = ResourceFactory.createProperty(NS + "materializationEnabled");
    public static final Property sourceTable = ResourceFactory.createProperty(NS + "sourceTable");
    public static final Property sourceTableType = ResourceFactory.createProperty(NS + "sourceTableType");

    /**
     * Backs the generated resources with a model.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Backs the generated resources with a triple sink instead of a model.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Exactly one of model and sink is non-null; which one depends on the constructor used. The
     * generator methods branch on that.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final TripleSink sink;
        private final String iriBase;

        /**
         * Package-private, so callers go through the statefulGenerator factories.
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
        * Coin IRI for entity: DatabricksMetricView
        */
        public String coinDatabricksMetricViewIri(DatabricksMetricViewIriParameters parameters, DatabricksMetricViewMint mint) {
            // The mint alone builds the IRI from the base and the parameters; this generator only
            // supplies iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /**
        * Generate entity: DatabricksMetricView
        */
        public DatabricksMetricView generateDatabricksMetricView(DatabricksMetricViewIriParameters parameters, DatabricksMetricViewMint mint) {
            // A non-null model selects the model-backed implementation, and otherwise the
            // sink-backed one. The IRI is coined the same way in both branches.
            return model != null ?
                new DatabricksMetricViewImpl(model, coinDatabricksMetricViewIri(parameters, mint)) :
                new DatabricksMetricViewImpl(sink, coinDatabricksMetricViewIri(parameters, mint));
        }
    }
}
