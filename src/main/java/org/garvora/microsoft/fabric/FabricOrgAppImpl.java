/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricOrgApp.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; each constructor passes the IRI and the type term
 * MicrosoftFabricKosTerms.FabricOrgApp to the superclass.
 */
public class FabricOrgAppImpl extends KosStatefulResourceGeneratorImpl implements FabricOrgApp {

    public FabricOrgAppImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricOrgApp);
    }

    public FabricOrgAppImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricOrgApp);
    }
}
