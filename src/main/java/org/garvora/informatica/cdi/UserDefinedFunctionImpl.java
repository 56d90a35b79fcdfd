/*
 * Generated resource of type InformaticaCdiKosTerms.UserDefinedFunction.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing but constructors; behaviour is inherited from KosStatefulResourceGeneratorImpl.
 */
public class UserDefinedFunctionImpl extends KosStatefulResourceGeneratorImpl implements UserDefinedFunction {

    /**
     * Forwards the model and IRI together with the fixed UserDefinedFunction type term.
     */
    public UserDefinedFunctionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.UserDefinedFunction);
    }

    /**
     * Same, when the destination is a TripleSink instead of a model.
     */
    public UserDefinedFunctionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.UserDefinedFunction);
    }
}
