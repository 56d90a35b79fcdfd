/*
 * Generated resource of type KosTerms.DatabaseMaterializedView.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a materialized-view resource typed KosTerms.DatabaseMaterializedView, written into
 * either a Jena Model or a TripleSink; each constructor only passes the IRI and that type to
 * KosStatefulResourceGeneratorImpl.
 */
public class DatabaseMaterializedViewImpl extends KosStatefulResourceGeneratorImpl implements DatabaseMaterializedView {

    public DatabaseMaterializedViewImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseMaterializedView);
    }

    public DatabaseMaterializedViewImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.DatabaseMaterializedView);
    }
}
