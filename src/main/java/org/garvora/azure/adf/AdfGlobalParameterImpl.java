/*
 * Generated resource of type AzureAdfKosTerms.AdfGlobalParameter.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Gives KosStatefulResourceGeneratorImpl the IRI and the constant type
 * AzureAdfKosTerms.AdfGlobalParameter; which constructor is called decides only whether a Jena
 * Model or a TripleSink is passed as the target.
 */
public class AdfGlobalParameterImpl extends KosStatefulResourceGeneratorImpl implements AdfGlobalParameter {

    public AdfGlobalParameterImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfGlobalParameter);
    }

    public AdfGlobalParameterImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfGlobalParameter);
    }
}
