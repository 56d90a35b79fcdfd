/*
 * Generated resource of type AWSDynamoDbKosTerms.LocalSecondaryIndex.
 */
package org.garvora.aws_dynamodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour; the setters come from the default methods of LocalSecondaryIndex and the rest
 * comes from KosStatefulResourceGeneratorImpl.
 */
public class LocalSecondaryIndexImpl extends KosStatefulResourceGeneratorImpl implements LocalSecondaryIndex {

    /**
     * Both constructors pass AWSDynamoDbKosTerms.LocalSecondaryIndex as the type and differ only
     * in the Model or TripleSink target.
     */
    public LocalSecondaryIndexImpl(Model model, String iri) {
        super(model, iri, AWSDynamoDbKosTerms.LocalSecondaryIndex);
    }

    public LocalSecondaryIndexImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDynamoDbKosTerms.LocalSecondaryIndex);
    }
}
