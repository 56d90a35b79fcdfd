/*
 * Generated resource of type DbtKosTerms.DbtModel.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtModel term, backed by either a Jena Model or a
 * TripleSink.
 */
public class DbtModelImpl extends KosStatefulResourceGeneratorImpl implements DbtModel {

    /**
     * Both constructors pass the IRI through as given; only the backing store differs.
     */
    public DbtModelImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtModel);
    }

    public DbtModelImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtModel);
    }
}
