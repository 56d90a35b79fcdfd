/*
 * An item of GET /v1/workspaces/{workspaceId}/items; its type (Lakehouse, Notebook, ...) decides how it is cataloged.
 */
package org.garvora.collectors.microsoft.fabric.model;

public class Item extends FabricApiResource {
}
