/*
 * Generated resource of type MinimalCollectorTermsOld.TestConcept3.
 */
package org.garvora.minimal_old;

import org.apache.jena.rdf.model.Model;
import org.garvora.MinimalCollectorTermsOld;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MinimalCollectorTermsOld.TestConcept3 on a stateful resource generator for one
 * IRI, over a Jena Model or a TripleSink.
 */
public class TestConcept3Impl extends KosStatefulResourceGeneratorImpl implements TestConcept3 {

    public TestConcept3Impl(Model model, String iri) {
        super(model, iri, MinimalCollectorTermsOld.TestConcept3);
    }

    /**
     * Same type term as the Model constructor, so choosing a sink over a model never changes the
     * resource type.
     */
    public TestConcept3Impl(TripleSink sink, String iri) {
        super(sink, iri, MinimalCollectorTermsOld.TestConcept3);
    }
}
