/*
 * Generated resource of type GrafanaKosTerms.GrafanaDashboard.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to GrafanaKosTerms.GrafanaDashboard; callers choose only the target, a
 * Jena Model or a TripleSink, and the IRI.
 */
public class GrafanaDashboardImpl extends KosStatefulResourceGeneratorImpl implements GrafanaDashboard {

    public GrafanaDashboardImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaDashboard);
    }

    /**
     * Same as the Model constructor but gives the superclass a TripleSink as target.
     */
    public GrafanaDashboardImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaDashboard);
    }
}
