/*
 * Generated resource of type DbtKosTerms.DbtMeasure.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtMeasure term, backed by either a Jena Model or a
 * TripleSink.
 */
public class DbtMeasureImpl extends KosStatefulResourceGeneratorImpl implements DbtMeasure {

    /**
     * Both constructors pass the IRI through as given; only the backing store differs.
     */
    public DbtMeasureImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtMeasure);
    }

    public DbtMeasureImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtMeasure);
    }
}
