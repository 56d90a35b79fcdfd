/*
 * A warehouse of GET /v1/workspaces/{workspaceId}/warehouses with its connection string (the SQL
 * host), collation and creation and update times.
 */
package org.garvora.collectors.microsoft.fabric.model;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class Warehouse extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String connectionString;
        private String collationType;
        private String connectionInfo;
        private LocalDateTime createdDate;
        private LocalDateTime lastUpdatedTime;
    }
}
