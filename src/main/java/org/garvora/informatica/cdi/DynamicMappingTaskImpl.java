/*
 * Generated resource of type InformaticaCdiKosTerms.DynamicMappingTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.DynamicMappingTask as the type
 * term.
 */
public class DynamicMappingTaskImpl extends KosStatefulResourceGeneratorImpl implements DynamicMappingTask {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public DynamicMappingTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.DynamicMappingTask);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public DynamicMappingTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.DynamicMappingTask);
    }
}
