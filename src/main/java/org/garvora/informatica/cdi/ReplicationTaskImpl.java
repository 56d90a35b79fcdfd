/*
 * Generated resource of type InformaticaCdiKosTerms.ReplicationTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.ReplicationTask as the type
 * term, so only the target and the IRI differ between them.
 */
public class ReplicationTaskImpl extends KosStatefulResourceGeneratorImpl implements ReplicationTask {

    /**
     * Uses a Jena Model as the target.
     */
    public ReplicationTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.ReplicationTask);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public ReplicationTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.ReplicationTask);
    }
}
