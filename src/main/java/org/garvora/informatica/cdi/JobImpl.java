/*
 * Generated resource of type InformaticaCdiKosTerms.Job.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.Job as the type term.
 */
public class JobImpl extends KosStatefulResourceGeneratorImpl implements Job {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public JobImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Job);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public JobImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Job);
    }
}
