/*
 * The terms shared by the AWS vocabularies: the region and ARN of a resource and its access
 * control list with grants.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Holds only constant terms: each IRI is NS followed by the local name. ResourceFactory makes them
 * outside any model, so they can be used with any model.
 */
public class AWSKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-aws/";

    /**
     * ImmutableMap keeps insertion order and rejects a duplicate key when it builds, so a repeated
     * prefix fails as the class loads. The kos-aws entry reuses NS, so the prefix and the terms
     * always agree.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos", "https://open-kos.org/schema/")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-aws", NS)
        .put("prov", "http://www.w3.org/ns/prov#")
        .build();

    /**
     * The two classes of the access-control shape: a resource points to an AccessControlList,
     * which points to its Grants.
     */
    public static final Resource AccessControlList = ResourceFactory.createResource(NS + "AccessControlList");
    public static final Resource Grant = ResourceFactory.createResource(NS + "Grant");

    /**
     * The properties, listed alphabetically; for example region expands to NS + "region".
     */
    public static final Property amazonResourceNumber = ResourceFactory.createProperty(NS + "amazonResourceNumber");
    public static final Property granteeId = ResourceFactory.createProperty(NS + "granteeId");
    public static final Property hasAccessControlList = ResourceFactory.createProperty(NS + "hasAccessControlList");
    public static final Property hasGrant = ResourceFactory.createProperty(NS + "hasGrant");
    public static final Property owner = ResourceFactory.createProperty(NS + "owner");
    public static final Property permission = ResourceFactory.createProperty(NS + "permission");
    public static final Property region = ResourceFactory.createProperty(NS + "region");
}
