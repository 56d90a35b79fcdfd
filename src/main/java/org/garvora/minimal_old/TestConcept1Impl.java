/*
 * Generated resource of type MinimalCollectorTermsOld.TestConcept1.
 */
package org.garvora.minimal_old;

import org.apache.jena.rdf.model.Model;
import org.garvora.MinimalCollectorTermsOld;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Types a stateful resource generator as MinimalCollectorTermsOld.TestConcept1 for one IRI, backed
 * by either a Jena Model or a TripleSink.
 */
public class TestConcept1Impl extends KosStatefulResourceGeneratorImpl implements TestConcept1 {

    public TestConcept1Impl(Model model, String iri) {
        super(model, iri, MinimalCollectorTermsOld.TestConcept1);
    }

    /**
     * Uses the same type term as the Model constructor; only the backing passed to the superclass
     * differs.
     */
    public TestConcept1Impl(TripleSink sink, String iri) {
        super(sink, iri, MinimalCollectorTermsOld.TestConcept1);
    }
}
