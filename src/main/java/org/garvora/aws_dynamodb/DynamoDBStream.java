/*
 * The change stream of a DynamoDB table.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a stream's links under AWSDynamoDbKosTerms; every overload forwards to
 * setReference and returns this stream, so calls chain, for example
 * stream.capturesDataModificationOf(table).hasRecordFormat(formatIri).
 */
public interface DynamoDBStream extends KosStatefulResourceGenerator, Partitionable, Sortable, AwsResource, Resource {

    default DynamoDBStream capturesDataModificationOf(DynamoDBTable reference) {
        // Typed overload for a DynamoDBTable; the cast assumes setReference returns this stream.
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
    }

    default DynamoDBStream capturesDataModificationOf(org.apache.jena.rdf.model.Resource reference) {
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
    }

    default DynamoDBStream capturesDataModificationOf(String reference) {
        // String overload; turning the string into a node is left to setReference.
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
    }

    default DynamoDBStream capturesDataModificationOf(Iterable<?> references) {
        // One setReference call per element, in iteration order; a null Iterable throws before
        // anything is set.
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, value));
        return this;
    }

    default DynamoDBStream capturesDataModificationOf(Supplier<?> supplier) {
        try {
            // If supplier.get() throws NullPointerException, for example by dereferencing a
            // missing table, the link is skipped silently and the chain goes on.
            this.setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * currentStateOfStream and hasRecordFormat have no typed overload, only a Jena Resource, a
     * String, an Iterable or a Supplier.
     */
    default DynamoDBStream currentStateOfStream(org.apache.jena.rdf.model.Resource reference) {
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.currentStateOfStream, reference);
    }

    default DynamoDBStream currentStateOfStream(String reference) {
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.currentStateOfStream, reference);
    }

    default DynamoDBStream currentStateOfStream(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.currentStateOfStream, value));
        return this;
    }

    default DynamoDBStream currentStateOfStream(Supplier<?> supplier) {
        try {
            // Only NullPointerException is swallowed here; any other exception from the supplier
            // or setReference propagates to the caller.
            this.setReference(AWSDynamoDbKosTerms.currentStateOfStream, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBStream hasRecordFormat(org.apache.jena.rdf.model.Resource reference) {
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.hasRecordFormat, reference);
    }

    default DynamoDBStream hasRecordFormat(String reference) {
        return (DynamoDBStream) this.setReference(AWSDynamoDbKosTerms.hasRecordFormat, reference);
    }

    default DynamoDBStream hasRecordFormat(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.hasRecordFormat, value));
        return this;
    }

    default DynamoDBStream hasRecordFormat(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.hasRecordFormat, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
