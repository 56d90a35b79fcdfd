/*
 * Links a SQL Server stored procedure pipeline activity to the stored procedure resource in the
 * catalog model, and reports a warning whenever that link cannot be made. The superclass
 * processing runs first. Input from the latest activity run may then replace the procedure name
 * defined on the activity. After that, one of two routes is taken. A Fabric database artifact is
 * found by artifact id in the collected database info, and the procedure is matched by title under
 * its schema. An external connection reference is instead handed to ExternalDatabaseUtil. Either
 * route adds a connectsToExternalSource edge from the activity and, when a run exists, a
 * PROV.wasAssociatedWith edge from the activity run.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.Dataset;
import org.garvora.collectors.microsoft.fabric.model.Expression;
import org.garvora.collectors.microsoft.fabric.model.activity.AbstractActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.SqlServerStoredProcedureActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.SqlServerStoredProcedureTypeProperties;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.collectors.microsoft.fabric.util.FabricResourceUtils;
import org.garvora.events.EventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.microsoft.fabric.ActivityRun;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.mint.MintFactory;

/**
 * Processor for StoredProcedure activities.
 */
@Slf4j
public class StoredProcedureActivityProcessor
        extends AbstractActivityProcessor<SqlServerStoredProcedureActivity, DataPipelineActivity> {

    /**
     * Used only by the external-connection route, where it is passed through to
     * ExternalDatabaseUtil.
     */
    private final FabricCollector collector;
    private final FabricConfig config;
    private final MicrosoftFabricKosTerms.StatefulGenerator generator;
    /**
     * Searched by FabricResourceUtils with a resolved artifact id to find the database asset that
     * a Fabric-bound activity targets.
     */
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    /**
     * Connections defined for the pipeline, passed to the external route so that a connection id
     * can be resolved there.
     */
    private final List<Connection> pipelineConnections;

    /**
     * Stores the collaborators; the reporter, pipeline variables, parameters and mint factory go
     * to the superclass, which exposes eventReporter and mintFactory and provides
     * resolveDynamicReferences.
     */
    public StoredProcedureActivityProcessor(FabricCollector collector, FabricConfig config,
                                             MicrosoftFabricKosTerms.StatefulGenerator generator,
                                             Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                             List<Connection> pipelineConnections,
                                             EventReporter eventReporter,
                                             Map<String, Object> pipelineVariables,
                                             Map<String, Object> pipelineParameters,
                                             MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.collector = collector;
        this.config = config;
        this.generator = generator;
        this.databaseInfoByHost = databaseInfoByHost;
        this.pipelineConnections = pipelineConnections;
    }

    /**
     * Each outcome that is not linked ends in exactly one warning branch below, except an absent
     * result from the external resolver, which adds nothing and warns nothing here.
     */
    @Override
    public void processActivity(Model catalogModel, String workspaceId, SqlServerStoredProcedureActivity activity,
                                DataPipelineActivity activityResource,
                                ActivityRunsResponse.ActivityRun activityRun) {

        log.debug("Processing activity: {} type: {} ", activity.getName(), activity.getType());

        // Superclass processing runs before any stored-procedure-specific triples are added to the
        // same model.
        super.processActivity(catalogModel, workspaceId, activity, activityResource, activityRun);

        SqlServerStoredProcedureTypeProperties storedProcedureTypeProperties = activity.getTypeProperties();
        Dataset.LinkedService linkedService = activity.getLinkedService();

        // Stays null when there is no run; every provenance edge below is guarded on it, so a
        // never-executed activity still gets its activity-level link.
        ActivityRun activityRunResource = null;
        if(activityRun != null) {
            // The run IRI is built from the pipeline run id, the activity name and the activity
            // run id, so each execution gets its own resource.
            activityRunResource = PipelineIriUtil.generateActivityRun(generator, mintFactory,
                    config.getContext(), config.getSubContext(), activityRun.getPipelineRunId(),
                    activity.getName(), activityRun.getActivityRunId());

            //See if the latest activity run has an inputs section.
            if(activityRun.getInput() != null && StringUtils.isNotEmpty(activityRun.getInput().getStoredProcedureName())) {
                log.debug("Replacing stored procedure name with input from most recent run: {} for activity: {}",
                        activityRun.getInput().getStoredProcedureName(), activity.getName());
                //Update the type properties so the resolved value is used rather than what is defined on the activity.
                if(storedProcedureTypeProperties != null) {
                    // The run input is written back into the type properties, so that all later
                    // name lookups see the value actually executed rather than the expression
                    // defined on the activity.
                    storedProcedureTypeProperties.setStoredProcedureName(Expression.fromString(activityRun.getInput().getStoredProcedureName()));
                }
            }

        } else {
            //We don't have activity run information for this activity, which likely means that it was never executed (activity disabled by condition, etc...).
            //We will have less certainty on the resolved named values for parameters, variables, etc... so we should at least provide an information message.
            log.debug("No recent activity run for StoredProcedureActivity: {}, it may be disabled by condition for the run or inactive. Default parameter/variable values will be used.", activity.getName());
            //TODO: should the pipeline resource connect directly to stored procedures etc... for legacy sql server and external activities defined in the pipeline?
        }

        // Without type properties there is no procedure name or schema to match, so the outer else
        // only warns.
        if(storedProcedureTypeProperties != null) {

            // If the activity is tied to a fabric database artifact, we can use the fabric data source id to find the catalog asset and connect it.
            if(linkedService != null && linkedService.getArtifactId() != null) {

                // Resolution is applied to the name-only form, so dynamic references inside the
                // name are expanded before matching.
                String spName = storedProcedureTypeProperties.getStoredProcedureNameOnly();
                String spNameResolved = resolveDynamicReferences(spName);

                if(!StringUtils.isEmpty(spNameResolved)) {
                    String procedureName;
                    // If resolution changed the value, the resolved string is stored and re-read
                    // through getStoredProcedureNameOnly, so that accessor's extraction applies to
                    // the resolved text; an unchanged value is used as is.
                    if(!spNameResolved.equals(spName)) {
                        storedProcedureTypeProperties.setStoredProcedureName(Expression.fromString(spNameResolved));
                        procedureName = storedProcedureTypeProperties.getStoredProcedureNameOnly();
                    } else {
                        procedureName = spNameResolved;
                    }

                    String dataSourceId = linkedService.getArtifactId();
                    // The artifact id can itself hold a dynamic reference, so it is resolved
                    // before the lookup; a null result goes to the warning at the end of this
                    // branch.
                    String dataSourceIdResolved = resolveDynamicReferences(dataSourceId);

                    if(dataSourceIdResolved != null) {
                        //Find the stored procedure in the current Collection
                        var databaseInfo = FabricResourceUtils.findDatabaseInfoByArtifactId(databaseInfoByHost, dataSourceIdResolved);
                        // A match without a database asset is treated the same as no match and
                        // gets the not-found warning.
                        if(databaseInfo != null && databaseInfo.getDatabaseAsset() != null) {
                            DatabaseAsset databaseAsset = databaseInfo.getDatabaseAsset();
                            // The generator is bound to the catalog model and IRI base, so the
                            // schema and procedure resources are minted into the same model that
                            // is searched next.
                            var kosTermsGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

                            String schemaName = storedProcedureTypeProperties.getSchemaName();
                            DatabaseStoredProcedure storedProcedureResource = null;
                            if(!StringUtils.isEmpty(schemaName) && !StringUtils.isEmpty(procedureName)) {
                                // The schema is minted from the asset's context, sub-context,
                                // location and id. These are the same identifiers used later for
                                // the procedure, so both IRIs line up with the ones created when
                                // the database was collected.
                                DatabaseSchema schemaResource = ExternalDatabaseUtil.generateDatabaseSchema(kosTermsGenerator, mintFactory,
                                        databaseAsset.getContext(), databaseAsset.getSubContext(), databaseAsset.getLocation(),
                                        databaseAsset.getId(), schemaName);

                                // Collects the objects of hasStoredProcedure under the schema node
                                // whose title equals procedureName as a plain string literal. A
                                // title stored with a language tag or another datatype would not
                                // match, and such a procedure counts as not found.
                                List<Node> storedProcedures = catalogModel.getGraph().find(schemaResource.getWrappedResource().asNode(), KosTerms.hasStoredProcedure.asNode(), null)
                                        .mapWith(Triple::getObject)
                                        .filterKeep(n -> catalogModel.getGraph().contains(n, KosTerms.title.asNode(), ResourceFactory.createStringLiteral(procedureName).asNode()))
                                        .toList();

                                //TODO: How to expand this to support overloads?
                                String specificName = null;
                                // Exactly one match gives the specific name from its localId
                                // literal. With two matches, the multiple-procedures warning is
                                // raised and specificName stays null, so the unsupported warning
                                // also follows. With zero matches, only that later warning
                                // appears.
                                if(storedProcedures.size() == 1) {
                                    Node spNode = storedProcedures.get(0);
                                    specificName = catalogModel.getGraph().find(spNode, KosTerms.localId.asNode(), null)
                                            .mapWith(Triple::getObject)
                                            .filterKeep(Node::isLiteral)
                                            .mapWith(Node::getLiteralLexicalForm)
                                            .next();

                                } else if(storedProcedures.size() > 1) {
                                    eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                                    ("StoredProcedureActivity '%s' has multiple stored procedures with the same name '%s' in schema '%s'. Unable to determine which stored procedure is called by the activity.")
                                                            .formatted(activity.getName(), procedureName, schemaName),
                                            "See the log for more information.");
                                }

                                // The IRI is minted from the specific name and not the title, so
                                // it identifies the single matched procedure rather than the
                                // display name.
                                if(specificName != null) {
                                    storedProcedureResource = ExternalDatabaseUtil.generateDatabaseStoredProcedure(kosTermsGenerator, mintFactory,
                                            databaseAsset.getContext(), databaseAsset.getSubContext(), databaseAsset.getLocation(),
                                            databaseAsset.getId(), schemaName, specificName);

                                    // The activity links to the procedure regardless of whether a
                                    // run exists.
                                    catalogModel.add(activityResource.getWrappedResource(), MicrosoftFabricKosTerms.connectsToExternalSource, storedProcedureResource.getWrappedResource());
                                    if(activityRunResource != null) {
                                        catalogModel.add(activityRunResource.getWrappedResource(),
                                                PROV.wasAssociatedWith, storedProcedureResource.getWrappedResource());
                                    }
                                }
                            }

                            // Reached when the schema or procedure name is empty, no procedure
                            // matched, or several matched. The full activity is logged at debug
                            // level for diagnosis.
                            if(storedProcedureResource == null) {
                                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                        ("StoredProcedureActivity '%s' has a currently unsupported stored procedure, or the properties for the activity may vary from what the collector is expecting.")
                                                .formatted(activity.getName()),
                                        "See the log for more information.");

                                log.debug("Activity details: {}", activity);
                            }

                        } else {
                            // The resolved artifact id is included in the message so the missing
                            // data source can be identified.
                            eventReporter.reportWarning(("StoredProcedureActivity '%s' references a data source with ID '%s' that could not be found in the current collection.")
                                    .formatted(activity.getName(), dataSourceIdResolved));
                        }

                    } else {
                        // Only a null resolved id reaches this branch.
                        eventReporter.reportWarning(("Could not resolve data source information for stored procedure activity: %s, the properties for the activity may not match what is currently supported by the collector, or there was an issue resolving the id from the pipeline definition.")
                                .formatted(activity.getName()));

                        log.debug("Activity details: {}", activity);
                    }
                } else {
                    // Covers an empty name after resolution, including an empty name defined on
                    // the activity.
                    eventReporter.reportWarning(("Could not resolve stored procedure name for activity: %s")
                            .formatted(activity.getName()));
                }

            } else if(activity.getExternalReferences() != null) {
                // For external SQL Server stored procedure references, we can use the connection information to create an external reference and connect to it.
                processExternalSqlServerStoredProcedure(catalogModel, activity, activityResource, activityRunResource, storedProcedureTypeProperties);
            } else {
                // The type properties exist, but there is neither a Fabric artifact id nor
                // external references, so no route applies.
                eventReporter.reportWarning(("StoredProcedureActivity '%s' missing expected properties. This may indicate an unsupported Stored Procedure call, an incomplete or malformed activity, or a change to the expected API response.")
                        .formatted(activity.getName()));

                log.debug("Activity details: {}", activity);
            }
        } else {
            // The same warning as above, raised when the activity has no type properties at all.
            eventReporter.reportWarning(("StoredProcedureActivity '%s' missing expected properties. This may indicate an unsupported Stored Procedure call, an incomplete or malformed activity, or a change to the expected API response.")
                    .formatted(activity.getName()));

            log.debug("Activity details: {}", activity);
        }
    }


    /**
     * Processes an external SQL Server stored procedure reference by resolving the connection
     * and cataloging the external stored procedure in the KOS catalog.
     * <p>
     * The resolved stored procedure is linked to the activity resource and, when present,
     * to the activity run resource for provenance.
     *
     * @param catalogModel the catalog model to add resources to
     * @param activity the StoredProcedure activity with external references
     * @param activityResource the activity resource to link to the stored procedure
     * @param activityRunResource the activity run resource for provenance (may be null)
     * @param storedProcedureTypeProperties the type properties containing the procedure name and database
     */
    private void processExternalSqlServerStoredProcedure(Model catalogModel, SqlServerStoredProcedureActivity activity,
                                                          DataPipelineActivity activityResource,
                                                          ActivityRun activityRunResource,
                                                          SqlServerStoredProcedureTypeProperties storedProcedureTypeProperties) {
        // The external-reference null check is repeated here, so this method does not rely on the
        // caller's check.
        AbstractActivity.ExternalReference externalReferences = activity.getExternalReferences();
        if(externalReferences != null && externalReferences.getConnection() != null) {
            String connectionId = externalReferences.getConnection();
            // The connection id is resolved like the names, but it is not checked for emptiness
            // before being passed on.
            connectionId = resolveDynamicReferences(connectionId);

            // The full qualified name is resolved here, not the name-only form, because the
            // external resolver receives the qualified name.
            String qualifiedProcedureName = storedProcedureTypeProperties.getStoredProcedureName();
            if(qualifiedProcedureName != null) {
                qualifiedProcedureName = resolveDynamicReferences(qualifiedProcedureName);
            }

            // The database name may also hold a dynamic reference; a null stays null and fails the
            // check below.
            String databaseName = storedProcedureTypeProperties.getDatabase();
            if(databaseName != null) {
                databaseName = resolveDynamicReferences(databaseName);
            }

            // Both the procedure name and the database name must be non-empty after resolution;
            // otherwise a lineage warning is raised.
            if(!StringUtils.isEmpty(qualifiedProcedureName) && !StringUtils.isEmpty(databaseName)) {
                // Returns an Optional resource. When it is empty, nothing is linked and this
                // method reports nothing further.
                var storedProcedureResourceOpt = ExternalDatabaseUtil.resolveAndCatalogExternalStoredProcedure(catalogModel, connectionId,
                        qualifiedProcedureName, databaseName, config.getContext(), config.getSubContext(), config.getIriBase(),
                        pipelineConnections, eventReporter, collector, mintFactory);

                if(storedProcedureResourceOpt.isPresent()) {
                    var storedProcedureResource = storedProcedureResourceOpt.get();
                    // The resolver returns a resource rather than a wrapper, so it is added
                    // directly without getWrappedResource.
                    catalogModel.add(activityResource.getWrappedResource(), MicrosoftFabricKosTerms.connectsToExternalSource, storedProcedureResource);

                    if(activityRunResource != null) {
                        catalogModel.add(activityRunResource.getWrappedResource(), PROV.wasAssociatedWith, storedProcedureResource);
                    }

                    log.debug("Processed external SQL Server stored procedure for activity: {}", activity.getName());
                }
            } else {
                // This warning and the next use the Lineage category, while the artifact route
                // uses Other or the default category.
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        ("Could not resolve stored procedure name or database name for external SQL Server stored procedure in activity: %s")
                                .formatted(activity.getName()));
            }
        } else {
            // Reached when the external reference is null or has no connection id.
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    ("StoredProcedureActivity '%s' references an external data source that could not be found in the current collection.")
                            .formatted(activity.getName()));
        }
    }
}
