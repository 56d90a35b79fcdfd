/*
 * What every Fabric item and workspace the REST API lists has: id, display name, description and type.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public abstract class FabricApiResource {
    private String id;
    private String displayName;
    private String description;
    private String type;
}
