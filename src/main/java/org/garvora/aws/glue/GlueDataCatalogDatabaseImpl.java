/*
 * Generated resource of type AWSGlueKosTerms.GlueDataCatalogDatabase.
 */
package org.garvora.aws.glue;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSGlueKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the GlueDataCatalogDatabase interface, which declares no setters, to the generator base
 * with the AWSGlueKosTerms.GlueDataCatalogDatabase type term, built over either a Jena Model or a
 * TripleSink.
 */
public class GlueDataCatalogDatabaseImpl extends KosStatefulResourceGeneratorImpl implements GlueDataCatalogDatabase {

    public GlueDataCatalogDatabaseImpl(Model model, String iri) {
        super(model, iri, AWSGlueKosTerms.GlueDataCatalogDatabase);
    }

    public GlueDataCatalogDatabaseImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSGlueKosTerms.GlueDataCatalogDatabase);
    }
}
