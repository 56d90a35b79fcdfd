/*
 * Generated resource of type KosTerms.DatabaseTrigger.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the DatabaseTrigger contract to the shared generator base; both constructors pass
 * KosTerms.DatabaseTrigger, so the type term is set here, not by callers.
 */
public class DatabaseTriggerImpl extends KosStatefulResourceGeneratorImpl implements DatabaseTrigger {

    public DatabaseTriggerImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseTrigger);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public DatabaseTriggerImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseTrigger);
    }
}
