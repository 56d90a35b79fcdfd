/*
 * Holds the inputs that MongodbDatabaseMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.mongodb;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class MongodbDatabaseIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "clusterName", "databaseName");
    public static final String TYPE_QUALIFIER = "mongodb-database";
    private String context;
    private String subcontext;
    private String clusterName;
    private String databaseName;
}
