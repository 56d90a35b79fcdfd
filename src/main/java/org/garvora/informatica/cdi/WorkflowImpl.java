/*
 * Generated resource of type InformaticaCdiKosTerms.Workflow.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to InformaticaCdiKosTerms.Workflow; all other behaviour comes from
 * KosStatefulResourceGeneratorImpl.
 */
public class WorkflowImpl extends KosStatefulResourceGeneratorImpl implements Workflow {

    public WorkflowImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Workflow);
    }

    /**
     * Same as the Model constructor, except that the superclass receives a TripleSink as its
     * target.
     */
    public WorkflowImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Workflow);
    }
}
