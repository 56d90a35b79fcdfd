/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricDataflowGen2Cicd.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Dataflow Gen2 (CI/CD) resource; it declares nothing beyond its constructors, so its
 * behaviour lives in KosStatefulResourceGeneratorImpl and the interfaces' default methods.
 */
public class FabricDataflowGen2CicdImpl extends KosStatefulResourceGeneratorImpl implements FabricDataflowGen2Cicd {

    /**
     * Creates the resource in a Jena Model, supplying the IRI and the FabricDataflowGen2Cicd type
     * term to the superclass.
     */
    public FabricDataflowGen2CicdImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricDataflowGen2Cicd);
    }

    /**
     * Counterpart that writes through a TripleSink instead.
     */
    public FabricDataflowGen2CicdImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricDataflowGen2Cicd);
    }
}
