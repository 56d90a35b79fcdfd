/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeStreamlitApplication.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeStreamlitApplication type term, so callers
 * only choose the target and the IRI.
 */
public class SnowflakeStreamlitApplicationImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeStreamlitApplication {

    public SnowflakeStreamlitApplicationImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeStreamlitApplication);
    }

    /**
     * Same as the Model constructor, but the superclass is given a TripleSink as the target.
     */
    public SnowflakeStreamlitApplicationImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeStreamlitApplication);
    }
}
