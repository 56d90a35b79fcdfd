/*
 * Generated resource of type KosTerms.DatabaseView.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the DatabaseView contract to the shared generator base; both constructors pass
 * KosTerms.DatabaseView, so every instance gets that type term.
 */
public class DatabaseViewImpl extends KosStatefulResourceGeneratorImpl implements DatabaseView {

    public DatabaseViewImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseView);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public DatabaseViewImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseView);
    }
}
