/*
 * Generated resource of type AlteryxKosTerms.AlteryxCollection.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxCollection term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxCollectionImpl extends KosStatefulResourceGeneratorImpl implements AlteryxCollection {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxCollectionImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxCollection);
    }

    /**
     * Writes the resource through a TripleSink instead.
     */
    public AlteryxCollectionImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxCollection);
    }
}
