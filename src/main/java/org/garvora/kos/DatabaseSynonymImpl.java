/*
 * Generated resource of type KosTerms.DatabaseSynonym.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the DatabaseSynonym contract to the shared generator base; both constructors pass
 * KosTerms.DatabaseSynonym, so the type term is fixed here.
 */
public class DatabaseSynonymImpl extends KosStatefulResourceGeneratorImpl implements DatabaseSynonym {

    public DatabaseSynonymImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseSynonym);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public DatabaseSynonymImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseSynonym);
    }
}
