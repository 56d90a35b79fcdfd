/*
 * A published library of an environment
 * (GET /v1/workspaces/{workspaceId}/environments/{environmentId}/libraries): name, type and version.
 */
package org.garvora.collectors.microsoft.fabric.model.environment;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Library {
    private String name;
    private String libraryType;
    private String version;
}
