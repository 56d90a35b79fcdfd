/*
 * The Power BI pass of the Fabric collector, cataloging the reports, dashboards, semantic models
 * and dataflows of the harvested workspaces into its own model, with lineage to the Fabric items
 * and SQL databases already cataloged. Only the calls the Fabric collector makes are here yet: the
 * dry run checks nothing and collect harvests nothing, so the pass adds nothing to the catalog.
 */
package org.garvora.collectors.microsoft.fabric.powerbi;

import java.util.Map;

import lombok.Getter;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.mint.MintFactory;

public class FabricPowerBIDelegateCollector {

    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    private final MicrosoftFabricApi api;
    private final ConnectionFactory connectionFactory;
    @Getter
    private final Model catalogModel;
    @Getter
    private Resource collectorExecutionResource;

    public FabricPowerBIDelegateCollector(Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                          Map<String, FabricResourceInfo> fabricResourcesById, MicrosoftFabricApi api,
                                          ConnectionFactory connectionFactory, Model catalogModel) {
        this.databaseInfoByHost = databaseInfoByHost;
        this.fabricResourcesById = fabricResourcesById;
        this.api = api;
        this.connectionFactory = connectionFactory;
        this.catalogModel = catalogModel;
    }

    public KosDryRunResult dryRun(PowerBiCollectorConfig config, MintFactory mintFactory) {
        return null;
    }

    public void collect(PowerBiCollectorConfig config) {
    }
}
