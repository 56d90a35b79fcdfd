/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeTagValue.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every method is inherited from KosStatefulResourceGeneratorImpl; this class declares only
 * constructors.
 */
public class SnowflakeTagValueImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeTagValue {

    /**
     * Takes a Jena Model as target and passes SnowflakeKosTerms.SnowflakeTagValue as the type, so
     * callers never choose it.
     */
    public SnowflakeTagValueImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTagValue);
    }

    /**
     * Same type term, but with a TripleSink as target.
     */
    public SnowflakeTagValueImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeTagValue);
    }
}
