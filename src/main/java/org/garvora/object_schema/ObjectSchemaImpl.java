/*
 * Generated resource of type ObjectSchemaKosTerms.ObjectSchema.
 */
package org.garvora.object_schema;

import org.apache.jena.rdf.model.Model;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Gives the sourceText and hasObjectSchemaType setters of ObjectSchema a concrete receiver,
 * passing ObjectSchemaKosTerms.ObjectSchema up as the type term.
 */
public class ObjectSchemaImpl extends KosStatefulResourceGeneratorImpl implements ObjectSchema {

    /**
     * Constructor for a Jena Model.
     */
    public ObjectSchemaImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.ObjectSchema);
    }

    /**
     * Constructor for a TripleSink.
     */
    public ObjectSchemaImpl(TripleSink sink, String iri) {
        super(sink, iri, ObjectSchemaKosTerms.ObjectSchema);
    }
}
