/*
 * Tests of catalog-thoughtspot against the ThoughtSpot API stand-in: one run of the command through
 * the program's main, then the rules the collector's branches rest on, and a dry run whose
 * credentials are refused.
 */
package org.garvora.collectors.thoughtspot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import org.garvora.BigQueryKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosTerms;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.bigquery.BigqueryDatasetIriParameters;
import org.garvora.bigquery.BigqueryDatasetMint;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.mint.MintFactory;
import org.garvora.stubs.thoughtspot.ThoughtspotStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThoughtspotCollectorTest {

    /**
     * Every expected IRI is coined under this base, and the collector runs receive the same base;
     * if the two differ, no assertion can match the output.
     */
    private static final String IRI_BASE = "https://example.com/catalog/";
    /**
     * This generator writes into a throwaway model, not the model under test. The tests use it
     * only to coin expected IRIs and resources, which the assertions then compare against the
     * collector's output by IRI.
     */
    private static final ThoughtspotKosTerms.StatefulGenerator TS = ThoughtspotKosTerms.statefulGenerator(ModelFactory.createDefaultModel(), IRI_BASE);

    /**
     * Serves the command run and the dry run; rulesStandIn serves the test of the collector's
     * branch rules from a separate seed.
     */
    private static ThoughtspotStandIn standIn;
    private static ThoughtspotStandIn rulesStandIn;

    @BeforeAll
    static void startStandIns() throws Exception {
        // Each server is started once for the whole class and seeded from a JSON resource; url()
        // supplies the host each test passes to the collector.
        standIn = ThoughtspotStandIn.start(0, ThoughtspotStandIn.class.getResourceAsStream("/thoughtspot/seed.json"));
        rulesStandIn = ThoughtspotStandIn.start(0, ThoughtspotStandIn.class.getResourceAsStream("/thoughtspot/rules-seed.json"));
    }

    @AfterAll
    static void stopStandIns() {
        standIn.close();
        rulesStandIn.close();
    }

    @Test
    void commandCatalogsLiveboardWorksheetColumnsAndTheirLineageToTheTable(@TempDir Path outputDir) {
        // An exit code of 0 means the command finished without error. Retries are set to zero, and
        // the catalog name "bi" determines the output file read below.
        assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-thoughtspot", "--catalog-name", "bi",
                "--iri-base", IRI_BASE, "--thoughtspot-host", standIn.url(), "--thoughtspot-username", "ada",
                "--thoughtspot-password", "ada-secret", "--max-retries", "0", "--output-dir", outputDir.toString()));
        // The output file name is the catalog name followed by the collector's ".thoughtspot.ttl"
        // suffix.
        Model model = RDFDataMgr.loadModel(outputDir.resolve("bi.thoughtspot.ttl").toString());

        Resource liveboard = TS.generateThoughtspotLiveboard("11feb0a0-0001").getWrappedResource();
        Resource taxColumn = column("3c01a000-0003");
        assertTrue(model.contains(liveboard, RDF.type, ThoughtspotKosTerms.ThoughtspotLiveboard));
        assertTrue(model.contains(liveboard, KosTerms.title, "Sales overview"));
        assertTrue(model.contains(liveboard, ThoughtspotKosTerms.hasThoughtspotTag, iri(TS.coinThoughtspotTagIri("7a9e0000-0001"))));
        // Only the prefix of the query is checked, so the test does not depend on the full SQL
        // text.
        assertTrue(model.getProperty(liveboard, ThoughtspotKosTerms.sqlQuery).getString().startsWith("SELECT SUM("));
        // The external link is the host URL followed by the pinboard route and the liveboard id.
        assertEquals(standIn.url() + "/#/pinboard/11feb0a0-0001", model.getProperty(liveboard, KosTerms.externalUrl).getString());
        // createdBy points at an agent resource, and the author's name is that agent's title
        // rather than a literal on the liveboard.
        assertTrue(model.contains(model.getProperty(liveboard, KosTerms.createdBy).getResource(), KosTerms.title, "Bo Builder"));
        // Set equality proves the liveboard uses data from the tax column and from no other
        // column.
        assertEquals(Set.of(taxColumn), model.listObjectsOfProperty(liveboard, KosTerms.usesDataFrom).toSet());
        assertTrue(model.contains(TS.generateThoughtspotAnswer("a115e000-0001").getWrappedResource(), KosTerms.usesDataFrom, column("3c01a000-0002")));

        Resource worksheet = TS.generateThoughtspotWorksheet("3e5b0000-0001").getWrappedResource();
        assertTrue(model.contains(worksheet, KosTerms.title, "Sales"));
        // The worksheet holds exactly these three columns; a missing or extra column fails the set
        // comparison.
        assertEquals(Set.of(column("3c01a000-0001"), column("3c01a000-0002"), taxColumn), model.listObjectsOfProperty(worksheet, KosTerms.hasColumn).toSet());
        // The formula column carries its formula on a separate resource reached through
        // implementedAs.
        Resource formula = model.getProperty(taxColumn, ThoughtspotKosTerms.implementedAs).getResource();
        assertTrue(model.contains(formula, ThoughtspotKosTerms.formulaText, "Amount * 1.2"));

        // Worksheet column -> logical table column -> the column of the physical table.
        Resource amount = column("c01a0000-0002");
        assertTrue(model.contains(column("3c01a000-0001"), KosTerms.selectsDataFrom, amount));
        assertTrue(model.contains(taxColumn, KosTerms.selectsDataFrom, amount));
        assertTrue(model.contains(TS.generateThoughtspotLogicalTable("7ab1e000-0001").getWrappedResource(), KosTerms.hasColumn, amount));
        // The physical column IRI is coined from host:port, database, schema, table and column, so
        // any difference in one of these parts yields a different IRI.
        Resource physicalAmount = databaseColumn("pg.example.com:5432", "sales", "public", "orders", "amount");
        assertTrue(model.contains(amount, KosTerms.selectsDataFrom, physicalAmount));
        Resource database = database("pg.example.com:5432", "sales");
        assertTrue(model.contains(database, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_POSTGRESQL));
        // The database must reach a table through hasTable, and that table must be "orders" and
        // hold the physical amount column.
        Resource table = model.getProperty(database, KosTerms.hasTable).getResource();
        assertTrue(model.contains(table, KosTerms.localId, "orders") && model.contains(table, KosTerms.hasColumn, physicalAmount));
        // Exactly three database columns exist in the whole catalog, so a duplicate coined under a
        // differing IRI would raise the count.
        assertEquals(3, model.listSubjectsWithProperty(RDF.type, KosTerms.DatabaseColumn).toList().size());
    }

    @Test
    void warehouseTypesLocateTablesFormulasReadAsTextAndUnseenSourcesGetPlaceholders() {
        List<KosCollectorEvent> events = new ArrayList<>();
        Model model = ModelFactory.createDefaultModel();
        // Overriding getEventReporter collects every event into the list instead of reporting it,
        // which lets the warnings be checked afterwards.
        ThoughtspotCollector collector = new ThoughtspotCollector(model) {
            @Override
            public EventReporter getEventReporter() {
                return events::add;
            }
        };
        // Calls collect directly without the command, using the rules seed.
        collector.collect(config(rulesStandIn).build());
        // Keeps only the messages of events at Warning level; info and other levels are dropped.
        List<String> warnings = events.stream().filter(e -> e.getLevel() == CollectorExecutionMessageLevelEnum.Warning)
                .map(KosCollectorEvent::getMessage).toList();

        // Snowflake: the account's host on the default port, identifiers folded to upper case unless quoted.
        String snowflake = "acme-xy12345.snowflakecomputing.com:443";
        assertTrue(model.contains(column("c-snow-id"), KosTerms.selectsDataFrom, databaseColumn(snowflake, "ANALYTICS", "SALES", "ORDERS", "ID")));
        assertTrue(model.contains(column("c-snow-status"), KosTerms.selectsDataFrom, databaseColumn(snowflake, "ANALYTICS", "SALES", "ORDERS", "Status")));

        // BigQuery: the project is the location, the schema the database (a dataset of the project), no schema.
        Resource event = databaseColumn("mkt-project", "web", null, "events", "event_id");
        assertTrue(model.contains(column("c-bq-id"), KosTerms.selectsDataFrom, event));
        // The dataset IRI is coined by the BigQuery mint and derived from the database. The null
        // subject lets any resource serve as the project holding it.
        Resource dataset = iri(new BigqueryDatasetMint().coinIri(IRI_BASE, BigqueryDatasetIriParameters.builder().projectName("mkt-project").datasetId("web").build()));
        assertTrue(model.contains(dataset, BigQueryKosTerms.derivedFrom, database("mkt-project", "web")));
        assertTrue(model.contains(null, BigQueryKosTerms.hasDataset, dataset));
        assertFalse(model.contains(database("mkt-project", "web"), KosTerms.hasSchema));

        // A warehouse type without a database type: host and port as given, no type; without a host: no database.
        Resource looker = database("lk.example.com:9999", "lk");
        assertTrue(model.contains(looker, RDF.type, KosTerms.Database) && !model.contains(looker, KosTerms.hasDatabaseType));
        // A connection with no host yields no database, so this column keeps no selectsDataFrom
        // link.
        assertFalse(model.contains(column("c-nohost"), KosTerms.selectsDataFrom));
        assertTrue(warnings.contains("The warehouse type LOOKER of connection Looker has no known database type; its tables are cataloged without one."));
        assertTrue(warnings.contains("Unable to determine database connection information for connection No host with type RDBMS_POSTGRES"));
        assertTrue(warnings.stream().anyMatch(w -> w.startsWith("Unable to catalog source information for column Nowhere")));

        // The whole formula is checked as text, including how null tests, negation, quoted strings
        // and nested functions are written out.
        assertTrue(model.contains(null, ThoughtspotKosTerms.formulaText, "and(Status IS NULL, NOT Status = \"open\", sum(Cost) > concat(NULL, 2))"));

        // A source column in a table the user can't see: a placeholder column in a placeholder table.
        Resource hiddenCost = column("c-secret-cost");
        Resource hiddenTable = TS.generateThoughtspotLogicalTable("t-secret").getWrappedResource();
        assertTrue(model.contains(hiddenCost, RDF.type, ThoughtspotKosTerms.ThoughtspotLogicalColumn) && model.contains(hiddenCost, KosTerms.title, "Cost"));
        assertTrue(model.contains(hiddenTable, KosTerms.title, "SECRET") && model.contains(hiddenTable, KosTerms.hasColumn, hiddenCost));
        assertTrue(model.contains(column("w-cost"), KosTerms.selectsDataFrom, hiddenCost));
        assertTrue(model.contains(column("w-status"), KosTerms.selectsDataFrom, column("c-snow-status")));
        assertTrue(warnings.stream().anyMatch(w -> w.startsWith("Source column Cost (c-secret-cost) was not found")));
        // The four warnings asserted above are the only ones; the message prints the full list if
        // the count differs.
        assertEquals(4, warnings.size(), warnings.toString());

        // An author no user search finds gets an agent without a name; a modifier that is no author is searched.
        Resource worksheet = TS.generateThoughtspotWorksheet("ws-mix").getWrappedResource();
        Resource author = model.getProperty(worksheet, KosTerms.createdBy).getResource();
        assertTrue(model.contains(author, KosTerms.localId, "u-gone") && !author.hasProperty(KosTerms.title));
        assertTrue(model.contains(model.getProperty(worksheet, KosTerms.lastModifiedBy).getResource(), KosTerms.title, "Cy Curator"));
    }

    @Test
    void dryRunWithRefusedCredentialsFails() {
        // Same host and user as the command test but with a refused password; dryRun must then
        // throw before it returns a result.
        ThoughtspotCollectorConfig config = config(standIn).password("wrong-secret").build();
        CollectorException e = assertThrows(CollectorException.class,
                () -> new ThoughtspotCollector(ModelFactory.createDefaultModel()).dryRun(config, new MintFactory(config.getIriMintConfiguration())));
        assertEquals("Unable to connect to Thoughtspot.", e.getMessage());
    }

    /**
     * Returns the builder rather than a built config, so a caller can override a field, such as
     * the password, before calling build.
     */
    private static ThoughtspotCollectorConfig.ThoughtspotCollectorConfigBuilder<?, ?> config(ThoughtspotStandIn host) {
        return ThoughtspotCollectorConfig.builder().catalogName("bi").iriBase(IRI_BASE)
                .hostname(host.url()).username("ada").password("ada-secret").maxRetries(0);
    }

    private static Resource iri(String iri) {
        return ResourceFactory.createResource(iri);
    }

    /**
     * Coins the logical-column IRI for a ThoughtSpot column id under IRI_BASE.
     */
    private static Resource column(String id) {
        return iri(TS.coinThoughtspotLogicalColumnIri(id));
    }

    /**
     * Coins the database IRI from a location (host:port or project) and a database id.
     */
    private static Resource database(String location, String id) {
        return iri(new DatabaseMint().coinIri(IRI_BASE, DatabaseIriParameters.builder().databaseLocation(location).databaseId(id).build()));
    }

    /**
     * The schema may be null, as for BigQuery, where the dataset acts as the database.
     */
    private static Resource databaseColumn(String location, String database, String schema, String table, String column) {
        return iri(new DatabaseColumnMint().coinIri(IRI_BASE, DatabaseColumnIriParameters.builder().databaseLocation(location)
                .databaseId(database).schema(schema).table(table).column(column).build()));
    }
}
