/*
 * Holds the inputs that BigqueryDatabaseColumnMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.bigquery;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok generates the builder, accessors, equals and toString for seven String fields that
 * BigqueryDatabaseColumnMint reads by name.
 */
@Builder
@Data
@ToString
public class BigqueryDatabaseColumnIriParameters implements IriMintParameters {
    /**
     * This order fixes the hash source; "TYPE_QUALIFIER" names the static constant, so "col" is
     * hashed first, and renaming or reordering entries changes every IRI.
     */
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "dbLocation", "dbId", "schema", "table", "column");
    public static final String TYPE_QUALIFIER = "col";
    private String context;
    private String subcontext;
    private String dbLocation;
    private String dbId;
    private String schema;
    private String table;
    private String column;
}
