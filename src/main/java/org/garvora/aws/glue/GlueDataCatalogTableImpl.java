/*
 * Generated resource of type AWSGlueKosTerms.GlueDataCatalogTable.
 */
package org.garvora.aws.glue;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSGlueKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource bound to the AWSGlueKosTerms.GlueDataCatalogTable term, which both constructors hand to
 * the superclass.
 */
public class GlueDataCatalogTableImpl extends KosStatefulResourceGeneratorImpl implements GlueDataCatalogTable {

    /**
     * Builds the resource against a Jena Model.
     */
    public GlueDataCatalogTableImpl(Model model, String iri) {
        super(model, iri, AWSGlueKosTerms.GlueDataCatalogTable);
    }

    /**
     * Builds the resource against a TripleSink instead of a Model.
     */
    public GlueDataCatalogTableImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSGlueKosTerms.GlueDataCatalogTable);
    }
}
