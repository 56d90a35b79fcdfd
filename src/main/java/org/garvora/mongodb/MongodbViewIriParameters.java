/*
 * Holds the inputs that MongodbViewMint hashes into an IRI, in the order of PARAMETERS.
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
public class MongodbViewIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "clusterName", "databaseName", "viewName");
    public static final String TYPE_QUALIFIER = "mongodb-view";
    private String context;
    private String subcontext;
    private String clusterName;
    private String databaseName;
    private String viewName;
}
