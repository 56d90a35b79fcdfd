/*
 * Generated resource of type OpenApiKosTerms.OperationParameter.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for operation parameters. Both constructors pass their Model or TripleSink,
 * the IRI and OpenApiKosTerms.OperationParameter upward, and the parameterRequired setters come as
 * defaults from OperationParameter.
 */
public class OperationParameterImpl extends KosStatefulResourceGeneratorImpl implements OperationParameter {

    public OperationParameterImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.OperationParameter);
    }

    public OperationParameterImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.OperationParameter);
    }
}
