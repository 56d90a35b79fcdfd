package org.garvora.collectors.servicenow;

import org.apache.jena.rdf.model.Resource;

/**
 * The naming pieces Data Fabric reports for a source table, in the case it chose, with the database type as the
 * resource it maps to.
 */
public record SourceTableReference(
        Resource databaseType,
        String host,
        Integer port,
        String database,
        String schema,
        String table) {}
