/*
 * Generated resource of type AWSGlueKosTerms.GlueDataCatalogColumn.
 */
package org.garvora.aws.glue;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSGlueKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the GlueDataCatalogColumn interface, which adds no setters of its own, to the generator
 * base with the AWSGlueKosTerms.GlueDataCatalogColumn type term, over a Jena Model or a
 * TripleSink.
 */
public class GlueDataCatalogColumnImpl extends KosStatefulResourceGeneratorImpl implements GlueDataCatalogColumn {

    public GlueDataCatalogColumnImpl(Model model, String iri) {
        super(model, iri, AWSGlueKosTerms.GlueDataCatalogColumn);
    }

    public GlueDataCatalogColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSGlueKosTerms.GlueDataCatalogColumn);
    }
}
