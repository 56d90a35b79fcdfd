/*
 * Generated resource of type KosTerms.Table.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Table; both constructors pass KosTerms.Table to the generator base as the type term.
 */
public class TableImpl extends KosStatefulResourceGeneratorImpl implements Table {

    public TableImpl(Model model, String iri) {
        super(model, iri, KosTerms.Table);
    }

    /**
     * TripleSink counterpart of the Model constructor.
     */
    public TableImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Table);
    }
}
