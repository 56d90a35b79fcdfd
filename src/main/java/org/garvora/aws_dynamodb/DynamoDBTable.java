/*
 * A DynamoDB table.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

/**
 * Fluent setters for a table: the reference setters (table class, state, indexes, key schema,
 * throughput) forward to setReference and the two literal setters (deletion protection, item
 * count) to setLiteral, each under the matching AWSDynamoDbKosTerms term and returning this table.
 * Every property has Iterable and Supplier forms; typed overloads exist only for the two index
 * kinds, plus Boolean and Long for the literals.
 */
public interface DynamoDBTable extends KosStatefulResourceGenerator, Partitionable, Sortable, AwsResource, Table, DataResource, Resource {

    default DynamoDBTable associatedWithTableClass(org.apache.jena.rdf.model.Resource reference) {
        // The cast assumes setReference returns a DynamoDBTable.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.associatedWithTableClass, reference);
    }

    default DynamoDBTable associatedWithTableClass(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.associatedWithTableClass, reference);
    }

    default DynamoDBTable associatedWithTableClass(Iterable<?> references) {
        // One setReference call per element; a null Iterable throws NullPointerException before
        // any link is set.
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.associatedWithTableClass, value));
        return this;
    }

    default DynamoDBTable associatedWithTableClass(Supplier<?> supplier) {
        try {
            // A NullPointerException from supplier.get() or setReference is swallowed and the
            // table class stays unset; a null supplier is ignored too.
            this.setReference(AWSDynamoDbKosTerms.associatedWithTableClass, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable currentStateOfTable(org.apache.jena.rdf.model.Resource reference) {
        // currentStateOfTable has no typed overload; pass a Jena Resource or a String.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.currentStateOfTable, reference);
    }

    default DynamoDBTable currentStateOfTable(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.currentStateOfTable, reference);
    }

    default DynamoDBTable currentStateOfTable(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.currentStateOfTable, value));
        return this;
    }

    default DynamoDBTable currentStateOfTable(Supplier<?> supplier) {
        try {
            // As with the other Supplier overloads, only NullPointerException is caught; other
            // exceptions reach the caller.
            this.setReference(AWSDynamoDbKosTerms.currentStateOfTable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable deletionProtectionEnabled(Boolean literal) {
        // A null Boolean goes straight to setLiteral, and any NullPointerException it raises
        // propagates here, unlike in the Supplier overload.
        return (DynamoDBTable) this.setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, literal);
    }

    default DynamoDBTable deletionProtectionEnabled(Literal literal) {
        // Takes a ready-built Jena Literal, so the caller fixes its datatype.
        return (DynamoDBTable) this.setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, literal);
    }

    default DynamoDBTable deletionProtectionEnabled(Iterable<?> literals) {
        // The parameter is Iterable<?>, so List.of(true, false) makes two setLiteral calls, one
        // per element.
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, value));
        return this;
    }

    default DynamoDBTable deletionProtectionEnabled(Supplier<?> supplier) {
        try {
            // A supplier that reads a null object leaves the flag unset instead of failing the
            // chain.
            this.setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable hasGlobalSecondaryIndex(GlobalSecondaryIndex reference) {
        // Typed overload for a GlobalSecondaryIndex; the Resource and String forms below link the
        // same property.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
    }

    default DynamoDBTable hasGlobalSecondaryIndex(org.apache.jena.rdf.model.Resource reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
    }

    default DynamoDBTable hasGlobalSecondaryIndex(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
    }

    default DynamoDBTable hasGlobalSecondaryIndex(Iterable<?> references) {
        // Each index in the Iterable becomes its own setReference call under
        // hasGlobalSecondaryIndex.
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, value));
        return this;
    }

    default DynamoDBTable hasGlobalSecondaryIndex(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable hasKeySchemaAttribute(org.apache.jena.rdf.model.Resource reference) {
        // hasKeySchemaAttribute has no typed overload; pass a Jena Resource or an IRI String.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, reference);
    }

    default DynamoDBTable hasKeySchemaAttribute(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, reference);
    }

    default DynamoDBTable hasKeySchemaAttribute(Iterable<?> references) {
        // Elements go to setReference in iteration order.
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, value));
        return this;
    }

    default DynamoDBTable hasKeySchemaAttribute(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable hasLocalSecondaryIndex(LocalSecondaryIndex reference) {
        // Typed overload for a LocalSecondaryIndex.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
    }

    default DynamoDBTable hasLocalSecondaryIndex(org.apache.jena.rdf.model.Resource reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
    }

    default DynamoDBTable hasLocalSecondaryIndex(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
    }

    default DynamoDBTable hasLocalSecondaryIndex(Iterable<?> references) {
        // One setReference call per local index; a null Iterable throws.
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, value));
        return this;
    }

    default DynamoDBTable hasLocalSecondaryIndex(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable hasProvisionedThroughput(org.apache.jena.rdf.model.Resource reference) {
        // hasProvisionedThroughput has no typed overload, only Resource, String, Iterable and
        // Supplier.
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, reference);
    }

    default DynamoDBTable hasProvisionedThroughput(String reference) {
        return (DynamoDBTable) this.setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, reference);
    }

    default DynamoDBTable hasProvisionedThroughput(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, value));
        return this;
    }

    default DynamoDBTable hasProvisionedThroughput(Supplier<?> supplier) {
        try {
            // A NullPointerException here leaves throughput unset and returns this table.
            this.setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DynamoDBTable tableItemCount(Long literal) {
        // A long argument boxes to Long and lands here; an int does not, since int cannot box to
        // Long, so write 5L.
        return (DynamoDBTable) this.setLiteral(AWSDynamoDbKosTerms.tableItemCount, literal);
    }

    default DynamoDBTable tableItemCount(Literal literal) {
        // Takes a ready-built Jena Literal, for a caller that builds the count literal itself.
        return (DynamoDBTable) this.setLiteral(AWSDynamoDbKosTerms.tableItemCount, literal);
    }

    default DynamoDBTable tableItemCount(Iterable<?> literals) {
        // Each element is handed to setLiteral; elements need not be Long.
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.tableItemCount, value));
        return this;
    }

    default DynamoDBTable tableItemCount(Supplier<?> supplier) {
        try {
            // A NullPointerException from the supplier or setLiteral is dropped and the count
            // stays unset.
            this.setLiteral(AWSDynamoDbKosTerms.tableItemCount, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
