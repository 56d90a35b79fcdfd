/*
 * A connection an item uses (GET /v1/workspaces/{workspaceId}/items/{itemId}/connections): its id
 * and details, whose path names the source, e.g. "host;database".
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Connection {
    private String id;
    private ConnectionDetails connectionDetails;

    @Getter
    @ToString
    public static class ConnectionDetails {
        private String type;
        private String path;
    }
}
