/*
 * Generated resource of type BigQueryKosTerms.BigqueryTable.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the fixed BigqueryTable type term to a stateful resource generator. Each constructor
 * passes its IRI and that term to the superclass.
 */
public class BigqueryTableImpl extends KosStatefulResourceGeneratorImpl implements BigqueryTable {

    /**
     * Use this form to build the resource against a Jena Model.
     */
    public BigqueryTableImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryTable);
    }

    /**
     * Use this form to emit through a TripleSink instead; the type term stays the same.
     */
    public BigqueryTableImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryTable);
    }
}
