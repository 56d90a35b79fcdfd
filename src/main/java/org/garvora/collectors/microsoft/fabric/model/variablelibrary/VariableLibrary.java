/*
 * A variable library of GET /v1/workspaces/{workspaceId}/variableLibraries/{id} with the name of its active value set.
 */
package org.garvora.collectors.microsoft.fabric.model.variablelibrary;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;

@Getter
@ToString(callSuper = true)
public class VariableLibrary extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String activeValueSetName;
    }
}
