/*
 * Generated resource of type AWSDynamoDbKosTerms.DynamoDBStream.
 */
package org.garvora.aws_dynamodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete DynamoDBStream whose setters come from the interface defaults; both constructors pass
 * AWSDynamoDbKosTerms.DynamoDBStream to the superclass as the type term.
 */
public class DynamoDBStreamImpl extends KosStatefulResourceGeneratorImpl implements DynamoDBStream {

    /**
     * Writes to a Jena Model.
     */
    public DynamoDBStreamImpl(Model model, String iri) {
        super(model, iri, AWSDynamoDbKosTerms.DynamoDBStream);
    }

    /**
     * Writes to a TripleSink.
     */
    public DynamoDBStreamImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDynamoDbKosTerms.DynamoDBStream);
    }
}
