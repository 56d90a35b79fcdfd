/*
 * Tests of catalog-fabric against the Fabric stand-in (and the JDBC stand-in for the SQL endpoints):
 * one run of the command through the program's main, then the workspace filter rule and the
 * resolution of variable-library value sets.
 */
package org.garvora.collectors.microsoft.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.codahale.metrics.MetricRegistry;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AzureKosTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.ValueSet;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.Variable;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableOverride;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.PowerBiKosTerms;
import org.garvora.stubs.fabric.FabricStub;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every test here shares one FabricStub and one JVM-wide JDBC seed setting, both made before the
 * first test and undone after the last. The two command tests reach them through run; the
 * value-set test builds a collector directly and does not touch the stub.
 */
class FabricCollectorTest {

    private static FabricStub stub;

    @BeforeAll
    static void startStub() throws Exception {
        // Started once for the whole class, so each call to run points all its service URLs at the
        // same server and the same seed data from the test classpath.
        stub = FabricStub.start(FabricCollectorTest.class.getResourceAsStream("/fabric/seed.json"), 1);
        // A system property is visible to the whole JVM, so it is set before any test runs and
        // must be cleared in stopStub. The value is a pattern with a {database} token rather than
        // one fixed script path.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:jdbc/fabric-{database}.sql");
    }

    @AfterAll
    static void stopStub() {
        // The stub is closed first, then the property is cleared. Without the clear, other test
        // classes in the same JVM would still see this seed pattern.
        stub.close();
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    /**
     * Builds the full catalog-fabric command line and runs it. The authority, OneLake DFS and
     * OneLake table URLs are the bare stub URL, Fabric gets /v1 and Power BI gets /v1.0/myorg. Any
     * filters are appended after the fixed options. The result is read back from the Turtle file
     * the command wrote, so the assertions check the written output rather than an in-memory
     * model.
     */
    private static Model run(Path outputDir, String... filters) {
        // Wrapped in an ArrayList because List.of is immutable and the filters are appended to it
        // next.
        List<String> args = new ArrayList<>(List.of("catalog-fabric", "--catalog-name", "sales", "--iri-base", "https://example.com/catalog/",
                "--tenant-id", "72f988bf-0000-4000-8000-00000000beef", "--client-id", "fabric-collector", "--client-secret", "s3cret",
                "--authority-url", stub.getUrl(), "--fabric-api-url", stub.getUrl() + "/v1", "--onelake-dfs-url", stub.getUrl(),
                "--onelake-table-api-url", stub.getUrl(), "--power-bi-api-url", stub.getUrl() + "/v1.0/myorg", "--output-dir", outputDir.toString()));
        args.addAll(List.of(filters));
        // A nonzero exit code fails the test here, before any attempt to read an output file that
        // may not exist.
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        // The file name comes from --catalog-name: "sales" gives sales.fabric.ttl in the output
        // directory. Jena picks the Turtle parser from the .ttl extension.
        return RDFDataMgr.loadModel(outputDir.resolve("sales.fabric.ttl").toString());
    }

    /**
     * Needed because one title can sit on several resources. "SalesLake" names the lakehouse, its
     * SQL analytics endpoint and a Database, so the rdf:type filter narrows the match. Exactly one
     * match is required: none or a duplicate fails with a message such as "one FabricWorkspace
     * titled SalesLake".
     */
    private static Resource titled(Model model, Resource type, String title) {
        List<Resource> found = model.listSubjectsWithProperty(KosTerms.title, title)
                .filterKeep(subject -> subject.hasProperty(RDF.type, type)).toList();
        assertEquals(1, found.size(), "one " + type.getLocalName() + " titled " + title);
        return found.get(0);
    }

    /**
     * Collects the titles of every object of the property into a set, so duplicate titles collapse
     * and order is ignored. A literal object would make asResource throw. An object without a
     * title makes getProperty return null, which throws a NullPointerException.
     */
    private static Set<String> titles(Model model, Resource subject, org.apache.jena.rdf.model.Property property) {
        return model.listObjectsOfProperty(subject, property).mapWith(RDFNode::asResource)
                .mapWith(object -> object.getProperty(KosTerms.title).getString()).toSet();
    }

    /**
     * Returns the first object with that title and does not check that it is unique, unlike
     * titled. next() throws NoSuchElementException when none matches, so a missing child fails the
     * test.
     */
    private static Resource named(Model model, Resource subject, org.apache.jena.rdf.model.Property property, String title) {
        return model.listObjectsOfProperty(subject, property).mapWith(RDFNode::asResource)
                .filterKeep(object -> object.hasProperty(KosTerms.title, title)).next();
    }

    @Test
    void commandCatalogsTheIncludedWorkspaceWithItsItems(@TempDir Path outputDir) {
        // The checks below look for the titles Sandbox and Scratch on subjects of any type.
        // Excluding a workspace must therefore leave no resource with either title, not just drop
        // the workspace node.
        Model model = run(outputDir, "--exclude-workspace", "Sandbox");

        Resource workspace = titled(model, MicrosoftFabricKosTerms.FabricWorkspace, "Sales Analytics");
        assertTrue(model.listSubjectsWithProperty(KosTerms.title, "Sandbox").toList().isEmpty());
        assertTrue(model.listSubjectsWithProperty(KosTerms.title, "Scratch").toList().isEmpty());

        Resource lakehouse = titled(model, MicrosoftFabricKosTerms.FabricLakehouse, "SalesLake");
        Resource warehouse = titled(model, MicrosoftFabricKosTerms.FabricWarehouse, "SalesWarehouse");
        assertTrue(model.contains(workspace, MicrosoftFabricKosTerms.containsFabricResource, lakehouse));
        assertTrue(model.contains(workspace, MicrosoftFabricKosTerms.containsFabricResource, warehouse));
        assertTrue(model.contains(warehouse, MicrosoftFabricKosTerms.collationType, "Latin1_General_100_BIN2_UTF8"));
        // The endpoint carries the lakehouse's title. The next two checks tie it to the lakehouse
        // and show that this same resource is also typed as a Database.
        Resource endpoint = titled(model, MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint, "SalesLake");
        assertTrue(model.contains(lakehouse, MicrosoftFabricKosTerms.hasSqlEndpoint, endpoint));
        assertEquals(endpoint, titled(model, KosTerms.Database, "SalesLake"));

        // The delta table of the schema-enabled lakehouse, its columns from the table API, and the SQL endpoint's table derived from it.
        Resource orders = titled(model, MicrosoftFabricKosTerms.FabricDeltaLakehouseTable, "orders");
        assertTrue(model.contains(lakehouse, KosTerms.hasTable, orders));
        assertTrue(model.contains(orders, KosTerms.description, "One row per order"));
        assertEquals(Set.of("order_id", "amount", "order_date"), titles(model, orders, KosTerms.hasColumn));
        Resource amount = titled(model, MicrosoftFabricKosTerms.FabricLakehouseColumn, "amount");
        // The precision is read as an int from the literal, so a value that is not numeric would
        // throw rather than simply compare unequal.
        assertEquals(10, amount.getProperty(KosTerms.columnPrecision).getInt());
        // Exactly one subject may point at the lakehouse column through sourcedDataFrom. A later
        // check shows that subject is the endpoint's amount column, so a second lineage edge to
        // the lakehouse column would fail here.
        assertEquals(1, model.listSubjectsWithProperty(KosTerms.sourcedDataFrom, amount).toList().size());
        // Called only for its built-in assertion that exactly one FabricDatabaseTable is titled
        // orders; the returned resource is not used.
        titled(model, MicrosoftFabricKosTerms.FabricDatabaseTable, "orders");

        // Files and folders of the lakehouse from the OneLake listing, the delta table's files under the table.
        Resource csv = titled(model, MicrosoftFabricKosTerms.FabricLakehouseFile, "orders.csv");
        assertTrue(csv.hasProperty(KosTerms.created) && csv.hasProperty(KosTerms.lastModified));
        Resource raw = titled(model, MicrosoftFabricKosTerms.FabricLakehouseFolder, "raw");
        assertTrue(model.contains(raw, KosTerms.hasFile, csv));
        // The delta table is the object of containsFolder, so the table resource also stands as
        // the lakehouse folder that holds its files.
        assertTrue(model.contains(lakehouse, MicrosoftFabricKosTerms.containsFolder, orders));
        // contains rather than equals, so other files listed under the table do not break the
        // check.
        assertTrue(titles(model, orders, KosTerms.hasFile).contains("part-00000.snappy.parquet"));
        // The delta table of the lakehouse without schemas is its folder too.
        assertTrue(model.contains(titled(model, MicrosoftFabricKosTerms.FabricLakehouse, "ClicksLake"), MicrosoftFabricKosTerms.containsFolder,
                titled(model, MicrosoftFabricKosTerms.FabricDeltaLakehouseTable, "clicks")));

        // The variable library: variables with the active (Prod) values, the default and both value sets.
        Resource library = titled(model, MicrosoftFabricKosTerms.FabricVariableLibrary, "SalesConfig");
        assertTrue(model.contains(library, MicrosoftFabricKosTerms.activeValueSetName, "Prod"));
        Resource batchSize = titled(model, MicrosoftFabricKosTerms.Variable, "BatchSize");
        // "500" is compared as a plain string literal even though the variable's type is the
        // integer term.
        assertTrue(model.contains(batchSize, MicrosoftFabricKosTerms.value, "500"));
        assertTrue(model.contains(batchSize, MicrosoftFabricKosTerms.hasVariableType, MicrosoftFabricKosTerms.VariableTypeEnum.IntegerType.getTerm()));
        // Both value sets must appear as alternates, including Prod, which is also the active set
        // name.
        assertEquals(Set.of("Test", "Prod"), model.listObjectsOfProperty(library, MicrosoftFabricKosTerms.hasAlternateValueSet)
                .mapWith(set -> set.asResource().getProperty(MicrosoftFabricKosTerms.valueSetName).getString()).toSet());
        Resource defaults = library.getPropertyResourceValue(MicrosoftFabricKosTerms.hasDefaultValueSet);
        assertEquals(Set.of("eu-west", "100"), model.listObjectsOfProperty(defaults, MicrosoftFabricKosTerms.hasValueSetCell)
                .mapWith(cell -> cell.asResource().getProperty(MicrosoftFabricKosTerms.value).getString()).toSet());

        // The notebook with its definition, its run and its schedule.
        Resource notebook = titled(model, MicrosoftFabricKosTerms.FabricNotebook, "LoadOrders");
        assertTrue(notebook.getProperty(MicrosoftFabricKosTerms.definition).getString().contains("saveAsTable"));
        // next() takes any one run associated with the notebook, and throws if there is none.
        Resource run = model.listSubjectsWithProperty(PROV.wasAssociatedWith, notebook).next();
        assertTrue(model.contains(run, MicrosoftFabricKosTerms.hasJobRunStatus, MicrosoftFabricKosTerms.JobRunStatusEnum.Completed.getTerm()));
        Resource schedule = notebook.getPropertyResourceValue(AzureKosTerms.hasRefreshSchedule);
        assertEquals("Daily", schedule.getProperty(AzureKosTerms.frequency).getString());

        // The other item kinds with what their own calls give.
        Resource environment = titled(model, MicrosoftFabricKosTerms.FabricEnvironment, "SparkEnv");
        assertTrue(model.contains(environment, MicrosoftFabricKosTerms.hasPublishState, MicrosoftFabricKosTerms.EnvironmentPublishStateEnum.Success.getTerm()));
        // The runtime version is compared as the string "1.3", not as a number.
        assertEquals("1.3", environment.getPropertyResourceValue(MicrosoftFabricKosTerms.hasSparkCompute).getProperty(MicrosoftFabricKosTerms.runtimeVersion).getString());
        assertTrue(titled(model, MicrosoftFabricKosTerms.FabricSparkJobDefinition, "AggregateOrders").hasProperty(MicrosoftFabricKosTerms.hasRetryPolicy));
        assertTrue(titled(model, MicrosoftFabricKosTerms.FabricGraphQLApi, "OrdersApi").getProperty(MicrosoftFabricKosTerms.graphqlApiDefinition).getString().contains("SalesLake"));
        assertTrue(model.contains(titled(model, MicrosoftFabricKosTerms.FabricEventhouse, "Telemetry"), MicrosoftFabricKosTerms.hasChildKqlDatabase,
                titled(model, MicrosoftFabricKosTerms.FabricKqlDatabase, "Clicks")));
        Resource destination = titled(model, MicrosoftFabricKosTerms.FabricEventstream, "OrderEvents").getPropertyResourceValue(MicrosoftFabricKosTerms.hasEventstreamDestination);
        // titled also requires that order_events is the only FabricDeltaLakehouseTable with that
        // title.
        assertTrue(model.contains(destination, MicrosoftFabricKosTerms.publishesDataTo, titled(model, MicrosoftFabricKosTerms.FabricDeltaLakehouseTable, "order_events")));
        Resource dataflow = titled(model, MicrosoftFabricKosTerms.FabricDataflowGen2Cicd, "CleanCustomers");
        // The dataflow's run is found by its association with the dataflow; the check is that this
        // failed run keeps its failure reason text.
        assertTrue(model.listSubjectsWithProperty(PROV.wasAssociatedWith, dataflow).next().hasProperty(MicrosoftFabricKosTerms.jobRunFailureReason, "The refresh timed out"));
        assertEquals("Minutely", dataflow.getPropertyResourceValue(AzureKosTerms.hasRefreshSchedule).getProperty(AzureKosTerms.frequency).getString());
        Resource mirrored = titled(model, MicrosoftFabricKosTerms.FabricMirroredDatabaseTable, "CUSTOMERS");
        Resource source = mirrored.getPropertyResourceValue(KosTerms.sourcedDataFrom);
        // The mirrored table's source must be a DatabaseTable titled the same as the mirrored
        // table.
        assertTrue(source.hasProperty(RDF.type, KosTerms.DatabaseTable) && source.hasProperty(KosTerms.title, "CUSTOMERS"));
        // A null subject matches any subject, so this only requires that some resource has the
        // Snowflake database type.
        assertTrue(model.contains(null, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_SNOWFLAKE));

        // The SQL pass: the endpoint's two tables and the warehouse's table, view and procedure, in their schemas.
        Resource lakeTables = named(model, endpoint, KosTerms.hasSchema, "dbo");
        // Only the two endpoint tables may sit in dbo; an extra table there fails the set
        // equality.
        assertEquals(Set.of("orders", "order_events"), titles(model, lakeTables, KosTerms.hasTable));
        Resource warehouseSchema = named(model, warehouse, KosTerms.hasSchema, "dbo");
        Resource dailySales = named(model, warehouseSchema, KosTerms.hasTable, "daily_sales");
        assertTrue(dailySales.hasProperty(RDF.type, MicrosoftFabricKosTerms.FabricDatabaseTable));
        Resource procedure = named(model, warehouseSchema, KosTerms.hasStoredProcedure, "refresh_daily_sales");
        Resource largeSales = named(model, warehouseSchema, KosTerms.hasTable, "large_sales");
        // large_sales is reached through hasTable yet carries definitionSql. The check is that its
        // SQL names daily_sales.
        assertTrue(largeSales.getProperty(KosTerms.definitionSql).getString().contains("daily_sales"));
        // Column-level lineage: the view column sale_amount selects from the warehouse table's
        // amount column.
        assertTrue(model.contains(named(model, largeSales, KosTerms.hasColumn, "sale_amount"), KosTerms.selectsDataFrom,
                named(model, dailySales, KosTerms.hasColumn, "amount")));

        // The pipeline pass: the copy from the lakehouse table to the warehouse table (its sink named by a
        // parameter) and the stored procedure (named by an expression), the latest run and its activity runs.
        Resource pipeline = titled(model, MicrosoftFabricKosTerms.FabricDataPipeline, "LoadSales");
        // The copy activity is found among the resources that belong to the pipeline, by its
        // title.
        Resource copy = model.listSubjectsWithProperty(AzureKosTerms.belongsToPipeline, pipeline)
                .filterKeep(activity -> activity.hasProperty(KosTerms.title, "Copy orders")).next();
        assertTrue(model.contains(copy, MicrosoftFabricKosTerms.copiesDataFrom, orders));
        assertTrue(model.contains(copy, MicrosoftFabricKosTerms.copiesDataTo, dailySales));
        // Besides the activity's source and sink, the copy also yields direct table lineage from
        // orders to daily_sales.
        assertTrue(model.contains(dailySales, KosTerms.sourcedDataFrom, orders));
        // The retry count is read as an int from the activity's retry policy and must be 1.
        assertEquals(1, copy.getPropertyResourceValue(AzureKosTerms.retryGovernedByPolicy).getProperty(AzureKosTerms.retry).getInt());
        // The stored-procedure activity is the subject pointing at the procedure through
        // connectsToExternalSource. Its dependency on the copy keeps the pipeline's step order.
        Resource refresh = model.listSubjectsWithProperty(MicrosoftFabricKosTerms.connectsToExternalSource, procedure).next();
        assertTrue(model.contains(refresh, AzureKosTerms.dependsOnActivity, copy));
        Resource pipelineRun = model.listSubjectsWithProperty(PROV.wasAssociatedWith, pipeline).next();
        assertTrue(model.contains(pipelineRun, MicrosoftFabricKosTerms.hasDataPipelineRunStatus, MicrosoftFabricKosTerms.DataPipelineRunStatusEnum.Completed.getTerm()));
        Resource copyRun = model.listSubjectsWithProperty(PROV.wasAssociatedWith, copy).next();
        // The activity run is linked to the pipeline run through wasInfluencedBy. Through this
        // link the latest pipeline run carries its activity runs.
        assertTrue(model.contains(copyRun, PROV.wasInfluencedBy, pipelineRun));
        // daily_sales' qualified derivation names the copy run as the activity behind it.
        assertTrue(model.contains(dailySales.getPropertyResourceValue(PROV.qualifiedDerivation), PROV.hadActivity, copyRun));
        // The run of the stored-procedure activity is itself associated with the procedure
        // resource.
        assertTrue(model.contains(model.listSubjectsWithProperty(PROV.wasAssociatedWith, refresh).next(), PROV.wasAssociatedWith, procedure));

        // The Power BI pass: the semantic model's table and columns; its SQL's columns (one renamed after the query) come
        // from the endpoint's table, whose columns come from the lakehouse's; the calculated column from none.
        Resource salesTable = named(model, titled(model, MicrosoftFabricKosTerms.FabricSemanticModel, "Sales"), KosTerms.hasTable, "Orders");
        assertTrue(salesTable.hasProperty(RDF.type, PowerBiKosTerms.PowerBITable));
        Resource endpointOrders = named(model, lakeTables, KosTerms.hasTable, "orders");
        Resource endpointAmount = named(model, endpointOrders, KosTerms.hasColumn, "amount");
        // order_amount is the renamed column: its name differs from the endpoint column amount,
        // yet it still traces back to it.
        assertTrue(model.contains(named(model, salesTable, KosTerms.hasColumn, "order_amount"), KosTerms.sourcedDataFrom, endpointAmount));
        assertTrue(model.contains(named(model, salesTable, KosTerms.hasColumn, "Order Date"), KosTerms.sourcedDataFrom,
                named(model, endpointOrders, KosTerms.hasColumn, "order_date")));
        // Closes the chain: semantic model column to endpoint column to lakehouse column.
        assertTrue(model.contains(endpointAmount, KosTerms.sourcedDataFrom, amount));
        // The calculated column must have no sourcedDataFrom at all.
        assertTrue(named(model, salesTable, KosTerms.hasColumn, "amount_with_tax").listProperties(KosTerms.sourcedDataFrom).toList().isEmpty());
    }

    @Test
    void inclusionWinsOverExclusionAndPatternsMatchWholeNames(@TempDir Path outputDir) {
        // Sand.* matches Sandbox, so Sandbox is kept even though it is also excluded. Sales
        // Analytics does not match the include pattern and is dropped. Each run uses its own
        // subdirectory because every run writes sales.fabric.ttl.
        Model included = run(outputDir.resolve("included"), "--include-workspace", "Sand.*", "--exclude-workspace", "Sandbox");
        titled(included, MicrosoftFabricKosTerms.FabricWorkspace, "Sandbox");
        assertTrue(included.listSubjectsWithProperty(KosTerms.title, "Sales Analytics").toList().isEmpty());

        // "Sales" matches only a whole name, so "Sales Analytics" is not excluded, and Sandbox
        // stays as no other filter applies.
        Model partial = run(outputDir.resolve("partial"), "--exclude-workspace", "Sales");
        titled(partial, MicrosoftFabricKosTerms.FabricWorkspace, "Sales Analytics");
        titled(partial, MicrosoftFabricKosTerms.FabricWorkspace, "Sandbox");
    }

    @Test
    void valueSetsResolveOverridesByVariableNameIgnoringCase() {
        // Built directly, with a fresh MetricRegistry and an empty model, so resolveValueSets and
        // findActiveOverrides are exercised without the stub.
        var collector = new FabricCollector(PoolingConnectionFactory.singleton(), new MetricRegistry(), ModelFactory.createDefaultModel());
        // The nameless variable matches no override. Two overrides differ only in case from "Url",
        // to show that names are compared ignoring case.
        var variables = List.of(new Variable("Url", "String", "https://dev", null), new Variable("Retries", "Integer", 1, null),
                new Variable(null, "String", "nameless", null));
        // In prod, "URL" then "url" both match Url and the later one wins. Missing names no
        // variable, one override has a null name and Retries has a null value: all three are
        // dropped. test has null overrides.
        var valueSets = List.of(
                new ValueSet("prod", List.of(new VariableOverride("URL", "https://old"), new VariableOverride("url", "https://prod"),
                        new VariableOverride("Missing", "x"), new VariableOverride(null, "y"), new VariableOverride("Retries", null))),
                new ValueSet("test", null));

        var resolved = collector.resolveValueSets(variables, valueSets);
        // Resolved sets keep the order of the input list.
        assertEquals(List.of("prod", "test"), resolved.stream().map(set -> set.valueSet().getName()).toList());
        // Later overrides of the same variable win; unknown, nameless and null-valued overrides are left out.
        assertEquals(Map.of("url", "https://prod"), resolved.get(0).overridesByVariableName());
        assertEquals(Map.of(), resolved.get(1).overridesByVariableName());
        // A null list of value sets gives an empty list, not null.
        assertEquals(List.of(), collector.resolveValueSets(variables, null));

        // "PROD" finds the set named "prod", so the active set is also looked up ignoring case. An
        // unknown name or a null name gives an empty map.
        assertEquals(Map.of("url", "https://prod"), collector.findActiveOverrides(resolved, "PROD"));
        assertEquals(Map.of(), collector.findActiveOverrides(resolved, "staging"));
        assertEquals(Map.of(), collector.findActiveOverrides(resolved, null));
    }
}
