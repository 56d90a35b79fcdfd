/*
 * A database the SQL of Power BI tables reads: its asset (location, id and name in IRIs), type,
 * catalog resource, the host and port it is reached at, and the data source mapping that holds
 * the login for it (none when there is no mapping for it).
 */
package org.garvora.collectors.powerbi;

import lombok.Builder;
import lombok.Value;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.powerbi.datasource_file.DatasourceMappingValue;

@Value
@Builder
public class DatabaseInfo {
    DatabaseAsset databaseAsset;
    Resource dbTypeResource;
    Resource dbResource;
    DatasourceMappingValue datasourceMappingValue;
    DbResourceKey dbResourceKey;

    /** Where the database server is reached. */
    @Value
    public static class DbResourceKey {
        String host;
        int port;
    }
}
