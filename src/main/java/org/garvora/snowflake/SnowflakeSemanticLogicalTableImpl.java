/*
 * Generated resource of type SnowflakeKosTerms.SnowflakeSemanticLogicalTable.
 */
package org.garvora.snowflake;

import org.apache.jena.rdf.model.Model;
import org.garvora.SnowflakeKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins every instance to the SnowflakeKosTerms.SnowflakeSemanticLogicalTable type term, so callers
 * only choose the target and the IRI.
 */
public class SnowflakeSemanticLogicalTableImpl extends KosStatefulResourceGeneratorImpl implements SnowflakeSemanticLogicalTable {

    public SnowflakeSemanticLogicalTableImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeSemanticLogicalTable);
    }

    /**
     * Same as the Model constructor, but the superclass gets a TripleSink as its target.
     */
    public SnowflakeSemanticLogicalTableImpl(TripleSink sink, String iri) {
        super(sink, iri, SnowflakeKosTerms.SnowflakeSemanticLogicalTable);
    }
}
