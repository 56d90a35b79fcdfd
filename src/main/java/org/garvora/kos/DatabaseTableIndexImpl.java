/*
 * Generated resource of type KosTerms.DatabaseTableIndex.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the DatabaseTableIndex contract to the shared generator base; both constructors pass
 * KosTerms.DatabaseTableIndex, so the type term cannot differ between them.
 */
public class DatabaseTableIndexImpl extends KosStatefulResourceGeneratorImpl implements DatabaseTableIndex {

    public DatabaseTableIndexImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseTableIndex);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public DatabaseTableIndexImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseTableIndex);
    }
}
