/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotLogicalTable.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Logical table bound to ThoughtspotKosTerms.ThoughtspotLogicalTable; the Model and TripleSink
 * constructors differ only in the output target handed to the superclass with the IRI.
 */
public class ThoughtspotLogicalTableImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotLogicalTable {

    public ThoughtspotLogicalTableImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotLogicalTable);
    }

    public ThoughtspotLogicalTableImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotLogicalTable);
    }
}
