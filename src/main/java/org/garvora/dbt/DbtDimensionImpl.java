/*
 * Generated resource of type DbtKosTerms.DbtDimension.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtDimension term, writing through either a Jena Model
 * or a TripleSink.
 */
public class DbtDimensionImpl extends KosStatefulResourceGeneratorImpl implements DbtDimension {

    /**
     * Both constructors pass the IRI through as given; they differ only in the backing store.
     */
    public DbtDimensionImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtDimension);
    }

    public DbtDimensionImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtDimension);
    }
}
