/*
 * A generated vocabulary resource. Its setters collect triples about the wrapped resource; emit
 * writes the collected triples to the generator's Model or TripleSink.
 */
package org.garvora.generator;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

public interface KosStatefulResourceGenerator {

    /**
     * Adds a literal value; a Jena Literal is kept as it is, any other value becomes a typed
     * literal. A null value adds nothing.
     */
    KosStatefulResourceGenerator setLiteral(Property property, Object value);

    /**
     * Adds a link to a generated resource, a vocabulary enum's term, a Jena Resource or an IRI
     * string. A null value adds nothing.
     */
    KosStatefulResourceGenerator setReference(Property property, Object value);

    Resource getWrappedResource();

    /**
     * Links the resource to the catalog that lists it and to the collector that made it.
     */
    KosStatefulResourceGenerator addToCatalog(Resource catalogResource, Resource collectorResource);

    KosStatefulResourceGenerator validate() throws KosValidationException;

    /**
     * Writes the triples collected since the last emit; it may be called again after more setters.
     */
    void emit();
}
