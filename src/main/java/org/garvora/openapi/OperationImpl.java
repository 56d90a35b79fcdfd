/*
 * Generated resource of type OpenApiKosTerms.Operation.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Makes a concrete generator for OpenAPI operations by handing each constructor's target, the IRI
 * and the OpenApiKosTerms.Operation type term to KosStatefulResourceGeneratorImpl.
 */
public class OperationImpl extends KosStatefulResourceGeneratorImpl implements Operation {

    public OperationImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.Operation);
    }

    /**
     * Uses the same type term as the Model constructor; only the write target differs.
     */
    public OperationImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.Operation);
    }
}
