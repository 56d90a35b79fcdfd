/*
 * A workspace of GET /v1/workspaces.
 */
package org.garvora.collectors.microsoft.fabric.model;

public class Workspace extends FabricApiResource {
}
