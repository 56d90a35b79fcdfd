/*
 * Generated resource of type ObjectSchemaKosTerms.ObjectSchemaField.
 */
package org.garvora.object_schema;

import org.apache.jena.rdf.model.Model;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete ObjectSchemaField; that interface declares no setters, so instances carry only the
 * inherited generator behaviour and the type term ObjectSchemaKosTerms.ObjectSchemaField.
 */
public class ObjectSchemaFieldImpl extends KosStatefulResourceGeneratorImpl implements ObjectSchemaField {

    /**
     * For a Jena Model target.
     */
    public ObjectSchemaFieldImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.ObjectSchemaField);
    }

    /**
     * For a TripleSink target.
     */
    public ObjectSchemaFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, ObjectSchemaKosTerms.ObjectSchemaField);
    }
}
