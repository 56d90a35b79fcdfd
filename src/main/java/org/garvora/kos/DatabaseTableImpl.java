/*
 * Generated resource of type KosTerms.DatabaseTable.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the DatabaseTable contract to the shared generator base; both constructors pass
 * KosTerms.DatabaseTable, so callers never choose the type term.
 */
public class DatabaseTableImpl extends KosStatefulResourceGeneratorImpl implements DatabaseTable {

    public DatabaseTableImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseTable);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public DatabaseTableImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseTable);
    }
}
