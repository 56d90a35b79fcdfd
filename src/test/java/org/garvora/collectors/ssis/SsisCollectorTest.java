/*
 * These tests run SsisCollector against StandInJdbcDriver, which answers from a seed script; the
 * script's path sits in a JVM-wide system property that is set before all tests and cleared after
 * them. Expected resources are built with the same mints and BASE that the collector uses, so
 * assertions compare exact IRIs, and resources inside a package are found through their refId. A
 * run goes one of two ways: through the catalog-ssis command, which writes main.ssis.ttl into a
 * temporary directory, or through collect, which fills an in-memory model from a base
 * configuration that each test adjusts. The tests cover lineage, server and database patterns, the
 * execution lookback window, and switching off each deployment model.
 */
package org.garvora.collectors.ssis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.SsisKosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.ssis.SsisExecutionIriParameters;
import org.garvora.ssis.SsisExecutionMint;
import org.garvora.ssis.SsisOperationIriParameters;
import org.garvora.ssis.SsisOperationMint;
import org.garvora.ssis.SsisPackageIriParameters;
import org.garvora.ssis.SsisPackageMint;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every test shares the seed property, so a test that clears it must restore it before it returns,
 * even when its assertion fails.
 */
class SsisCollectorTest {

    /**
     * This must equal the iriBase given to the collector, or the IRIs minted here would never
     * match those in the model.
     */
    static final String BASE = "https://example.com/";
    static final String HOST = "ssis-standin";
    /**
     * Host and port as the package, execution and operation IRIs carry them; collect and the
     * command both connect to HOST on 1433.
     */
    static final String SSIS_HOST = HOST + ":1433";
    /**
     * These two are the host:port locations of the servers that the seeded connection managers
     * point at, used as databaseLocation when minting database, table and column IRIs.
     */
    static final String SALES = "sales-sql:1433";
    static final String WAREHOUSE = "dw-sql:1433";

    /**
     * JUnit supplies a fresh directory for each test, so a file found there was written by that
     * test's run.
     */
    @TempDir
    Path outputDir;

    @BeforeAll
    static void seed() {
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/ssis-seed.sql");
    }

    @AfterAll
    static void clearSeed() {
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    static Resource ssisPackage(String packageId) {
        // The package IRI is keyed by the project resource type and parent "1", so only packages
        // of that project can be addressed this way.
        return ResourceFactory.createResource(new SsisPackageMint().coinIri(BASE, SsisPackageIriParameters.builder()
                .ssisHost(SSIS_HOST).resourceType("project").parentId("1").packageId(packageId).build()));
    }

    static Resource execution(String id) {
        return ResourceFactory.createResource(new SsisExecutionMint().coinIri(BASE, SsisExecutionIriParameters.builder()
                .ssisHost(SSIS_HOST).resourceType("project").executionId(id).build()));
    }

    static Resource operation(String id) {
        return ResourceFactory.createResource(new SsisOperationMint().coinIri(BASE, SsisOperationIriParameters.builder()
                .ssisHost(SSIS_HOST).resourceType("project").operationId(id).build()));
    }

    static Resource database(String location, String database) {
        // The database, table and column IRIs below share one location and database, and the table
        // and column forms fix the schema to dbo.
        return ResourceFactory.createResource(new DatabaseMint().coinIri(BASE, DatabaseIriParameters.builder()
                .databaseLocation(location).databaseId(database).build()));
    }

    static Resource table(String location, String database, String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation(location).databaseId(database).schema("dbo").table(table).build()));
    }

    static Resource column(String location, String database, String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation(location).databaseId(database).schema("dbo").table(table).column(column).build()));
    }

    /** The package resource (executable, component, column, connection manager) of that refId. */
    static Resource byRefId(Model model, String refId) {
        // next() throws NoSuchElementException when no subject carries that refId, which makes a
        // missing package element fail the test right away.
        return model.listSubjectsWithProperty(SsisKosTerms.refId, refId).next();
    }

    /**
     * The settings function receives a builder already filled with the catalog, host, port and
     * credentials, and may return it unchanged; DriverManager::getConnection means the registered
     * driver answers every connection the collector opens, and the collector writes into the model
     * passed to it.
     */
    static Model collect(UnaryOperator<SsisConfiguration.SsisConfigurationBuilder<?, ?>> settings) {
        Model model = ModelFactory.createDefaultModel();
        new SsisCollector(DriverManager::getConnection, model).collect(settings.apply(SsisConfiguration.builder()
                .catalogName("main").iriBase(BASE).host(HOST).port(1433).username("sa").password("pw")).build());
        return model;
    }

    @Test
    void catalogsFoldersProjectsPackagesLineageAndExecutionsThroughTheCommand() {
        // An exit code of 0 is required before the output file is read; the file name is the
        // catalog name followed by .ssis.ttl.
        assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-ssis", "--catalog-name", "main", "--iri-base", BASE,
                "--host", HOST, "--port", "1433", "--username", "sa", "--password", "pw", "--output-dir", outputDir.toString()));
        Model model = RDFDataMgr.loadModel(outputDir.resolve("main.ssis.ttl").toString());

        Resource folder = model.listSubjectsWithProperty(RDF.type, SsisKosTerms.SsisFolder).next();
        assertTrue(model.contains(folder, KosTerms.title, "Finance"));
        Resource project = model.listSubjectsWithProperty(RDF.type, SsisKosTerms.SsisProject).next();
        assertTrue(model.contains(folder, SsisKosTerms.containsSsisResource, project));
        assertTrue(model.contains(project, SsisKosTerms.containsPackage, ssisPackage("1")));
        assertTrue(model.contains(project, SsisKosTerms.containsPackage, ssisPackage("2")));
        assertTrue(model.contains(ssisPackage("1"), KosTerms.title, "LoadCustomers.dtsx"));
        // refIds join nested executables with a backslash, escaped here as a Java string.
        Resource dataFlow = byRefId(model, "Package\\Copy customers");
        assertTrue(model.contains(ssisPackage("1"), SsisKosTerms.containsDataFlowExecutable, dataFlow));
        // the package's warehouse connection takes its database from a package variable's expression
        Resource warehouseDatabase = model.listSubjectsWithProperty(KosTerms.title, "User::WarehouseDatabase").next();
        // The variable is found by its title, and the test then checks that the Warehouse
        // connection manager is among the resources that reference it.
        assertTrue(model.listSubjectsWithProperty(SsisKosTerms.referencesVariable, warehouseDatabase)
                .filterKeep(manager -> manager.hasProperty(SsisKosTerms.refId, "Package.ConnectionManagers[Warehouse]")).hasNext());

        // customers.name -> source output column -> derived UPPER(name) -> destination input column -> customer_copy.customer_name
        Resource sourceName = byRefId(model, "Package\\Copy customers\\Customers.Outputs[OLE DB Source Output].Columns[name]");
        Resource upperName = byRefId(model, "Package\\Copy customers\\Upper name.Outputs[Derived Column Output].Columns[upper_name]");
        Resource copyInput = byRefId(model, "Package\\Copy customers\\Customer copy.Inputs[OLE DB Destination Input].Columns[upper_name]");
        // Each link runs in one direction: the source column points at the table column, the
        // derived column at the source, the destination input at the derived column, and the
        // warehouse table column at the destination input.
        assertTrue(model.contains(sourceName, KosTerms.sourcedDataFrom, column(SALES, "sales", "customers", "name")));
        assertTrue(model.contains(upperName, KosTerms.calculatesValueFrom, sourceName));
        assertTrue(model.contains(copyInput, KosTerms.sourcedDataFrom, upperName));
        assertTrue(model.contains(column(WAREHOUSE, "warehouse", "customer_copy", "customer_name"), KosTerms.rowsInsertedFrom, copyInput));
        // At table level, the data flow reads sales.customers, and customer_copy is recorded as
        // generated by that data flow.
        assertTrue(model.contains(dataFlow, SsisKosTerms.accessesDataFrom, table(SALES, "sales", "customers")));
        assertTrue(model.contains(table(WAREHOUSE, "warehouse", "customer_copy"), PROV.wasGeneratedBy, dataFlow));

        // Execution 41 is inside the default lookback window, so the command run records it
        // together with its package and its success status.
        assertTrue(model.contains(execution("41"), SsisKosTerms.executesPackage, ssisPackage("1")));
        assertTrue(model.contains(execution("41"), SsisKosTerms.hasStatus, SsisKosTerms.PROCESS_STATUS_TYPE_SUCCEEDED));
    }

    @Test
    void aRefusedConnectionEndsTheRunWithoutACatalog() {
        // without its seed the stand-in has no server to hand a new connection on to
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
        try {
            assertNotEquals(0, KosCollectorsCommand.commandLine().execute("catalog-ssis", "--catalog-name", "main", "--iri-base", BASE,
                    "--host", "unreachable-sql", "--username", "sa", "--password", "pw", "--output-dir", outputDir.toString()));
        } finally {
            // Restoring the seed in finally keeps the other tests working even when the assertion
            // above fails.
            seed();
        }
        // A failed run leaves no partial catalog file behind.
        assertFalse(Files.exists(outputDir.resolve("main.ssis.ttl")));
    }

    @Test
    void keepsOnlyTheDatabasesAndServersThatPassThePatterns() {
        // The regular expression dw-.* drops the warehouse server: its connection manager keeps no
        // connectsTo link and its database gets no type, while the sales database and its lineage
        // stay.
        Model noWarehouseServer = collect(config -> config.excludedServers(List.of("dw-.*")));
        Resource warehouseConnection = byRefId(noWarehouseServer, "Package.ConnectionManagers[Warehouse]");
        assertFalse(noWarehouseServer.contains(warehouseConnection, SsisKosTerms.connectsTo));
        assertFalse(noWarehouseServer.contains(database(WAREHOUSE, "warehouse"), RDF.type, KosTerms.Database));
        assertTrue(noWarehouseServer.contains(database(SALES, "sales"), RDF.type, KosTerms.Database));
        assertTrue(noWarehouseServer.contains(null, KosTerms.sourcedDataFrom, column(SALES, "sales", "customers", "name")));

        // the project's connections name the server with its port, as dw-sql,1433
        Model onlyWarehouseServer = collect(config -> config.includedServers(List.of("dw-sql")).disablePackageDeployedModel(true));
        assertTrue(onlyWarehouseServer.contains(database(WAREHOUSE, "warehouse"), RDF.type, KosTerms.Database));
        assertFalse(onlyWarehouseServer.contains(database(SALES, "sales"), RDF.type, KosTerms.Database));

        // The upper-case pattern WAREHOUSE keeps the lower-case warehouse database, so database
        // names match without regard to case; sales is then dropped together with its lineage.
        Model onlyWarehouse = collect(config -> config.includedDatabases(List.of("WAREHOUSE")));
        assertTrue(onlyWarehouse.contains(byRefId(onlyWarehouse, "Package.ConnectionManagers[Warehouse]"), SsisKosTerms.connectsTo,
                database(WAREHOUSE, "warehouse")));
        assertFalse(onlyWarehouse.contains(database(SALES, "sales"), RDF.type, KosTerms.Database));
        assertFalse(onlyWarehouse.contains(null, KosTerms.sourcedDataFrom, column(SALES, "sales", "customers", "name")));
        // the SQL task's INSERT ... SELECT within the kept database
        Resource totals = byRefId(onlyWarehouse, "Package\\Total orders");
        assertTrue(onlyWarehouse.contains(totals, SsisKosTerms.accessesDataFrom, table(WAREHOUSE, "warehouse", "order_copy")));
        assertTrue(onlyWarehouse.contains(table(WAREHOUSE, "warehouse", "order_totals"), PROV.wasGeneratedBy, totals));
    }

    @Test
    void readsTheExecutionsAndOperationsOfTheLookbackWindowOnly() {
        // The default window includes execution 41 and operation 40 but not execution 12 or
        // operation 11.
        Model defaultWindow = collect(config -> config);
        assertTrue(defaultWindow.contains(execution("41"), RDF.type, SsisKosTerms.SsisExecution));
        assertTrue(defaultWindow.contains(operation("40"), SsisKosTerms.hasOperationType, SsisKosTerms.OPERATION_TYPE_DEPLOY_PROJECT));
        assertFalse(defaultWindow.contains(execution("12"), RDF.type, SsisKosTerms.SsisExecution));
        assertFalse(defaultWindow.contains(operation("11"), RDF.type, SsisKosTerms.SsisOperation));

        // Widening the window to 60 days brings in the older execution, which failed, and the
        // older validate-project operation.
        Model sixtyDays = collect(config -> config.executionHistoryLookbackDays(60));
        assertTrue(sixtyDays.contains(execution("12"), SsisKosTerms.hasStatus, SsisKosTerms.PROCESS_STATUS_TYPE_FAILED));
        assertTrue(sixtyDays.contains(operation("11"), SsisKosTerms.hasOperationType, SsisKosTerms.OPERATION_TYPE_VALIDATE_PROJECT));

        // below the documented range of 1 to 365 days: one day is read, which holds none of the seeded runs
        Model zeroDays = collect(config -> config.executionHistoryLookbackDays(0));
        assertFalse(zeroDays.contains(null, RDF.type, SsisKosTerms.SsisExecution));
        assertTrue(zeroDays.contains(null, RDF.type, SsisKosTerms.SsisProject));
    }

    @Test
    void switchesOffEachDeploymentModelAndTheLineage() {
        // Only the package store remains: no project is catalogued, yet the Archive folder, its
        // task and the warehouse connection are still there, and with lineage off no
        // accessesDataFrom or wasGeneratedBy links appear.
        Model packageStoreOnly = collect(config -> config.disableProjectDeployedModel(true).disableLineageCollection(true));
        assertFalse(packageStoreOnly.contains(null, RDF.type, SsisKosTerms.SsisProject));
        Resource archive = packageStoreOnly.listSubjectsWithProperty(KosTerms.title, "Archive").next();
        Resource archiveTask = packageStoreOnly.listSubjectsWithProperty(KosTerms.title, "Archive orders").next();
        assertTrue(packageStoreOnly.contains(archive, SsisKosTerms.containsControlFlowExecutable, archiveTask));
        assertTrue(packageStoreOnly.contains(null, SsisKosTerms.connectsTo, database("dw-sql:1433", "warehouse")));
        assertFalse(packageStoreOnly.contains(null, SsisKosTerms.accessesDataFrom));
        assertFalse(packageStoreOnly.contains(null, PROV.wasGeneratedBy, archiveTask));

        // With package deployment off, nothing titled Archive appears while projects remain; an
        // empty iriMintConfiguration map is also accepted.
        Model catalogOnly = collect(config -> config.disablePackageDeployedModel(true).iriMintConfiguration(Map.of()));
        assertFalse(catalogOnly.contains(null, KosTerms.title, "Archive"));
        assertTrue(catalogOnly.contains(null, RDF.type, SsisKosTerms.SsisProject));
    }
}
