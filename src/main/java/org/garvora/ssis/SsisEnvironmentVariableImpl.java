/*
 * Generated resource of type SsisKosTerms.SsisEnvironmentVariable.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour; both constructors hand the iri on unchanged with
 * SsisKosTerms.SsisEnvironmentVariable as its type.
 */
public class SsisEnvironmentVariableImpl extends KosStatefulResourceGeneratorImpl implements SsisEnvironmentVariable {

    /**
     * Variant for a Jena Model.
     */
    public SsisEnvironmentVariableImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisEnvironmentVariable);
    }

    /**
     * Variant for a TripleSink, with identical iri and type handling.
     */
    public SsisEnvironmentVariableImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisEnvironmentVariable);
    }
}
