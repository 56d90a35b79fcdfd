/*
 * Generated resource of type PowerBiKosTerms.PowerBILegacyTable.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * The type PowerBiKosTerms.PowerBILegacyTable is passed by both constructors, so a caller chooses
 * only the IRI and a Jena Model or a TripleSink for the superclass.
 */
public class PowerBILegacyTableImpl extends KosStatefulResourceGeneratorImpl implements PowerBILegacyTable {

    public PowerBILegacyTableImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBILegacyTable);
    }

    /**
     * Mirrors the Model constructor with a TripleSink as the first superclass argument.
     */
    public PowerBILegacyTableImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBILegacyTable);
    }
}
