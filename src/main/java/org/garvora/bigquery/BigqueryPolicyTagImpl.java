/*
 * Generated resource of type BigQueryKosTerms.BigqueryPolicyTag.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A policy tag resource; both constructors pass the fixed BigQueryKosTerms.BigqueryPolicyTag term
 * and the caller's IRI to the superclass.
 */
public class BigqueryPolicyTagImpl extends KosStatefulResourceGeneratorImpl implements BigqueryPolicyTag {

    public BigqueryPolicyTagImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryPolicyTag);
    }

    /**
     * Writes through a TripleSink; otherwise the same as the Model form.
     */
    public BigqueryPolicyTagImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryPolicyTag);
    }
}
