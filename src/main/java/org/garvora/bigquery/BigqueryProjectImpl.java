/*
 * Generated resource of type BigQueryKosTerms.BigqueryProject.
 */
package org.garvora.bigquery;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the fixed BigqueryProject type term to a stateful resource generator. Each constructor
 * hands its IRI and that term to the superclass, so callers choose only where the triples go.
 */
public class BigqueryProjectImpl extends KosStatefulResourceGeneratorImpl implements BigqueryProject {

    /**
     * Use this form to build the resource against a Jena Model.
     */
    public BigqueryProjectImpl(Model model, String iri) {
        super(model, iri, BigQueryKosTerms.BigqueryProject);
    }

    /**
     * Use this form to emit through a TripleSink instead; the type term stays the same.
     */
    public BigqueryProjectImpl(TripleSink sink, String iri) {
        super(sink, iri, BigQueryKosTerms.BigqueryProject);
    }
}
