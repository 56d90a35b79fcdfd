/*
 * Generated resource of type KosTerms.Tag.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Tag; both constructors pass KosTerms.Tag to the generator base as the type term.
 */
public class TagImpl extends KosStatefulResourceGeneratorImpl implements Tag {

    public TagImpl(Model model, String iri) {
        super(model, iri, KosTerms.Tag);
    }

    /**
     * TripleSink counterpart of the Model constructor.
     */
    public TagImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Tag);
    }
}
