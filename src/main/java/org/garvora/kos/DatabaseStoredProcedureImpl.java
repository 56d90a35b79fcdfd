/*
 * Generated resource of type KosTerms.DatabaseStoredProcedure.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a stored-procedure resource typed KosTerms.DatabaseStoredProcedure, written into either
 * a Jena Model or a TripleSink; each constructor only passes the IRI and type to
 * KosStatefulResourceGeneratorImpl.
 */
public class DatabaseStoredProcedureImpl extends KosStatefulResourceGeneratorImpl implements DatabaseStoredProcedure {

    public DatabaseStoredProcedureImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseStoredProcedure);
    }

    public DatabaseStoredProcedureImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseStoredProcedure);
    }
}
