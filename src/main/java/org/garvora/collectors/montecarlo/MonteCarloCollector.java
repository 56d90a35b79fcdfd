/*
 * Builds catalog entries for tables, views, incidents and monitors read from the Monte Carlo
 * GraphQL API and writes them into the collector's RDF catalog model. A fresh CollectorSession is
 * created for each collection run or dry run; it holds the API client, the term generators bound
 * to the catalog model, and a map from warehouse connection type to a table-building function. A
 * run collects tables first, then incidents, then monitors, either once without a domain or once
 * per domain. Incidents and monitors find their tables through a temporary full-table-id property
 * on the emitted table resources. Post-processing then attaches markdown summary tables to each
 * table or view and deletes that temporary property.
 */
package org.garvora.collectors.montecarlo;

import com.google.common.annotations.VisibleForTesting;

import jakarta.ws.rs.core.Response;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.steppschuh.markdowngenerator.link.Link;
import net.steppschuh.markdowngenerator.table.Table;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.bigquery.BigqueryDataset;
import org.garvora.bigquery.BigqueryDatasetIriParameters;
import org.garvora.bigquery.BigqueryDatasetMint;
import org.garvora.bigquery.BigqueryProject;
import org.garvora.bigquery.BigqueryProjectIriParameters;
import org.garvora.bigquery.BigqueryProjectMint;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.montecarlo.graphql.Connection;
import org.garvora.collectors.montecarlo.graphql.ConnectionIdentifier;
import org.garvora.collectors.montecarlo.graphql.ConnectionModelType;
import org.garvora.collectors.montecarlo.graphql.Incident;
import org.garvora.collectors.montecarlo.graphql.IncidentModelFeedback;
import org.garvora.collectors.montecarlo.graphql.IncidentModelIncidentType;
import org.garvora.collectors.montecarlo.graphql.IncidentSubType;
import org.garvora.collectors.montecarlo.graphql.Monitor;
import org.garvora.collectors.montecarlo.graphql.MonitorStatusType;
import org.garvora.collectors.montecarlo.graphql.ScheduleConfigOutput;
import org.garvora.collectors.montecarlo.graphql.UserDefinedMonitors;
import org.garvora.collectors.montecarlo.graphql.WarehouseModelConnectionType;
import org.garvora.collectors.montecarlo.graphql.WarehouseTable;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.kos.DataResource;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.DatabaseViewIriParameters;
import org.garvora.kos.DatabaseViewMint;
import org.garvora.mint.MintFactory;
import org.garvora.montecarlo.MonteCarloIncident;
import org.garvora.montecarlo.MonteCarloMonitor;
import org.garvora.util.RdfUtil;

/**
 * Class for collecting metadata information from a MonteCarlo instance.  Cataloged resources include DataTables <br/>
 *
 */
@Slf4j
public class MonteCarloCollector extends AbstractBaseKosCollector<MonteCarloCollectorConfig> {

    /**
     * Namespace for scratch properties that live in the catalog model only while a run is in
     * progress.
     */
    private static final String tmpNs = "urn:tmp:";
    static final String COLLECTOR_NAME = "Monte Carlo";
    /**
     * Links each emitted table or view resource to the Monte Carlo full table id it came from.
     * fetchTableFromGraphByFqn looks tables up through this link when wiring incidents and
     * monitors to them, and graphPostProcessing removes every statement using it, so it is never
     * left in the final catalog.
     */
    private static final Property tableFqn = ResourceFactory.createProperty(tmpNs, "tableFqn");
    /**
     * Compared case-insensitively against WarehouseTable.getTableType() to decide between minting
     * a view and minting a table.
     */
    private static final String TABLE_TYPE_VIEW = "VIEW";
    /**
     * A DATA_LAKE warehouse table is cataloged only when at least one of its warehouse connections
     * has one of these types; all other data lake connection types produce a warning instead.
     */
    private static final List<ConnectionModelType> databricksConnectionTypes = List.of(ConnectionModelType.DATABRICKS_DELTA, ConnectionModelType.DATABRICKS_METASTORE, ConnectionModelType.DATABRICKS_METASTORE_SQL_WAREHOUSE, ConnectionModelType.DATABRICKS_SQL_WAREHOUSE);

    /**
     * The model is handed to the base collector, which exposes it to the session as catalogModel
     * and getCatalogModel().
     */
    public MonteCarloCollector(@NonNull Model model) {
        super(model);
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(MonteCarloKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        return "Monte Carlo";
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("montecarlo-collector-ontology-individuals.ttl");
    }

    @Override
    protected void collectDetail(MonteCarloCollectorConfig config, MintFactory mintFactory) {
        // Each run gets a new session, so generators, the API client and the table-generator map
        // are never shared between runs.
        new CollectorSession(config, mintFactory).run();
    }

    @Override
    public KosDryRunResult dryRun(MonteCarloCollectorConfig config, MintFactory mintFactory) {
        // Validates only API reachability and credentials; no catalog resources are written,
        // because the session is built just to reach its API client.
        EventReporter eventReporter = LogbackEventReporter.forSource(getClass());
        CollectorSession collectorSession = new CollectorSession(config, mintFactory);
        // The same health-check object is first run and then queried for the recorded response, so
        // runHealthCheck must come before getResponseForHealthCheck.
        AbstractApi.ApiHealthCheck apiHealthCheck = collectorSession.api.getApiHealthCheck();
        try {
            // A failing check throws CollectorException; it is rethrown with a dry-run prefix so
            // the caller sees which operation failed.
            collectorSession.api.runHealthCheck(apiHealthCheck);
        } catch (CollectorException e) {
            throw new CollectorException("Montecarlo collector dry run failed. Reason: " + e.getMessage());
        }
        // Reads the response recorded under the "primary" key; any status outside the 2xx family
        // fails the dry run with the numeric status in the message.
        Response responseForHealthCheck = apiHealthCheck.getResponseForHealthCheck("primary");
        if (Response.Status.Family.SUCCESSFUL.equals(responseForHealthCheck.getStatusInfo().getFamily())) {
            eventReporter.reportInfo("Montecarlo collector dry run successful.");
            // A successful dry run returns null rather than a KosDryRunResult; success is reported
            // only through the info event.
            return null;
        } else {
            throw new CollectorException("Montecarlo collector dry run failed. Status: " + responseForHealthCheck.getStatus());
        }
    }

    /**
     * Per-run state: configuration, mint factory, API client and generators that all write into
     * the outer collector's catalogModel. run() is the only entry point for collection; the
     * constructor must finish first because buildDbTableGenerators builds lambdas that later call
     * back into this session.
     */
    private class CollectorSession implements Runnable {

        final MonteCarloCollectorConfig config;

        /**
         * The three generators share the same catalog model and IRI base, so resources they mint
         * for the same entity refer to one another within a single graph.
         */
        final KosTerms.StatefulGenerator kosGenerator;
        final BigQueryKosTerms.StatefulGenerator bigQueryGenerator;
        final MonteCarloKosTerms.StatefulGenerator mcGenerator;
        final MonteCarloGraphqlApi api;
        /**
         * Keyed by the warehouse connection type of a WarehouseTable; each function mints the
         * table or view with its database, schema and connection info and returns it, or returns
         * null after reporting a warning when the table cannot be cataloged.
         */
        final Map<WarehouseModelConnectionType, Function<WarehouseTable, DatabaseTable>> dbTableGenerators;

        final MintFactory mintFactory;

        public CollectorSession(MonteCarloCollectorConfig config, MintFactory mintFactory) {
            this.config = config;
            this.mintFactory = mintFactory;
            this.kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
            this.bigQueryGenerator = BigQueryKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            this.mcGenerator = MonteCarloKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            // Retry count, retry delay, timeouts, endpoint, credentials and page size all come
            // from the config; the collector's event reporter is passed along so that API-level
            // warnings appear in the same event stream.
            this.api = new MonteCarloGraphqlApi(config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), config.getEndpoint(), config.getKeyId(), config.getSecret(), config.getPageSize(), getEventReporter());
            // Built after the other fields are assigned, because the lambdas read config,
            // mintFactory and kosGenerator when they run.
            this.dbTableGenerators = buildDbTableGenerators();
        }

        @Override
        public void run() {
            // Runs the health check before anything is fetched; a failure throws
            // CollectorException, as dryRun relies on, so nothing is written to the catalog.
            api.runHealthCheck(api.getApiHealthCheck());
            // Names of domains actually processed. Used only to work out which configured domain
            // names the API never returned.
            List<String> domainNamesFound = new ArrayList<>();

            // An empty or null getDomains() array leaves the filter empty, which means "all
            // domains".
            Set<String> domainNamesFilter = new HashSet<>();
            if (!ArrayUtils.isEmpty(config.getDomains())) {
                domainNamesFilter.addAll(Arrays.asList(config.getDomains()));
            }
            // Stays 0 whenever a domain filter is configured, which forces the per-domain pass
            // below.
            int numMonitors = 0;
            // Unscoped pass: tables, incidents and monitors are fetched with a null domain id.
            // Tables must come before incidents and monitors, because both resolve their tables
            // from resources already in the graph.
            if (domainNamesFilter.isEmpty()) { //If no domains specified, try to collect without domain ids first
                collectTables(null);
                collectIncidents(null);
                numMonitors = collectMonitors(null);
            }
            // Per-domain pass runs when a filter is set, or when the unscoped pass returned no
            // monitors. Example: no filter and 0 monitors unscoped, then every domain is
            // processed; filter {"A"}, then only domain "A" is processed. Entries from the
            // unscoped pass stay in the model.
            if (numMonitors == 0) {
                api.getDomains()
                        .filter(d -> domainNamesFilter.isEmpty() || domainNamesFilter.contains(d.getName()))
                        .forEach(domain -> {
                                    getEventReporter().reportStatusUpdateInfo("Cataloging resources for domain " + domain.getName() + " (" + domain.getUuid() + ")");
                                    // Recorded before collection so the domain counts as found
                                    // even if its collection reports warnings.
                                    domainNamesFound.add(domain.getName());
                                    collectTables(domain.getUuid());
                                    collectIncidents(domain.getUuid());
                                    collectMonitors(domain.getUuid());
                                }
                        );
            }

            // The info message is reported after the per-domain pass has already finished.
            if (numMonitors == 0 && domainNamesFilter.isEmpty()) { //No monitors were found without specifying domains, so data was fetched for each domain individually
                getEventReporter().reportInfo("No monitors were found or unable to fetch all data, attempting to fetch data for each domain individually.");
            } else if (!domainNamesFilter.isEmpty()) { //report configuration warnings for domain names specified
                // Removes every processed name from the filter; whatever remains was configured
                // but never returned. Example: filter {"A","B"}, API returns only "A", so the
                // warning names [B]. Because domains come from getDomains(), a configured name
                // that matches nothing still gets no data.
                domainNamesFound.forEach(domainNamesFilter::remove);
                if (!domainNamesFilter.isEmpty()) { //after removing the domains found, any left over domain names must not exist in the Monte Carlo API
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, "The domain name(s) " + domainNamesFilter + " not found in the domains returned by the Monte Carlo API");
                }
            }
            // Must run last: the summary tables aggregate every incident and monitor linked to
            // each table, and the temporary tableFqn property is needed until all links are made.
            graphPostProcessing();
        }

        /**
         * A null domainId fetches tables without domain scoping. Each table whose connection type
         * has a generator is minted, tagged with its full table id and emitted; unknown connection
         * types only produce a warning.
         */
        private void collectTables(String domainId) {
            List<WarehouseTable> warehouseTables = api.getTables(domainId);
            getEventReporter().reportStatusUpdateInfo(String.format("Cataloging %s tables", warehouseTables.size()));
            warehouseTables.forEach(table -> {
                        WarehouseModelConnectionType key = table.getWarehouse().getConnectionType();
                        if (dbTableGenerators.containsKey(key)) {
                            // A generator returns null when it could not build the table
                            // (DATA_LAKE cases); such tables get no tableFqn, so incidents and
                            // monitors referring to them resolve to null.
                            DataResource dataResource = dbTableGenerators.get(key).apply(table);
                            if (dataResource != null) {
                                // Set before emit so that the table can later be found by
                                // fetchTableFromGraphByFqn.
                                dataResource.setLiteral(tableFqn, table.getFullTableId());
                                dataResource.emit();
                                //add 'open in monte carlo' url to DataResource catalog
                                String openInUrlString = encodeOpenInMonteCarloUrl(table);
                                try {
                                    URI openInUrlUri = new URI(openInUrlString);
                                    // Added directly to the catalog model as a typed literal
                                    // holding the URI, attached to the wrapped resource after
                                    // emit.
                                    getCatalogModel().add(dataResource.getWrappedResource(), MonteCarloKosTerms.openInMonteCarloLink, ResourceFactory.createTypedLiteral(openInUrlUri));
                                } catch (URISyntaxException e) {
                                    getEventReporter().reportWarning("Data resource open-in url cannot be populated due to invalid url: " + openInUrlString);
                                }
                            }
                        } else {
                            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Warehouse connection type " + key + " is currently unsupported.");
                        }
                    }
            );
        }

        /**
         * Fetches incidents from the configured start date-time onwards, optionally scoped to one
         * domain, and turns each into a MonteCarloIncident linked to the tables it occurred on.
         */
        private void collectIncidents(String domainId) {
            List<Incident> incidents = api.getIncidents(domainId, config.getIncidentsStartDateTime());
            getEventReporter().reportStatusUpdateInfo(String.format("Cataloging %s incidents", incidents.size()));
            incidents.forEach(incident -> {
                // Defaults: severity "No Severity" when missing; feedback No_Status when missing.
                // Because Optional.map treats a null result as empty, feedback values that
                // mapIncidentFeedback maps to null (such as HELPFUL) also become No_Status. An
                // unmapped incident type stays null.
                MonteCarloIncident monteCarloIncident = mcGenerator.generateMonteCarloIncident(incident.getUuid())
                        .severity(incident.getSeverity() != null ? incident.getSeverity() : "No Severity")
                        .ownerEmail(incident.getOwner())
                        .hasMonteCarloIncidentFeedback(Optional.ofNullable(incident.getFeedback())
                                .map(this::mapIncidentFeedback)
                                .orElse(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.No_Status))
                        .hasMonteCarloIncidentType(Optional.ofNullable(incident.getIncidentType())
                                .map(i -> mapIncidentType(incident.getUuid(), i))
                                .orElse(null));
                // Full table ids are resolved against tables already in the graph; an id with no
                // matching table or view resolves to null in the list. The incident title is its
                // uuid, and the external link is built from the uuid as well.
                monteCarloIncident.occurredOn(getIncidentTables(incident).stream().map(this::fetchTableFromGraphByFqn).collect(Collectors.toList()))
                        .incidentTime(RdfUtil.makeDateTimeLiteral(incident.getIncidentTime()))
                        .title(incident.getUuid())
                        .externalUrl(URI.create(String.format("https://getmontecarlo.com/incidents/%s", incident.getUuid())));
                // Sub types are optional; each is mapped separately, so one unknown sub type only
                // adds a warning and a null value for that entry.
                if (incident.getIncidentSubTypes() != null) {
                    incident.getIncidentSubTypes().forEach(subType -> monteCarloIncident.hasMonteCarloIncidentSubType(mapIncidentSubType(subType)));
                }
                // Attaches the incident to the catalog and collector resources and then emits it,
                // so the catalog links are part of the emitted resource.
                monteCarloIncident.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
            });
        }

        /**
         * Extract the tables or views associated with an incident.
         *
         * @param incident The incident returned by Monte Carlo.
         * @return A List of strings containing the fully qualified table ids (e.g. table, view) that the incident occurred on, e.g. Google Cloud project:dataset.table or view
         */
        private List<String> getIncidentTables(Incident incident) {
            // Two sources are tried in order: ids built from the summary table names plus the
            // incident's project and dataset, and otherwise a separate API call for the incident's
            // warehouse tables.
            List<String> tableIds = new ArrayList<>();
            if (incident.getSummary() != null && incident.getSummary().getTables() != null) {
                List<String> tableNames = incident.getSummary().getTables();
                // Both project and dataset are needed to build a full id; if either is null, the
                // summary names are ignored entirely.
                if (incident.getDataset() != null && incident.getProject() != null) {
                    tableIds.addAll(tableNames.stream()
                            .map(tableName -> getFullTableId(incident.getProject(), incident.getDataset(), tableName))
                            .toList());
                }
            }
            // Also taken when the summary lists no tables, so every incident with no ids costs one
            // more API call.
            if (tableIds.isEmpty()) {
                //if the getIncidents response didn't give the full table ids, fall back to the getIncidentWarehouseTables response.
                log.debug("No tables/views were found for incident " + incident.getUuid() + ", or the getIncidents query response didn't include the dataset or project. Attempting to fetch tables/views from the getIncidentWarehouseTables query to the Monte Carlo graphql API.");
                List<WarehouseTable> warehouseTables = api.getIncidentWarehouseTables(incident.getUuid());
                if (!(warehouseTables.isEmpty())) {
                    tableIds.addAll(warehouseTables.stream().map(WarehouseTable::getFullTableId).toList());
                } else {
                    String logMessage = "No tables/views were found for incident " + incident.getUuid() + " or otherwise unable to find the " +
                            "dataset or project for the incident, so unable to get the full table ids. The incident response may be in an unexpected format, " +
                            "or the table(s) or view(s) that this incident occurred on may have been removed from the source";
                    // When domains are configured, the warning adds that domain access may be why
                    // no tables were returned.
                    if (!ArrayUtils.isEmpty(config.getDomains())) {
                        logMessage = logMessage + ", or the domain(s) " + Arrays.toString(config.getDomains()) + " may not have access to the warehouse/table.";
                    }
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, logMessage);
                }
            }
            return tableIds;
        }

        /**
         * Builds the project:dataset.table form; for example ("proj", "sales", "orders") gives
         * "proj:sales.orders". That is the same form as WarehouseTable full table ids, which is
         * what lets fetchTableFromGraphByFqn match them.
         */
        private String getFullTableId(String project, String dataset, String tableName) {
            return project + ":" + dataset + "." + tableName;
        }

        /**
         * Returns the size of the fetched list, nulls included, which run() treats as the
         * "monitors were found" signal. Null entries are skipped when cataloging.
         */
        private int collectMonitors(String domainId) {
            List<Monitor> monitors = api.getMonitors(domainId);
            getEventReporter().reportStatusUpdateInfo(String.format("Cataloging %s monitors", monitors.size()));
            monitors.stream().filter(Objects::nonNull).forEach(monitor -> {
                MonteCarloMonitor monteCarloMonitor = mcGenerator.generateMonteCarloMonitor(monitor.getUuid());
                // A missing description falls back to the uuid for the title and for warning
                // messages, but description() below still receives the raw, possibly null,
                // description.
                String monitorTitle = monitor.getDescription() == null ? monitor.getUuid() : monitor.getDescription();
                // Flags are copied as given. Monitor type, status and schedule type each stay null
                // when they are absent or have no mapping; an unknown monitor type also produces a
                // warning naming the monitor.
                monteCarloMonitor.snoozable(monitor.getIsSnoozeable())
                        .snoozed(monitor.getIsSnoozed())
                        .paused(monitor.getIsPaused())
                        .templateManaged(monitor.getIsTemplateManaged())
                        .hasMonteCarloMonitorType(Optional.ofNullable(monitor.getMonitorType()).map(m -> mapMonitorType(monitorTitle, m)).orElse(null))
                        .hasMonteCarloMonitorStatusType(Optional.ofNullable(monitor.getMonitorStatus()).map(this::mapMonitorStatus).orElse(null))
                        .hasMonteCarloMonitorScheduleType(Optional.ofNullable(monitor.getScheduleConfig()).map(this::mapMonitorScheduleType).orElse(null));

                // Entities are full table ids, resolved like incident tables; ids matching no
                // table or view give null entries.
                if (monitor.getEntities() != null) {
                    monteCarloMonitor.monitorsResource(monitor.getEntities().stream().map(this::fetchTableFromGraphByFqn).collect(Collectors.toList()));
                } else {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Monitor " + monitorTitle + " has no entities associated with it, unable to catalog resources which the Monitor is monitoring.");
                }

                // The created time goes through RdfUtil.makeDateTimeLiteral; the external link is
                // built from the monitor uuid.
                monteCarloMonitor.externalUrl(URI.create(String.format("https://getmontecarlo.com/monitors/%s", monitor.getUuid())))
                        .created(RdfUtil.makeDateTimeLiteral(monitor.getCreatedTime()))
                        .title(monitorTitle)
                        .description(monitor.getDescription());
                // Adds a creator only when the monitor resource has none, so seeing the same
                // monitor in both the unscoped and a per-domain pass does not attach a second
                // agent node.
                if (!catalogModel.contains(monteCarloMonitor.getWrappedResource(), KosTerms.createdBy)) {
                    // Creates a new blank agent node for each monitor; agents are not shared
                    // between monitors with the same creator id.
                    Resource authorAgentResource = getAgentResource(monitor.getCreatorId());
                    catalogModel.add(monteCarloMonitor.getWrappedResource(), KosTerms.createdBy, authorAgentResource);
                }

                monteCarloMonitor.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
            });
            return monitors.size();
        }

        /**
         * Adds markdown summaries to every resource typed as a database table or view, then
         * deletes all tableFqn statements in one removeAll with wildcard subject and object.
         */
        private void graphPostProcessing() {
            //Aggregate monitors and incidents by table
            getCatalogModel().listSubjectsWithProperty(RDF.type, KosTerms.DatabaseTable).forEach(this::addGeneratedInfoForTable);
            getCatalogModel().listSubjectsWithProperty(RDF.type, KosTerms.DatabaseView).forEach(this::addGeneratedInfoForTable);
            //now that we're done using the tableFqn property, remove it from the catalog model
            getCatalogModel().removeAll(null, tableFqn, null);
        }

        /**
         * Each builder checks its own condition, so a table with monitors but no incidents gets
         * only the monitors table.
         */
        private void addGeneratedInfoForTable(Resource tableRes) {
            buildMonteCarloIncidentsStatusTable(tableRes);
            buildMonteCarloInvestigatingIncidentsTable(tableRes);
            buildMonteCarloMonitorsTable(tableRes);
        }

        /**
         * Returns the first resource carrying this full table id that is typed as a table or a
         * view, or null if there is none. Other resources that carry the same id are ignored.
         */
        private Resource fetchTableFromGraphByFqn(String tableFqn) {
            return getCatalogModel().listSubjectsWithProperty(MonteCarloCollector.tableFqn, tableFqn)
                    .filterKeep(res -> res.hasProperty(RDF.type, KosTerms.DatabaseTable) || res.hasProperty(RDF.type, KosTerms.DatabaseView))
                    .nextOptional().orElse(null);
        }

        private Resource getAgentResource(String userId) {
            // A blank node typed as Agent; the user id is added as localId through
            // addNullableStringLiteralToModel.
            Resource authorAgentResource = getCatalogModel().createResource();
            getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
            addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, userId);
            return authorAgentResource;
        }

        /**
         * Counts the incidents that occurred on this table by feedback label and writes a markdown
         * table of label and count, sorted by descending count. Example: Fixed, Fixed,
         * Investigating gives the rows "Fixed | 2" then "Investigating | 1".
         */
        private void buildMonteCarloIncidentsStatusTable(Resource tableRes) {
            if (getCatalogModel().contains(null, KosTerms.occurredOn, tableRes)) {
                //Convert incidents into a markdown table
                Table.Builder tableBuilder = new Table.Builder()
                        .addRow("Status", "Count");
                // An incident with no feedback statement counts as "No Status"; collected
                // incidents always carry one, because collectIncidents defaults feedback to
                // No_Status.
                getCatalogModel().listSubjectsWithProperty(KosTerms.occurredOn, tableRes).toList().stream()
                        .map(incidentRes -> incidentRes.getProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback))
                        .map(severity -> severity == null ? "No Status" :
                                switch (reverseLookupEnum(severity.getObject().asResource())) {
                                    case No_Status -> "No Status";
                                    case Investigating -> "Investigating";
                                    case Fixed -> "Fixed";
                                    case Expected -> "Expected";
                                    case No_Action_Needed -> "No Action Needed";
                                    case False_Positive -> "False Positive";
                                    case Work_In_Progress -> "Work In Progress";
                                    case Anomaly_Normalized -> "Anomaly Normalized";
                                })
                        .collect(Collectors.toMap(Function.identity(), x -> 1, Integer::sum))
                        .entrySet().stream()
                        .sorted((a, b) -> b.getValue().compareTo(a.getValue())) //descending
                        .forEach(entry -> tableBuilder.addRow(entry.getKey(), entry.getValue()));

                // Stored as a plain string literal holding the serialized markdown table.
                tableRes.addProperty(MonteCarloKosTerms.monteCarloIncidentsStatusTable, tableBuilder.build().serialize());
            }
        }

        /**
         * Checks for at least one incident in Investigating feedback before building, so tables
         * without one get no header-only table; the same query is then run again to fill the rows.
         */
        private void buildMonteCarloInvestigatingIncidentsTable(Resource tableRes) {
            if (getCatalogModel().listSubjectsWithProperty(KosTerms.occurredOn, tableRes)
                    .filterKeep(incidentRes -> incidentRes.hasProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING))
                    .hasNext()) {
                Table.Builder tableBuilder = new Table.Builder()
                        .addRow("Name", "Opened", "Owner", "Severity", "Link");
                // Columns come from string literals on each incident: title (the uuid), incident
                // time, owner email, severity, and a link built from the external link.
                getCatalogModel().listSubjectsWithProperty(KosTerms.occurredOn, tableRes)
                        .filterKeep(incidentRes -> incidentRes.hasProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING))
                        .forEach(incidentRes -> tableBuilder
                                .addRow(
                                        RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.title),
                                        RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.incidentTime),
                                        RdfUtil.getStringLiteralProperty(incidentRes, MonteCarloKosTerms.ownerEmail),
                                        RdfUtil.getStringLiteralProperty(incidentRes, MonteCarloKosTerms.severity),
                                        new Link("Open In Monte Carlo", RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.externalUrl))
                                )
                        );
                tableRes.addProperty(MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable, tableBuilder.build().serialize());
            }
        }

        /**
         * Lists every monitor whose monitorsResource points at this table or view. Only the title
         * is escaped, because titles come from free-text descriptions that can contain pipes.
         */
        private void buildMonteCarloMonitorsTable(Resource tableRes) {
            if (getCatalogModel().contains(null, KosTerms.monitorsResource, tableRes)) {
                Table.Builder tableBuilder = new Table.Builder()
                        .addRow("Name", "Created", "Link");
                getCatalogModel().listSubjectsWithProperty(KosTerms.monitorsResource, tableRes)
                        .forEach(monitorRes -> {
                                    String title = RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.title);
                                    tableBuilder
                                            .addRow(
                                                    escapePipes(title),
                                                    RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.created),
                                                    new Link("Open In Monte Carlo", RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.externalUrl))
                                            );
                                }
                        );
                tableRes.addProperty(MonteCarloKosTerms.monteCarloMonitorsTable, tableBuilder.build().serialize());
            }
        }

        /**
         * Generates a string that escapes pipe characters, which would otherwise break the markdown table layout.
         *
         * @param input the string to process
         * @return the input string with any pipe characters escaped, or null if the input is null
         */
        private static String escapePipes(String input) {
            // Null passes through, so a monitor without a title literal still gets a row.
            if (input == null) {
                return null;
            }
            // Example: "a|b" becomes "a\|b", which keeps the cell from splitting into two columns.
            return input.replace("|", "\\|");
        }

        /**
         * The descriptor is used only in the warning text. An unmapped type yields null after a
         * warning; through Optional.map in collectMonitors that leaves the monitor without a type.
         */
        private MonteCarloKosTerms.MonteCarloMonitorTypeEnum mapMonitorType(String monitorDescriptor, UserDefinedMonitors monitorType) {
            return switch (monitorType) {
                case CATEGORIES -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Dimension_Tracking;
                case STATS -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Field_Health_Monitor;
                case JSON_SCHEMA -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.JSON_Schema_Monitor;
                case CUSTOM_SQL -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.SQL_Rule;
                case FIELD_QUALITY -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Field_Quality_Rule;
                case FRESHNESS -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Freshness_Rule;
                case TABLE_METRIC -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Table_Metric;
                case VOLUME -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Volume_Rule;
                case QUERY_PERF -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Query_Performance_Rule;
                case COMPARISON -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Comparison_Rule;
                case VALIDATION -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Validation;
                case SCHEMA -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Schema_Monitor;
                case METRIC_COMPARISON -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Metric_Comparison;
                case TABLE -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Table_Monitor;
                case AGENT -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Agent;
                default -> {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "An unknown or currently unsupported monitor type was encountered for monitor " + monitorDescriptor);
                    yield null;
                }
            };
        }

        /**
         * Unmapped statuses yield null silently, with no warning, unlike monitor and incident
         * types.
         */
        private MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum mapMonitorStatus(MonitorStatusType status) {
            return switch (status) {
                case SNOOZED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Snoozed;
                case PAUSED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Paused;
                case SUCCESS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Success;
                case ERROR -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Error;
                case MISCONFIGURED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Misconfigured;
                case IN_PROGRESS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.In_Progress;
                case IN_TRAINING -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.In_Training;
                case NO_STATUS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.No_Status;
                case INSUFFICIENT_DATA -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Insufficient_Data;
                default -> null;
            };
        }

        /**
         * A config with no schedule type gives null; the switch has no default, so every value of
         * the schedule enum must have a case here.
         */
        private MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum mapMonitorScheduleType(ScheduleConfigOutput config) {
            if (config.getScheduleType() == null) {
                return null;
            }
            return switch (config.getScheduleType()) {
                case FIXED -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Fixed;
                case LOOSE -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Loose;
                case DYNAMIC -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Dynamic;
                case MANUAL -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Manual;
            };
        }

        /**
         * Feedback values that are not statuses of the incident, and any unmapped value, yield
         * null, which collectIncidents turns into No_Status.
         */
        private MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum mapIncidentFeedback(IncidentModelFeedback feedback) {
            return switch (feedback) {
                case FALSE_POSITIVE -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.False_Positive;
                case FIXED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Fixed;
                case EXPECTED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Expected;
                case INVESTIGATING -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Investigating;
                case NO_ACTION_NEEDED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.No_Action_Needed;
                case WORK_IN_PROGRESS -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Work_In_Progress;
                case HELPFUL, NOT_HELPFUL -> null;
                case ANOMALY_NORMALIZED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Anomaly_Normalized;
                default -> null;
            };
        }

        /**
         * The incident uuid is used only in the warning text for unmapped types; the result is
         * null in that case.
         */
        private MonteCarloKosTerms.MonteCarloIncidentTypeEnum mapIncidentType(String incidentUuid, IncidentModelIncidentType type) {
            return switch (type) {
                case SCHEMA_CHANGES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Schema_Changes;
                case DELETED_TABLES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Deleted_Tables;
                case ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Anomalies;
                case METRIC_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Metric_Anomalies;
                case CUSTOM_RULE_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Custom_Rule_Anomalies;
                case PERFORMANCE_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Performance_Anomalies;
                case DBT_ERRORS -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.dbt_Errors;
                case ETL_ERRORS -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.ETL_Errors;
                case RULE_RUN_EXECUTION_ERROR ->
                        MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Rule_Run_Execution_Error;
                case JSON_SCHEMA_CHANGES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.JSON_Schema_Changes;
                case PSEUDO_INTEGRATION_TEST -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Pseudo_Anomalies;
                case AGENT_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Agent_Anomalies;
                case METRIC_COMPARISON_ANOMALIES ->
                        MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Metric_Comparison_Anomalies;
                case MERGED -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Merged;
                default -> {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "An unknown or currently unsupported incident type was encountered for incident " + incidentUuid);
                    yield null;
                }
            };
        }

        /**
         * valueOf matches constant names exactly and is case-sensitive, so "fields_added" maps to
         * Fields_Added while "FIELDS_ADDED" throws and is reported as unknown; the method then
         * returns null.
         */
        private MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum mapIncidentSubType(String subType) {
            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum ret = null;
            // Sub types unknown to IncidentSubType are reported as a warning instead of failing the collector run.
            try {
                IncidentSubType subTypeEnum = IncidentSubType.valueOf(subType);
                ret = switch (subTypeEnum) {
                    case databricks_job_failure -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Databricks_Job_Failure;
                    case fields_changed -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Changed;
                    case json_fields_added -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Json_Fields_Added;
                    case airflow_dag_failure -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Airflow_DAG_Failure;
                    case field_quality_rule_breach ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Field_Quality_Rule_Breach;
                    case json_schema_rule_breach ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Json_Schema_Rule_Breach;
                    case metric_comparison_anomaly ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Metric_Comparison_Anomaly;
                    case unchanged_size -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Unchanged_Size;
                    case comparison_rule_breach ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Comparison_Rule_Breach;
                    case freshness_sli_rule_breach ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Freshness_Sli_Rule_Breach;
                    case data_removed -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Data_Removed;
                    case dbt_test_warning -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Test_Warning;
                    case dimension_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Dimension_Anomaly;
                    case abnormal_size_change -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Abnormal_Size_Change;
                    case validation_breach -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Validation_Breach;
                    case dbt_model_error -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Model_Error;
                    case sql_rule_breach -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Sql_Rule_Breach;
                    case freshness_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Freshness_Anomaly;
                    case field_metrics_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Field_Metrics_Anomaly;
                    case fields_removed -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Removed;
                    case data_added -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Data_Added;
                    case performance_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Performance_Anomaly;
                    case volume_sli_rule_breach ->
                            MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Volume_Sli_Rule_Breach;
                    case dbt_test_failure -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Test_Failure;
                    case dbt_seed_error -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Seed_Error;
                    case adf_job_failure -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Adf_Job_Failure;
                    case volume_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Volume_Anomaly;
                    case json_fields_removed -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Json_Fields_Removed;
                    case dbt_snapshot_error -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Snapshot_Error;
                    case agent_anomaly -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Agent_Anomaly;
                    case fields_added -> MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Added;
                    default -> null;
                };
            } catch (IllegalArgumentException e) {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "An unknown or currently unsupported incident sub type was encountered: " + subType);
            }
            return ret;
        }

        /**
         * Maps a feedback term resource back to its enum constant by comparing getTerm() with
         * equals; returns null when no constant has that term.
         */
        private MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum reverseLookupEnum(Resource asResource) {
            return Arrays.stream(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.values())
                    .filter(e -> e.getTerm().equals(asResource))
                    .findFirst().orElse(null);
        }

        /**
         * One function per supported warehouse connection type. Snowflake, Redshift and Databricks
         * read db, schema and table from project, dataset and table id; BigQuery keeps project and
         * dataset as its own hierarchy.
         */
        private Map<WarehouseModelConnectionType, Function<WarehouseTable, DatabaseTable>> buildDbTableGenerators() {
            Map<WarehouseModelConnectionType, Function<WarehouseTable, DatabaseTable>> dbTableGenerators = new HashMap<>();
            dbTableGenerators.put(WarehouseModelConnectionType.SNOWFLAKE, table -> {
                // Each name goes through the Snowflake JDBC context's literal identifier converter
                // before minting, so the IRI parameters use the converted form.
                JdbcCollectorContext snowflakeContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SNOWFLAKE);
                //snowflake: project = db, dataset = schema, tableId = table
                String dbName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                String schemaName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                String tableName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());

                //the account is taken from the first connection of the table's warehouse
                List<ConnectionIdentifier> connectionIdentifiers = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifiers();
                String account = fetchValueFromConnectionIdentifiers("account", connectionIdentifiers).get();
                int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake");
                // Location is the account-derived Snowflake host with the Snowflake default port
                // appended; the bare host and port are passed separately for the connection-info
                // node.
                return generateTableWithDatabaseResources(String.format("%s.snowflakecomputing.com:%d", account, port), String.format("%s.snowflakecomputing.com", account), port, dbName, KosTerms.DB_TYPE_SNOWFLAKE, schemaName, tableName, table.getTableType());
            });
            dbTableGenerators.put(WarehouseModelConnectionType.REDSHIFT, table -> {
                JdbcCollectorContext redshiftContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_REDSHIFT);
                String dbName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                String schemaName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                String tableName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());

                //the host is taken from the first connection of the table's warehouse
                List<ConnectionIdentifier> connectionIdentifiers = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifiers();
                // The Redshift host comes from the "host" identifier of the first connection; the
                // location is "host:port" using the Redshift default port.
                String hostname = fetchValueFromConnectionIdentifiers("host", connectionIdentifiers).get();
                int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("redshift");
                return generateTableWithDatabaseResources(String.format("%s:%d", hostname, port), hostname, port, dbName, KosTerms.DB_TYPE_REDSHIFT, schemaName, tableName, table.getTableType());
            });
            dbTableGenerators.put(WarehouseModelConnectionType.BIGQUERY, table -> {
                //bigquery: project = gcp project, dataset = bq dataset, tableId = table
                return generateTableWithDatabaseResources(table.getProjectName(), null, null, table.getDataset(), KosTerms.DB_TYPE_BIGQUERY, null, table.getTableId(), table.getTableType());
            });
            dbTableGenerators.put(WarehouseModelConnectionType.DATA_LAKE, table -> {
                DatabaseTable ret = null;
                // Returns null in every case except a Databricks connection that also has a
                // workspace URL identifier; each failure reports a warning naming the table id.
                List<ConnectionModelType> connectionModelTypes = table.getWarehouse().getConnections().stream().map(Connection::getType).toList();
                //only Databricks data lake connections are supported
                Optional<ConnectionModelType> dataLakeType = connectionModelTypes.stream().filter(MonteCarloCollector.databricksConnectionTypes::contains).findAny();
                if (dataLakeType.isPresent()) {
                    //databricks: project = db, dataset = schema, tableId = table
                    JdbcCollectorContext databricksContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_DATABRICKS);
                    String dbName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                    String schemaName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                    String tableName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());

                    //the databricks_workspace_url is taken from the first connection of the table's warehouse
                    List<ConnectionIdentifier> connectionIdentifiers = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifiers();
                    Optional<String> host = fetchValueFromConnectionIdentifiers("databricks_workspace_url", connectionIdentifiers);
                    int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("databricks");

                    if (host.isPresent()) {
                        String hostname = host.get();
                        // A value beginning with "http" is parsed as a URI and reduced to its
                        // host, dropping scheme, port and path; other values are used as given.
                        if (hostname.toLowerCase().startsWith("http")) {
                            URI test = URI.create(hostname);
                            hostname = test.getHost();
                        }
                        ret = generateTableWithDatabaseResources(String.format("%s:%d", hostname, port), hostname, port, dbName, KosTerms.DB_TYPE_DATABRICKS, schemaName, tableName, table.getTableType());
                    } else {
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Unable to retrieve hostname for table with id " + table.getTableId() + "; unable to catalog table");
                    }
                } else if (!connectionModelTypes.isEmpty()) {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Table with id " + table.getTableId() + " has connection types " + connectionModelTypes.stream().map(Enum::name).collect(Collectors.joining(",")) + " which are not currently supported; unable to catalog table");
                } else {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Table with id  " + table.getTableId() + " does not have any connection types; unable to catalog table");
                }
                return ret;
            });
            return dbTableGenerators;
        }

        /**
         * Returns any identifier value whose key equals the given key exactly, or empty when none
         * matches.
         */
        private Optional<String> fetchValueFromConnectionIdentifiers(String key, List<ConnectionIdentifier> connectionIdentifiers) {
            return connectionIdentifiers.stream()
                    .filter(connectionIdentifier -> connectionIdentifier.getKey().equals(key))
                    .map(ConnectionIdentifier::getValue)
                    .findAny();
        }

        /**
         * Mints the table or view, its database, the schema when given, and either BigQuery
         * project and dataset or database connection info, links them, emits them, and returns the
         * table for tagging by the caller. Database and table are emitted last so all links are
         * present.
         */
        private DatabaseTable generateTableWithDatabaseResources(String location, String hostname, Integer port, String dbName, Resource dbType, String schemaName, String tableName, String tableType) {
            DatabaseTable databaseTable;
            // Views are minted with view IRI parameters but returned as DatabaseTable, so callers
            // and the tableFqn tag treat both alike.
            if(TABLE_TYPE_VIEW.equalsIgnoreCase(tableType)) {
                databaseTable = generateDatabaseView(location, dbName, schemaName, tableName);
            } else {
                databaseTable = generateDatabaseTable(location, dbName, schemaName, tableName);
            }
            // The local id is the table name after any identifier conversion done by the caller.
            databaseTable.localId(tableName);
            databaseTable.addToCatalog(getCatalogResource(), getCollectorResource());
            // The database is minted from location and dbName; its type and local id are set
            // before it is linked to the table.
            Database database = generateDatabase(location, dbName);
            database.hasDatabaseType(dbType).localId(dbName);
            database.addToCatalog(getCatalogResource(), getCollectorResource());
            database.hasTable(databaseTable);
            // Skipped for BigQuery, which passes a null schema; in that case the table hangs
            // directly off the database and the dataset.
            if (schemaName != null) {
                DatabaseSchema databaseSchema = generateDatabaseSchema(location, dbName, schemaName);
                databaseSchema.localId(schemaName);
                databaseSchema.addToCatalog(getCatalogResource(), getCollectorResource());
                databaseSchema.hasTable(databaseTable);
                database.hasSchema(databaseSchema);
                databaseSchema.emit();
            }
            // The project local id is the location (the project name) and the dataset is minted
            // from project and dbName (the dataset id); the dataset is linked to the project,
            // marked as derived from the generic database, and given the table.
            if (KosTerms.DB_TYPE_BIGQUERY.equals(dbType)) {
                BigqueryProject bigQueryProject = generateBigqueryProject(location);
                Resource project = addToCatalog(bigQueryProject);
                catalogModel.add(project, KosTerms.localId, location);
                BigqueryDataset bigqueryDataset = generateBigqueryDataset(location, dbName);
                Resource datasetResource = bigqueryDataset.getWrappedResource();
                bigqueryDataset
                        .addToCatalog(getCatalogResource(), getCollectorResource())
                        .emit();
                catalogModel.add(datasetResource, KosTerms.localId, dbName);
                catalogModel.add(project, BigQueryKosTerms.hasDataset, datasetResource);
                catalogModel.add(datasetResource, BigQueryKosTerms.derivedFrom, database.getWrappedResource());
                catalogModel.add(datasetResource, KosTerms.hasTable, databaseTable.getWrappedResource());
            } else {
                // Non-BigQuery databases get a connection-info node built from dbName, host and
                // port.
                addDatabaseConnectionInfoStatements(database.getWrappedResource(), dbName, hostname, port);
            }
            database.emit();
            databaseTable.emit();
            return databaseTable;
        }

        /**
         * Mints a view from context, subcontext, location, database, schema and view name; the
         * mint comes from the factory keyed by the parameters class, cast to the view mint type.
         */
        private DatabaseTable generateDatabaseView(String location, String dbName, String schemaName, String tableName) {
            DatabaseViewIriParameters iriParameters = DatabaseViewIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .databaseLocation(location)
                    .databaseId(dbName)
                    .schema(schemaName)
                    .table(tableName)
                    .build();
            DatabaseViewMint mint = (DatabaseViewMint) mintFactory.getMintFor(DatabaseViewIriParameters.class);
            return kosGenerator.generateDatabaseView(iriParameters, mint);
        }

        /**
         * Same parameters as a view, but minted through the table mint and generator.
         */
        private DatabaseTable generateDatabaseTable(String location, String dbName, String schemaName, String tableName) {
            DatabaseTableIriParameters iriParameters = DatabaseTableIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .databaseLocation(location)
                    .databaseId(dbName)
                    .schema(schemaName)
                    .table(tableName)
                    .build();
            DatabaseTableMint mint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);
            return kosGenerator.generateDatabaseTable(iriParameters, mint);
        }

        /**
         * Database IRI parameters: context, subcontext, location and database id only.
         */
        private Database generateDatabase(String location, String dbName) {
            DatabaseIriParameters iriParameters = DatabaseIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .databaseLocation(location)
                    .databaseId(dbName)
                    .build();
            DatabaseMint mint = (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class);
            return kosGenerator.generateDatabase(iriParameters, mint);
        }

        /**
         * Schema IRI parameters add the schema name to the database parameters.
         */
        private DatabaseSchema generateDatabaseSchema(String location, String dbName, String schemaName) {
            DatabaseSchemaIriParameters iriParameters = DatabaseSchemaIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .databaseLocation(location)
                    .databaseId(dbName)
                    .schema(schemaName)
                    .build();
            DatabaseSchemaMint mint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
            return kosGenerator.generateDatabaseSchema(iriParameters, mint);
        }

        /**
         * BigQuery project IRIs depend only on the project name, not on context or subcontext.
         */
        private BigqueryProject generateBigqueryProject(String projectName) {
            BigqueryProjectIriParameters iriParameters = BigqueryProjectIriParameters.builder()
                    .projectName(projectName)
                    .build();
            BigqueryProjectMint mint = (BigqueryProjectMint) mintFactory.getMintFor(BigqueryProjectIriParameters.class);
            return bigQueryGenerator.generateBigqueryProject(iriParameters, mint);
        }

        /**
         * BigQuery dataset IRIs depend on project name and dataset id only.
         */
        private BigqueryDataset generateBigqueryDataset(String projectName, String datasetId) {
            BigqueryDatasetIriParameters iriParameters = BigqueryDatasetIriParameters.builder()
                    .projectName(projectName)
                    .datasetId(datasetId)
                    .build();
            BigqueryDatasetMint mint = (BigqueryDatasetMint) mintFactory.getMintFor(BigqueryDatasetIriParameters.class);
            return bigQueryGenerator.generateBigqueryDataset(iriParameters, mint);
        }

        /**
         * Adds connection info once per database resource; later tables of the same database find
         * the existing node and add nothing. Name, server and port are each added through the
         * nullable-literal helpers.
         */
        private void addDatabaseConnectionInfoStatements(Resource databaseResource, String dbName, String hostname, Integer port) {
            if (!catalogModel.contains(databaseResource, KosTerms.hasDatabaseConnectionInfo)) {
                Resource databaseConnectionResource = catalogModel.createResource();
                catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
                catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, dbName);
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, hostname);
                addNullableIntLiteralToModel(databaseConnectionResource, KosTerms.databasePort, port);
            }
        }

    }

    /**
     * Generates the "Open in Monte Carlo" url that is added to the DataResource catalog. The MCON part of the url needs
     * to be encoded in a similar way that javascript's encodeUriComponent() function would do it, to ensure that
     * the generated url can be opened in a browser.  Examples of encoding:
     * <ul>
     *     <li>% -&gt; %25</li>
     *     <li>/ -&gt; %2F</li>
     * </ul>
     *
     * @param table the WarehouseTable entity
     * @return a non-null string for the Open in Monte Carlo url
     */
    @VisibleForTesting
    static String encodeOpenInMonteCarloUrl(WarehouseTable table) {
        // Only the MCON is URL-encoded as UTF-8 and placed in a path segment of the catalog URL;
        // collectTables then parses the result with new URI and drops it with a warning if that
        // fails.
        return String.format("https://getmontecarlo.com/catalog/%s/table", URLEncoder.encode(table.getMcon(), StandardCharsets.UTF_8));
    }
}
