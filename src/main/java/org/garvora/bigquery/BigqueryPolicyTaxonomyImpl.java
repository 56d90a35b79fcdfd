/*
 * Generated resource of type BigQueryKosTerms.BigqueryPolicyTaxonomy.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A policy taxonomy resource; each constructor passes the caller's IRI and the fixed
 * BigQueryKosTerms.BigqueryPolicyTaxonomy term upward.
 */
public class BigqueryPolicyTaxonomyImpl extends KosStatefulResourceGeneratorImpl implements BigqueryPolicyTaxonomy {

    public BigqueryPolicyTaxonomyImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryPolicyTaxonomy);
    }

    /**
     * Same as the Model constructor, but the target is a TripleSink.
     */
    public BigqueryPolicyTaxonomyImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryPolicyTaxonomy);
    }
}
