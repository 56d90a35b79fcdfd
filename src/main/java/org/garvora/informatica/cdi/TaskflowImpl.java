/*
 * Generated resource of type InformaticaCdiKosTerms.Taskflow.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds only constructors, inheriting its behaviour from KosStatefulResourceGeneratorImpl.
 */
public class TaskflowImpl extends KosStatefulResourceGeneratorImpl implements Taskflow {

    /**
     * Hands the model and IRI to the superclass with the fixed Taskflow type term.
     */
    public TaskflowImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Taskflow);
    }

    /**
     * Same, with a TripleSink in place of the model.
     */
    public TaskflowImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Taskflow);
    }
}
