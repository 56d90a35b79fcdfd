/*
 * A KQL database of GET /v1/workspaces/{workspaceId}/kqlDatabases with the URI of its query service.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class KqlDatabase extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String queryServiceUri;
        private String ingestionServiceUri;
        private String parentEventhouseItemId;
    }
}
