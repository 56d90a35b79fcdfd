/*
 * Generated resource of type PowerBiKosTerms.PowerBICalculatedTable.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every instance carries the type PowerBiKosTerms.PowerBICalculatedTable, given to the superclass
 * by both constructors; callers pick only the IRI and whether a Jena Model or a TripleSink is
 * passed on.
 */
public class PowerBICalculatedTableImpl extends KosStatefulResourceGeneratorImpl implements PowerBICalculatedTable {

    public PowerBICalculatedTableImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBICalculatedTable);
    }

    /**
     * Matches the Model constructor apart from the first superclass argument.
     */
    public PowerBICalculatedTableImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBICalculatedTable);
    }
}
