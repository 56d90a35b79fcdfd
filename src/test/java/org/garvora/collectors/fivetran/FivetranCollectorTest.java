/*
 * Tests of catalog-fivetran against the Fivetran API stand-in: one run of the command through the
 * program's main, then the rules the collector's branches rest on, and a dry run whose credentials
 * are refused.
 */
package org.garvora.collectors.fivetran;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.FivetranKosTerms;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosTerms;
import org.garvora.SalesforceKosTerms;
import org.garvora.collectors.fivetran.api.FivetranApi;
import org.garvora.collectors.fivetran.model.FivetranDatabaseConnection;
import org.garvora.collectors.fivetran.model.Group;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.external_ontologies.PROV;
import org.garvora.fivetran.FivetranConnectorIriParameters;
import org.garvora.fivetran.FivetranConnectorJobIriParameters;
import org.garvora.fivetran.FivetranConnectorJobMint;
import org.garvora.fivetran.FivetranConnectorMint;
import org.garvora.fivetran.FivetranGroupIriParameters;
import org.garvora.fivetran.FivetranGroupMint;
import org.garvora.kos.ColumnIriParameters;
import org.garvora.kos.ColumnMint;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.mint.MintFactory;
import org.garvora.salesforce.SalesforceFieldIriParameters;
import org.garvora.salesforce.SalesforceFieldMint;
import org.garvora.stubs.fivetran.FivetranStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FivetranCollectorTest {

    private static final String IRI_BASE = "https://example.com/catalog/";

    private static FivetranStandIn standIn;
    private static FivetranStandIn rulesStandIn;

    @BeforeAll
    static void startStandIns() throws Exception {
        standIn = FivetranStandIn.start(0, FivetranStandIn.class.getResourceAsStream("/fivetran/seed.json"), 1);
        rulesStandIn = FivetranStandIn.start(0, FivetranStandIn.class.getResourceAsStream("/fivetran/rules-seed.json"), 1000);
    }

    @AfterAll
    static void stopStandIns() {
        System.clearProperty(FivetranApi.API_URL_PROPERTY);
        standIn.close();
        rulesStandIn.close();
    }

    @Test
    void commandCatalogsConnectorsStatesSchedulesAndColumnLineage(@TempDir Path outputDir) {
        System.setProperty(FivetranApi.API_URL_PROPERTY, standIn.url());
        assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-fivetran", "--catalog-name", "etl",
                "--iri-base", IRI_BASE, "--api-key", "fivetran-key", "--api-secret", "fivetran-secret",
                "--max-retries", "0", "--output-dir", outputDir.toString()));
        Model model = RDFDataMgr.loadModel(outputDir.resolve("etl.fivetran.ttl").toString());

        Resource group = iri(new FivetranGroupMint().coinIri(IRI_BASE, FivetranGroupIriParameters.builder().objectId("decent_dropsy").build()));
        Resource postgres = connector("recipe_mild");
        Resource salesforce = connector("iodize_impressive");
        assertTrue(model.contains(group, KosTerms.title, "Analytics"));
        assertEquals(Set.of(postgres, salesforce),
                model.listObjectsOfProperty(group, FivetranKosTerms.hasConnector).toSet());
        Resource destination = model.getProperty(group, FivetranKosTerms.hasDestination).getResource();
        assertTrue(model.contains(destination, FivetranKosTerms.hasDestinationType, FivetranKosTerms.FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE));

        assertTrue(model.contains(postgres, FivetranKosTerms.hasScheduleType, FivetranKosTerms.AUTO_SCHEDULE_TYPE));
        assertTrue(model.contains(postgres, FivetranKosTerms.syncFrequency, model.createTypedLiteral(360)));
        assertTrue(model.contains(postgres, FivetranKosTerms.dailySyncTime, "06:00"));
        assertTrue(model.contains(postgres, FivetranKosTerms.hasSyncState, FivetranKosTerms.SCHEDULED_SYNC_STATE));
        assertTrue(model.contains(postgres, FivetranKosTerms.hasSetupState, FivetranKosTerms.CONNECTED_SETUP_STATE));
        assertTrue(model.contains(postgres, FivetranKosTerms.hasUpdateState, FivetranKosTerms.ON_SCHEDULE_UPDATE_STATE));
        assertTrue(model.contains(postgres, FivetranKosTerms.hasConnectorType, FivetranKosTerms.FIVETRAN_CONNECTOR_TYPE_POSTGRES));
        assertTrue(model.contains(salesforce, FivetranKosTerms.hasScheduleType, FivetranKosTerms.MANUAL_SCHEDULE_TYPE));
        assertTrue(model.contains(salesforce, FivetranKosTerms.hasSyncState, FivetranKosTerms.PAUSED_SYNC_STATE));
        assertTrue(model.contains(salesforce, FivetranKosTerms.hasSetupState, FivetranKosTerms.BROKEN_SETUP_STATE));
        assertTrue(model.contains(salesforce, FivetranKosTerms.hasUpdateState, FivetranKosTerms.DELAYED_UPDATE_STATE));
        assertTrue(model.contains(job("recipe_mild"), FivetranKosTerms.hasRunState, FivetranKosTerms.SUCCEEDED_JOB_STATE));
        assertTrue(model.contains(job("iodize_impressive"), FivetranKosTerms.hasRunState, FivetranKosTerms.FAILED_JOB_STATE));
        assertTrue(model.contains(job("recipe_mild"), KosTerms.wasInitiatedBy, postgres));

        Resource warehouse = database("warehouse.example.com:5432", "analytics");
        Resource connection = model.getProperty(warehouse, KosTerms.hasDatabaseConnectionInfo).getResource();
        assertEquals("jdbc:postgresql://warehouse.example.com:5432/analytics", connection.getProperty(KosTerms.jdbcUrl).getString());

        Resource loadedTotal = column("warehouse.example.com:5432", "analytics", "shop_public", "orders", "total_amount");
        Resource sourceTotal = column("shop-db.example.com:5432", "shop", "public", "orders", "total_amount");
        assertTrue(model.contains(loadedTotal, KosTerms.sourcedDataFrom, sourceTotal));
        Resource derivation = model.getProperty(loadedTotal, PROV.qualifiedDerivation).getResource();
        assertTrue(model.contains(derivation, PROV.entity, sourceTotal));
        assertTrue(model.contains(derivation, PROV.hadActivity, job("recipe_mild")));
        Resource accountName = iri(new SalesforceFieldMint().coinIri(IRI_BASE, SalesforceFieldIriParameters.builder()
                .organizationId("00D5g000004fAbCEAU").objectName("Account").fieldName("Name").build()));
        assertTrue(model.contains(accountName, RDF.type, SalesforceKosTerms.SalesforceField));
        assertTrue(model.contains(column("warehouse.example.com:5432", "analytics", "salesforce", "account", "name"), KosTerms.sourcedDataFrom, accountName));
        assertEquals(5 + 5, model.listSubjectsWithProperty(KosTerms.sourcedDataFrom).toList().size());
    }

    @Test
    void connectorKindsPickTheirLineageAndMissingPartsOnlyWarn() {
        List<KosCollectorEvent> events = new ArrayList<>();
        Model model = ModelFactory.createDefaultModel();
        FivetranCollector collector = new FivetranCollector(model) {
            @Override
            public EventReporter getEventReporter() {
                return events::add;
            }
        };
        System.setProperty(FivetranApi.API_URL_PROPERTY, rulesStandIn.url());
        collector.collect(config().build());
        List<String> warnings = events.stream().filter(e -> e.getLevel() == CollectorExecutionMessageLevelEnum.Warning)
                .map(KosCollectorEvent::getMessage).toList();

        // A group without a destination is cataloged alone.
        Resource staging = iri(new FivetranGroupMint().coinIri(IRI_BASE, FivetranGroupIriParameters.builder().objectId("rules_staging").build()));
        assertTrue(model.contains(staging, KosTerms.title, "Staging"));
        assertFalse(model.contains(staging, FivetranKosTerms.hasDestination));

        // A BigQuery destination has no host: its database has no server and no JDBC URL.
        Resource bigQuery = database(null, "mkt-project");
        assertTrue(model.contains(bigQuery, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_BIGQUERY));
        Resource connection = model.getProperty(bigQuery, KosTerms.hasDatabaseConnectionInfo).getResource();
        assertFalse(connection.hasProperty(KosTerms.databaseServer) || connection.hasProperty(KosTerms.jdbcUrl));

        // A sheet connector: generic tables and columns under its sheet; unsynced tables and columns are left out.
        Resource quarter = iri(new ColumnMint().coinIri(IRI_BASE, ColumnIriParameters.builder().parentId("budget").table("budget_range").column("Quarter").build()));
        assertTrue(model.contains(column(null, "mkt-project", "budget", "budget_range", "quarter"), KosTerms.sourcedDataFrom, quarter));
        assertFalse(model.contains(null, KosTerms.title, "Notes") || model.contains(null, KosTerms.title, "old_range"));
        assertTrue(model.contains(null, KosTerms.localId, "1AbCsheet"));
        assertTrue(model.contains(job("sheet_conn"), FivetranKosTerms.hasRunState, FivetranKosTerms.NOT_RUN_JOB_STATE));
        assertFalse(model.contains(job("sheet_conn"), PROV.endedAtTime));
        assertEquals(1, model.listSubjectsWithProperty(KosTerms.sourcedDataFrom).toList().size());

        // A Salesforce variant without an org id: the Salesforce type, a warning and no fields; equal times count as success.
        assertTrue(model.contains(connector("sandbox_conn"), FivetranKosTerms.hasConnectorType, FivetranKosTerms.FIVETRAN_CONNECTOR_TYPE_SALESFORCE));
        assertFalse(model.contains(null, RDF.type, SalesforceKosTerms.SalesforceField));
        assertTrue(model.contains(job("sandbox_conn"), FivetranKosTerms.hasRunState, FivetranKosTerms.SUCCEEDED_JOB_STATE));
        assertTrue(warnings.stream().anyMatch(w -> w.contains("salesforce organization ID")));
        assertTrue(warnings.contains("Connectors of type hubspot are not currently supported; no lineage information will be harvested from Fivetran."));
        assertTrue(warnings.stream().anyMatch(w -> w.startsWith("Missing host and database name for connector legacy")));
        assertEquals(3, warnings.size());
    }

    @Test
    void groupsAreFilteredByIdOrNameAndServicesNameDatabaseTypesAndPorts() {
        System.setProperty(FivetranApi.API_URL_PROPERTY, rulesStandIn.url());
        FivetranApi api = new FivetranApi(FivetranApi.getClientForContext(), 0, 0, 1000, 1000, events -> { });
        String auth = config().build().makeAuthorizationHeader();
        assertEquals(List.of("Marketing", "Staging"), api.getGroups(config().build(), auth).stream().map(Group::getName).toList());
        assertEquals(List.of("Staging"), api.getGroups(config().includedGroups(List.of("Staging")).build(), auth).stream().map(Group::getName).toList());
        assertEquals(List.of("Marketing"), api.getGroups(config().includedGroups(List.of("rules_bq")).build(), auth).stream().map(Group::getName).toList());
        assertNull(api.getDestinationForGroup(auth, "rules_staging"));
        assertNull(api.getConnectorTypeDetail(auth, "salesforce_sandbox"));

        assertEquals("postgresql", FivetranDatabaseConnection.knownDatabaseType("aurora_postgres"));
        assertEquals("mysql", FivetranDatabaseConnection.knownDatabaseType("aurora"));
        assertEquals("sqlserver", FivetranDatabaseConnection.knownDatabaseType("azure_sql_db"));
        assertNull(FivetranDatabaseConnection.knownDatabaseType("salesforce"));
        assertEquals(5433, FivetranDatabaseConnection.resolvePort("5433", "postgresql"));
        assertEquals(5432, FivetranDatabaseConnection.resolvePort(null, "postgresql"));
    }

    @Test
    void dryRunWithRefusedCredentialsFails() {
        System.setProperty(FivetranApi.API_URL_PROPERTY, standIn.url());
        FivetranCollectorConfig config = config().apiSecret("wrong-secret").build();
        CollectorException e = assertThrows(CollectorException.class,
                () -> new FivetranCollector(ModelFactory.createDefaultModel()).dryRun(config, new MintFactory(config.getIriMintConfiguration())));
        assertTrue(e.getMessage().startsWith("Fivetran collector dry run failed") && e.getMessage().contains("401"), e.getMessage());
    }

    private static FivetranCollectorConfig.FivetranCollectorConfigBuilder<?, ?> config() {
        return FivetranCollectorConfig.builder().catalogName("etl").iriBase(IRI_BASE)
                .apiKey("fivetran-key").apiSecret("fivetran-secret").maxRetries(0);
    }

    private static Resource iri(String iri) {
        return ResourceFactory.createResource(iri);
    }

    private static Resource connector(String id) {
        return iri(new FivetranConnectorMint().coinIri(IRI_BASE, FivetranConnectorIriParameters.builder().objectId(id).build()));
    }

    private static Resource job(String connectorId) {
        return iri(new FivetranConnectorJobMint().coinIri(IRI_BASE, FivetranConnectorJobIriParameters.builder().parentConnectorId(connectorId).build()));
    }

    private static Resource database(String location, String id) {
        return iri(new DatabaseMint().coinIri(IRI_BASE, DatabaseIriParameters.builder().databaseLocation(location).databaseId(id).build()));
    }

    private static Resource column(String location, String database, String schema, String table, String column) {
        return iri(new DatabaseColumnMint().coinIri(IRI_BASE, DatabaseColumnIriParameters.builder().databaseLocation(location)
                .databaseId(database).schema(schema).table(table).column(column).build()));
    }
}
