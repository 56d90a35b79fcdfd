/*
 * The work of every generated XImpl: it wraps the resource of one IRI, writes its type, collects
 * the setters' triples and hands them on to the Model or the TripleSink when emitted.
 */
package org.garvora.generator;

import java.util.List;

import org.apache.jena.irix.IRIException;
import org.apache.jena.irix.IRIx;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTermEnum;
import org.garvora.KosTerms;
import org.garvora.external_ontologies.PROV;
import org.garvora.sink.TripleSink;

/**
 * Buffers triples in a private Model until emit; through the constructors either model or sink is
 * set and the other is always null.
 */
public abstract class KosStatefulResourceGeneratorImpl implements KosStatefulResourceGenerator {

    private final Model model;
    private final TripleSink sink;
    private final Resource resource;
    /**
     * Holds triples since the last emit; as a Model it is a set, so adding the same triple twice
     * keeps one copy.
     */
    private final Model pending = ModelFactory.createDefaultModel();

    protected KosStatefulResourceGeneratorImpl(Model model, String iri, Resource type) {
        this(model, null, iri, type);
    }

    protected KosStatefulResourceGeneratorImpl(TripleSink sink, String iri, Resource type) {
        this(null, sink, iri, type);
    }

    private KosStatefulResourceGeneratorImpl(Model model, TripleSink sink, String iri, Resource type) {
        this.model = model;
        this.sink = sink;
        this.resource = ResourceFactory.createResource(iri);
        // The rdf:type triple goes into pending here, so only the first emit writes it and later
        // emits do not repeat it.
        pending.add(resource, RDF.type, type);
    }

    @Override
    public KosStatefulResourceGenerator setLiteral(Property property, Object value) {
        if (value != null) {
            // A non-Literal value becomes a typed literal by its Java class, for example Integer 5
            // as xsd:int and "eu" as xsd:string.
            pending.add(resource, property, value instanceof Literal literal ? literal : ResourceFactory.createTypedLiteral(value));
        }
        return this;
    }

    @Override
    public KosStatefulResourceGenerator setReference(Property property, Object value) {
        // Branch order matters: a generator is linked by its wrapped resource before the
        // KosTermEnum and plain Resource checks, and any other non-null value is read as an IRI
        // string via toString.
        if (value instanceof KosStatefulResourceGenerator generator) {
            pending.add(resource, property, generator.getWrappedResource());
        } else if (value instanceof KosTermEnum term) {
            pending.add(resource, property, term.getTerm());
        } else if (value instanceof Resource reference) {
            pending.add(resource, property, reference);
        } else if (value != null) {
            pending.add(resource, property, ResourceFactory.createResource(value.toString()));
        }
        return this;
    }

    @Override
    public Resource getWrappedResource() {
        return resource;
    }

    @Override
    public KosStatefulResourceGenerator addToCatalog(Resource catalogResource, Resource collectorResource) {
        if (catalogResource != null) {
            // The catalog is the subject of this triple, so it is emitted together with the
            // resource's own triples.
            pending.add(catalogResource, KosTerms.catalogsResource, resource);
        }
        if (collectorResource != null) {
            pending.add(resource, PROV.wasAttributedTo, collectorResource);
        }
        return this;
    }

    /**
     * A resource is valid when its IRI is absolute, which fails for instance when no IRI base was
     * given.
     */
    @Override
    public KosStatefulResourceGenerator validate() throws KosValidationException {
        try {
            // Example: an IRI coined with an empty base, the type qualifier followed by a dot and
            // the hash, parses but is relative, so the not-absolute error is thrown.
            if (IRIx.create(resource.getURI()).isAbsolute()) {
                return this;
            }
            throw new KosValidationException(List.of("IRI " + resource.getURI() + " is not absolute"));
        } catch (IRIException e) {
            throw new KosValidationException(List.of("IRI " + resource.getURI() + " is invalid: " + e.getMessage()));
        }
    }

    @Override
    public void emit() {
        if (model != null) {
            model.add(pending);
        } else {
            // Sink mode streams each triple of pending separately to sink.add.
            pending.getGraph().find().forEachRemaining(sink::add);
        }
        // Clearing after either path makes the next emit send only triples set afterwards.
        pending.removeAll();
    }
}
