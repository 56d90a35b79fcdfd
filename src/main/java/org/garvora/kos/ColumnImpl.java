/*
 * Generated resource of type KosTerms.Column.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the superclass type to KosTerms.Column. The two constructors differ only in taking a Model
 * or a TripleSink.
 */
public class ColumnImpl extends KosStatefulResourceGeneratorImpl implements Column {

    public ColumnImpl(Model model, String iri) {
        super(model, iri, KosTerms.Column);
    }

    public ColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Column);
    }
}
