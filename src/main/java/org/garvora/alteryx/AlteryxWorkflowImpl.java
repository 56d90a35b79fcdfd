/*
 * Generated resource of type AlteryxKosTerms.AlteryxWorkflow.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxWorkflow term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxWorkflowImpl extends KosStatefulResourceGeneratorImpl implements AlteryxWorkflow {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxWorkflowImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxWorkflow);
    }

    /**
     * Writes the resource through a TripleSink instead.
     */
    public AlteryxWorkflowImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxWorkflow);
    }
}
