/*
 * Generated resource of type SSRSKosTerms.SsrsDataset.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the IRI on with SSRSKosTerms.SsrsDataset as the fixed type; one takes a
 * Jena Model, the other a TripleSink, and neither adds state.
 */
public class SsrsDatasetImpl extends KosStatefulResourceGeneratorImpl implements SsrsDataset {

    public SsrsDatasetImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsDataset);
    }

    public SsrsDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsDataset);
    }
}
