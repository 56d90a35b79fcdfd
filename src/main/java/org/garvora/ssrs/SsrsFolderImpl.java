/*
 * Generated resource of type SSRSKosTerms.SsrsFolder.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares no fields or methods; all behavior is inherited, and the class only fixes the type term
 * that each constructor passes up.
 */
public class SsrsFolderImpl extends KosStatefulResourceGeneratorImpl implements SsrsFolder {

    public SsrsFolderImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsFolder);
    }

    /**
     * Same forwarding as the Model constructor, but takes a TripleSink in its place.
     */
    public SsrsFolderImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsFolder);
    }
}
