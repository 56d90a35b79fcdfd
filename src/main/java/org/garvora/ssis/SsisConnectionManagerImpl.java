/*
 * Generated resource of type SsisKosTerms.SsisConnectionManager.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every method is inherited from KosStatefulResourceGeneratorImpl.
 */
public class SsisConnectionManagerImpl extends KosStatefulResourceGeneratorImpl implements SsisConnectionManager {

    /**
     * For a Jena Model target; the type SsisKosTerms.SsisConnectionManager is fixed here, so
     * callers pass only the target and the IRI.
     */
    public SsisConnectionManagerImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisConnectionManager);
    }

    /**
     * Same fixed type, but with a TripleSink as target.
     */
    public SsisConnectionManagerImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisConnectionManager);
    }
}
