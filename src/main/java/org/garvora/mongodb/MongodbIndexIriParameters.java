/*
 * Holds the inputs that MongodbIndexMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.mongodb;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok-built value holder that MongodbIndexMint reads field by field through the names in
 * PARAMETERS, so field names must match those entries.
 */
@Builder
@Data
@ToString
public class MongodbIndexIriParameters implements IriMintParameters {
    /**
     * The list order fixes the hash input order; "TYPE_QUALIFIER" names the static constant, which
     * is hashed along with the instance fields.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "clusterName", "databaseName", "collectionName", "indexName");
    public static final String TYPE_QUALIFIER = "mongodb-index";
    private String context;
    private String subcontext;
    private String clusterName;
    private String databaseName;
    private String collectionName;
    private String indexName;
}
