/*
 * Generated resource of type DbtKosTerms.DbtAnalysis.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtAnalysis term, backed by either a Jena Model or a
 * TripleSink.
 */
public class DbtAnalysisImpl extends KosStatefulResourceGeneratorImpl implements DbtAnalysis {

    /**
     * Both constructors pass the IRI through as given; only the backing store differs.
     */
    public DbtAnalysisImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtAnalysis);
    }

    public DbtAnalysisImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtAnalysis);
    }
}
