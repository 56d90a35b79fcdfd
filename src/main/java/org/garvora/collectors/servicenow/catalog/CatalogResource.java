package org.garvora.collectors.servicenow.catalog;

/** A catalog object (table, schema, database or column) by its name and canonical IRI. */
public record CatalogResource(String sysId, String name, String iri, String classIri) {}
