/*
 * Generated resource of type AlteryxKosTerms.AlteryxWorkflowNode.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxWorkflowNode term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxWorkflowNodeImpl extends KosStatefulResourceGeneratorImpl implements AlteryxWorkflowNode {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxWorkflowNodeImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxWorkflowNode);
    }

    /**
     * Writes the resource through a TripleSink instead of a model.
     */
    public AlteryxWorkflowNodeImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxWorkflowNode);
    }
}
