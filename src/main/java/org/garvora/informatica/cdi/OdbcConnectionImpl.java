/*
 * Generated resource of type InformaticaCdiKosTerms.OdbcConnection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.OdbcConnection as the type
 * term, so only the target and the IRI differ between them.
 */
public class OdbcConnectionImpl extends KosStatefulResourceGeneratorImpl implements OdbcConnection {

    /**
     * Uses a Jena Model as the target.
     */
    public OdbcConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.OdbcConnection);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public OdbcConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.OdbcConnection);
    }
}
