/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotWorksheet.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete worksheet with the type term ThoughtspotKosTerms.ThoughtspotWorksheet; the Model and
 * TripleSink constructors pass the IRI and that term to the superclass and differ only in output
 * target.
 */
public class ThoughtspotWorksheetImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotWorksheet {

    public ThoughtspotWorksheetImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotWorksheet);
    }

    public ThoughtspotWorksheetImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotWorksheet);
    }
}
