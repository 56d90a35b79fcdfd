/*
 * A table of the OneLake table API (GET .../api/2.1/unity-catalog/tables and tables/{catalog}.{schema}.{table}):
 * name, schema, type (MANAGED or EXTERNAL, given as Managed or External), format, https storage
 * location, comment and columns.
 */
package org.garvora.collectors.microsoft.fabric.model.onelake;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.garvora.collectors.microsoft.fabric.model.LakehouseTableInfo;

@Getter
@ToString
public class OneLakeTable implements LakehouseTableInfo {
    private String name;
    @JsonProperty("schema_name")
    private String schemaName;
    @JsonProperty("table_type")
    private String tableType;
    @JsonProperty("data_source_format")
    private String dataFormat;
    @JsonProperty("storage_location")
    private String storageLocation;
    private String comment;
    private List<OneLakeColumn> columns;

    @Override
    public String getTableType() {
        return tableType == null ? null : StringUtils.capitalize(tableType.toLowerCase());
    }
}
