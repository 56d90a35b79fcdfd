/*
 * Generated resource of type KosTerms.DatabaseFunction.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a function resource typed KosTerms.DatabaseFunction, written into either a Jena Model or
 * a TripleSink; each constructor only passes the IRI and that type to
 * KosStatefulResourceGeneratorImpl.
 */
public class DatabaseFunctionImpl extends KosStatefulResourceGeneratorImpl implements DatabaseFunction {

    public DatabaseFunctionImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseFunction);
    }

    public DatabaseFunctionImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseFunction);
    }
}
