/*
 * Generated resource of type BigQueryKosTerms.BigqueryLabel.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A label key resource; both constructors pass the fixed BigQueryKosTerms.BigqueryLabel term and
 * the caller's IRI upward.
 */
public class BigqueryLabelImpl extends KosStatefulResourceGeneratorImpl implements BigqueryLabel {

    public BigqueryLabelImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryLabel);
    }

    /**
     * Identical to the Model form except for the TripleSink target.
     */
    public BigqueryLabelImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryLabel);
    }
}
