/*
 * The SQL Server pass of the Fabric collector over one SQL endpoint host, harvesting the
 * warehouses and lakehouse endpoints of a workspace into its own model. Only the calls the Fabric
 * collector makes are here yet: collect harvests nothing, so the pass adds nothing to the catalog.
 */
package org.garvora.collectors.microsoft.fabric.jdbc;

import com.codahale.metrics.MetricRegistry;

import java.util.Map;

import lombok.Getter;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.sqlserver.SqlServerConfig;

public class FabricSqlServerDelegateCollector {

    private final Map<String, FabricDatabaseInfo> databaseNameTypes;
    private final ConnectionFactory connectionFactory;
    private final MetricRegistry metrics;
    @Getter
    private final Model catalogModel;
    @Getter
    private Resource collectorExecutionResource;

    public FabricSqlServerDelegateCollector(Map<String, FabricDatabaseInfo> databaseNameTypes, ConnectionFactory connectionFactory,
                                            MetricRegistry metrics, Model catalogModel) {
        this.databaseNameTypes = databaseNameTypes;
        this.connectionFactory = connectionFactory;
        this.metrics = metrics;
        this.catalogModel = catalogModel;
    }

    public void collect(SqlServerConfig config) {
    }
}
