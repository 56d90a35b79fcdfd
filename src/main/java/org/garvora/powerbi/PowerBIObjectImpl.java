/*
 * Generated resource of type PowerBiKosTerms.PowerBIObject.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes PowerBiKosTerms.PowerBIObject to the superclass, leaving callers to give
 * only the IRI and a Jena Model or TripleSink.
 */
public class PowerBIObjectImpl extends KosStatefulResourceGeneratorImpl implements PowerBIObject {

    public PowerBIObjectImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIObject);
    }

    /**
     * Same as the Model constructor except for the first superclass argument.
     */
    public PowerBIObjectImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBIObject);
    }
}
