/*
 * Generated resource of type AWSDynamoDbKosTerms.GlobalSecondaryIndex.
 */
package org.garvora.aws_dynamodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; the setters come from the default methods of GlobalSecondaryIndex,
 * and the rest comes from KosStatefulResourceGeneratorImpl.
 */
public class GlobalSecondaryIndexImpl extends KosStatefulResourceGeneratorImpl implements GlobalSecondaryIndex {

    /**
     * Both constructors fix the class term to AWSDynamoDbKosTerms.GlobalSecondaryIndex and differ
     * only in the Model or TripleSink target.
     */
    public GlobalSecondaryIndexImpl(Model model, String iri) {
        super(model, iri, AWSDynamoDbKosTerms.GlobalSecondaryIndex);
    }

    public GlobalSecondaryIndexImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDynamoDbKosTerms.GlobalSecondaryIndex);
    }
}
