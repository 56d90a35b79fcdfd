/*
 * Builds an RDF catalog of Microsoft Fabric content in the shared inherited catalogModel:
 * lakehouse folders and files from OneLake listings, job runs and refresh schedules of items, and
 * Power BI objects. A lakehouse walk lists the entries under one root folder, catalogs that root
 * first, then sends each entry through collectLakehouseFolderOrFile. That method reuses delta
 * table resources from deltaTablesByPath where a path matches and otherwise mints folders, files
 * and parent containers. Job runs, schedules and Power BI objects get IRIs from the config's
 * context, subcontext and tenant plus the object id, through a MintFactory mint. Two maps route
 * lowercase item type names to the function that builds each resource.
 */
package org.garvora.collectors.microsoft.fabric;
import com.google.common.annotations.VisibleForTesting;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AzureKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.azure.RefreshSchedule;
import org.garvora.azure.RefreshScheduleIriParameters;
import org.garvora.azure.RefreshScheduleMint;
import org.garvora.azure.SchedulableResource;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;
import org.garvora.collectors.microsoft.fabric.model.ItemSchedule;
import org.garvora.collectors.microsoft.fabric.model.Lakehouse;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeFile;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;
import org.garvora.external_ontologies.PROV;
import org.garvora.microsoft.fabric.FabricLakehouse;
import org.garvora.microsoft.fabric.FabricResource;
import org.garvora.microsoft.fabric.JobRun;
import org.garvora.microsoft.fabric.JobRunIriParameters;
import org.garvora.microsoft.fabric.JobRunMint;
import org.garvora.microsoft.fabric.PowerBICommonObjectIriParameters;
import org.garvora.microsoft.fabric.PowerBICommonObjectMint;
import org.garvora.mint.MintFactory;

@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {

    /**
     * Catalogs one root folder of a lakehouse and every entry listed beneath it. deltaTablesByPath
     * maps slash-joined paths to resources that already exist, so matching folders reuse them
     * instead of getting new ones. Entries with empty names are dropped before processing, but
     * they still count in totalFiles.
     */
    private void collectLakehouseFiles(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace, Lakehouse lakehouse,
                                       String sqlEndpoint, FabricLakehouse fabricLakehouse, String rootFolder, MintFactory mintFactory,
                                       Map<String, Resource> deltaTablesByPath) {

        log.debug("Starting to fetch files and folders for lakehouse {} in folder {}", lakehouse.getDisplayName(), rootFolder);
        List<OneLakeFile> lakehouseFiles = oneLakeApi.listFiles(workspace.getId(), lakehouse.getId(), rootFolder);
        log.debug("Retrieved {} files and folders for lakehouse {} in folder {}", lakehouseFiles.size(), lakehouse.getDisplayName(), rootFolder);

        // The root path has exactly two segments, so the parent-linking branch, which needs more
        // than two, is skipped for it.
        String[] path = new String[]{lakehouse.getId(), rootFolder};

        // The root is always cataloged as a directory, with rootFolder as its own name. The
        // returned resource is not used, so the root gets no creation or modification times.
        collectLakehouseFolderOrFile(config, workspace, sqlEndpoint, fabricLakehouse, true, path, rootFolder, mintFactory, deltaTablesByPath);

        // Progress tracking
        int totalFiles = lakehouseFiles.size();
        // The lambda below can only capture effectively final locals, so these atomics act as
        // mutable counters. The stream is sequential, so they are not shared across threads.
        AtomicInteger processedCount = new AtomicInteger(0);
        AtomicInteger folderCount = new AtomicInteger(0);
        AtomicInteger fileCount = new AtomicInteger(0);

        lakehouseFiles.stream()
                .filter(lakehouseFile -> StringUtils.isNotEmpty(lakehouseFile.getName()))
                .forEach(lakehouseFile -> {
                    // Example: a file named "Files/a/b.csv" splits into [Files, a, b.csv], which
                    // gives directoryNames [Files, a] and fileName "b.csv".
                    String[] pathParts = lakehouseFile.getName().split("/");
                    if (pathParts.length >= 2) {
                        // For a directory the whole split path is the folder path, and fileName is
                        // the folder's own last segment. For a file the last segment is dropped.
                        String[] directoryNames = lakehouseFile.isDirectory() ? pathParts : Arrays.copyOf(pathParts, pathParts.length - 1);

                        String fileName = pathParts[pathParts.length - 1];

                        Resource currentResource = collectLakehouseFolderOrFile(config, workspace, sqlEndpoint, fabricLakehouse,
                                lakehouseFile.isDirectory(), directoryNames, fileName, mintFactory, deltaTablesByPath);

                        // The result can be null, for example for a delta log or parquet file that
                        // shouldCollectFolderOrFile excludes. In that case no timestamps are
                        // written.
                        if (currentResource != null) {
                            addNullableZonedDateTimeLiteralToModel(currentResource, KosTerms.created, lakehouseFile.getCreationTime(getEventReporter()));
                            addNullableZonedDateTimeLiteralToModel(currentResource, KosTerms.lastModified, lakehouseFile.getLastModifiedTime(getEventReporter()));
                        }
                        // Entries are counted as folders or files even when they were excluded
                        // from the catalog.
                        if (lakehouseFile.isDirectory()) {
                            folderCount.incrementAndGet();
                        } else {
                            fileCount.incrementAndGet();
                        }
                    } else {
                        // A name with a single segment has no folder part, so it is reported and
                        // skipped. It still counts toward processedCount below.
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                "Fabric Lakehouse %s has a file with an unexpected path format: %s, unable to catalog.".formatted(lakehouse.getDisplayName(), lakehouseFile.getName()));
                    }

                    // Progress logging every 1000 items
                    int currentCount = processedCount.incrementAndGet();
                    // With 2500 entries this logs at 1000 and 2000. The final summary below covers
                    // the rest.
                    if (currentCount % 1000 == 0) {
                        log.debug("Processing lakehouse {} folder {}: {}/{} items processed ({} folders, {} files)",
                                lakehouse.getDisplayName(), rootFolder, currentCount, totalFiles, folderCount.get(), fileCount.get());
                    }
                });

        // The summary reports totalFiles, which is the raw listing size and can include entries
        // that were dropped for empty names.
        log.debug("Completed processing lakehouse {} folder {}: {} total items ({} folders, {} files)",
                lakehouse.getDisplayName(), rootFolder, totalFiles, folderCount.get(), fileCount.get());
    }

    /**
     * Returns false only when delta table exclusion is on and the path is under "/Tables/" and is
     * either inside or equal to a _delta_log folder or ends in ".parquet". For example,
     * ".../Tables/sales/part-0.parquet" is excluded, while ".../Files/x.parquet" is kept because
     * it has no "/Tables/" segment.
     */
    @VisibleForTesting
    boolean shouldCollectFolderOrFile(FabricConfig config, String path) {
        boolean shouldCollect = true;
        if (config.isExcludeDeltaTableFiles() && path.contains("/Tables/") &&
                (path.contains("/_delta_log/") || path.endsWith("/_delta_log") || path.endsWith(".parquet"))) {
            shouldCollect = false;
        }
        return shouldCollect;
    }

    /**
     * Creates or reuses the resource for one folder or file and links it into the hierarchy. It
     * returns null for a file that is excluded.
     */
    private Resource collectLakehouseFolderOrFile(FabricConfig config, Workspace workspace, String sqlEndpoint, FabricLakehouse fabricLakehouse, boolean isDirectory, String[] directoryNames, String fileName, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
        // This is the lookup key in deltaTablesByPath. For a directory it is the folder itself.
        // For a file it is the folder that contains it.
        String currentPath = String.join("/", directoryNames);
        // The container asset for directoryNames. The file branch uses it to coin both the file
        // and its containing folder.
        FileContainerAsset fileContainerAsset = createFileContainerAsset(config, sqlEndpoint, directoryNames);

        Resource currentResource = null;
        if (isDirectory) {
            // A folder that is already known as a delta table reuses that resource, so the table
            // directory is not cataloged a second time as a plain folder.
            currentResource = deltaTablesByPath.get(currentPath);
            if (currentResource == null) {
                currentResource = createLakehouseFolder(config, workspace.getId(), sqlEndpoint, directoryNames, fileName, mintFactory);
            }

            // Every folder, at any depth, is linked directly to the lakehouse, in addition to any
            // parent link below.
            addNullableResourceToModel(fabricLakehouse.getWrappedResource(), MicrosoftFabricKosTerms.containsFolder, currentResource);

            // Example: [id, Tables, sales] gives the parent [id, Tables], which is linked through
            // hasChildContainer. Two-segment paths have only the lakehouse link.
            if (directoryNames.length > 2) {
                String[] parentDirectoryNames = Arrays.copyOf(directoryNames, directoryNames.length - 1);
                String parentPath = String.join("/", parentDirectoryNames);
                Resource parentResource = deltaTablesByPath.get(parentPath);
                if (parentResource == null) {
                    FileContainerAsset parentFileContainerAsset = createFileContainerAsset(config, sqlEndpoint, parentDirectoryNames);
                    // The parent is coined from its container asset rather than built with
                    // createLakehouseFolder. The parent gets its own folder properties when it is
                    // processed as a directory itself.
                    parentResource = coinFileContainerResource(config, parentFileContainerAsset, mintFactory);
                }
                addNullableResourceToModel(parentResource, KosTerms.hasChildContainer, currentResource);
            }
        } else {
            // Example: directoryNames [Files, a] and fileName "b.csv" give "Files/a/b.csv".
            String filePath = String.join("/", directoryNames) + "/" + fileName;
            // The filter sees the full abfss URI with the workspace id as its container. The same
            // string is stored as abfsFilePath below.
            if (shouldCollectFolderOrFile(config, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspace.getId(), filePath))){

                currentResource = coinFileResource(config, fileContainerAsset, fileName, mintFactory);

                // The file is registered in the catalog before its properties are added. localId
                // holds the relative path and title holds only the last segment.
                addJenaResourceToCatalog(currentResource);
                addNullableStringLiteralToModel(currentResource, KosTerms.localId, filePath);
                catalogModel.add(currentResource, MicrosoftFabricKosTerms.abfsFilePath, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspace.getId(), filePath));
                catalogModel.add(currentResource, RDF.type, MicrosoftFabricKosTerms.FabricLakehouseFile);
                addNullableStringLiteralToModel(currentResource, KosTerms.title, fileName);

                // The file's containing folder is the delta table resource if that path is
                // registered, and otherwise a container coined from the same asset as the file.
                Resource folderResource = deltaTablesByPath.get(currentPath);
                if (folderResource == null) {
                    folderResource = coinFileContainerResource(config, fileContainerAsset, mintFactory);
                }
                catalogModel.add(folderResource, KosTerms.hasFile, currentResource);
            }

        }
        // Null only in the excluded file case, or if createLakehouseFolder returned null.
        return currentResource;
    }

    /**
     * Turns each job instance of an item into a JobRun. The run's IRI comes from the config scope
     * plus the instance id, and each run is linked to jobRunSource through prov:wasAssociatedWith.
     */
    private void collectItemJobRuns(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator generator, MintFactory mintFactory, MicrosoftFabricApi api, FabricResource jobRunSource, String workspaceId, String itemId) {
        api.getItemJobInstances(workspaceId, itemId).forEach(itemJobInstance -> {
            JobRunIriParameters iriParameters = JobRunIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .tenantId(config.getTenantId())
                    .objectId(itemJobInstance.getId())
                    .build();

            JobRunMint jobRunMint = mintFactory.getMintFor(JobRunIriParameters.class);

            JobRun refreshJob = generator.generateJobRun(iriParameters, jobRunMint);
            // A failure message is recorded only when the instance reports a failure reason.
            if (itemJobInstance.getFailureReason() != null) {
                refreshJob.jobRunFailureReason(itemJobInstance.getFailureReason().getMessage());
            }
            addNullableDateTimeLiteralToModel(refreshJob.getWrappedResource(), PROV.startedAtTime, itemJobInstance.getStartTimeUtc());
            addNullableDateTimeLiteralToModel(refreshJob.getWrappedResource(), PROV.endedAtTime, itemJobInstance.getEndTimeUtc());
            // addToCatalog runs while the run is still being built. emit comes only after the
            // status has been resolved further down.
            refreshJob
                    .hasJobRunInvokeType(MicrosoftFabricKosTerms.JobRunInvokeTypeEnum.lookup(itemJobInstance.getInvokeType()))
                    .jobType(itemJobInstance.getJobType())
                    .localId(itemJobInstance.getId())
                    .addToCatalog(getCatalogResource(), getCollectorResource());

            String status = itemJobInstance.getStatus();
            if (status != null) {
                // If the generated lookup does not recognise the raw API status string, it returns
                // null, so the fallbacks below are tried.
                MicrosoftFabricKosTerms.JobRunStatusEnum statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.lookup(status);

                // Map the "InProgress" and "NotStarted" statuses when the lookup finds no match
                if (statusEnum == null) {
                    // These fallbacks compare exact, case-sensitive strings. A status that matches
                    // neither leaves the run with no status, but the run is still emitted.
                    if (status.equals("InProgress")) {
                        statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.In_Progress;
                    } else if (status.equals("NotStarted")) {
                        statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.Not_Started;
                    }
                }

                if (statusEnum != null) {
                    refreshJob.hasJobRunStatus(statusEnum);
                }
            }
            // emit comes after all builder properties are set. Properties added after this point
            // go straight onto catalogModel.
            refreshJob.emit();

            // The run is linked to its source item with a direct triple, because the builder is
            // already emitted.
            catalogModel.add(refreshJob.getWrappedResource(), PROV.wasAssociatedWith, jobRunSource.getWrappedResource());
        });
    }

    /**
     * Catalogs the refresh schedules of one item for a single jobType and attaches each one to
     * resource. When there are no schedules, resource is left untouched.
     */
    private void collectItemSchedules(FabricConfig config, MintFactory mintFactory, MicrosoftFabricApi api, SchedulableResource resource, String workspaceId, String itemId, String jobType) {
        // A new generator is created for each call over the shared catalogModel and the configured
        // IRI base.
        AzureKosTerms.StatefulGenerator statefulGenerator = AzureKosTerms.statefulGenerator(catalogModel, config.getIriBase());
        List<ItemSchedule> schedules = api.getItemSchedules(workspaceId, itemId, jobType);

        log.debug("Found {} schedules for job type {} on item {}", schedules.size(), jobType, itemId);

        schedules.forEach(itemSchedule -> {
            RefreshScheduleIriParameters iriParameters = RefreshScheduleIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .tenantId(config.getTenantId())
                    .objectId(itemSchedule.getId())
                    .build();

            // The schedule IRI comes from the config scope plus the schedule id, in the same way
            // as job runs.
            RefreshScheduleMint refreshScheduleMint = mintFactory.getMintFor(RefreshScheduleIriParameters.class);

            RefreshSchedule refreshSchedule = statefulGenerator.generateRefreshSchedule(iriParameters, refreshScheduleMint);
            refreshSchedule.created(getNullableLocalDateTimeLiteral(itemSchedule.getCreatedDateTime()));

            if (itemSchedule.getConfiguration() != null) {
                if (itemSchedule.getConfiguration().getType() != null) {
                    // Type "cron" is stored as frequency "Minutely", with the config's interval as
                    // the recurrence interval. Any other type, for example "Daily", is stored as
                    // the frequency, with the config's recurrence value. When the type is null,
                    // neither frequency nor interval is set.
                    if (itemSchedule.getConfiguration().getType().equalsIgnoreCase("cron")) {
                        refreshSchedule.frequency("Minutely").recurrenceInterval(itemSchedule.getConfiguration().getInterval());
                    } else {
                        refreshSchedule.frequency(itemSchedule.getConfiguration().getType()).recurrenceInterval(itemSchedule.getConfiguration().getRecurrence());
                    }
                }
                // Each configured time of day and each weekday adds one value to the schedule.
                itemSchedule.getConfiguration().getTimes().forEach(refreshSchedule::timeOfDay);
                itemSchedule.getConfiguration().getWeekdays().forEach(refreshSchedule::dayOfWeek);
                refreshSchedule
                        .enabled(itemSchedule.isEnabled())
                        .scheduleStartTime(getNullableLocalDateTimeLiteral(itemSchedule.getConfiguration().getStartDateTime()))
                        .scheduleEndTime(getNullableLocalDateTimeLiteral(itemSchedule.getConfiguration().getEndDateTime()))
                        .localId(itemSchedule.getId());
                // dayOfMonth is set only for configurations that carry an occurrence.
                if (itemSchedule.getConfiguration().getOccurrence() != null) {
                    refreshSchedule.dayOfMonth(itemSchedule.getConfiguration().getOccurrence().getDayOfMonth());
                }
            }
            // A schedule with no configuration is still cataloged, carrying only its IRI and
            // creation time.
            refreshSchedule
                    .addToCatalog(getCatalogResource(), getCollectorResource())
                    .emit();

            // The link and the emit of resource happen inside the loop, once for every schedule
            // found.
            resource.hasRefreshSchedule(refreshSchedule.getWrappedResource());
            resource.emit();
        });
    }

    /**
     * Mints the IRI resource for a Power BI object. The qualified object type serves as both the
     * type parameter and the IRI prefix, so reports and dashboards with the same id get distinct
     * IRIs.
     */
    @VisibleForTesting
    public Resource coinPowerBICommonObjectUri(FabricConfig config, String objectId, PowerBIObjectType objectType, MintFactory mintFactory) {
        MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        String qualifiedObjectType = objectType.getQualifiedObjectType();

        PowerBICommonObjectIriParameters powerBICommonObjectIriParameters = PowerBICommonObjectIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .tenantId(config.getTenantId())
                .qualifiedObjectType(qualifiedObjectType)
                .objectId(objectId)
                .iriPrefix(qualifiedObjectType)
                .build();

        // The mint is looked up by the parameter class. The generator then builds the object in
        // catalogModel.
        PowerBICommonObjectMint powerBICommonObjectMint = mintFactory.getMintFor(PowerBICommonObjectIriParameters.class);

        return statefulGenerator.generatePowerBICommonObject(powerBICommonObjectIriParameters, powerBICommonObjectMint).getWrappedResource();
    }

    /**
     * Writes a Power BI object's id, title, type and description. It returns null and writes
     * nothing when the id is null, so callers must check for null before linking.
     */
    private Resource collectPowerBICommonObject(FabricConfig config, FabricApiResource resource, PowerBIObjectType type, Resource kosTypeResource, MintFactory mintFactory) {

        Resource objectResource = null;
        if (resource.getId() != null) {
            objectResource = coinPowerBICommonObjectUri(config, resource.getId(), type, mintFactory);
            // localId is added directly because the id is known to be non-null here. Title and
            // description use nullable helpers.
            catalogModel.add(objectResource,  KosTerms.localId, resource.getId());
            addNullableStringLiteralToModel(objectResource, KosTerms.title, resource.getDisplayName());
            catalogModel.add(objectResource, RDF.type, kosTypeResource);
            addNullableStringLiteralToModel(objectResource, KosTerms.description, resource.getDescription());
        } else {
            log.debug("An object of type {} was found with no ID. This object will not be written to the catalog.", kosTypeResource);
        }
        return objectResource;
    }

    /**
     * Maps lowercase Fabric item type names to functions that build the matching FabricResource
     * from an item id. Lookup is case-sensitive. Map.ofEntries gives an immutable map and would
     * throw at build time on a duplicate key.
     */
    private Map<String, Function<String, FabricResource>> getBasicResourceFunctionMap(FabricConfig config,
                                                                                      MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                                                                      MintFactory mintFactory) {
        return Map.ofEntries(
                Map.entry("lakehouse", id -> generateFabricLakehouse(config, statefulGenerator, id, mintFactory)),
                Map.entry("mirroreddatabase", id -> generateFabricMirroredDatabase(config, statefulGenerator, id, mintFactory)),
                Map.entry("notebook", id -> generateFabricNotebook(config, statefulGenerator, id, mintFactory)),
                Map.entry("datapipeline", id -> generateFabricDataPipeline(config, statefulGenerator, id, mintFactory)),
                Map.entry("sparkjobdefinition", id -> generateFabricSparkJobDefinition(config, statefulGenerator, id, mintFactory)),
                Map.entry("eventhouse", id -> generateFabricEventhouse(config, statefulGenerator, id, mintFactory)),
                Map.entry("dataflow", id -> generateFabricDataflowGen2Cicd(config, statefulGenerator, id, mintFactory)),
                Map.entry("graphqlapi", id -> generateFabricGraphQLApi(config, statefulGenerator, id, mintFactory)),
                Map.entry("orgapp", id -> generateFabricOrgApp(config, statefulGenerator, id, mintFactory)),
                Map.entry("environment", id -> generateFabricEnvironment(config, statefulGenerator, id, mintFactory)),
                Map.entry("eventstream", id -> generateFabricEventstream(config, statefulGenerator, id, mintFactory)),
                Map.entry("variablelibrary", id -> generateFabricVariableLibrary(config, statefulGenerator, id, mintFactory))
        );
    }

    /**
     * Maps lowercase Power BI item type names to handlers that catalog the object and link it to
     * workspaceResource. Each handler returns null when the object has no id. "report" and
     * "paginatedreport" both map to Report, and "dataflow" and "dataflowgen2" both map to
     * Dataflow.
     */
    private Map<String, Function<FabricApiResource, Resource>> getPowerBiResourceFunctionMap(FabricConfig config, Resource workspaceResource, MintFactory mintFactory) {
        return Map.of(
                "report", pbiResource -> {
                    Resource report = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Report, MicrosoftFabricKosTerms.FabricReport, mintFactory);
                    if (report != null) {
                        // Reports and dashboards are linked as member analytical resources of the
                        // workspace.
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, report);
                    }
                    return report;
                },
                "paginatedreport", pbiResource -> {
                    // Paginated reports reuse the Report object type and FabricReport class, so
                    // they share the IRI scheme of standard reports.
                    Resource report = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Report, MicrosoftFabricKosTerms.FabricReport, mintFactory);
                    if (report != null) {
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, report);
                    }
                    return report;
                },
                "dashboard", pbiResource -> {
                    Resource dashboard = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dashboard, MicrosoftFabricKosTerms.FabricDashboard, mintFactory);
                    if (dashboard != null) {
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, dashboard);
                    }
                    return dashboard;
                },
                "semanticmodel", pbiResource -> {
                    // Semantic models use the Dataset object type and are linked with
                    // hasSemanticModel instead of the member relation.
                    Resource semanticModel = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataset, MicrosoftFabricKosTerms.FabricSemanticModel, mintFactory);
                    if (semanticModel != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasSemanticModel, semanticModel);
                    }
                    return semanticModel;
                },
                "dataflow", pbiResource -> {
                    // This "dataflow" key also appears in the basic resource map, where it builds
                    // a different resource type.
                    Resource dataflow = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataflow, MicrosoftFabricKosTerms.FabricDataflow, mintFactory);
                    if (dataflow != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasDataflow, dataflow);
                    }
                    return dataflow;
                },
                "dataflowgen2", pbiResource -> {
                    // Gen2 dataflows are cataloged the same way as "dataflow", with the same type,
                    // class and hasDataflow link.
                    Resource dataflow = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataflow, MicrosoftFabricKosTerms.FabricDataflow, mintFactory);
                    if (dataflow != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasDataflow, dataflow);
                    }
                    return dataflow;
                }
        );
    }
}
