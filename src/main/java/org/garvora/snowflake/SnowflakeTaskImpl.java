/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeTask.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class SnowflakeTaskImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeTask {

    /**
     * Model-based variant; the type is fixed to SnowflakeKosTerms.SnowflakeTask here, so the
     * caller passes only the target and the IRI.
     */
    public SnowflakeTaskImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTask);
    }

    /**
     * TripleSink-based variant with the same fixed type term.
     */
    public SnowflakeTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeTask);
    }
}
