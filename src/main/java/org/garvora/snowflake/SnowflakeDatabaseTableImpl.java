/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeDatabaseTable.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SnowflakeKosTerms.SnowflakeDatabaseTable and hands it, with the IRI,
 * to the shared generator base; the two constructors differ only in whether the base receives a
 * Jena Model or a TripleSink.
 */
public class SnowflakeDatabaseTableImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeDatabaseTable {

    public SnowflakeDatabaseTableImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeDatabaseTable);
    }

    public SnowflakeDatabaseTableImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeDatabaseTable);
    }
}
