/*
 * Harvests Fivetran account metadata through the Fivetran REST API and writes it as RDF into the
 * shared catalog model: groups, each group's destination database, and each connector with its
 * sync job and data source, plus column-level lineage from source columns to destination columns.
 * collectDetail drives the run: it health-checks the API, lists groups, and builds a GroupContext
 * per group that fetches the destination and, only when one exists, every connector with its
 * schema metadata and connector-type details. One destination handler models the destination and
 * its database. A per-connector handler, chosen by connector kind (tabular, Salesforce or
 * unsupported), then models source objects and links each source column to its destination column
 * through modelColumnLineage. All model helpers share catalogModel and the MintFactory, and the
 * connection-info and configuration-property helpers check the model first so repeated calls do
 * not attach duplicate nodes.
 */
package org.garvora.collectors.fivetran;

import jakarta.ws.rs.core.Response;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NonNull;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.FivetranKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.SalesforceKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.fivetran.api.FivetranApi;
import org.garvora.collectors.fivetran.model.Connector;
import org.garvora.collectors.fivetran.model.ConnectorConfig;
import org.garvora.collectors.fivetran.model.ConnectorType;
import org.garvora.collectors.fivetran.model.Destination;
import org.garvora.collectors.fivetran.model.DestinationConfig;
import org.garvora.collectors.fivetran.model.FivetranDatabaseConnection;
import org.garvora.collectors.fivetran.model.Group;
import org.garvora.collectors.fivetran.model.SchemaMetadata;
import org.garvora.collectors.fivetran.type.FivetranConnectorScheduleType;
import org.garvora.collectors.fivetran.type.FivetranConnectorSyncState;
import org.garvora.collectors.fivetran.type.FivetranConnectorUpdateState;
import org.garvora.collectors.fivetran.type.FivetranSetupState;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.postgres.PostgresUtil;
import org.garvora.collectors.snowflake.SnowflakeUtil;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.events.LogbackEventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.fivetran.FivetranConnector;
import org.garvora.fivetran.FivetranConnectorIriParameters;
import org.garvora.fivetran.FivetranConnectorJob;
import org.garvora.fivetran.FivetranConnectorJobIriParameters;
import org.garvora.fivetran.FivetranConnectorJobMint;
import org.garvora.fivetran.FivetranConnectorMint;
import org.garvora.fivetran.FivetranDataSource;
import org.garvora.fivetran.FivetranDataSourceIriParameters;
import org.garvora.fivetran.FivetranDataSourceMint;
import org.garvora.fivetran.FivetranDestination;
import org.garvora.fivetran.FivetranDestinationIriParameters;
import org.garvora.fivetran.FivetranDestinationMint;
import org.garvora.fivetran.FivetranGroup;
import org.garvora.fivetran.FivetranGroupIriParameters;
import org.garvora.fivetran.FivetranGroupMint;
import org.garvora.kos.Column;
import org.garvora.kos.ColumnIriParameters;
import org.garvora.kos.ColumnMint;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.Table;
import org.garvora.kos.TableIriParameters;
import org.garvora.kos.TableMint;
import org.garvora.kos.TabularDataSource;
import org.garvora.kos.TabularDataSourceIriParameters;
import org.garvora.kos.TabularDataSourceMint;
import org.garvora.mint.MintFactory;
import org.garvora.salesforce.SalesforceField;
import org.garvora.salesforce.SalesforceFieldIriParameters;
import org.garvora.salesforce.SalesforceFieldMint;
import org.garvora.salesforce.SalesforceObject;
import org.garvora.salesforce.SalesforceObjectIriParameters;
import org.garvora.salesforce.SalesforceObjectMint;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends the base collector with the Fivetran configuration type; the base provides catalogModel,
 * the event reporter and the catalog and collector resources that every helper below attaches its
 * resources to.
 */
public class FivetranCollector extends AbstractBaseKosCollector<FivetranCollectorConfig> {
    private static final Logger log = LoggerFactory.getLogger(FivetranCollector.class);
    static final String COLLECTOR_NAME = "Fivetran";

    public FivetranCollector(@NonNull Model catalogModel) {
        super(catalogModel);
    }

    /**
     * Registers both the Fivetran and the Salesforce prefix maps because Salesforce connectors
     * write SalesforceObject and SalesforceField resources into the same catalog.
     */
    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(FivetranKosTerms.CANONICAL_NS_MAP, SalesforceKosTerms.CANONICAL_NS_MAP);
    }

    /**
     * Loads the collector's ontology individuals from the named Turtle resource through the
     * base-class helper.
     */
    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("fivetran-collector-ontology-individuals.ttl");
    }

    /**
     * Processes groups one at a time and, within a group, connectors one at a time; all API calls
     * for a group happen in GroupContext.init before any of that group's connectors is modelled.
     */
    @Override
    protected void collectDetail(FivetranCollectorConfig config, MintFactory mintFactory) {
        // The header is built once for the top-level calls; GroupContext and ConnectorContext
        // build their own from the same config.
        String authHeader = config.makeAuthorizationHeader();

        FivetranApi fivetranApi = new FivetranApi(FivetranApi.getClientForContext(), config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), getEventReporter());
        // The health check runs before any group is fetched, so bad credentials or an unreachable
        // API stop the run before any Fivetran resource is modelled.
        fivetranApi.runHealthCheck(fivetranApi.getApiHealthCheck(authHeader));

        List<Group> groups = fivetranApi.getGroups(config, authHeader);

        groups.forEach(group -> {
            getEventReporter().reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update).message("Harvesting metadata from Fivetran group %s".formatted(group.getName())).build());
            // init performs every API call for this group up front (destination first, then
            // connectors with their schemas and type details), so the modelling below works only
            // from the fetched objects.
            GroupContext groupContext = new GroupContext(group).init(config);

            FivetranGroup fivetranGroup = modelGroup(config, group, mintFactory);
            // The group is added to the catalog now but emitted only at the end of this loop body,
            // after its destination and connectors have been linked to it.
            fivetranGroup.addToCatalog(getCatalogResource(), getCollectorResource());

            Destination destination = groupContext.getDestination();
            // A group without a destination still gets its group resource, but none of its
            // connectors are modelled; GroupContext leaves connectors null in that case, so this
            // check also guards the forEach below.
            if (destination != null) {
                getEventReporter().reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update).message("Harvesting destination for group %s of type %s".formatted(group.getName(), destination.getDatabaseType())).build());

                // The handler is stateful: handleDestinationForGroup must run before getDatabase,
                // which returns only the record that call stored.
                DestinationHandler destinationHandler = getDestinationHandlerFor(destination);
                FivetranDestination fivetranDestination = destinationHandler.handleDestinationForGroup(groupContext, config, mintFactory);
                // This destination database record is handed to every connector handler so lineage
                // can point at destination columns inside it.
                DatabaseRecord destinationDatabase = destinationHandler.getDatabase();
                fivetranGroup.hasDestination(fivetranDestination);

                groupContext.getConnectors().forEach(connectorContext -> {
                    Connector connector = connectorContext.getConnector();
                    getEventReporter().reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update).message("Harvesting connector %s of type %s".formatted(connector.getName(), connectorContext.getDatasourceName())).build());
                    FivetranConnector fivetranConnector = modelConnector(config, connector, mintFactory);
                    fivetranGroup.hasConnector(fivetranConnector);

                    // The job is tied to its connector by a wasInitiatedBy triple added directly
                    // to the catalog model rather than through a generator method.
                    FivetranConnectorJob fivetranConnectorJob = modelJob(config, connector, mintFactory);
                    getCatalogModel().add(fivetranConnectorJob.getWrappedResource(), KosTerms.wasInitiatedBy, fivetranConnector.getWrappedResource());

                    FivetranDataSource fivetranDataSource = modelDataSource(config, connector, mintFactory);
                    fivetranConnector.isConnectionFor(fivetranDataSource);

                    // The handler models the source side and the lineage; it calls modelJob and
                    // modelDataSource again for the same connector id so it can attach tabular
                    // links and lineage to them.
                    ConnectorHandler connectorHandler = getConnectorHandlerFor(connector, mintFactory);
                    connectorHandler.handleConnector(connectorContext, config, destinationDatabase);

                   // These three are emitted only after the handler has run, so everything
                   // modelled for this connector is in place before they are written.
                   fivetranDataSource.emit();
                   fivetranConnectorJob.emit();
                   fivetranConnector.emit();
                });

                fivetranDestination.emit();
                // The destination database was already emitted inside handleDestinationForGroup,
                // but modelDatabaseColumn has since attached schemas to it for every connector
                // column, so it is emitted again here.
                destinationDatabase.database.emit();
            }

            // Emitted last, after hasDestination and all hasConnector links have been added.
            fivetranGroup.emit();
        });

    }

    /**
     * Tests connectivity only: it uses a Logback-backed reporter instead of the collector's event
     * reporter, rethrows a failed health check with a dry-run prefix, and then requires a 2xx
     * status on the check registered as "primary". On success it reports one info message and
     * returns null, so callers receive no KosDryRunResult object.
     */
    @Override
    public KosDryRunResult dryRun(FivetranCollectorConfig config, MintFactory mintFactory) {
        String authHeader = config.makeAuthorizationHeader();

        EventReporter eventReporter = LogbackEventReporter.forSource(getClass());
        FivetranApi fivetranApi = new FivetranApi(FivetranApi.getClientForContext(), config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), eventReporter);

        AbstractApi.ApiHealthCheck apiHealthCheck = fivetranApi.getApiHealthCheck(authHeader);
        try {
            fivetranApi.runHealthCheck(apiHealthCheck);
        } catch (CollectorException e) {
            // Only the message of the caught exception is carried into the new one.
            throw new CollectorException("Fivetran collector dry run failed. Reason: " + e.getMessage());
        }

        Response responseForHealthCheck = apiHealthCheck.getResponseForHealthCheck("primary");
        // Example: a 204 status falls in SUCCESSFUL and passes; a 401 is CLIENT_ERROR and raises a
        // CollectorException whose message ends with 401.
        if (Response.Status.Family.SUCCESSFUL.equals(responseForHealthCheck.getStatusInfo().getFamily())) {
            eventReporter.reportInfo("Fivetran collector dry run successful.");
        } else {
            throw new CollectorException("Fivetran collector dry run failed. Status: " + responseForHealthCheck.getStatus());
        }
        return null;
    }

    /**
     * Non-static inner class so it can reach the collector's getEventReporter. It is constructed
     * with only the group; destination and connectors stay null until init is called, and
     * collectDetail reads them through the Lombok-generated getters.
     */
    @Data
    private final class GroupContext {
        private final Group group;
        private Destination destination;
        /**
         * Stays null when the group has no destination, because init fetches connectors only in
         * that case.
         */
        private List<ConnectorContext> connectors;

        public GroupContext init(FivetranCollectorConfig config) {
            // Each init builds its own FivetranApi with the same retry, delay and timeout settings
            // that collectDetail uses.
            FivetranApi fivetranApi = new FivetranApi(FivetranApi.getClientForContext(), config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), getEventReporter());
            String authHeader = config.makeAuthorizationHeader();
            destination = fivetranApi.getDestinationForGroup(authHeader, group.getId());
            if (destination != null) {
                // Every connector is wrapped and initialised right away, costing two more API
                // calls per connector (schema metadata and type detail); toList yields an
                // unmodifiable list.
                connectors = fivetranApi.getConnectorsForGroup(authHeader, group.getId()).stream()
                        .map(ConnectorContext::new)
                        .map(cc -> cc.init(config, this))
                        .toList();
            }
            return this;
        }

        /**
         * Pairs one connector with its per-connector API data. schemas is keyed by source schema
         * name, and each SchemaMetadata holds tables and columns keyed by source name together
         * with their names in the destination.
         */
        @Data
        public final class ConnectorContext {
            private final Connector connector;
            private GroupContext groupContext;
            private ConnectorType connectorTypeDetails;
            /**
             * Replaced wholesale by the map returned from the API call in init.
             */
            private Map<String, SchemaMetadata> schemas = new HashMap<>();

            /**
             * Records the owning group context and loads schema metadata and connector-type
             * details; the getters below depend on connectorTypeDetails having been set here.
             */
            public ConnectorContext init(FivetranCollectorConfig config, GroupContext groupContext) {
                this.groupContext = groupContext;
                FivetranApi fivetranApi = new FivetranApi(FivetranApi.getClientForContext(), config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), getEventReporter());
                String authHeader = config.makeAuthorizationHeader();
                schemas = fivetranApi.getSchemaMetadataForConnector(authHeader, connector.getId());
                connectorTypeDetails = fivetranApi.getConnectorTypeDetail(authHeader, connector.getConnectorTypeId());
                return this;
            }

            /**
             * Prefers the connector's own data source id and falls back to the id from the
             * connector-type details. It returns null only if both are missing, which
             * modelTabularDataSource reports as a warning before continuing.
             */
            public String getDatasourceId() {
                String datasourceId = connector.getDataSourceId();
                if (datasourceId == null && connectorTypeDetails != null) {
                    datasourceId = connectorTypeDetails.getId();
                }
                return datasourceId;
            }

            /**
             * Used in status messages and as the title of a generic tabular source; null when the
             * type-detail call returned nothing.
             */
            public String getDatasourceName() {
                return connectorTypeDetails == null ? null : connectorTypeDetails.getName();
            }
        }
    }

    /**
     * Strategy produced by getConnectorHandlerFor; implementations write the source-side resources
     * and the lineage into the destination database.
     */
    private interface ConnectorHandler {
        void handleConnector(GroupContext.ConnectorContext connectorContext, FivetranCollectorConfig config, DatabaseRecord destinationDatabase);
    }

    /**
     * Stateful strategy: getDatabase returns the record built by the most recent
     * handleDestinationForGroup call and null before any call.
     */
    private interface DestinationHandler {
        FivetranDestination handleDestinationForGroup(GroupContext groupContext, FivetranCollectorConfig config, MintFactory mintFactory);
        DatabaseRecord getDatabase();
    }

    /**
     * The destination argument is not consulted, so every destination type goes through this same
     * anonymous handler. The handler keeps the database record it builds in a field exposed by the
     * Lombok getter.
     */
    private DestinationHandler getDestinationHandlerFor(Destination ignored) {
        return new DestinationHandler() {
            @Getter
            private DatabaseRecord database;

            // Models the destination and its database and links them. The Destination object
            // itself is passed to modelDatabase as its connection details.
            @Override
            public FivetranDestination handleDestinationForGroup(GroupContext groupContext, FivetranCollectorConfig config, MintFactory mintFactory) {
                Destination destination = groupContext.getDestination();
                FivetranDestination fivetranDestination = modelDestination(config, destination, mintFactory);

                database = modelDatabase(config, destination, mintFactory);
                fivetranDestination.isDestinationFor(database.database);
                // First emit of the database; collectDetail emits it again after connector columns
                // have attached schemas to it.
                database.database.emit();
                return fivetranDestination;
            }

            // Builds the destination resource with setup status, region and a destination type
            // looked up from the service name, then adds configuration properties and catalog
            // membership; it is not emitted here.
            private FivetranDestination modelDestination(FivetranCollectorConfig config, Destination destination, MintFactory mintFactory) {
                // The generator writes into the shared catalog model using the configured IRI
                // base.
                FivetranKosTerms.StatefulGenerator generator = FivetranKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

                FivetranDestinationIriParameters destinationIriParameters = FivetranDestinationIriParameters.builder()
                        .context(config.getContext())
                        .subcontext(config.getSubContext())
                        .objectId(destination.getId())
                        .build();

                FivetranDestinationMint destinationMint = (FivetranDestinationMint) mintFactory.getMintFor(FivetranDestinationIriParameters.class);
                FivetranDestination fivetranDestination = generator.generateFivetranDestination(destinationIriParameters, destinationMint)
                        .hasSetupStatus(FivetranSetupState.getSetupStateResource(destination.getSetupStatus()))
                        .region(destination.getRegion())
                        .hasDestinationType(FivetranKosTerms.FivetranDestinationTypeEnum.lookup(destination.getService()));
                fivetranDestination.localId(destination.getId());

                // Configuration properties are written only once per destination resource; see the
                // guard in modelDestinationConfigurationProperties.
                modelDestinationConfigurationProperties(destination, fivetranDestination);

                fivetranDestination.addToCatalog(getCatalogResource(), getCollectorResource());
                return fivetranDestination;
            }
        };
    }

    /**
     * Picks a handler in a fixed order: tabular connectors first, then connector type ids that
     * start with "salesforce", and otherwise a handler that only reports a warning. Because the
     * tabular test runs first, a Salesforce connector that reports itself as tabular takes the
     * tabular path. Example: a non-tabular connector with type id "salesforce_sandbox" passes the
     * prefix test and gets the Salesforce handler.
     */
    private ConnectorHandler getConnectorHandlerFor(Connector connector, MintFactory mintFactory) {
        String connectorTypeId = connector.getConnectorTypeId();
        // Fallback for unsupported types: no lineage is written, although collectDetail still
        // models the connector, its job and its data source.
        ConnectorHandler ret = (connectorContext, config, destinationColumnIdResourceMap) -> {
            getEventReporter().reportWarning("Connectors of type %s are not currently supported; no lineage information will be harvested from Fivetran.".formatted(connectorTypeId));
        };

        if (connector.isTabularConnector()) {
            ret = (connectorContext, config, destinationDatabase) -> {
                log.debug("Processing tabular connector %s".formatted(connector.getName()));

                // Regenerated from the same connector id so the tabular source link can be
                // attached to the connector's data source.
                FivetranDataSource fivetranDataSource = modelDataSource(config, connectorContext.getConnector(), mintFactory);
                FivetranConnectorJob fivetranConnectorJob = modelJob(config, connector, mintFactory);

                // Null when a database connector lacks host or database name; in that case nothing
                // further is modelled for this connector.
                TabularDataSource tabularDataSource = modelTabularDataSource(config, connectorContext, mintFactory);
                if (tabularDataSource != null) {
                    fivetranDataSource.connectsToTabularDataSource(tabularDataSource).emit();

                    // Database connectors get DatabaseColumn resources on both sides of the
                    // lineage; other tabular connectors get generic Table and Column resources on
                    // the source side.
                    if (connector.isDatabaseConnector()) {
                        // modelTabularDataSource already modelled this database from the same
                        // connection data; the connection-info guard in modelDatabase keeps a
                        // second call from adding a second connection node to the same database
                        // resource.
                        DatabaseRecord database = modelDatabase(config, connectorContext.getConnector(), mintFactory);
                        modelDatabaseColumns(database, destinationDatabase, connectorContext, config, fivetranConnectorJob, mintFactory);
                        database.database.emit();
                    } else {
                        modelGenericTabularSource(tabularDataSource, destinationDatabase, connectorContext, config, fivetranConnectorJob, mintFactory);
                    }
                    tabularDataSource.emit();
                }
            };
        } else if (connectorTypeId != null && connectorTypeId.startsWith("salesforce")) {
            ret = (connectorContext, config, destinationDatabase) -> {
                log.debug("Processing salesforce connector %s".formatted(connector.getName()));

                SalesforceKosTerms.StatefulGenerator salesforceGenerator = SalesforceKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
                FivetranConnectorJob fivetranConnectorJob = modelJob(config, connector, mintFactory);
                KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

                // The organization id is part of every Salesforce object and field IRI, so without
                // it nothing is modelled and only a warning is reported.
                String salesforceOrganizationId = connector.getConfig().getSalesforceOrganizationId();
                if (salesforceOrganizationId != null) {
                    // Schema names are not used on the source side: each table key becomes a
                    // Salesforce object name and each column key a field name, while the
                    // destination side uses the nameInDestination of schema, table and column.
                    connectorContext.schemas.values().forEach(schemaMetadataEntry -> schemaMetadataEntry.getTables().forEach((objectName, tableMetadata) -> {
                        tableMetadata.getColumns().forEach((fieldName, columnMetadata) -> {
                            SalesforceObjectIriParameters objectIriParameters = SalesforceObjectIriParameters.builder()
                                    .context(config.getContext())
                                    .subcontext(config.getSubContext())
                                    .organizationId(salesforceOrganizationId)
                                    .objectName(objectName)
                                    .build();
                            SalesforceObjectMint objectMint = (SalesforceObjectMint) mintFactory.getMintFor(SalesforceObjectIriParameters.class);

                            // The object is generated once per field and emitted each time after
                            // its hasField link, so each emit includes the newest field.
                            SalesforceObject salesforceObject = salesforceGenerator.generateSalesforceObject(objectIriParameters, objectMint);
                            SalesforceFieldIriParameters fieldIriParameters = SalesforceFieldIriParameters.builder()
                                    .context(config.getContext())
                                    .subcontext(config.getSubContext())
                                    .organizationId(salesforceOrganizationId)
                                    .objectName(objectName)
                                    .fieldName(fieldName)
                                    .build();
                            SalesforceFieldMint fieldMint = (SalesforceFieldMint) mintFactory.getMintFor(SalesforceFieldIriParameters.class);
                            SalesforceField salesforceField = salesforceGenerator.generateSalesforceField(fieldIriParameters, fieldMint);
                            salesforceObject.localId(objectName);
                            salesforceObject.hasField(salesforceField).emit();
                            salesforceField.localId(fieldName).emit();

                            // Each Salesforce field becomes the source of its destination column,
                            // with the connector job passed along to the derivation.
                            Resource destinationColumnResource = modelDatabaseColumn(kosGenerator, config, destinationDatabase, schemaMetadataEntry.getNameInDestination(), tableMetadata.getNameInDestination(),
                                    columnMetadata.getNameInDestination(), mintFactory);
                            modelColumnLineage(fivetranConnectorJob, destinationColumnResource, salesforceField.getWrappedResource());
                        });
                    }));
                } else {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Fivetran API did not return a salesforce organization ID. Unable to harvest lineage from Salesforce connector to destination.", "Confirm fivetran salesforce connector configuration, or contact support for assistance.");
                }
            };
        }
        return ret;
    }

    /**
     * For non-database tabular connectors, models each source table and column as generic Table
     * and Column resources scoped by the source schema name, attaches every table to the tabular
     * data source, and links each column to its destination column. Tables are regenerated and
     * emitted once per column. The repeated hasTable triple is stored only once, since a Jena
     * Model is a set of statements.
     */
    private void modelGenericTabularSource(TabularDataSource tabularDataSource, DatabaseRecord destinationDatabase, GroupContext.ConnectorContext connectorContext, FivetranCollectorConfig config, FivetranConnectorJob fivetranConnectorJob, MintFactory mintFactory) {
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        connectorContext.getSchemas().forEach((schemaName, schemaMetadata) -> schemaMetadata.getTables().forEach((tableName, tableMetadata) -> {
            tableMetadata.getColumns().forEach((columnName, columnMetadata) -> {
                // IRIs use the source schema and table keys, not the destination names.
                TableIriParameters tableIriParameters = TableIriParameters.builder()
                        .context(config.getContext())
                        .subcontext(config.getSubContext())
                        .parentId(schemaName)
                        .table(tableName)
                        .build();
                TableMint tableMint = (TableMint) mintFactory.getMintFor(TableIriParameters.class);
                Table table = kosGenerator.generateTable(tableIriParameters, tableMint);
                table.localId(tableName).title(tableName);
                table.addToCatalog(getCatalogResource(), getCollectorResource());

                // The tabular-source-to-table link is written directly into the catalog model.
                getCatalogModel().add(tabularDataSource.getWrappedResource(), KosTerms.hasTable, table.getWrappedResource());

                ColumnIriParameters columnIriParameters = ColumnIriParameters.builder()
                        .context(config.getContext())
                        .subcontext(config.getSubContext())
                        .parentId(schemaName)
                        .table(tableName)
                        .column(columnName)
                        .build();
                ColumnMint columnMint = (ColumnMint) mintFactory.getMintFor(ColumnIriParameters.class);
                Column column = kosGenerator.generateColumn(columnIriParameters, columnMint);
                column.localId(columnName).title(columnName);
                table.hasColumn(column);
                column.addToCatalog(getCatalogResource(), getCollectorResource());
                column.emit();
                table.emit();

                // The destination side uses the nameInDestination values, which can differ from
                // the source keys used for the Table and Column above.
                Resource destinationColumn = modelDatabaseColumn(kosGenerator, config, destinationDatabase, schemaMetadata.getNameInDestination(), tableMetadata.getNameInDestination(),
                        columnMetadata.getNameInDestination(), mintFactory);
                modelColumnLineage(fivetranConnectorJob, destinationColumn, column.getWrappedResource());
            });
        }));
    }

    /**
     * Walks every source schema, table and column of the connector and builds a DatabaseColumn in
     * both databases, addressed by source keys on the source side and by nameInDestination on the
     * destination side. Example: source table key "Orders" with nameInDestination "orders" yields
     * a source column under Orders and a destination column under orders, each canonicalized for
     * its own database type.
     */
    private void modelDatabaseColumns(DatabaseRecord sourceDatabase, DatabaseRecord destinationDatabase, GroupContext.ConnectorContext connectorContext, FivetranCollectorConfig config, FivetranConnectorJob fivetranConnectorJob, MintFactory mintFactory) {
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        connectorContext.schemas.forEach((schemaName, schemaMetadata) -> schemaMetadata.getTables().forEach((tableName, tableMetadata) -> tableMetadata.getColumns().forEach((columnName, columnMetadata) -> {
            Resource sourceColumnResource = modelDatabaseColumn(kosGenerator, config, sourceDatabase, schemaName, tableName, columnName, mintFactory);
            Resource destinationColumnResource = modelDatabaseColumn(kosGenerator, config, destinationDatabase, schemaMetadata.getNameInDestination(), tableMetadata.getNameInDestination(),
                    columnMetadata.getNameInDestination(), mintFactory);
            modelColumnLineage(fivetranConnectorJob, destinationColumnResource, sourceColumnResource);
        })));
    }

    /**
     * Bundles the Database resource, its type resource (null for unknown types) and the connection
     * data, so modelDatabaseColumn can rebuild the same canonicalized database id and location for
     * child IRIs.
     */
    @AllArgsConstructor
    private static final class DatabaseRecord {
        private Database database;
        private Resource databaseTypeResource;
        private FivetranDatabaseConnection databaseConnection;
    }

    /**
     * Builds the Database resource for either a destination or a database connector, both given as
     * FivetranDatabaseConnection. The IRI comes from the database location and the database id
     * canonicalized for the database type. Connection info is written only the first time the
     * resource is seen, while catalog membership and emit happen on every call.
     */
    private DatabaseRecord modelDatabase(FivetranCollectorConfig config, FivetranDatabaseConnection database, MintFactory mintFactory) {
        String dbType = database.getDatabaseType();
        String host = database.getHostName();
        // The resolved port; zero or below counts as unknown and is not recorded.
        int port = database.getResolvedPort();
        String databaseName = database.getDatabase();
        String databaseLocation = database.getDatabaseLocation();
        String databaseId = database.getDatabaseId();

        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // Null for database types DatabaseTypeUtil does not recognise; that leaves identifiers
        // uncanonicalized where no JDBC context is found and skips the JDBC URL below.
        Resource dbTypeResource = getDatabaseTypeResource(dbType);
        String canonicalizedId = canonicalize(dbTypeResource, databaseId);

        DatabaseIriParameters databaseIriParameters = DatabaseIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(databaseLocation)
                .databaseId(canonicalizedId)
                .build();
        DatabaseMint databaseMint = (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class);
        Database databaseGenerator = kosGenerator.generateDatabase(databaseIriParameters, databaseMint)
                .hasDatabaseType(dbTypeResource);
        databaseGenerator.localId(canonicalizedId);

        // Connection info is a new blank node on each write, so without this check every repeat
        // call for the same database would attach another one.
        if (!catalogModel.contains(databaseGenerator.getWrappedResource(), KosTerms.hasDatabaseConnectionInfo)) {
            Resource databaseConnectionResource = catalogModel.createResource();
            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
            // The database name is canonicalized with the same rules as the id so both spell
            // identifiers alike.
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, canonicalize(dbTypeResource, databaseName));
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, host);
            if (port > 0) {
                catalogModel.add(databaseConnectionResource, KosTerms.databasePort, ResourceFactory.createTypedLiteral(port));
            }

            // A JDBC URL is written only when both the type and the host are known.
            if (dbTypeResource != null && host != null) {
                String jdbcUrl;
                if (dbTypeResource.equals(KosTerms.DB_TYPE_POSTGRESQL)) {
                    jdbcUrl = PostgresUtil.makeJdbcUrl(host,  port,  databaseName);
                } else if (dbTypeResource.equals(KosTerms.DB_TYPE_SNOWFLAKE)) {
                    jdbcUrl = SnowflakeUtil.makeJdbcUrl(host, null, null, null, null);
                } else {
                    jdbcUrl = "jdbc:"+ dbType + "://" + host + ":" + port;
                    log.debug("Creating jdbc resource for unknown database type: %s".formatted(dbType));
                }
                RdfUtil.addJdbcUrl(catalogModel, databaseConnectionResource, jdbcUrl, getEventReporter(), FivetranCollector.class);
            }
            databaseGenerator.hasDatabaseConnectionInfo(databaseConnectionResource);
        }

        databaseGenerator.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        return new DatabaseRecord(databaseGenerator, dbTypeResource, database);
    }

    /**
     * Builds schema, table and column under the given database, canonicalizing each name for the
     * database type, links schema to table to column, emits all three and returns the column's RDF
     * resource for lineage. The database is linked to the schema but not emitted here, so callers
     * emit it after their loops.
     */
    private Resource modelDatabaseColumn(KosTerms.StatefulGenerator kosGenerator, FivetranCollectorConfig config, DatabaseRecord database, String schema, String table, String column, MintFactory mintFactory) {
        // Recomputed exactly as in modelDatabase so the schema, table and column IRIs carry the
        // same database id as their database.
        String databaseName = canonicalize(database.databaseTypeResource, database.databaseConnection.getDatabaseId());
        String schemaName = canonicalize(database.databaseTypeResource, schema);

        DatabaseSchemaIriParameters schemaIriParameters = DatabaseSchemaIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(database.databaseConnection.getDatabaseLocation())
                .databaseId(databaseName)
                .schema(schemaName)
                .build();
        DatabaseSchemaMint schemaMint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
        DatabaseSchema databaseSchema = kosGenerator.generateDatabaseSchema(schemaIriParameters, schemaMint);
        databaseSchema.localId(schemaName);
        databaseSchema.addToCatalog(getCatalogResource(), getCollectorResource());
        database.database.hasSchema(databaseSchema);

        String tableName = canonicalize(database.databaseTypeResource, table);

        DatabaseTableIriParameters tableIriParameters = DatabaseTableIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(database.databaseConnection.getDatabaseLocation())
                .databaseId(databaseName)
                .schema(schemaName)
                .table(tableName)
                .build();
        DatabaseTableMint tableMint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);
        DatabaseTable databaseTable = kosGenerator.generateDatabaseTable(tableIriParameters, tableMint);
        databaseTable.localId(tableName).title(tableName);
        databaseTable.addToCatalog(getCatalogResource(), getCollectorResource());
        databaseSchema.hasTable(databaseTable);
        // Each parent is emitted after its child link is added: the schema after hasTable, and the
        // table after hasColumn below.
        databaseSchema.emit();

        String columnName = canonicalize(database.databaseTypeResource, column);

        DatabaseColumnIriParameters columnIriParameters = DatabaseColumnIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .databaseLocation(database.databaseConnection.getDatabaseLocation())
                    .databaseId(databaseName)
                    .schema(schemaName)
                    .table(tableName)
                    .column(columnName)
                    .build();
        DatabaseColumnMint columnMint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);
        DatabaseColumn databaseColumn = kosGenerator.generateDatabaseColumn(columnIriParameters, columnMint);
        databaseColumn.localId(columnName).title(columnName);
        databaseTable.hasColumn(databaseColumn);
        databaseTable.emit();

        databaseColumn.addToCatalog(getCatalogResource(), getCollectorResource());
        databaseColumn.emit();
        return databaseColumn.getWrappedResource();
    }
    /**
     * Writes a direct sourcedDataFrom triple from the destination column to the source column,
     * then a qualified derivation that also references the connector job's resource.
     */
    private void modelColumnLineage(FivetranConnectorJob fivetranConnectorJob, Resource destinationColumnResource, Resource connectorColumnResource) {
        catalogModel.add(destinationColumnResource, KosTerms.sourcedDataFrom, connectorColumnResource);
        writeQualifiedDerivation(destinationColumnResource, connectorColumnResource, fivetranConnectorJob.getWrappedResource());
    }

    /**
     * Sets title, local id and created time on the group; catalog membership and emit are left to
     * collectDetail.
     */
    private FivetranGroup modelGroup(FivetranCollectorConfig config, Group group, MintFactory mintFactory) {
        FivetranGroupIriParameters groupIriParameters = FivetranGroupIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .objectId(group.getId())
                .build();
        FivetranGroupMint groupMint = (FivetranGroupMint) mintFactory.getMintFor(FivetranGroupIriParameters.class);
        FivetranGroup fivetranGroup = FivetranKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase()).generateFivetranGroup(groupIriParameters, groupMint);

        // The created literal is built through the nullable helper, so a missing creation time is
        // tolerated.
        fivetranGroup.title(group.getName())
                .localId(group.getId())
                .created(getNullableZonedDateTimeLiteral(group.getCreatedAt()));

        return fivetranGroup;
    }

    /**
     * Builds the connector resource with run times, schedule and status states mapped to ontology
     * resources, and its connector type; the caller links and emits it.
     */
    private FivetranConnector modelConnector(FivetranCollectorConfig config, Connector connector, MintFactory mintFactory) {
        FivetranKosTerms.StatefulGenerator fivetranGenerator = FivetranKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        // Exact lookup first; a "salesforce"-prefixed id without its own enum entry falls back to
        // the plain salesforce type. Any other unknown id leaves the type null.
        FivetranKosTerms.FivetranConnectorTypeEnum connectorTypeResource = FivetranKosTerms.FivetranConnectorTypeEnum.lookup(connector.getConnectorTypeId());
        if (connectorTypeResource == null && connector.getConnectorTypeId() != null && connector.getConnectorTypeId().startsWith("salesforce")) {
            connectorTypeResource = FivetranKosTerms.FivetranConnectorTypeEnum.lookup("salesforce");
        }

        FivetranConnectorIriParameters connectorIriParameters = FivetranConnectorIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .objectId(connector.getId())
                .build();
        FivetranConnectorMint connectorMint = (FivetranConnectorMint) mintFactory.getMintFor(FivetranConnectorIriParameters.class);
        FivetranConnector fivetranConnector = fivetranGenerator.generateFivetranConnector(connectorIriParameters, connectorMint)
                .succeededAt(getNullableZonedDateTimeLiteral(connector.getSucceededAt()))
                .failedAt(getNullableZonedDateTimeLiteral(connector.getFailedAt()))
                .syncFrequency(connector.getSyncFrequency())
                .version(connector.getVersion())
                .connectedBy(connector.getConnectedBy())
                .dailySyncTime(connector.getDailySyncTime())
                .hasScheduleType(FivetranConnectorScheduleType.getScheduleTypeResource(connector.getScheduleType()))
                .hasSetupState(FivetranSetupState.getSetupStateResource(connector.getStatus().getSetupState()))
                .hasUpdateState(FivetranConnectorUpdateState.getUpdateStateResource(connector.getStatus().getUpdateState()))
                .paused(connector.getPaused())
                .hasSyncState(FivetranConnectorSyncState.getSyncStateResource(connector.getStatus().getSyncState()))
                .hasConnectorType(connectorTypeResource);
        fivetranConnector.created(getNullableZonedDateTimeLiteral(connector.getCreatedAt()))
                .title(connector.getName())
                .localId(connector.getId());

        fivetranConnector.addToCatalog(getCatalogResource(), getCollectorResource());
        return fivetranConnector;
    }

    /**
     * Builds the connector's sync-job resource and derives its run state and end time from the
     * connector's last success and failure times.
     */
    private FivetranConnectorJob modelJob(FivetranCollectorConfig config, Connector connector, MintFactory mintFactory) {
        FivetranKosTerms.StatefulGenerator fivetranGenerator = FivetranKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        FivetranConnectorJobIriParameters fivetranJobIriParameters = FivetranConnectorJobIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .parentConnectorId(connector.getId())
                .build();

        FivetranConnectorJobMint fivetranJobMint = (FivetranConnectorJobMint) mintFactory.getMintFor(FivetranConnectorJobIriParameters.class);
        FivetranConnectorJob fivetranConnectorJob = fivetranGenerator.generateFivetranConnectorJob(fivetranJobIriParameters, fivetranJobMint);
        // Example: a connector named "orders" gets the local id "orders_sync_job".
        fivetranConnectorJob.localId(connector.getName() + "_sync_job");

        ZonedDateTime succeededTime = connector.getSucceededAt() != null ? connector.getSucceededAt() : null;
        ZonedDateTime failedTime = connector.getFailedAt() != null ? connector.getFailedAt() : null;

        // Failure wins only when it is later than the last success or there has never been one.
        // Example: failed at 10:00 and succeeded at 09:00 gives FAILED ending 10:00; equal times
        // give SUCCEEDED, since isAfter is false; neither time gives NOT_RUN with no end time.
        if (failedTime != null && (succeededTime == null || failedTime.isAfter(succeededTime))) {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.FAILED_JOB_STATE);
            addNullableZonedDateTimeLiteralToModel(fivetranConnectorJob.getWrappedResource(), PROV.endedAtTime, failedTime);
        } else if (succeededTime != null) {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.SUCCEEDED_JOB_STATE);
            addNullableZonedDateTimeLiteralToModel(fivetranConnectorJob.getWrappedResource(), PROV.endedAtTime, succeededTime);
        } else {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.NOT_RUN_JOB_STATE);
        }

        fivetranConnectorJob.addToCatalog(getCatalogResource(), getCollectorResource());
        return fivetranConnectorJob;
    }

    /**
     * Copies selected destination config values into configuration-property nodes.
     */
    private void modelDestinationConfigurationProperties(Destination destination, FivetranDestination destinationGenerator) {
        // Each property is a fresh blank node, so this presence check makes the write happen only
        // once per destination resource; otherwise every later call would duplicate all
        // properties.
        if (!catalogModel.contains(destinationGenerator.getWrappedResource(), FivetranKosTerms.hasConfigurationProperty)) {
            DestinationConfig destinationConfig = destination.getConfig();

            addConfigPropertyToModel(destinationGenerator, "data_set_location", destinationConfig.getDataSetLocation());
            addConfigPropertyToModel(destinationGenerator, "project_id", destinationConfig.getProjectId());
            addConfigPropertyToModel(destinationGenerator, "database", destinationConfig.getDatabase());
            addConfigPropertyToModel(destinationGenerator, "connection_type", destinationConfig.getConnectionType());
            addConfigPropertyToModel(destinationGenerator, "external_location", destinationConfig.getExternalLocation());
            addConfigPropertyToModel(destinationGenerator, "http_path", destinationConfig.getHttpPath());
            addConfigPropertyToModel(destinationGenerator, "bucket", destinationConfig.getBucket());
            addConfigPropertyToModel(destinationGenerator, "snowflake_cloud", destinationConfig.getSnowflakeCloud());
            addConfigPropertyToModel(destinationGenerator, "snowflake_region", destinationConfig.getSnowflakeRegion());
            addConfigPropertyToModel(destinationGenerator, "server_host_name", destinationConfig.getServerHostName());
            addConfigPropertyToModel(destinationGenerator, "port", destinationConfig.getPort());
            addConfigPropertyToModel(destinationGenerator, "host", destinationConfig.getHost());
        }
    }

    /**
     * Builds the connector's data-source resource, keyed by connector id, with its configuration
     * properties and catalog membership. It is called from collectDetail and again from the
     * tabular handler for the same connector.
     */
    private FivetranDataSource modelDataSource(FivetranCollectorConfig config, Connector connector, MintFactory mintFactory) {
        FivetranKosTerms.StatefulGenerator fivetranGenerator = FivetranKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        FivetranDataSourceIriParameters fivetranDataSourceIriParameters = FivetranDataSourceIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .objectId(connector.getId())
                .build();
        FivetranDataSourceMint fivetranDataSourceMint = (FivetranDataSourceMint) mintFactory.getMintFor(FivetranDataSourceIriParameters.class);
        FivetranDataSource fivetranDataSource = fivetranGenerator.generateFivetranDataSource(fivetranDataSourceIriParameters, fivetranDataSourceMint);
        // Example: a connector named "orders" gets the local id "orders_source".
        fivetranDataSource.localId(connector.getName() + "_source");

        modelDataSourceConfigurationProperties(connector, fivetranDataSource);

        fivetranDataSource.addToCatalog(getCatalogResource(), getCollectorResource());
        return fivetranDataSource;
    }

    /**
     * Same write-once guard as for destinations; salesforce_organization_id is stored alongside
     * the other connector settings.
     */
    private void modelDataSourceConfigurationProperties(Connector connector, FivetranDataSource fivetranDataSource) {
        if (!catalogModel.contains(fivetranDataSource.getWrappedResource(), FivetranKosTerms.hasConfigurationProperty)) {
            ConnectorConfig connectorConfig = connector.getConfig();

            addConfigPropertyToModel(fivetranDataSource, "source", connectorConfig.getSource());
            addConfigPropertyToModel(fivetranDataSource, "database", connectorConfig.getDatabase());
            addConfigPropertyToModel(fivetranDataSource, "connection_type", connectorConfig.getConnectionType());
            addConfigPropertyToModel(fivetranDataSource, "aws_region_code", connectorConfig.getAwsRegionCode());
            addConfigPropertyToModel(fivetranDataSource, "region", connectorConfig.getRegion());
            addConfigPropertyToModel(fivetranDataSource, "bucket", connectorConfig.getBucket());
            addConfigPropertyToModel(fivetranDataSource, "conversion_window_size", connectorConfig.getConversionWindowSize());
            addConfigPropertyToModel(fivetranDataSource, "fields", connectorConfig.getFields());
            addConfigPropertyToModel(fivetranDataSource, "folder", connectorConfig.getFolder());
            addConfigPropertyToModel(fivetranDataSource, "host", connectorConfig.getHost());
            addConfigPropertyToModel(fivetranDataSource, "named_range", connectorConfig.getNamedRange());
            addConfigPropertyToModel(fivetranDataSource, "port", connectorConfig.getPort());
            addConfigPropertyToModel(fivetranDataSource, "report_type", connectorConfig.getReportType());
            addConfigPropertyToModel(fivetranDataSource, "s3bucket", connectorConfig.getS3bucket());
            addConfigPropertyToModel(fivetranDataSource, "sheet_id", connectorConfig.getSheetId());
            addConfigPropertyToModel(fivetranDataSource, "sync_mode", connectorConfig.getSyncMode());
            addConfigPropertyToModel(fivetranDataSource, "folder_id", connectorConfig.getFolderId());
            addConfigPropertyToModel(fivetranDataSource, "salesforce_organization_id", connectorConfig.getSalesforceOrganizationId());
        }
    }

    /**
     * Skips null values entirely. Otherwise it attaches a new typed blank node holding the key and
     * the value as a string literal. Example: port 5432 becomes key "port" with value "5432".
     */
    private void addConfigPropertyToModel(org.garvora.kos.Resource resource, String propertyName, Object propertyValue) {
        if (propertyValue != null) {
            Resource propertyResource = catalogModel.createResource();
            catalogModel.add(resource.getWrappedResource(), FivetranKosTerms.hasConfigurationProperty, propertyResource);
            addNullableStringLiteralToModel(propertyResource, FivetranKosTerms.configurationKey, propertyName);
            catalogModel.add(propertyResource, FivetranKosTerms.configurationValue, ResourceFactory.createStringLiteral(String.valueOf(propertyValue)));
            catalogModel.add(propertyResource, RDF.type, FivetranKosTerms.FivetranConfigurationProperty);
        }
    }

    /**
     * Returns the source-side TabularDataSource: a Database for database connectors, otherwise a
     * generic source keyed by datasource id. It returns null only for a database connector missing
     * host or database name.
     */
    private TabularDataSource modelTabularDataSource(FivetranCollectorConfig config, GroupContext.ConnectorContext connectorContext, MintFactory mintFactory) {
        Connector connector = connectorContext.getConnector();
        TabularDataSource tabularDataSource = null;
        if (connector.isDatabaseConnector()) {
            // Both values are required because modelDatabase builds the database IRI and
            // connection info from them.
            if (connector.getConfig().getHost() != null && connector.getConfig().getDatabase() != null) {
                DatabaseRecord database = modelDatabase(config, connector, mintFactory);
                tabularDataSource = database.database;
            } else {
                getEventReporter().reportWarning("Missing host and database name for connector " + connector.getName() + ", the database information won't be logged for this connector.");
            }
        } else {
            String datasourceId = connectorContext.getDatasourceId();
            String datasourceName = connectorContext.getDatasourceName();
            // Only warns; modelling continues with a null id, so the resulting IRI may not be
            // usable.
            if (datasourceId == null) {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Could not determine datasource id for connector of type %s. Tabular datasource resources will likely be invalid".formatted(connector.getConnectorTypeId()), "Contact support to report that the Fivetran collector does not support this connector type.");
            }
            tabularDataSource = modelGenericTabularSource(config, datasourceId, datasourceName, mintFactory);
        }

       // Added to the catalog and emitted here, and emitted again by the tabular handler after its
       // own links are attached.
       if (tabularDataSource != null) {
            tabularDataSource.addToCatalog(getCatalogResource(), getCollectorResource());
            tabularDataSource.emit();
        }
        return tabularDataSource;
    }

    /**
     * Generic source whose IRI parameters depend only on the datasource id, not on the connector;
     * the title is the connector-type name and may be null.
     */
    private TabularDataSource modelGenericTabularSource(FivetranCollectorConfig config, String datasourceId, String datasourceName, MintFactory mintFactory) {
        TabularDataSourceIriParameters tabularDataSourceIriParameters = TabularDataSourceIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .parentIdentifier(datasourceId)
                .build();
        TabularDataSourceMint tabularDataSourceMint = (TabularDataSourceMint) mintFactory.getMintFor(TabularDataSourceIriParameters.class);
        TabularDataSource tabularDataSource = KosTerms.statefulGenerator(catalogModel, config.getIriBase()).generateTabularDataSource(tabularDataSourceIriParameters, tabularDataSourceMint);
        tabularDataSource.localId(datasourceId).title(datasourceName);
        return tabularDataSource;
    }

    /**
     * Maps a Fivetran database type string to its ontology resource, or null when DatabaseTypeUtil
     * has no entry.
     */
    private Resource getDatabaseTypeResource(String databaseType) {
        DatabaseTypeUtil.DatabaseTypeInfo dbTypeInfo = DatabaseTypeUtil.getDatabaseTypeInfo(databaseType);
        return dbTypeInfo != null ? dbTypeInfo.getDatabaseTypeResource() : null;
    }

    private JdbcCollectorContext getJdbcCollectorContext(Resource databaseTypeResource) {
        return JdbcCollectorContext.Factory.INSTANCE.getContextFor(databaseTypeResource);
    }

    /**
     * Applies the database type's JDBC literal-identifier conversion so names match how that
     * database spells them; with no context for the type the identifier passes through unchanged.
     * Source and destination names both go through here so that the IRIs built from them stay
     * consistent.
     */
    private String canonicalize(Resource databaseTypeResource, String identifier) {
        JdbcCollectorContext jdbcCollectorContext = getJdbcCollectorContext(databaseTypeResource);
        return jdbcCollectorContext == null ? identifier : jdbcCollectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(identifier);
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * The category is the same string as the collector name.
     */
    @Override
    protected String getCollectorCategory() {
        return "Fivetran";
    }
}
