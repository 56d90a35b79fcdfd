/*
 * Generated resource of type SigmaKosTerms.SigmaDataElement.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass SigmaKosTerms.SigmaDataElement and the IRI to the base, one with a Jena
 * Model, one with a TripleSink; the class adds nothing else.
 */
public class SigmaDataElementImpl extends KosStatefulResourceGeneratorImpl implements SigmaDataElement {

    public SigmaDataElementImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaDataElement);
    }

    public SigmaDataElementImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaDataElement);
    }
}
