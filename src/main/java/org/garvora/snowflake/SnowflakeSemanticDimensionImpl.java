/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeSemanticDimension.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeSemanticDimension type term, so callers
 * only choose the target and the IRI.
 */
public class SnowflakeSemanticDimensionImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeSemanticDimension {

    public SnowflakeSemanticDimensionImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeSemanticDimension);
    }

    /**
     * Same as the Model constructor, but the superclass receives a TripleSink as the target.
     */
    public SnowflakeSemanticDimensionImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeSemanticDimension);
    }
}
