/*
 * Generated resource of type KosTerms.Resource.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Resource; both constructors pass KosTerms.Resource to the generator base as the type
 * term.
 */
public class ResourceImpl extends KosStatefulResourceGeneratorImpl implements Resource {

    public ResourceImpl(Model model, String iri) {
        super(model, iri, KosTerms.Resource);
    }

    /**
     * Same as the Model constructor, but targets a TripleSink.
     */
    public ResourceImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Resource);
    }
}
