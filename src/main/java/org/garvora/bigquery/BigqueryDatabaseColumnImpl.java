/*
 * Generated resource of type BigQueryKosTerms.BigqueryDatabaseColumn.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A column resource; each constructor hands the superclass the caller's IRI, a target, and the
 * fixed BigQueryKosTerms.BigqueryDatabaseColumn term.
 */
public class BigqueryDatabaseColumnImpl extends KosStatefulResourceGeneratorImpl implements BigqueryDatabaseColumn {

    /**
     * Use this form to write into a Jena Model; the TripleSink form below differs only in target.
     */
    public BigqueryDatabaseColumnImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryDatabaseColumn);
    }

    public BigqueryDatabaseColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryDatabaseColumn);
    }
}
