/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeStoredProcedure.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeStoredProcedure type term, so callers only
 * choose the target and the IRI.
 */
public class SnowflakeStoredProcedureImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeStoredProcedure {

    public SnowflakeStoredProcedureImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeStoredProcedure);
    }

    /**
     * Same as the Model constructor, but the superclass receives a TripleSink as the target.
     */
    public SnowflakeStoredProcedureImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeStoredProcedure);
    }
}
