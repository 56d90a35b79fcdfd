/*
 * Generated resource of type KosTerms.Database.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a database resource typed KosTerms.Database, written into either a Jena Model or a
 * TripleSink; each constructor only hands the IRI and type to KosStatefulResourceGeneratorImpl.
 */
public class DatabaseImpl extends KosStatefulResourceGeneratorImpl implements Database {

    public DatabaseImpl(Model model, String iri) {
        super(model, iri, KosTerms.Database);
    }

    public DatabaseImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Database);
    }
}
