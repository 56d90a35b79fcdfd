/*
 * Generated resource of type ReltioKosTerms.ReltioResource.
 */
package org.garvora.reltio;

import org.apache.jena.rdf.model.Model;
import org.garvora.ReltioKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to ReltioKosTerms.ReltioResource. Each constructor passes its Model or
 * TripleSink, the iri and that term unchanged to KosStatefulResourceGeneratorImpl, so callers
 * choose only the target and the IRI.
 */
public class ReltioResourceImpl extends KosStatefulResourceGeneratorImpl implements ReltioResource {

    public ReltioResourceImpl(Model model, String iri) {
        super(model, iri, ReltioKosTerms.ReltioResource);
    }

    public ReltioResourceImpl(TripleSink sink, String iri) {
        super(sink, iri, ReltioKosTerms.ReltioResource);
    }
}
