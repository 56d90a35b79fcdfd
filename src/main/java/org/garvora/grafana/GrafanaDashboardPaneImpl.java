/*
 * Generated resource of type GrafanaKosTerms.GrafanaDashboardPane.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every instance carries the GrafanaKosTerms.GrafanaDashboardPane term, passed to the superclass
 * by both constructors together with the IRI.
 */
public class GrafanaDashboardPaneImpl extends KosStatefulResourceGeneratorImpl implements GrafanaDashboardPane {

    public GrafanaDashboardPaneImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaDashboardPane);
    }

    /**
     * Sink-based twin of the Model constructor; only the target object differs.
     */
    public GrafanaDashboardPaneImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaDashboardPane);
    }
}
