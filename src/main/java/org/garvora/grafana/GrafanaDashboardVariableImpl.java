/*
 * Generated resource of type GrafanaKosTerms.GrafanaDashboardVariable.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties each instance to the GrafanaKosTerms.GrafanaDashboardVariable type; both constructors
 * forward the target, the IRI and that term to the superclass.
 */
public class GrafanaDashboardVariableImpl extends KosStatefulResourceGeneratorImpl implements GrafanaDashboardVariable {

    public GrafanaDashboardVariableImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaDashboardVariable);
    }

    /**
     * Accepts a TripleSink in place of the Jena Model; the type and IRI handling match the other
     * constructor.
     */
    public GrafanaDashboardVariableImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaDashboardVariable);
    }
}
