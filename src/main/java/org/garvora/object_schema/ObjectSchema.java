/*
 * A schema of structured objects (Avro, JSON Schema, Protobuf, ...) with its source text.
 */
package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Setters for an object schema resource: hasObjectSchemaType goes through setReference and
 * sourceText through setLiteral, each returning ObjectSchema so calls chain.
 */
public interface ObjectSchema extends KosStatefulResourceGenerator, Resource {

    /**
     * No enum overload exists here, so the schema type must be given as a Resource or a String.
     */
    default ObjectSchema hasObjectSchemaType(org.apache.jena.rdf.model.Resource reference) {
        return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, reference);
    }

    default ObjectSchema hasObjectSchemaType(String reference) {
        return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, reference);
    }

    /**
     * Each element becomes one setReference call; an empty Iterable adds nothing.
     */
    default ObjectSchema hasObjectSchemaType(Iterable<?> references) {
        references.forEach(value -> this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get or from setReference is ignored and
     * this is returned.
     */
    default ObjectSchema hasObjectSchemaType(Supplier<?> supplier) {
        try {
            this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * sourceText hands the schema text to setLiteral as a single String.
     */
    default ObjectSchema sourceText(String literal) {
        return (ObjectSchema) this.setLiteral(ObjectSchemaKosTerms.sourceText, literal);
    }

    default ObjectSchema sourceText(Literal literal) {
        return (ObjectSchema) this.setLiteral(ObjectSchemaKosTerms.sourceText, literal);
    }

    default ObjectSchema sourceText(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ObjectSchemaKosTerms.sourceText, value));
        return this;
    }

    /**
     * For example, () -> file.text() with a null file leaves sourceText unset.
     */
    default ObjectSchema sourceText(Supplier<?> supplier) {
        try {
            this.setLiteral(ObjectSchemaKosTerms.sourceText, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
