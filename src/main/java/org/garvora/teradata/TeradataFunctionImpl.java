/*
 * Generated resource of type TeradataKosTerms.TeradataFunction.
 */
package org.garvora.teradata;

import org.apache.jena.rdf.model.Model;
import org.garvora.TeradataKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type term to TeradataKosTerms.TeradataFunction; use the Model constructor to write
 * into a Jena model and the TripleSink one to write through a sink.
 */
public class TeradataFunctionImpl extends KosStatefulResourceGeneratorImpl implements TeradataFunction {

    public TeradataFunctionImpl(Model model, String iri) {
        super(model, iri, TeradataKosTerms.TeradataFunction);
    }

    public TeradataFunctionImpl(TripleSink sink, String iri) {
        super(sink, iri, TeradataKosTerms.TeradataFunction);
    }
}
