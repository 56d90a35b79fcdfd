/*
 * Generated resource of type SsisKosTerms.SsisEnvironment.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor forwards the iri unchanged together with SsisKosTerms.SsisEnvironment; the
 * class adds no behaviour.
 */
public class SsisEnvironmentImpl extends KosStatefulResourceGeneratorImpl implements SsisEnvironment {

    /**
     * Variant over a Jena Model.
     */
    public SsisEnvironmentImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisEnvironment);
    }

    /**
     * Variant over a TripleSink, with the same iri and type.
     */
    public SsisEnvironmentImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisEnvironment);
    }
}
