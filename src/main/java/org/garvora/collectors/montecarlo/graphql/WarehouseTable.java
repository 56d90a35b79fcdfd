/*
 * A table or view Monte Carlo watches, as its GraphQL API answers getTables and
 * getIncidentWarehouseTables: its MCON, its full table id (project:dataset.table), its project,
 * dataset and table id, its table type, and the warehouse it lies in with that warehouse's
 * connections.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class WarehouseTable {

    private String mcon;
    private String fullTableId;
    private String projectName;
    private String dataset;
    private String tableId;
    private String tableType;
    private Warehouse warehouse;

    /** The warehouse of a table: its connection type and its connections. */
    @Getter
    @ToString
    public static class Warehouse {

        private WarehouseModelConnectionType connectionType;
        private List<Connection> connections;
    }
}
