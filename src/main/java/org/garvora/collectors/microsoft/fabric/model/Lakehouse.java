/*
 * A lakehouse of GET /v1/workspaces/{workspaceId}/lakehouses with its OneLake paths, default
 * schema (set only for schema-enabled lakehouses) and SQL analytics endpoint.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class Lakehouse extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String oneLakeFilesPath;
        private String oneLakeTablesPath;
        private String defaultSchema;
        private SqlEndpointProperties sqlEndpointProperties;
    }
}
