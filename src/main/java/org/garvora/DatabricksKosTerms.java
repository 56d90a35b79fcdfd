/*
 * The Databricks extension of the KOS vocabulary: the metric-view properties that
 * DatabricksMetricView writes.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.ResourceFactory;

public class DatabricksKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-databricks/";

    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-databricks", NS)
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    public static final Property filter = ResourceFactory.createProperty(NS + "filter");
    public static final Property materializationEnabled = ResourceFactory.createProperty(NS + "materializationEnabled");
    public static final Property sourceTable = ResourceFactory.createProperty(NS + "sourceTable");
    public static final Property sourceTableType = ResourceFactory.createProperty(NS + "sourceTableType");
}
