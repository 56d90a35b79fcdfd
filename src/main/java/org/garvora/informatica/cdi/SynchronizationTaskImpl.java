/*
 * Generated resource of type InformaticaCdiKosTerms.SynchronizationTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors; behaviour is inherited from KosStatefulResourceGeneratorImpl.
 */
public class SynchronizationTaskImpl extends KosStatefulResourceGeneratorImpl implements SynchronizationTask {

    /**
     * Sends the model and IRI to the superclass along with the fixed SynchronizationTask type
     * term.
     */
    public SynchronizationTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.SynchronizationTask);
    }

    /**
     * Same, with a TripleSink as destination.
     */
    public SynchronizationTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.SynchronizationTask);
    }
}
