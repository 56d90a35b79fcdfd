/*
 * Generated resource of type MicrosoftFabricKosTerms.ValueSet.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the ValueSet setters to the generator base, with MicrosoftFabricKosTerms.ValueSet as the
 * type term in both constructors.
 */
public class ValueSetImpl extends KosStatefulResourceGeneratorImpl implements ValueSet {

    public ValueSetImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.ValueSet);
    }

    /**
     * Takes a TripleSink instead of a Jena Model; the IRI and type term pass up unchanged.
     */
    public ValueSetImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.ValueSet);
    }
}
