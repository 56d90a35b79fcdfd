/*
 * A Spark job definition of GET /v1/workspaces/{workspaceId}/sparkJobDefinitions/{id} with its OneLake root path.
 */
package org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;

@Getter
@ToString(callSuper = true)
public class SparkJobDefinition extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String oneLakeRootPath;
    }
}
