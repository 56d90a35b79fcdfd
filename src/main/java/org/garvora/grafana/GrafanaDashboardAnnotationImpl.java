/*
 * Generated resource of type GrafanaKosTerms.GrafanaDashboardAnnotation.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to GrafanaKosTerms.GrafanaDashboardAnnotation; the inherited generator writes it
 * as rdf:type on the first emit only.
 */
public class GrafanaDashboardAnnotationImpl extends KosStatefulResourceGeneratorImpl implements GrafanaDashboardAnnotation {

    /**
     * Emit adds the buffered triples to this Model.
     */
    public GrafanaDashboardAnnotationImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaDashboardAnnotation);
    }

    /**
     * Emit hands each buffered triple to this sink.
     */
    public GrafanaDashboardAnnotationImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaDashboardAnnotation);
    }
}
