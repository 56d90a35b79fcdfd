/*
 * Generated resource of type AzureKosTerms.CalculationItem.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing of its own; behaviour comes from KosStatefulResourceGeneratorImpl and the
 * generator interfaces.
 */
public class CalculationItemImpl extends KosStatefulResourceGeneratorImpl implements CalculationItem {

    /**
     * Both constructors pass AzureKosTerms.CalculationItem as the type and differ only in the
     * Model or TripleSink target.
     */
    public CalculationItemImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.CalculationItem);
    }

    public CalculationItemImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.CalculationItem);
    }
}
