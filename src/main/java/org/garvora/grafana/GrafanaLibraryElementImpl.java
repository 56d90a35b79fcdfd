/*
 * Generated resource of type GrafanaKosTerms.GrafanaLibraryElement.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Instances are typed as GrafanaKosTerms.GrafanaLibraryElement; each constructor forwards its
 * target, a Jena Model or a TripleSink, and the IRI with that term.
 */
public class GrafanaLibraryElementImpl extends KosStatefulResourceGeneratorImpl implements GrafanaLibraryElement {

    public GrafanaLibraryElementImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaLibraryElement);
    }

    /**
     * Same type and IRI handling as above, taking a TripleSink instead of a Model.
     */
    public GrafanaLibraryElementImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaLibraryElement);
    }
}
