/*
 * Holds the inputs that GlueDataCatalogDatabaseMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.aws.glue;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class GlueDataCatalogDatabaseIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId");
    public static final String TYPE_QUALIFIER = "glue-data-catalog-db";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
}
