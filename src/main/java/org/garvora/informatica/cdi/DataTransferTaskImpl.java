/*
 * Generated resource of type InformaticaCdiKosTerms.DataTransferTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.DataTransferTask as the type
 * term.
 */
public class DataTransferTaskImpl extends KosStatefulResourceGeneratorImpl implements DataTransferTask {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public DataTransferTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.DataTransferTask);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public DataTransferTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.DataTransferTask);
    }
}
