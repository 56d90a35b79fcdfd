/*
 * Generated resource of type SSRSKosTerms.SsrsReferenceDataset.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares no members of its own; both constructors forward the IRI with the fixed
 * SsrsReferenceDataset term, so the class inherits all of its behavior.
 */
public class SsrsReferenceDatasetImpl extends KosStatefulResourceGeneratorImpl implements SsrsReferenceDataset {

    public SsrsReferenceDatasetImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReferenceDataset);
    }

    /**
     * Same forwarding as the Model constructor, with a TripleSink taking the place of the Jena
     * Model.
     */
    public SsrsReferenceDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsReferenceDataset);
    }
}
