/*
 * Generated resource of type MicrosoftFabricKosTerms.ValueSetCell.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the ValueSetCell setters to the generator base. The type term is fixed to
 * MicrosoftFabricKosTerms.ValueSetCell.
 */
public class ValueSetCellImpl extends KosStatefulResourceGeneratorImpl implements ValueSetCell {

    public ValueSetCellImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.ValueSetCell);
    }

    /**
     * Takes a TripleSink in place of a Jena Model and passes the same type term.
     */
    public ValueSetCellImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.ValueSetCell);
    }
}
