/*
 * Generated resource of type AWSDynamoDbKosTerms.DynamoDBTable.
 */
package org.garvora.aws_dynamodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete DynamoDBTable whose setters come from the interface defaults; both constructors pass
 * AWSDynamoDbKosTerms.DynamoDBTable to the superclass as the type term.
 */
public class DynamoDBTableImpl extends KosStatefulResourceGeneratorImpl implements DynamoDBTable {

    /**
     * Writes to a Jena Model.
     */
    public DynamoDBTableImpl(Model model, String iri) {
        super(model, iri, AWSDynamoDbKosTerms.DynamoDBTable);
    }

    /**
     * Writes to a TripleSink.
     */
    public DynamoDBTableImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDynamoDbKosTerms.DynamoDBTable);
    }
}
