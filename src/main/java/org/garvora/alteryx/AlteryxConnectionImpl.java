/*
 * Generated resource of type AlteryxKosTerms.AlteryxConnection.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxConnection term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxConnectionImpl extends KosStatefulResourceGeneratorImpl implements AlteryxConnection {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxConnectionImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxConnection);
    }

    /**
     * Writes the resource through a TripleSink instead.
     */
    public AlteryxConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxConnection);
    }
}
