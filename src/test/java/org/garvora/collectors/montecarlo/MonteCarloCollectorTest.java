/*
 * Tests of catalog-montecarlo against the Monte Carlo GraphQL stand-in: one run of the command
 * through the program's main, then the rules the collector rests on (each warehouse kind, how
 * incidents and monitors find their tables and sum up on them, the domain passes), and a dry run
 * whose API key is refused.
 */
package org.garvora.collectors.montecarlo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.BigQueryKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.mint.MintFactory;
import org.garvora.stubs.montecarlo.MonteCarloStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rule tests share rulesStandIn, seeded from rules-seed.json. The command test starts its own
 * server with a different seed.
 */
class MonteCarloCollectorTest {

    private static final String IRI_BASE = "https://example.com/catalog/";

    private static MonteCarloStandIn rulesStandIn;

    @BeforeAll
    static void startRulesStandIn() throws Exception {
        // Started once for the class. Every config() builder points at its endpoint.
        rulesStandIn = MonteCarloStandIn.start(MonteCarloCollectorTest.class.getResourceAsStream("/montecarlo/rules-seed.json"));
    }

    @AfterAll
    static void stopRulesStandIn() {
        rulesStandIn.close();
    }

    @Test
    void commandCatalogsTablesWithTheirIncidentsAndMonitors(@TempDir Path outputDir) throws Exception {
        // Try-with-resources closes this server before the output is read. --page-size 1 makes
        // each listing come back one item per page.
        try (var standIn = MonteCarloStandIn.start(getClass().getResourceAsStream("/montecarlo/seed.json"))) {
            assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-montecarlo", "--catalog-name", "mc",
                    "--iri-base", IRI_BASE, "--api-endpoint", standIn.getEndpoint(), "--api-key-id", "mc-key-id",
                    "--api-key-secret", "mc-key-secret", "--page-size", "1", "--output-dir", outputDir.toString()));
        }
        // The file name comes from --catalog-name: "mc" gives mc.monte-carlo.ttl.
        Model model = RDFDataMgr.loadModel(outputDir.resolve("mc.monte-carlo.ttl").toString());
        // Local ids keep their source case: ORDERS in upper case, customers in lower case.
        Resource orders = table(model, "ORDERS");
        Resource customers = table(model, "customers");
        assertTrue(model.contains(database(model, orders), KosTerms.hasDatabaseType, KosTerms.DB_TYPE_SNOWFLAKE));
        assertTrue(model.contains(database(model, customers), KosTerms.hasDatabaseType, KosTerms.DB_TYPE_REDSHIFT));

        // Incidents without another title are found by their uuid.
        Resource ordersIncident = titled(model, "6f1c2a4e-0b7d-4c1e-9a51-1d2f3e4a5b60");
        assertTrue(model.contains(ordersIncident, KosTerms.occurredOn, orders));
        assertTrue(model.contains(ordersIncident, MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING));
        assertTrue(model.contains(titled(model, "8a3e5c7b-2d4f-4e6a-8b1c-3e5f7a9b1c20"), KosTerms.occurredOn, customers));
        assertTrue(model.contains(titled(model, "Orders freshness"), KosTerms.monitorsResource, orders));
        assertTrue(model.contains(titled(model, "Customers volume"), KosTerms.monitorsResource, customers));

        assertTrue(text(orders, MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable).contains("6f1c2a4e-0b7d-4c1e-9a51-1d2f3e4a5b60"));
        assertTrue(text(orders, MonteCarloKosTerms.monteCarloMonitorsTable).contains("Orders freshness"));
        assertTrue(text(customers, MonteCarloKosTerms.monteCarloIncidentsStatusTable).contains("Fixed"));
        // customers must have no investigating-incidents table at all, not just an empty one.
        assertFalse(customers.hasProperty(MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable));
    }

    @Test
    void eachWarehouseKindIsCatalogedUnderItsDatabaseTypeAndTheOthersAreLeftOut() {
        // Collected in memory with the rules seed and a page size of 2.
        Model model = collect(config().build());
        Resource orders = table(model, "ORDERS");
        Resource snowflake = database(model, orders);
        assertTrue(model.contains(snowflake, KosTerms.localId, "ANALYTICS"));
        assertEquals("acme.snowflakecomputing.com", text(connectionInfo(snowflake), KosTerms.databaseServer));
        assertEquals(443, connectionInfo(snowflake).getProperty(KosTerms.databasePort).getInt());
        assertTrue(model.contains(table(model, "ORDERS_V"), RDF.type, KosTerms.DatabaseView));
        // Only the MCON is encoded; a space would become '+', '/' and '%' become %2F and %25.
        assertEquals("https://getmontecarlo.com/catalog/MCON%2B%2Bacme%2B%2Bsf%2F1%2B%2Btable%2B%2Banalytics%3Apublic.orders%25/table",
                text(orders, MonteCarloKosTerms.openInMonteCarloLink));

        Resource redshift = database(model, table(model, "customers"));
        assertTrue(model.contains(redshift, KosTerms.localId, "dev"));
        assertEquals("rs.example.com", text(connectionInfo(redshift), KosTerms.databaseServer));
        assertEquals(5439, connectionInfo(redshift).getProperty(KosTerms.databasePort).getInt());

        Resource events = table(model, "events");
        // Among the subjects holding events through hasTable, the dataset is the one with
        // BigQuery's derivedFrom.
        Resource dataset = model.listSubjectsWithProperty(KosTerms.hasTable, events).filterKeep(r -> r.hasProperty(BigQueryKosTerms.derivedFrom)).next();
        assertTrue(model.contains(null, BigQueryKosTerms.hasDataset, dataset));
        assertTrue(model.contains(database(model, events), KosTerms.hasDatabaseType, KosTerms.DB_TYPE_BIGQUERY));
        // The BigQuery database carries no connection info, unlike the Snowflake, Redshift and
        // Databricks ones.
        assertFalse(database(model, events).hasProperty(KosTerms.hasDatabaseConnectionInfo));

        // A data lake table is cataloged only with a Databricks connection that names its workspace.
        Resource databricks = database(model, table(model, "clicks"));
        assertTrue(model.contains(databricks, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_DATABRICKS));
        assertEquals("dbc-1234.cloud.databricks.com", text(connectionInfo(databricks), KosTerms.databaseServer));
        assertNull(table(model, "raw"));
        assertNull(table(model, "nohost"));
        assertNull(table(model, "users"));
        // No triple may use urn:tmp:tableFqn as its predicate. contains with a null subject and no
        // object matches any subject and object.
        assertFalse(model.contains(null, ResourceFactory.createProperty("urn:tmp:tableFqn")));
    }

    @Test
    void incidentsAndMonitorsFindTheirTablesAndTablesSumThemUp() {
        Model model = collect(config().build());
        Resource orders = table(model, "ORDERS");
        Resource investigating = titled(model, "inc-investigating");
        assertTrue(model.contains(investigating, KosTerms.occurredOn, orders));
        assertTrue(model.contains(investigating, MonteCarloKosTerms.severity, "No Severity"));
        // Compared as a typed xsd:dateTime literal, so a plain string with the same text would not
        // match.
        assertTrue(model.contains(investigating, KosTerms.incidentTime, ResourceFactory.createTypedLiteral("2024-05-02T08:15:00Z", XSDDatatype.XSDdateTime)));
        // The unknown sub type is left out.
        assertEquals(List.of(MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Freshness_Anomaly.getTerm()),
                model.listObjectsOfProperty(investigating, MonteCarloKosTerms.hasMonteCarloIncidentSubType).toList());
        // A summary without project and dataset is not enough: the incident's warehouse tables are asked for.
        assertTrue(model.contains(titled(model, "inc-fixed-tables"), KosTerms.occurredOn, orders));
        Resource helpful = titled(model, "inc-helpful");
        assertTrue(model.contains(helpful, KosTerms.occurredOn, table(model, "customers")));
        assertTrue(model.contains(helpful, MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.No_Status.getTerm()));

        String statuses = text(orders, MonteCarloKosTerms.monteCarloIncidentsStatusTable);
        // In the status summary, Fixed must show a count of 2, and Investigating must show 1
        // somewhere after it. \s* allows padding and [\s\S]* spans line breaks, so "| Fixed | 2
        // |\n| Investigating | 1 |" matches. The full text is passed as the message for failures.
        assertTrue(Pattern.compile("Fixed\\s*\\|\\s*2\\s*\\|[\\s\\S]*Investigating\\s*\\|\\s*1").matcher(statuses).find(), statuses);
        String open = text(orders, MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable);
        // An open incident's row carries its id, the assignee's email and a link to its incidents
        // page.
        assertTrue(open.contains("inc-investigating") && open.contains("ada@example.com")
                && open.contains("[Open In Monte Carlo](https://getmontecarlo.com/incidents/inc-investigating)"), open);
        // Fixed incidents are left out of the investigating table.
        assertFalse(open.contains("inc-fixed"));

        Resource rows = titled(model, "Rows | orders");
        assertTrue(model.contains(rows, KosTerms.monitorsResource, orders));
        // One monitor can watch both the table and the view.
        assertTrue(model.contains(rows, KosTerms.monitorsResource, table(model, "ORDERS_V")));
        assertTrue(model.contains(rows, MonteCarloKosTerms.hasMonteCarloMonitorType, MonteCarloKosTerms.MonteCarloMonitorTypeEnum.SQL_Rule.getTerm()));
        assertTrue(model.contains(rows, MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Manual.getTerm()));
        // In Java source, "\\|" is a backslash followed by a pipe, so the pipe in the title
        // appears escaped inside the monitors table.
        assertTrue(text(orders, MonteCarloKosTerms.monteCarloMonitorsTable).contains("Rows \\| orders"));
        // Without a description the uuid is the title; without entities the monitor watches nothing.
        Resource bare = titled(model, "mon-bare");
        assertFalse(bare.hasProperty(KosTerms.monitorsResource));
        // The monitor's creator is a resource whose local id is ben.
        assertEquals("ben", text(bare.getPropertyResourceValue(KosTerms.createdBy), KosTerms.localId));
    }

    @Test
    void aKeyRestrictedToDomainsIsReadDomainByDomainAndADomainFilterKeepsToItsDomains() {
        // The finance key reaches ORDERS and the monitor and incident tied to it, but not
        // customers or events.
        Model restricted = collect(config().keyId("finance-key").secret("finance-secret").build());
        Resource orders = table(restricted, "ORDERS");
        assertTrue(restricted.contains(titled(restricted, "Rows | orders"), KosTerms.monitorsResource, orders));
        assertTrue(restricted.contains(titled(restricted, "inc-fixed-tables"), KosTerms.occurredOn, orders));
        assertNull(table(restricted, "customers"));
        assertNull(table(restricted, "events"));

        // Nowhere matches no domain and causes no failure; only Marketing's events table and
        // monitor are kept.
        Model filtered = collect(config().domains(List.of("Marketing", "Nowhere")).build());
        assertTrue(filtered.contains(titled(filtered, "Events volume"), KosTerms.monitorsResource, table(filtered, "events")));
        assertNull(table(filtered, "ORDERS"));
    }

    @Test
    void dryRunFailsWhenTheApiKeyIsRefused() {
        // Only the secret differs from the rules config, so the 401 comes from the refused key.
        var config = config().secret("wrong").build();
        var error = assertThrows(CollectorException.class,
                () -> new MonteCarloCollector(ModelFactory.createDefaultModel()).dryRun(config, new MintFactory(config.getIriMintConfiguration())));
        assertTrue(error.getMessage().contains("dry run failed") && error.getMessage().contains("401"), error.getMessage());
    }

    /**
     * Returns the builder unbuilt, so each test can chain further setters, such as secret("wrong")
     * or domains, before build.
     */
    private static MonteCarloCollectorConfig.MonteCarloCollectorConfigBuilder<?, ?> config() {
        return MonteCarloCollectorConfig.builder().catalogName("rules").iriBase(IRI_BASE)
                .endpoint(rulesStandIn.getEndpoint()).keyId("rules-key").secret("rules-secret").pageSize(2);
    }

    /**
     * Uses a new collector and an empty model on each call, and returns the in-memory catalog
     * model; no file is written or read.
     */
    private static Model collect(MonteCarloCollectorConfig config) {
        var collector = new MonteCarloCollector(ModelFactory.createDefaultModel());
        collector.collect(config);
        return collector.getCatalogModel();
    }

    /** The table or view with this local id, or null. */
    private static Resource table(Model model, String localId) {
        // nextOptional lets a missing table come back as null, so tests can assertNull instead of
        // catching an exception.
        return model.listSubjectsWithProperty(KosTerms.localId, localId)
                .filterKeep(r -> r.hasProperty(RDF.type, KosTerms.DatabaseTable) || r.hasProperty(RDF.type, KosTerms.DatabaseView))
                .nextOptional().orElse(null);
    }

    private static Resource database(Model model, Resource table) {
        // next() throws when the table has no owning Database, which fails the test.
        return model.listSubjectsWithProperty(KosTerms.hasTable, table).filterKeep(r -> r.hasProperty(RDF.type, KosTerms.Database)).next();
    }

    private static Resource connectionInfo(Resource database) {
        return database.getPropertyResourceValue(KosTerms.hasDatabaseConnectionInfo);
    }

    /**
     * Returns the first subject with the title and does not check that it is unique.
     */
    private static Resource titled(Model model, String title) {
        return model.listSubjectsWithProperty(KosTerms.title, title).next();
    }

    private static String text(Resource resource, Property property) {
        // Returns the literal's lexical form, so typed values compare as their text. An absent
        // property makes getProperty return null and fail with a NullPointerException.
        return resource.getProperty(property).getLiteral().getLexicalForm();
    }
}
