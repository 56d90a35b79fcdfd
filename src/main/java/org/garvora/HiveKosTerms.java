/*
 * The Hive extension of the KOS vocabulary: the table properties that HiveDatabaseTable writes.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Holds only properties; it has no classes and no generator.
 */
public class HiveKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-hive/";

    /**
     * Prefix pairs in insertion order; a duplicate prefix would fail the build as the class loads.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-hive", NS)
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Every IRI here is NS followed by the local name, for example NS + "rowCount". Each value
     * that HiveDatabaseTable writes has its own property.
     */
    public static final Property bucketingVersion = ResourceFactory.createProperty(NS + "bucketingVersion");
    public static final Property columnStatsAccurate = ResourceFactory.createProperty(NS + "columnStatsAccurate");
    public static final Property erasureCodedFileCount = ResourceFactory.createProperty(NS + "erasureCodedFileCount");
    public static final Property externalTablePurge = ResourceFactory.createProperty(NS + "externalTablePurge");
    public static final Property fileCount = ResourceFactory.createProperty(NS + "fileCount");
    public static final Property isExternal = ResourceFactory.createProperty(NS + "isExternal");
    /**
     * The properties continue in alphabetical order.
     */
    public static final Property lastDdlTime = ResourceFactory.createProperty(NS + "lastDdlTime");
    public static final Property rawDataSize = ResourceFactory.createProperty(NS + "rawDataSize");
    public static final Property rowCount = ResourceFactory.createProperty(NS + "rowCount");
    public static final Property totalSize = ResourceFactory.createProperty(NS + "totalSize");
    public static final Property translatedToExternal = ResourceFactory.createProperty(NS + "translatedToExternal");
}
