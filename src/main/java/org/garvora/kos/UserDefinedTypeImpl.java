/*
 * Generated resource of type KosTerms.UserDefinedType.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete UserDefinedType; both constructors pass KosTerms.UserDefinedType to the generator base
 * as the type term.
 */
public class UserDefinedTypeImpl extends KosStatefulResourceGeneratorImpl implements UserDefinedType {

    public UserDefinedTypeImpl(Model model, String iri) {
        super(model, iri, KosTerms.UserDefinedType);
    }

    /**
     * Takes a TripleSink instead of the Model used by the other constructor.
     */
    public UserDefinedTypeImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.UserDefinedType);
    }
}
