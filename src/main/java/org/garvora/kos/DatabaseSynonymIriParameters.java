/*
 * Holds the inputs that DatabaseSynonymMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.kos;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class DatabaseSynonymIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "synonym");
    public static final String TYPE_QUALIFIER = "syn";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String synonym;
}
