/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotLiveboard.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Liveboard resource typed by ThoughtspotKosTerms.ThoughtspotLiveboard; both constructors forward
 * the IRI and that term, differing only in target: a Jena Model or a TripleSink.
 */
public class ThoughtspotLiveboardImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotLiveboard {

    public ThoughtspotLiveboardImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotLiveboard);
    }

    public ThoughtspotLiveboardImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotLiveboard);
    }
}
