/*
 * Generated resource of type InformaticaCdiKosTerms.PowerCenterTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.PowerCenterTask as the type
 * term, so only the target and the IRI differ between them.
 */
public class PowerCenterTaskImpl extends KosStatefulResourceGeneratorImpl implements PowerCenterTask {

    /**
     * Uses a Jena Model as the target.
     */
    public PowerCenterTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.PowerCenterTask);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public PowerCenterTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.PowerCenterTask);
    }
}
