/*
 * A warehouse or SQL analytics endpoint of a workspace, by the display name the SQL pass knows it
 * by: its Fabric type, workspace and item id, and, once cataloged, its resource and the database
 * asset its tables are coined under.
 */
package org.garvora.collectors.microsoft.fabric;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.DatabaseAsset;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FabricDatabaseInfo {
    private Resource fabricDatabaseType;
    private String workspaceId;
    private String fabricResourceId;
    private String dbName;
    private Resource dbResource;
    private DatabaseAsset databaseAsset;
}
