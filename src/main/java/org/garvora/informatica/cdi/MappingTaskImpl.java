/*
 * Generated resource of type InformaticaCdiKosTerms.MappingTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.MappingTask as the type term.
 */
public class MappingTaskImpl extends KosStatefulResourceGeneratorImpl implements MappingTask {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public MappingTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.MappingTask);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public MappingTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.MappingTask);
    }
}
