/*
 * Generated resource of type SSRSKosTerms.SsrsReferenceDataSource.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no fields or methods; each constructor only forwards the IRI together with the fixed
 * SsrsReferenceDataSource term, so all behavior is inherited from the superclass.
 */
public class SsrsReferenceDataSourceImpl extends KosStatefulResourceGeneratorImpl implements SsrsReferenceDataSource {

    public SsrsReferenceDataSourceImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReferenceDataSource);
    }

    /**
     * Takes a TripleSink where the sibling constructor takes a Jena Model; the IRI and the type
     * term are forwarded unchanged.
     */
    public SsrsReferenceDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsReferenceDataSource);
    }
}
