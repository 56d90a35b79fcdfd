/*
 * Generated resource of type DbtKosTerms.DbtModelColumn.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtModelColumn term, backed by either a Jena Model or
 * a TripleSink.
 */
public class DbtModelColumnImpl extends KosStatefulResourceGeneratorImpl implements DbtModelColumn {

    /**
     * Both constructors forward the IRI unchanged and differ only in the backing store used.
     */
    public DbtModelColumnImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtModelColumn);
    }

    public DbtModelColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtModelColumn);
    }
}
