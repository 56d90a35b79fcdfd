/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotLogicalColumn.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete logical column: both constructors pass the IRI and the ThoughtspotLogicalColumn term to
 * the superclass, one for a Jena Model target and one for a TripleSink target.
 */
public class ThoughtspotLogicalColumnImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotLogicalColumn {

    public ThoughtspotLogicalColumnImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotLogicalColumn);
    }

    public ThoughtspotLogicalColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotLogicalColumn);
    }
}
