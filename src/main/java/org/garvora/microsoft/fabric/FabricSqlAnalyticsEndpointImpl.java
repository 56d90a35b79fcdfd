/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete FabricSqlAnalyticsEndpoint built on KosStatefulResourceGeneratorImpl; both constructors
 * fix the type term to MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint.
 */
public class FabricSqlAnalyticsEndpointImpl extends KosStatefulResourceGeneratorImpl implements FabricSqlAnalyticsEndpoint {

    public FabricSqlAnalyticsEndpointImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint);
    }

    /**
     * Same as the Model constructor, but hands the base a TripleSink.
     */
    public FabricSqlAnalyticsEndpointImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint);
    }
}
