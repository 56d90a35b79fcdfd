/*
 * Generated resource of type MinimalCollectorTermsOld.TestConcept2.
 */
package org.garvora.minimal_old;

import org.apache.jena.rdf.model.Model;
import org.garvora.MinimalCollectorTermsOld;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MinimalCollectorTermsOld.TestConcept2 on a stateful resource generator for one
 * IRI, over a Jena Model or a TripleSink.
 */
public class TestConcept2Impl extends KosStatefulResourceGeneratorImpl implements TestConcept2 {

    public TestConcept2Impl(Model model, String iri) {
        super(model, iri, MinimalCollectorTermsOld.TestConcept2);
    }

    /**
     * Sink-backed twin of the Model constructor with the same type term, so both ways of building
     * give one type.
     */
    public TestConcept2Impl(TripleSink sink, String iri) {
        super(sink, iri, MinimalCollectorTermsOld.TestConcept2);
    }
}
