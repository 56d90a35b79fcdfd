/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotAnswer.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete ThoughtspotAnswer with a fixed type term; each constructor hands the superclass the
 * IRI, that term and its target, a Jena Model or a TripleSink.
 */
public class ThoughtspotAnswerImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotAnswer {

    public ThoughtspotAnswerImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotAnswer);
    }

    public ThoughtspotAnswerImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotAnswer);
    }
}
