/*
 * Generated resource of type SSRSKosTerms.SsrsDataSource.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors forward the IRI with SSRSKosTerms.SsrsDataSource as the fixed type; one takes
 * a Jena Model, the other a TripleSink, and neither keeps state of its own.
 */
public class SsrsDataSourceImpl extends KosStatefulResourceGeneratorImpl implements SsrsDataSource {

    public SsrsDataSourceImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsDataSource);
    }

    public SsrsDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsDataSource);
    }
}
