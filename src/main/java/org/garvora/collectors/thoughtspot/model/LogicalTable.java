/*
 * A ThoughtSpot logical table or worksheet (type LOGICAL_TABLE of /metadata/search): its header
 * and its details, with its columns and, for a table over a connection, the data source (the
 * connection's id) and the database table it maps onto.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class LogicalTable {

    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    @JsonProperty("metadata_detail")
    private Content content;

    /** Whether the table names a data source and the database table it maps onto. */
    public boolean hasDatabaseSourceInfo() {
        return content != null && content.getDataSourceId() != null && content.getLogicalTableContent() != null
                && content.getLogicalTableContent().getTableMappingInfo() != null;
    }

    @Getter
    public static class Content {

        private List<ContainedLogicalColumn> columns = new ArrayList<>();
        private String dataSourceId;
        private LogicalTableContent logicalTableContent;
    }

    @Getter
    public static class LogicalTableContent {

        private TableMappingInfo tableMappingInfo;
    }
}
