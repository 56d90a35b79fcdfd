/*
 * Generated resource of type SnowflakeKosTerms.SnowflakePolicy.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SnowflakeKosTerms.SnowflakePolicy and hands it, with the IRI, to the
 * shared generator base; the two constructors differ only in whether the base receives a Jena
 * Model or a TripleSink.
 */
public class SnowflakePolicyImpl extends KosStatefulResourceGeneratorImpl implements SnowflakePolicy {

    public SnowflakePolicyImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakePolicy);
    }

    public SnowflakePolicyImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakePolicy);
    }
}
