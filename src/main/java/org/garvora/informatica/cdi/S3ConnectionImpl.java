/*
 * Generated resource of type InformaticaCdiKosTerms.S3Connection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.S3Connection as the type term,
 * so only the target and the IRI differ.
 */
public class S3ConnectionImpl extends KosStatefulResourceGeneratorImpl implements S3Connection {

    /**
     * Uses a Jena Model as the target.
     */
    public S3ConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.S3Connection);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public S3ConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.S3Connection);
    }
}
