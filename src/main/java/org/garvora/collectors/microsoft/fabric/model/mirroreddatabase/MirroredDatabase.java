/*
 * A mirrored database of GET /v1/workspaces/{workspaceId}/mirroredDatabases with its OneLake
 * tables path and SQL analytics endpoint.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;
import org.garvora.collectors.microsoft.fabric.model.SqlEndpointProperties;

@Getter
@ToString(callSuper = true)
public class MirroredDatabase extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String oneLakeTablesPath;
        private SqlEndpointProperties sqlEndpointProperties;
    }
}
