/*
 * Generated resource of type BigQueryKosTerms.BigqueryLabelInstance.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A key-value label resource; each constructor gives the superclass the caller's IRI, a target,
 * and the fixed BigQueryKosTerms.BigqueryLabelInstance term.
 */
public class BigqueryLabelInstanceImpl extends KosStatefulResourceGeneratorImpl implements BigqueryLabelInstance {

    public BigqueryLabelInstanceImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryLabelInstance);
    }

    /**
     * Chooses a TripleSink over a Jena Model as target; the type term stays the same.
     */
    public BigqueryLabelInstanceImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryLabelInstance);
    }
}
