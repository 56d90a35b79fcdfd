/*
 * Generated resource of type BigQueryKosTerms.BigqueryView.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the fixed BigqueryView type term to a stateful resource generator. Each constructor passes
 * its IRI and that term to the superclass.
 */
public class BigqueryViewImpl extends KosStatefulResourceGeneratorImpl implements BigqueryView {

    /**
     * Use this form to build the resource against a Jena Model.
     */
    public BigqueryViewImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryView);
    }

    /**
     * Use this form to emit through a TripleSink instead; the type term stays the same.
     */
    public BigqueryViewImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryView);
    }
}
