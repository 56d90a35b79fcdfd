/*
 * Generated resource of type TeradataKosTerms.TeradataUserDefinedMethod.
 */
package org.garvora.teradata;

import org.apache.jena.rdf.model.Model;
import org.garvora.TeradataKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource typed as TeradataKosTerms.TeradataUserDefinedMethod; both constructors pass that fixed
 * term and the IRI to the superclass, one writing to a Jena Model and one to a TripleSink.
 */
public class TeradataUserDefinedMethodImpl extends KosStatefulResourceGeneratorImpl implements TeradataUserDefinedMethod {

    public TeradataUserDefinedMethodImpl(Model model, String iri) {
        super(model, iri, TeradataKosTerms.TeradataUserDefinedMethod);
    }

    public TeradataUserDefinedMethodImpl(TripleSink sink, String iri) {
        super(sink, iri, TeradataKosTerms.TeradataUserDefinedMethod);
    }
}
