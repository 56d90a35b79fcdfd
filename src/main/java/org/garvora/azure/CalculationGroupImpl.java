/*
 * Generated resource of type AzureKosTerms.CalculationGroup.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing beyond the type; everything else is inherited from
 * KosStatefulResourceGeneratorImpl.
 */
public class CalculationGroupImpl extends KosStatefulResourceGeneratorImpl implements CalculationGroup {

    /**
     * Both constructors pass AzureKosTerms.CalculationGroup as the type and differ only in the
     * Model or TripleSink target.
     */
    public CalculationGroupImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.CalculationGroup);
    }

    public CalculationGroupImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.CalculationGroup);
    }
}
