/*
 * Generated resource of type AzureKosTerms.CalculatedTable.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Its interface declares no setters, so only methods inherited from the generator types apply.
 */
public class CalculatedTableImpl extends KosStatefulResourceGeneratorImpl implements CalculatedTable {

    /**
     * Passes AzureKosTerms.CalculatedTable as the type; the Model and TripleSink constructors
     * differ only in the target handed to super.
     */
    public CalculatedTableImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.CalculatedTable);
    }

    public CalculatedTableImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.CalculatedTable);
    }
}
