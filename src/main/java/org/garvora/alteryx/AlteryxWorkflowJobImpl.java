/*
 * Generated resource of type AlteryxKosTerms.AlteryxWorkflowJob.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxWorkflowJob term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxWorkflowJobImpl extends KosStatefulResourceGeneratorImpl implements AlteryxWorkflowJob {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxWorkflowJobImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxWorkflowJob);
    }

    /**
     * Writes the resource through a TripleSink instead of a model.
     */
    public AlteryxWorkflowJobImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxWorkflowJob);
    }
}
