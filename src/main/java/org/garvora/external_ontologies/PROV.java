/*
 * The W3C PROV-O terms that the collectors write.
 */
package org.garvora.external_ontologies;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Holds only static Property constants for the PROV-O namespace.
 */
public class PROV {
    /**
     * Every property below is this namespace followed by its local name, e.g. NS + "endedAtTime".
     */
    public static final String NS = "http://www.w3.org/ns/prov#";

    /**
     * ResourceFactory creates properties bound to no Model, so these constants can be used as
     * predicates with any model or sink.
     */
    public static final Property endedAtTime = ResourceFactory.createProperty(NS + "endedAtTime");
    public static final Property entity = ResourceFactory.createProperty(NS + "entity");
    public static final Property hadActivity = ResourceFactory.createProperty(NS + "hadActivity");
    public static final Property qualifiedDerivation = ResourceFactory.createProperty(NS + "qualifiedDerivation");
    public static final Property startedAtTime = ResourceFactory.createProperty(NS + "startedAtTime");
    public static final Property wasAttributedTo = ResourceFactory.createProperty(NS + "wasAttributedTo");
    public static final Property wasAssociatedWith = ResourceFactory.createProperty(NS + "wasAssociatedWith");
    public static final Property wasGeneratedBy = ResourceFactory.createProperty(NS + "wasGeneratedBy");
    public static final Property wasInfluencedBy = ResourceFactory.createProperty(NS + "wasInfluencedBy");
}
