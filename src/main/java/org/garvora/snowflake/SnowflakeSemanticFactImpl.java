/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeSemanticFact.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeSemanticFact type term, so callers only
 * choose the target and the IRI.
 */
public class SnowflakeSemanticFactImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeSemanticFact {

    public SnowflakeSemanticFactImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeSemanticFact);
    }

    /**
     * Same as the Model constructor, but the superclass receives a TripleSink as the target.
     */
    public SnowflakeSemanticFactImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeSemanticFact);
    }
}
