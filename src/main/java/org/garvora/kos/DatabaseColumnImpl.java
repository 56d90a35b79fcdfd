/*
 * Generated resource of type KosTerms.DatabaseColumn.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a column resource typed KosTerms.DatabaseColumn, written into either a Jena Model or a
 * TripleSink; each constructor only passes the IRI and that type to
 * KosStatefulResourceGeneratorImpl.
 */
public class DatabaseColumnImpl extends KosStatefulResourceGeneratorImpl implements DatabaseColumn {

    public DatabaseColumnImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseColumn);
    }

    public DatabaseColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseColumn);
    }
}
