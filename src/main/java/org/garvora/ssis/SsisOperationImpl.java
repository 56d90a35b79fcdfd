/*
 * Generated resource of type SsisKosTerms.SsisOperation.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * No members of its own; both constructors forward the iri and SsisKosTerms.SsisOperation as the
 * type.
 */
public class SsisOperationImpl extends KosStatefulResourceGeneratorImpl implements SsisOperation {

    /**
     * Variant for a Jena Model.
     */
    public SsisOperationImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisOperation);
    }

    /**
     * Variant for a TripleSink, with the same iri and type.
     */
    public SsisOperationImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisOperation);
    }
}
