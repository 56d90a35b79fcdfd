/*
 * Generated resource of type PowerBiKosTerms.PowerBITable.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to PowerBiKosTerms.PowerBITable, because both constructors pass
 * that term, so callers choose only a target and an IRI.
 */
public class PowerBITableImpl extends KosStatefulResourceGeneratorImpl implements PowerBITable {

    /**
     * Takes a Jena Model as the target.
     */
    public PowerBITableImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBITable);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public PowerBITableImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBITable);
    }
}
