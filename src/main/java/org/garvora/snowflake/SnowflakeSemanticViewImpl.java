/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeSemanticView.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeSemanticView type term, so callers only
 * choose the target and the IRI.
 */
public class SnowflakeSemanticViewImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeSemanticView {

    public SnowflakeSemanticViewImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeSemanticView);
    }

    /**
     * Same as the Model constructor, but the superclass receives a TripleSink as the target.
     */
    public SnowflakeSemanticViewImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeSemanticView);
    }
}
