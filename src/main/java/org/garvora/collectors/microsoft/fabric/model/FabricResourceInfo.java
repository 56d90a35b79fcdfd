/*
 * A cataloged Fabric item as later passes look it up by id: its name, workspace, resource and item type.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

import org.apache.jena.rdf.model.Resource;

@Getter
@AllArgsConstructor
@ToString
public class FabricResourceInfo {
    private String name;
    private String workspaceId;
    private Resource resource;
    private String type;
}
