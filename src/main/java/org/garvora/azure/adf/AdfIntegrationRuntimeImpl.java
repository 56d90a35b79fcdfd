/*
 * Generated resource of type AzureAdfKosTerms.AdfIntegrationRuntime.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Sends the IRI along with the fixed type term AzureAdfKosTerms.AdfIntegrationRuntime to
 * KosStatefulResourceGeneratorImpl; the only difference between the constructors is whether a Jena
 * Model or a TripleSink is forwarded.
 */
public class AdfIntegrationRuntimeImpl extends KosStatefulResourceGeneratorImpl implements AdfIntegrationRuntime {

    public AdfIntegrationRuntimeImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfIntegrationRuntime);
    }

    public AdfIntegrationRuntimeImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfIntegrationRuntime);
    }
}
