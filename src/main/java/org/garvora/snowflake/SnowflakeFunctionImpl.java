/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeFunction.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SnowflakeKosTerms.SnowflakeFunction and hands it, with the IRI, to
 * the shared generator base; the two constructors differ only in whether the base receives a Jena
 * Model or a TripleSink.
 */
public class SnowflakeFunctionImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeFunction {

    public SnowflakeFunctionImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeFunction);
    }

    public SnowflakeFunctionImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeFunction);
    }
}
