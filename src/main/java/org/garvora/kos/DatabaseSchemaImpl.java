/*
 * Generated resource of type KosTerms.DatabaseSchema.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a schema resource typed KosTerms.DatabaseSchema, written into either a Jena Model or a
 * TripleSink; each constructor only passes the IRI and type to KosStatefulResourceGeneratorImpl.
 */
public class DatabaseSchemaImpl extends KosStatefulResourceGeneratorImpl implements DatabaseSchema {

    public DatabaseSchemaImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseSchema);
    }

    public DatabaseSchemaImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseSchema);
    }
}
