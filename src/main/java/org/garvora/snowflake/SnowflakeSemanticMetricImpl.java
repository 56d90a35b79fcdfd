/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeSemanticMetric.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeSemanticMetric type term, so callers only
 * choose the target and the IRI.
 */
public class SnowflakeSemanticMetricImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeSemanticMetric {

    public SnowflakeSemanticMetricImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeSemanticMetric);
    }

    /**
     * Same as the Model constructor, but the superclass is handed a TripleSink as the target.
     */
    public SnowflakeSemanticMetricImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeSemanticMetric);
    }
}
