/*
 * A table of GET /v1/workspaces/{workspaceId}/lakehouses/{lakehouseId}/tables, the list of
 * lakehouses without schemas: type, name, abfss location and format.
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Table implements LakehouseTableInfo {
    @JsonProperty("type")
    private String tableType;
    private String name;
    @JsonProperty("location")
    private String storageLocation;
    @JsonProperty("format")
    private String dataFormat;
}
