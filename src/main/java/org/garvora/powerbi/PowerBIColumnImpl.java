/*
 * Generated resource of type PowerBiKosTerms.PowerBIColumn.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the type PowerBiKosTerms.PowerBIColumn to the superclass, so a caller
 * supplies just the IRI and a Jena Model or TripleSink.
 */
public class PowerBIColumnImpl extends KosStatefulResourceGeneratorImpl implements PowerBIColumn {

    public PowerBIColumnImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIColumn);
    }

    /**
     * Differs from the Model constructor only in the first argument given to the superclass.
     */
    public PowerBIColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBIColumn);
    }
}
