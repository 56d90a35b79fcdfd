/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotTag.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Tag resource typed by ThoughtspotKosTerms.ThoughtspotTag; each constructor gives the superclass
 * the IRI and that term, writing to a Jena Model or a TripleSink.
 */
public class ThoughtspotTagImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotTag {

    public ThoughtspotTagImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotTag);
    }

    public ThoughtspotTagImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotTag);
    }
}
