/*
 * Generated resource of type InformaticaCdiKosTerms.Task.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Contributes only constructors; behaviour comes from KosStatefulResourceGeneratorImpl.
 */
public class TaskImpl extends KosStatefulResourceGeneratorImpl implements Task {

    /**
     * Passes model and IRI up with the fixed Task type term.
     */
    public TaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Task);
    }

    /**
     * Same, for writing to a TripleSink.
     */
    public TaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Task);
    }
}
