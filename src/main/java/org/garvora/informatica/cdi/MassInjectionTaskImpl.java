/*
 * Generated resource of type InformaticaCdiKosTerms.MassInjectionTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.MassInjectionTask as the type
 * term, so only the target and the IRI differ between them.
 */
public class MassInjectionTaskImpl extends KosStatefulResourceGeneratorImpl implements MassInjectionTask {

    /**
     * Uses a Jena Model as the target.
     */
    public MassInjectionTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.MassInjectionTask);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public MassInjectionTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.MassInjectionTask);
    }
}
