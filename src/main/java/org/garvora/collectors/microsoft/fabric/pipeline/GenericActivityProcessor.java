/*
 * Catalogs the activities without a processor of their own (lookups, scripts, web calls, container
 * activities, ...). Only what the pipeline processor calls is here yet: nothing is recorded beyond
 * what every activity gets.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.List;
import java.util.Map;

import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.GenericActivity;
import org.garvora.events.EventReporter;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.mint.MintFactory;

public class GenericActivityProcessor extends AbstractActivityProcessor<GenericActivity, DataPipelineActivity> {

    private final FabricCollector collector;
    private final FabricConfig config;
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    private final List<Connection> connections;

    public GenericActivityProcessor(FabricCollector collector, FabricConfig config, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                    Map<String, FabricResourceInfo> fabricResourcesById, List<Connection> connections, EventReporter eventReporter,
                                    Map<String, Object> pipelineVariables, Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.collector = collector;
        this.config = config;
        this.databaseInfoByHost = databaseInfoByHost;
        this.fabricResourcesById = fabricResourcesById;
        this.connections = connections;
    }
}
