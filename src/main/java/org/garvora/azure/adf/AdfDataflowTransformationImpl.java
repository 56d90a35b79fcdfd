/*
 * Generated resource of type AzureAdfKosTerms.AdfDataflowTransformation.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Supplies KosStatefulResourceGeneratorImpl with the IRI and the constant type
 * AzureAdfKosTerms.AdfDataflowTransformation; choosing the Model or the TripleSink constructor
 * only changes which target object is forwarded to the superclass.
 */
public class AdfDataflowTransformationImpl extends KosStatefulResourceGeneratorImpl implements AdfDataflowTransformation {

    public AdfDataflowTransformationImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfDataflowTransformation);
    }

    public AdfDataflowTransformationImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfDataflowTransformation);
    }
}
