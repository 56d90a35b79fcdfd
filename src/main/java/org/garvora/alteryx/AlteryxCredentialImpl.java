/*
 * Generated resource of type AlteryxKosTerms.AlteryxCredential.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxCredential term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxCredentialImpl extends KosStatefulResourceGeneratorImpl implements AlteryxCredential {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxCredentialImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxCredential);
    }

    /**
     * Writes the resource through a TripleSink instead.
     */
    public AlteryxCredentialImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxCredential);
    }
}
