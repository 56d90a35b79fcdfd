/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeTag.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class SnowflakeTagImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeTag {

    /**
     * For a Jena Model target; the constructor supplies the type term, so callers give only the
     * target and the IRI.
     */
    public SnowflakeTagImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTag);
    }

    /**
     * Same fixed type, for a TripleSink target instead of a Model.
     */
    public SnowflakeTagImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeTag);
    }
}
