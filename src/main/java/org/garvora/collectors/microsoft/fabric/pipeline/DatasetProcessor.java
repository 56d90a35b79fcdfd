/*
 * Turns a pipeline activity's dataset definition into the catalog resources that stand for it in
 * lineage. processDataset picks one handler from the dataset's kind: lakehouse table or file,
 * warehouse table, query or stored procedure, SFTP file, SQL Server table or procedure, or Oracle
 * table. Each handler resolves the dataset's fields against the pipeline variables and parameters,
 * checks that the required ones are present, and looks up the target among resources already
 * collected in this run. It then mints or catalogs the resource. When anything is missing, the
 * handler reports a Lineage warning and returns null, so one bad dataset does not stop the rest of
 * the collector.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.MicrosoftFabricKosTerms.StatefulGenerator;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.ParsedTable;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.Dataset;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.util.FabricResourceUtils;
import org.garvora.events.EventReporter;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.mint.MintFactory;

/**
 * Lombok builds the only constructor from the final fields in their declaration order, so
 * reordering, adding or removing a field changes the argument order every caller must use.
 */
@RequiredArgsConstructor
@Slf4j
public class DatasetProcessor {

    private final FabricCollector collector;
    private final Model catalogModel;
    private final FabricConfig config;
    /**
     * Keyed by artifact id; lakehouse handlers and the SQL reader query handler use it only to
     * confirm that the target was collected in the current run and to reach its catalog resource.
     */
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    /**
     * Searched through FabricResourceUtils.findDatabaseInfoByArtifactId, so warehouse handlers
     * locate a database by artifact id without knowing its host.
     */
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    /**
     * May be null; the SFTP handler checks for that before searching, and the external database
     * helpers receive it as given.
     */
    private final List<Connection> pipelineConnections;
    private final EventReporter eventReporter;
    /**
     * Together with pipelineParameters, the only source that resolveDynamicReferences uses for
     * dataset fields that point at pipeline state.
     */
    private final Map<String, Object> pipelineVariables;
    private final Map<String, Object> pipelineParameters;
    private final MintFactory mintFactory;

    /**
     * Try to process the dataset activity and generate lineage semantics.
     * Returns the list of resources that represent the dataset.
     * Dataset may be null, safely returns null in that case.
     */
    public List<Resource> processDataset(Dataset dataset) {
        // Stays null for a null dataset, for an unsupported type and for every handler failure, so
        // callers must treat null as "no lineage for this dataset".
        List<Resource> result = null;

        if (dataset != null) {
            // A fresh generator over the shared catalog model is built per dataset and passed only
            // to the lakehouse table, warehouse table and SQL reader query handlers.
            StatefulGenerator generator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());

            // check if the dataset is a warehouse or lakehouse table
            if (dataset.isLakehouseTable()) {
                // The checks run in this order and stop at the first match, so a dataset that
                // claims more than one kind is handled as the earliest one in this chain.
                result = processLakehouseTable(dataset, generator);

            } else if (dataset.isWarehouseTable()) {
                // Within warehouse datasets a SQL reader query wins over a stored procedure name,
                // and only when both are empty is the dataset treated as a plain table.
                if (!StringUtils.isEmpty(dataset.getSqlReaderQuery())) {
                    // Unlike the other handlers, this one returns a list that may be empty rather
                    // than null when it cannot resolve anything.
                    result = processWarehouseSqlReaderQuery(dataset, generator);

                } else if (!StringUtils.isEmpty(dataset.getSqlReaderStoredProcedureName())) {
                    result = processWarehouseStoredProcedure(dataset);

                } else {
                    result = processWarehouseTable(dataset, generator);
                }

            } else if (dataset.isLakehouseFile()) {
                result = processLakehouseFile(dataset);

            } else if (dataset.isSftpFile()) {
                result = processSftpFile(dataset);

            } else if (dataset.isSqlServerTable()) {
                // Handle SQL Server data source types from pipeline datasets
                if (!StringUtils.isEmpty(dataset.getSqlReaderStoredProcedureName())) {
                    // A stored procedure name takes precedence over table fields for SQL Server
                    // too, so a dataset with both is catalogued only as the procedure.
                    result = processSqlServerStoredProcedure(dataset);
                } else {
                    result = processSqlServerTable(dataset);
                }

            } else if (dataset.isOracleTable()) {
                // Handle Oracle table from pipeline datasets
                result = processOracleTable(dataset);

            } else {
                // unsupported or unresolved dataset type
                String type = dataset.getType() != null ? dataset.getType() : dataset.getLocationType();

                // The message names the dataset type when there is one and otherwise its location
                // type, as chosen just above; with neither, it falls back to a generic text.
                if (type != null) {
                    eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "Unable to process dataset of type %s. This dataset type may not currently be supported, see documentation for more information.".formatted(type));
                } else {
                    eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "Unable to process dataset. The source type for this dataset may not currently be supported, see documentation for more information.");
                }

                log.debug("Unsupported Dataset details: {}", dataset);
            }
        }

        return result;
    }

    protected String resolveDynamicReferences(String value) {
        // Every dataset field goes through this method before use, so all handlers resolve against
        // the same variables and parameters; being protected, a subclass may replace the
        // resolution.
        return DataPipelineUtil.resolveDynamicReferences(value, pipelineVariables, pipelineParameters, eventReporter);
    }

    private List<Resource> processLakehouseTable(Dataset dataset, StatefulGenerator generator) {
        List<Resource> returnValue = null;

        // read the tableName, rootFolder and artifactId properties into local variables, resolving from pipeline variables and parameters if needed
        String tableName = resolveDynamicReferences(dataset.getTableName());
        String rootFolder = resolveDynamicReferences(dataset.getRootFolder());
        String artifactId = resolveDynamicReferences(dataset.getArtifactId());
        // The schema is read but is not part of the completeness check below, because a missing
        // schema is defaulted.
        String schemaName = resolveDynamicReferences(dataset.getSchema());

        // make sure we have enough info to reconstruct the lakehouse table iri
        if (isCompleteFolderPropertes(tableName, rootFolder, artifactId)) {
            // use dbo as the default schema when none is given
            if (StringUtils.isEmpty(schemaName)) {
                // After this default the schema is never empty, so the check that follows always
                // passes and the schema warning in this method is not reached.
                schemaName = "dbo";
            }

            if (!StringUtils.isEmpty(schemaName)) {
                // attempt to find the Lakehouse resource in the set of already-collected resources
                FabricResourceInfo lakehouseInfo = fabricResourcesById.get(artifactId);

                // The lakehouse's own resource is not used to build the table; the lookup only
                // confirms that the lakehouse was collected, while the table IRI is built from
                // artifactId, schema and table name alone.
                if ((lakehouseInfo != null) && (lakehouseInfo.getResource() != null)) {
                    log.debug("Processing Lakehouse Delta table with artifactId: {}, rootFolder: {}, schema: {}, tableName: {}", artifactId, rootFolder, schemaName, tableName);
                    // Exactly one resource stands for a lakehouse Delta table, e.g. artifactId A,
                    // no schema, table "orders" yields the table A/dbo/orders.
                    returnValue = List.of(FabricCollector.generateFabricDeltaLakehouseTable(config, artifactId, schemaName, tableName, generator, mintFactory).getWrappedResource());
                } else {
                    // may not be a fatal error... Lakehouse may just not be included in the current collector run
                    reportResourceNotFoundWarning(dataset, "Lakehouse", artifactId);
                }
            } else {
                reportMissingRequiredInfoWarning(dataset, "Lakehouse table schema");
            }
        } else {
            // report issue and return null, so we don't stop a collector from processing other artifact types
            reportMissingRequiredInfoWarning(dataset, "Lakehouse table");
        }

        return returnValue;
    }


    private List<Resource> processWarehouseTable(Dataset dataset, StatefulGenerator generator) {
        List<Resource> ret = null;

        // read the tableName and schema properties into local variables, resolving from pipeline variables and parameters if needed
        String tableName = resolveDynamicReferences(dataset.getTableName());
        String schemaName = resolveDynamicReferences(dataset.getSchema());
        String artifactId = resolveDynamicReferences(dataset.getArtifactId());

        // make sure we have enough info to reconstruct the warehouse table iri
        if (!StringUtils.isEmpty(tableName) && !StringUtils.isEmpty(artifactId)) {
            // The dbo default applies only when the schema field is not a parameter or variable
            // reference, so an unresolved reference leads to the schema warning rather than
            // silently cataloguing the table under dbo.
            if (StringUtils.isEmpty(schemaName) && !dataset.isSchemaParameterOrVariableReference()) {
                schemaName = "dbo";
            }

            if (!StringUtils.isEmpty(schemaName)) {
                // attempt to find the database resource using the warehouse artifact ID
                // if null, this may not be a fatal error ... warehouse may just not be included in the current collector run
                FabricDatabaseInfo databaseInfo = FabricResourceUtils.findDatabaseInfoByArtifactId(databaseInfoByHost, artifactId);

                if (databaseInfo != null) {
                    DatabaseAsset databaseAsset = databaseInfo.getDatabaseAsset();

                    // generate the database table iri
                    FabricDatabaseTable databaseTable = PipelineIriUtil.generateFabricDatabaseTable(generator, mintFactory,
                            config.getContext(), config.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName, tableName);
                    ret = List.of(databaseTable.getWrappedResource());

                    log.debug("Processing warehouse table dataset db: {}, artifactId: {}, schema: {}, table: {}", databaseAsset.getId(), artifactId, schemaName, tableName);
                } else {
                    // report warning and return null ... this isn't a fatal error
                    // warehouse may just not be included in the current collector run
                    reportResourceNotFoundWarning(dataset, "Warehouse", artifactId);
                }
            } else {
                // report warning and return null
                reportMissingRequiredInfoWarning(dataset, "Warehouse table schema");
            }
        } else {
            // report warning and return null
            reportMissingRequiredInfoWarning(dataset, "Warehouse table");
        }

        return ret;
    }

    private List<Resource> processWarehouseStoredProcedure(Dataset dataset) {
        List<Resource> ret = null;

        // Extract stored procedure details. The schema is part of the qualified name e.g. schema.procedureName
        String storedProcName = resolveDynamicReferences(dataset.getSqlReaderStoredProcedureName());
        String artifactId = resolveDynamicReferences(dataset.getArtifactId());

        // make sure we have enough info to reconstruct the warehouse procedure iri
        if (!StringUtils.isEmpty(storedProcName) && !StringUtils.isEmpty(artifactId)) {
            // Parse the stored procedure name - it may be schema-qualified
            String[] parts = parseQualifiedName(storedProcName);
            String schemaName = parts[1];
            String procedureName = parts[2];

            // If no schema provided in procedure name, use default
            if (StringUtils.isEmpty(schemaName)) {
                // Unlike the warehouse table path, this default applies even when the name came
                // from a parameter reference, since only the resolved name is inspected.
                schemaName = "dbo";
            }

            // attempt to find the database resource using the warehouse artifact ID
            FabricDatabaseInfo databaseInfo = FabricResourceUtils.findDatabaseInfoByArtifactId(databaseInfoByHost, artifactId);

            if (databaseInfo != null) {
                DatabaseAsset databaseAsset = databaseInfo.getDatabaseAsset();

                // Stored procedures are minted with a KosTerms generator over the same model and
                // IRI base, not with the Fabric generator the table paths use.
                KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

                DatabaseStoredProcedure storedProcedure = ExternalDatabaseUtil.generateDatabaseStoredProcedure(
                    kosGenerator, mintFactory, config.getContext(), config.getSubContext(), databaseAsset.getLocation(),
                    databaseAsset.getId(), schemaName, procedureName);

                ret = List.of(storedProcedure.getWrappedResource());

                log.debug("Processing warehouse stored procedure dataset db: {}, artifactId: {}, schema: {}, procedure: {} resource: {}", 
                         databaseAsset.getId(), artifactId, schemaName, procedureName, storedProcedure.getWrappedResource());
            } else {
                reportResourceNotFoundWarning(dataset, "Warehouse", artifactId);
            }
        } else {
            // report warning and return null
            reportMissingRequiredInfoWarning(dataset, "Warehouse stored procedure");
        }

        return ret;
    }

    /**
     * Parse a possibly schema-qualified name into parts.
     *
     * @param qualifiedName the name to parse (e.g., "mySchema.myProcedure" or "myProcedure")
     * @return array with [database, schema, name]
     */
    private String[] parseQualifiedName(String qualifiedName) {
        return ExternalDatabaseUtil.parseQualifiedName(qualifiedName);
    }

    private List<Resource> processLakehouseFile(Dataset dataset) {
        List<Resource> fileResource = null;
        String rootFolder = resolveDynamicReferences(dataset.getRootFolder());
        String folderPath = resolveDynamicReferences(dataset.getFolderPath());
        String fileName = resolveDynamicReferences(dataset.getFileName());
        String artifactId = resolveDynamicReferences(dataset.getArtifactId());

        // If fileName is null but tableName exists, use tableName as fileName
        if (fileName == null && dataset.getTableName() != null) {
            fileName = resolveDynamicReferences(dataset.getTableName());
        }
        // The helper only checks that all three values are non-empty, so the order of its
        // arguments does not affect the result here.
        if (isCompleteFolderPropertes(fileName, artifactId, rootFolder)) {
            // attempt to find the Lakehouse resource in the set of already-collected resources
            FabricResourceInfo lakehouseInfo = fabricResourcesById.get(artifactId);

            if (lakehouseInfo != null) {
                // Construct the file path based on root folder and folder path
                String[] pathComponents;
                if (folderPath != null) {
                    // A leading slash yields an empty first component, e.g. "/raw/orders" splits
                    // into "", "raw", "orders", and each becomes a path component.
                    pathComponents = folderPath.split("/");
                } else {
                    pathComponents = new String[0];
                }
                // The file is located through the lakehouse's SQL endpoint connection string, so a
                // lakehouse catalogued without one cannot yield file lineage.
                Resource sqlEndpointResource = getSqlEndpointResource(fabricResourcesById, artifactId);
                String sqlEndpoint = getSqlEndpointFromResource(sqlEndpointResource);

                // When there is no endpoint string or no lakehouse resource, the result stays null
                // and no warning is reported for this case.
                if ((sqlEndpoint != null) && (lakehouseInfo.getResource() != null)) {
                    // Create file resource with lakehouse ID, file path, and file name
                    String[] fullPathComponents = new String[pathComponents.length + 2];
                    fullPathComponents[0] = artifactId;
                    fullPathComponents[1] = rootFolder;
                    System.arraycopy(pathComponents, 0, fullPathComponents, 2, pathComponents.length);

                    fileResource = List.of(coinLakehouseResource(sqlEndpoint, fullPathComponents, fileName));
                    log.debug("Processing lakehouse file dataset artifactId: {}, rootFolder: {}, folderPath: {}, fileName: {}", artifactId, rootFolder, folderPath, fileName);
                }
            } else {
                reportResourceNotFoundWarning(dataset, "Lakehouse", artifactId);
            }
        } else {
            reportMissingRequiredInfoWarning(dataset, "Lakehouse file");
        }

        return fileResource;
    }

    private List<Resource> processSftpFile(Dataset dataset) {
        List<Resource> ret = null;

        String connectionId = resolveDynamicReferences(dataset.getConnectionId());

        // Check if we have connection information
        if ((pipelineConnections != null) && !StringUtils.isEmpty(connectionId)) {
            // Find the connection details for this SFTP file
            Connection connection = pipelineConnections.stream()
                    .filter(conn -> connectionId.equals(conn.getId()))
                    .findFirst()
                    .orElse(null);

            if ((connection != null) && (connection.getConnectionDetails() != null)) {

                // File name and folder path are resolved only after a usable connection is found,
                // so their warnings appear only for datasets with a valid connection.
                String fileName = resolveDynamicReferences(dataset.getFileName());
                String folderPath = resolveDynamicReferences(dataset.getFolderPath());

                // Make sure the dataset gives both file name and folder path
                if (!StringUtils.isEmpty(fileName) && !StringUtils.isEmpty(folderPath)) {
                    // take the SFTP server path from the connection details
                    String sftpPath = connection.getConnectionDetails().getPath();

                    if (!StringUtils.isEmpty(sftpPath)) {
                        // Create file container asset with SFTP server and folder path
                        String[] pathComponents = folderPath.split("/");
                        FileContainerAsset fileAsset = FileContainerAsset.builder()
                                .location(sftpPath)
                                .context(config.getContext())
                                .subContext(config.getSubContext())
                                .orderedPathComponents(pathComponents)
                                .build();

                        log.debug("Processing SFTP file dataset with fileName: {}, folderPath: {}, sftpPath: {}",
                                 fileName, folderPath, sftpPath);

                        // Create the file container resource (the folder)
                        Resource sftpFolderResource = collector.coinFileContainerResource(config, fileAsset, mintFactory);
                        // The folder is attached to the collector's catalog resource before its
                        // own triples are added, and then typed as a file container with the
                        // server path and folder path as identifying values.
                        collector.addJenaResourceToCatalog(sftpFolderResource, collector.getCatalogResource());
                        catalogModel.add(sftpFolderResource, RDF.type, KosTerms.FileContainer);
                        catalogModel.add(sftpFolderResource, KosTerms.serverName, sftpPath);
                        // The title is the last folder component, e.g. "in/daily" gives "daily",
                        // while localId keeps the full folder path.
                        catalogModel.add(sftpFolderResource, KosTerms.title, (pathComponents.length > 0) ? pathComponents[pathComponents.length - 1] : folderPath);
                        catalogModel.add(sftpFolderResource, KosTerms.localId, folderPath);

                        // Create the actual file resource
                        Resource fileResource = collector.coinFileResource(config, fileAsset, fileName, mintFactory);
                        // Linking folder to file makes the file reachable from its container in
                        // the catalog model, in addition to the file being added to the catalog
                        // itself.
                        catalogModel.add(sftpFolderResource, KosTerms.hasFile, fileResource);

                        // Add file resource to catalog
                        collector.addJenaResourceToCatalog(fileResource, collector.getCatalogResource());
                        catalogModel.add(fileResource, RDF.type, KosTerms.File);
                        catalogModel.add(fileResource, KosTerms.title, fileName);
                        // The file's local id joins folder and file name with a slash, e.g.
                        // "in/daily" and "report.csv" give "in/daily/report.csv".
                        catalogModel.add(fileResource, KosTerms.localId, folderPath + "/" + fileName);

                        ret = List.of(fileResource);
                    } else {
                        eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                                "SFTP connection found but server/path is null for connectionId: %s".formatted(connectionId));
                        log.debug("Connection details: {}", connection);
                    }
                } else {
                    reportMissingRequiredInfoWarning(dataset, "SFTP file");
                }
            } else {
                eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                        "No SFTP connection details found for connectionId: %s".formatted(connectionId));
            }
        } else {
            reportMissingRequiredInfoWarning(dataset, "Connection information for SFTP file");
        }

        return ret;
    }

    private List<Resource> processSqlServerStoredProcedure(Dataset dataset) {
        // Extract stored procedure details. The schema is part of the qualified name e.g. schema.procedureName
        String storedProcName = resolveDynamicReferences(dataset.getSqlReaderStoredProcedureName());
        String connectionId = resolveDynamicReferences(dataset.getConnectionId());
        String databaseName = resolveDynamicReferences(dataset.getDatabase());

        List<Resource> ret;
        // make sure we have enough info to reconstruct the external stored procedure iri
        if ((!StringUtils.isEmpty(storedProcName)) && (!StringUtils.isEmpty(connectionId)) && (!StringUtils.isEmpty(databaseName))) {
            // The helper returns an Optional; a present resource becomes a one-element list and an
            // empty Optional becomes null, so the result matches the other handlers.
            ret = ExternalDatabaseUtil.resolveAndCatalogExternalStoredProcedure(
                    catalogModel, connectionId, storedProcName, databaseName, config.getContext(), config.getSubContext(), config.getIriBase(), pipelineConnections, eventReporter, collector, mintFactory
            ).map(List::of).orElse(null);
        } else {
            reportMissingRequiredInfoWarning(dataset, "SQL Server stored procedure (requires stored procedure name, connection ID, and database name)");
            ret = null;
        }
        return ret;
    }

    private List<Resource> processSqlServerTable(Dataset dataset) {
        String connectionId = resolveDynamicReferences(dataset.getConnectionId());
        String databaseName = resolveDynamicReferences(dataset.getDatabase());
        String schemaName = resolveDynamicReferences(dataset.getSchema());
        String tableName = resolveDynamicReferences(dataset.getTableName());

        List<Resource> ret;
        // make sure we have enough info to reconstruct the external table iri
        if ((!StringUtils.isEmpty(connectionId)) && (!StringUtils.isEmpty(databaseName)) && (!StringUtils.isEmpty(schemaName)) && (!StringUtils.isEmpty(tableName))) {
            // The SQL Server database type is passed explicitly so the shared external table
            // helper catalogs the table for that engine.
            ret = ExternalDatabaseUtil.resolveAndCatalogExternalTable(
                    catalogModel, connectionId, databaseName, schemaName, tableName, config.getContext(), config.getSubContext(), config.getIriBase(), pipelineConnections, eventReporter, collector, KosTerms.DB_TYPE_SQLSERVER, mintFactory
            ).map(List::of).orElse(null);
        } else {
            reportMissingRequiredInfoWarning(dataset, "SQL Server table (requires connection ID, database name, schema, and table name)");
            ret = null;
        }
        return ret;
    }

    private List<Resource> processOracleTable(Dataset dataset) {
        String connectionId = resolveDynamicReferences(dataset.getConnectionId());
        String databaseName = resolveDynamicReferences(dataset.getDatabase());
        String schemaName = resolveDynamicReferences(dataset.getSchema());
        String tableName = resolveDynamicReferences(dataset.getTableName());

        List<Resource> ret;
        // make sure we have enough info to reconstruct the Oracle table iri
        if ((!StringUtils.isEmpty(connectionId)) && (!StringUtils.isEmpty(schemaName)) && (!StringUtils.isEmpty(tableName))) {
            ret = ExternalDatabaseUtil.resolveAndCatalogOracleTable(
                    catalogModel, connectionId, databaseName, schemaName, tableName, config.getContext(), config.getSubContext(), config.getIriBase(), pipelineConnections, eventReporter, collector, mintFactory
            ).map(List::of).orElse(null);
        } else {
            reportMissingRequiredInfoWarning(dataset, "Oracle table (requires connection ID, schema, and table name)");
            ret = null;
        }
        return ret;
    }

    private List<Resource> processWarehouseSqlReaderQuery(Dataset dataset, StatefulGenerator generator) {
        // Starts as an empty mutable list because the parsed query may reference any number of
        // tables, each adding one resource; early warnings leave it empty.
        List<Resource> ret = new ArrayList<>();

        String artifactId = resolveDynamicReferences(dataset.getArtifactId());

        // we only support endpoint/artifact id pairs if the underlying artifact is a Lakehouse or Warehouse resource
        String endpoint = resolveDynamicReferences(dataset.getEndpoint());

        if (StringUtils.isEmpty(artifactId)) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to process SQL reader query for dataset because no artifact ID is specified. Only Lakehouse and Warehouse resources are currently supported in Pipelines for SQL queries.");

        } else if (StringUtils.isEmpty(endpoint) || !fabricResourcesById.containsKey(artifactId)) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to process SQL reader query for dataset because no endpoint is specified or the resource is not included in the current collector run. Note that only Lakehouse and Warehouse resources are currently supported in Pipelines for SQL queries.");

        } else {
            // attempt to find the database resource using the artifact ID
            FabricDatabaseInfo databaseInfo = FabricResourceUtils.findDatabaseInfoByArtifactId(databaseInfoByHost, artifactId);

            if ((databaseInfo == null) || (databaseInfo.getDatabaseAsset() == null)) {
                eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                        "Unable to find database information for artifact ID: " + artifactId + " in the current collector run. Unable to process SQL reader query for dataset.");

            } else {
                // Get the default schema from the dataset, pipeline parameters and/or variables
                String defaultSchema = resolveDynamicReferences(dataset.getSchema());

                // fall back on dbo unless the schema is a parameter or variable reference
                if (StringUtils.isEmpty(defaultSchema) && !dataset.isSchemaParameterOrVariableReference()) {
                    // As with warehouse tables, an unresolved parameter or variable schema leaves
                    // the default empty, so every unqualified table in the query then reaches the
                    // per-table warning.
                    defaultSchema = "dbo";
                }

                // use the SQL passed from the dataset to detect table dependencies
                JdbcCollectorContext collectorContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SQLSERVER);
                // The query text is resolved against pipeline variables and parameters, like every
                // other dataset field.
                String sqlStatement = resolveDynamicReferences(dataset.getSqlReaderQuery());

                // Try-with-resources closes the parser after this block, including when parsing or
                // cataloguing throws.
                try (SqlParser parser = collectorContext.getSqlParser(eventReporter, 60)) {
                    ParsedSelect parsedSelect = parser.parseSelectStatement(sqlStatement);

                    if (parsedSelect != null) {
                        // The lambda below needs an effectively final copy, because defaultSchema
                        // is reassigned above.
                        String finalDefaultSchema = defaultSchema;
                        // Each FROM table yields its own resource, so a join across two tables
                        // returns two resources for one dataset.
                        parsedSelect.getFromTables().values().forEach((ParsedTable parsedTable) -> {
                            // use the target table schema, or fall back on the default schema if necessary
                            String tableSchema = (parsedTable.getSchemaName() != null) ? parsedTable.getSchemaName() : finalDefaultSchema;

                            // convert the literal identifiers of table and schema
                            String tableName = collectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(parsedTable.getName());
                            // The converter is applied after the fallback, so the default schema
                            // passes through it as well.
                            tableSchema = collectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(tableSchema);

                            // if we found both schema and table name, try to catalog the dependency
                            if (!StringUtils.isEmpty(tableSchema) && !StringUtils.isEmpty(tableName)) {
                                FabricDatabaseTable databaseTable = PipelineIriUtil.generateFabricDatabaseTable(generator, mintFactory, config.getContext(), config.getSubContext(),
                                        databaseInfo.getDatabaseAsset().getLocation(), databaseInfo.getDatabaseAsset().getId(), tableSchema, tableName);
                                log.debug("Processing warehouse table from SQL reader dataset, db: {}, artifactId: {}, schema: {}, table: {}",
                                        databaseInfo.getDbName(), artifactId, tableSchema, tableName);

                                // add the table dependency to the list of resources that will represent the Dataset
                                ret.add(databaseTable.getWrappedResource());

                            } else {
                                // unable to fully parse the table reference, just report an issue and move on to the next table
                                eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                                        "A problem occurred while generating lineage from SQL reader query, some information is missing or invalid. Found table: " + tableName + ", schema: " + tableSchema + " for warehouse: " + artifactId,
                                        "See the log for more information.");
                            }
                        });
                    } else {
                        // A query that does not parse still returns the empty list rather than
                        // null.
                        eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "Unable to parse SQL reader query for dataset. No lineage will be generated for this dataset.");
                        log.debug("Dataset settings: {}", dataset);
                    }
                }
            }
        }

        return ret;
    }

    /**
     * The map is taken as a parameter, although the only caller passes the field of the same name.
     */
    private Resource getSqlEndpointResource(Map<String, FabricResourceInfo> fabricResourcesById, String lakehouseId) {
        Resource sqlEndpointResource = null;
        FabricResourceInfo lakehouseInfo = fabricResourcesById.get(lakehouseId);

        if (lakehouseInfo != null) {
            Resource lakehouseResource = lakehouseInfo.getResource();

            // The hasProperty check keeps getPropertyResourceValue from being reached for a
            // lakehouse without a SQL endpoint link; the first such linked resource is used.
            if ((lakehouseResource != null) && lakehouseResource.hasProperty(MicrosoftFabricKosTerms.hasSqlEndpoint)) {
                sqlEndpointResource = lakehouseResource.getPropertyResourceValue(MicrosoftFabricKosTerms.hasSqlEndpoint);
            }
        }

        return sqlEndpointResource;
    }

    private String getSqlEndpointFromResource(Resource sqlEndpointResource) {
        // Returns the lexical string of the connection string property, or null when there is no
        // endpoint resource or no such property.
        if ((sqlEndpointResource != null) && sqlEndpointResource.hasProperty(MicrosoftFabricKosTerms.sqlEndpointConnectionString)) {
            return sqlEndpointResource.getProperty(MicrosoftFabricKosTerms.sqlEndpointConnectionString).getString();
        } else {
            return null;
        }
    }

    private Resource coinLakehouseResource(String sqlEndpoint, String[] directoryNames, String fileName) {
        // The container's location is the SQL endpoint connection string and its path is the
        // ordered directory list, so two files in one lakehouse folder share a container identity.
        FileContainerAsset fileContainerAsset = FileContainerAsset.builder()
                .location(sqlEndpoint)
                .context(config.getContext())
                .subContext(config.getSubContext())
                .orderedPathComponents(directoryNames)
                .build();

        // Only coins the file resource; this method itself adds no catalog triples, unlike the
        // SFTP handler.
        return collector.coinFileResource(config, fileContainerAsset, fileName, mintFactory);
    }

    private static boolean isCompleteFolderPropertes(String tableName, String rootFolder, String artifactId) {
        // Only checks that all three strings are non-empty, so the parameter names do not limit
        // what callers pass.
        return !StringUtils.isEmpty(tableName) && !StringUtils.isEmpty(rootFolder) && !StringUtils.isEmpty(artifactId);
    }

    private void reportResourceNotFoundWarning(Dataset dataset, String resourceType, String resourceId) {
        eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
            "%s resource not found for artifactId: %s. This %s may not be included in the current collector run, or may be referenced using unresolved variables/parameters.".formatted(resourceType, resourceId, resourceType.toLowerCase()));
        log.debug("Dataset settings: {}", dataset);
    }

    private void reportMissingRequiredInfoWarning(Dataset dataset, String datasetType) {
        eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
            "Unable to process " + datasetType + " due to missing required information. The dataset properties may not be currently supported, or one or more fields may be using parameters/variables that couldn't be fully resolved.");
        // The full dataset is logged only at debug level, so the warning itself names the dataset
        // type but not its field values.
        log.debug("Dataset settings: {}", dataset);
    }

}
