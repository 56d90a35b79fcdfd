/*
 * Generated resource of type InformaticaCdiKosTerms.Mapping.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.Mapping as the type term.
 */
public class MappingImpl extends KosStatefulResourceGeneratorImpl implements Mapping {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public MappingImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Mapping);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public MappingImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Mapping);
    }
}
