/*
 * The Power BI pass of the Fabric collector, into its own model: the semantic models of the
 * harvested workspaces, scanned by the Power BI admin API, with their tables and columns under the
 * semantic model resources of the workspace pass, and the lineage of the tables loaded by SQL from
 * a warehouse or SQL analytics endpoint the SQL pass harvested (known by host and name). The dry
 * run checks that the service principal gets a token of the Power BI API.
 */
package org.garvora.collectors.microsoft.fabric.powerbi;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseConnectionCache;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.powerbi.DatabaseInfo;
import org.garvora.collectors.powerbi.PowerBiCollector;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.powerbi.model.PowerBIDataset;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.mint.MintFactory;

public class FabricPowerBIDelegateCollector extends PowerBiCollector {

    private static final String AUTHENTICATION_ADVICE = "Check that the service principal may use the Power BI REST API and its read-only admin APIs.";

    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    private final MicrosoftFabricApi api;

    public FabricPowerBIDelegateCollector(Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                          Map<String, FabricResourceInfo> fabricResourcesById, MicrosoftFabricApi api,
                                          ConnectionFactory connectionFactory, Model catalogModel) {
        super(connectionFactory, catalogModel);
        this.databaseInfoByHost = databaseInfoByHost;
        this.fabricResourcesById = fabricResourcesById;
        this.api = api;
    }

    @Override
    public KosDryRunResult dryRun(PowerBiCollectorConfig config, MintFactory mintFactory) {
        api.authenticatePowerBI();
        if (!api.successfullyAuthenticatedToPowerBI()) {
            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Authentication, "Dry Run failed: no token for the Power BI API.", AUTHENTICATION_ADVICE);
            throw new CollectorException("Authentication to the Power BI API failed.");
        }
        getEventReporter().reportStatusUpdateInfo("Successfully authenticated to Power BI API");
        return null;
    }

    @Override
    protected void collectDetail(PowerBiCollectorConfig config, MintFactory mintFactory) {
        List<String> workspaceIds = List.copyOf(new LinkedHashSet<>(fabricResourcesById.values().stream().map(FabricResourceInfo::getWorkspaceId).toList()));
        if (workspaceIds.isEmpty()) {
            return;
        }
        api.authenticatePowerBI();
        if (!api.successfullyAuthenticatedToPowerBI()) {
            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Authentication,
                    "No token for the Power BI API: the tables of semantic models and their lineage are not harvested.", AUTHENTICATION_ADVICE);
            return;
        }
        try (DatabaseConnectionCache connectionCache = new DatabaseConnectionCache()) {
            for (PowerBIDataset dataset : api.getScannedDatasets(workspaceIds)) {
                FabricResourceInfo semanticModel = fabricResourcesById.get(dataset.getId());
                if (semanticModel != null) {
                    collectSemanticModelTables(config, mintFactory, semanticModel.getResource(), dataset, connectionCache);
                }
            }
        }
    }

    /** The warehouse or SQL analytics endpoint of that name (ignoring case) harvested on the host (a port after it left out). */
    @Override
    protected DatabaseInfo getDatabaseInfo(String host, String databaseName) {
        String hostName = host.toLowerCase(Locale.ROOT).replaceFirst("[,:]\\d+$", "");
        FabricDatabaseInfo fabricDatabaseInfo = databaseInfoByHost.getOrDefault(hostName, Map.of()).values().stream()
                .filter(database -> database.getDbName().equalsIgnoreCase(databaseName) && database.getDatabaseAsset() != null)
                .findFirst().orElse(null);
        return fabricDatabaseInfo == null ? null : DatabaseInfo.builder()
                .databaseAsset(fabricDatabaseInfo.getDatabaseAsset())
                .dbTypeResource(KosTerms.DB_TYPE_SQLSERVER)
                .dbResource(fabricDatabaseInfo.getDbResource())
                .dbResourceKey(new DatabaseInfo.DbResourceKey(hostName, DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver")))
                .build();
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(Map.of("kos-powerbi", PowerBiKosTerms.NS));
    }

    @Override
    protected String getCollectorName() {
        return "Power BI";
    }

    /** None: the Fabric collector keeps its own configuration records, not those of this pass. */
    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return ModelFactory.createDefaultModel().getGraph();
    }
}
