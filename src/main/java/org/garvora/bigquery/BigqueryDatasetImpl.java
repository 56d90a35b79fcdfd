/*
 * Generated resource of type BigQueryKosTerms.BigqueryDataset.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A dataset resource; both constructors pass the caller's IRI and the fixed
 * BigQueryKosTerms.BigqueryDataset term to the superclass.
 */
public class BigqueryDatasetImpl extends KosStatefulResourceGeneratorImpl implements BigqueryDataset {

    public BigqueryDatasetImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryDataset);
    }

    /**
     * Same as the Model form but writes through a TripleSink.
     */
    public BigqueryDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryDataset);
    }
}
