/*
 * Generated resource of type PowerBiKosTerms.PowerBILegacyColumn.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors give the superclass the type PowerBiKosTerms.PowerBILegacyColumn, so callers
 * provide only the IRI and a Jena Model or TripleSink to pass along.
 */
public class PowerBILegacyColumnImpl extends KosStatefulResourceGeneratorImpl implements PowerBILegacyColumn {

    public PowerBILegacyColumnImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBILegacyColumn);
    }

    /**
     * Same as the Model constructor except for the first argument handed on.
     */
    public PowerBILegacyColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBILegacyColumn);
    }
}
