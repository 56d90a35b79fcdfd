/*
 * A global secondary index of a DynamoDB table.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Inherits partitionedBy and sortsBy, but those return Partitionable or Sortable, so chaining a
 * method declared here after one of them needs a cast back to GlobalSecondaryIndex.
 */
public interface GlobalSecondaryIndex extends KosStatefulResourceGenerator, SecondaryIndex, Partitionable, Sortable, AwsResource, Resource {

    /**
     * Casts the result of setReference back to this interface so calls can chain, which works only
     * if setReference returns an object of this type.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(org.apache.jena.rdf.model.Resource reference) {
        return (GlobalSecondaryIndex) this.setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, reference);
    }

    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(String reference) {
        return (GlobalSecondaryIndex) this.setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, reference);
    }

    /**
     * Adds one reference per element, in iteration order, and returns this itself; an empty
     * iterable adds nothing and a null one throws NullPointerException from forEach.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get(), or from setReference is swallowed,
     * so the call returns this and the chain goes on.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a boxed Long, so indexItemCount(5) does not compile, because 5 boxes to Integer; pass
     * 5L. A bare null is ambiguous among the four overloads and also fails to compile.
     */
    default GlobalSecondaryIndex indexItemCount(Long literal) {
        return (GlobalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }

    default GlobalSecondaryIndex indexItemCount(Literal literal) {
        return (GlobalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }

    default GlobalSecondaryIndex indexItemCount(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, value));
        return this;
    }

    default GlobalSecondaryIndex indexItemCount(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same four forms as indexItemCount, written to AWSDynamoDbKosTerms.indexSize instead.
     */
    default GlobalSecondaryIndex indexSize(Long literal) {
        return (GlobalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }

    default GlobalSecondaryIndex indexSize(Literal literal) {
        return (GlobalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }

    default GlobalSecondaryIndex indexSize(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.indexSize, value));
        return this;
    }

    default GlobalSecondaryIndex indexSize(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDynamoDbKosTerms.indexSize, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
