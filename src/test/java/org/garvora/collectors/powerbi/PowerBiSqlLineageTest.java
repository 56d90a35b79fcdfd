/*
 * Tests of the lineage of Power BI tables loaded by SQL: what a table's Power Query expression
 * tells (source, query, renamed, added and untraceable columns), the lineage written from the SQL's
 * names alone (columns through stars, aliases and joins; the table when no column can be traced),
 * and the lineage resolved against the database (JDBC stand-in) when a login is given.
 */
package org.garvora.collectors.powerbi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.DriverManager;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseConnectionCache;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.powerbi.datasource_file.DatasourceMappingValue;
import org.garvora.collectors.powerbi.model.PowerBIColumn;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.garvora.collectors.powerbi.parsing.sql.PowerBISourceSQLParser;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.mint.MintFactory;
import org.garvora.powerbi.PowerBIColumnIriParameters;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.Test;

/**
 * JUnit builds a new instance for each test, so each test starts with an empty model, and several
 * lineage calls within one test add to the same model.
 */
class PowerBiSqlLineageTest {

    private static final String IRI_BASE = "https://example.com/catalog/";
    /**
     * Used both in the Sql.Database call and in the DbResourceKey, so the expression and the
     * DatabaseInfo name the same server.
     */
    private static final String HOST = "standin";

    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mintFactory = new MintFactory();
    private final KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(model, IRI_BASE);
    private final PowerBiKosTerms.StatefulGenerator powerBiGenerator = PowerBiKosTerms.statefulGenerator(model, IRI_BASE);
    /**
     * The location and the context ctx of this asset appear in every expected database IRI below.
     */
    private final DatabaseAsset asset = DatabaseAsset.builder().name("SalesLake").id("SalesLake").location(HOST + ":1433").context("ctx").build();
    /**
     * Without a login, schemas are hung from this resource through hasSchema.
     */
    private final Resource database = model.createResource(IRI_BASE + "database");

    /**
     * Steps go between the Source step and "in" and must start with a comma. The body still
     * returns Source, yet the parser reads the steps, which the rename and group cases rely on.
     */
    private static String expression(String query, String steps) {
        return "let\n    Source = Sql.Database(\"" + HOST + "\", \"SalesLake\", [Query=\"" + query + "\"])" + steps + "\nin\n    Source";
    }

    /**
     * A null login means no credentials, so lineage comes from the SQL's names alone. The
     * connection cache is closed after each call, and the event consumer ignores what it is given.
     */
    private void lineage(PowerBITable table, String expression, DatasourceMappingValue login) {
        DatabaseInfo databaseInfo = DatabaseInfo.builder().databaseAsset(asset).dbTypeResource(KosTerms.DB_TYPE_SQLSERVER).dbResource(database)
                .datasourceMappingValue(login).dbResourceKey(new DatabaseInfo.DbResourceKey(HOST, 1433)).build();
        try (DatabaseConnectionCache cache = new DatabaseConnectionCache()) {
            new PowerBISourceSQLParser().parseLineageFromTableSQL(event -> { }, model, DriverManager::getConnection, cache,
                    JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SQLSERVER), powerBiGenerator, generator, "tenant", "model-1",
                    table, databaseInfo, DataSourceExpressionInfo.fromExpression(expression), new SelectResolutionContext.Factory(), false, 60, mintFactory);
        }
    }

    private Resource databaseColumn(String schema, String table, String column) {
        return model.createResource(generator.coinDatabaseColumnIri(DatabaseColumnIriParameters.builder().context("ctx").databaseLocation(asset.getLocation())
                .databaseId("SalesLake").schema(schema).table(table).column(column).build(), mintFactory.getMintFor(DatabaseColumnIriParameters.class)));
    }

    private Resource databaseTable(String schema, String table) {
        return model.createResource(generator.coinDatabaseTableIri(DatabaseTableIriParameters.builder().context("ctx").databaseLocation(asset.getLocation())
                .databaseId("SalesLake").schema(schema).table(table).build(), mintFactory.getMintFor(DatabaseTableIriParameters.class)));
    }

    /**
     * A null column asks for the table's own sources. The result is the set of sourcedDataFrom
     * objects, empty when none were written.
     */
    private Set<RDFNode> sources(String table, String column) {
        Resource resource = model.createResource(column == null
                ? powerBiGenerator.coinPowerBITableIri(PowerBITableIriParameters.builder().context("ctx").tenantId("tenant").tableParentId("model-1")
                        .tableName(table).build(), mintFactory.getMintFor(PowerBITableIriParameters.class))
                : powerBiGenerator.coinPowerBIColumnIri(PowerBIColumnIriParameters.builder().context("ctx").tenantId("tenant").tableParentId("model-1")
                        .tableName(table).columnName(column).build(), mintFactory.getMintFor(PowerBIColumnIriParameters.class)));
        return model.listObjectsOfProperty(resource, KosTerms.sourcedDataFrom).toSet();
    }

    /**
     * A trailing "=" marks a calculated column and is stripped from the name: "Doubled=" becomes
     * Doubled of kind Calculated, the rest are Data.
     */
    private static PowerBITable table(String name, String... columns) {
        return new PowerBITable(name, java.util.Arrays.stream(columns)
                .map(column -> new PowerBIColumn(column.replace("=", ""), column.endsWith("=") ? "Calculated" : "Data")).toList());
    }

    @Test
    void theExpressionGivesTheQueryAndHowItsColumnsAreRenamedAddedOrLost() {
        DataSourceExpressionInfo info = DataSourceExpressionInfo.fromExpression("""
                let
                    Source = Sql.Database("Host.example.com,1433", "Sales", [CommandTimeout=#duration(0,0,5,0), Query="SELECT ""Id"", name#(lf)FROM t WHERE x = 'a'"]),
                    Renamed = Table.RenameColumns(Source, {{"Id", "Key"}, {"name", "Name"}}),
                    Again = Table.RenameColumns(Renamed, {{"Key", "ID"}}, MissingField.Ignore),
                    Added = Table.AddColumn(Again, "Flag", each 1)
                in
                    Added""");
        // The host keeps its ",1433", #(lf) becomes a newline, and the doubled quotes of M stay
        // doubled in the SQL.
        assertEquals(List.of("Host.example.com,1433", "Sales", "SELECT \"\"Id\"\", name\nFROM t WHERE x = 'a'"),
                List.of(info.getHost(), info.getDatabaseName(), info.getSqlExpression()));
        // Renames are followed back through both steps, Id to Key to ID; a column never renamed
        // maps to itself, as "other" shows.
        assertEquals(List.of("Id"), List.copyOf(info.getSourceColumnNames("ID")));
        assertEquals(List.of("name"), List.copyOf(info.getSourceColumnNames("Name")));
        assertEquals(List.of("other"), List.copyOf(info.getSourceColumnNames("other")));
        // An added column is recorded, and a rename with MissingField.Ignore does not count as
        // unsupported.
        assertTrue(info.columnWasAdded("Flag") && !info.unsupportedOperationsDetected());
        // A Table.Group step marks the expression as unsupported.
        assertTrue(DataSourceExpressionInfo.fromExpression(expression("SELECT 1", ",\n    Grouped = Table.Group(Source, {\"a\"}, {})")).unsupportedOperationsDetected());
        // Navigation to a table without a Query, and any source other than Sql.Database, give no
        // info at all.
        assertNull(DataSourceExpressionInfo.fromExpression("let Source = Sql.Database(\"h\", \"d\"), T = Source{[Schema=\"dbo\",Item=\"t\"]}[Data] in T"));
        assertNull(DataSourceExpressionInfo.fromExpression("let Source = Csv.Document(File.Contents(\"a.csv\")) in Source"));
    }

    @Test
    void withoutALoginColumnsAreTracedByTheSqlsNamesOrElseTheTablesAre() {
        // The star is expanded to the SQL's column names, and amount reaches Amount through the
        // rename step.
        lineage(table("Orders", "order_id", "Amount", "Flag", "Doubled="), expression("SELECT * FROM dbo.orders",
                ",\n    Renamed = Table.RenameColumns(Source, {{\"amount\", \"Amount\"}}),\n    Added = Table.AddColumn(Renamed, \"Flag\", each 1)"), null);
        assertEquals(Set.of(databaseColumn("dbo", "orders", "order_id")), sources("Orders", "order_id"));
        assertEquals(Set.of(databaseColumn("dbo", "orders", "amount")), sources("Orders", "Amount"));
        // The added Flag and the calculated Doubled get no lineage.
        assertEquals(Set.of(), sources("Orders", "Flag"));
        assertEquals(Set.of(), sources("Orders", "Doubled"));
        // The schema node comes from the model rather than a helper, since only its link to the
        // table is checked.
        Resource schema = model.listObjectsOfProperty(database, KosTerms.hasSchema).next().asResource();
        assertTrue(model.contains(schema, KosTerms.hasTable, databaseTable("dbo", "orders")));

        // Qualified columns and aliases over a join; SQL Server's unqualified tables are in dbo.
        lineage(table("Customers", "order_id", "customer"),
                expression("SELECT o.order_id, c.[name] AS customer FROM orders o JOIN crm.customers c ON c.id = o.customer_id", ""), null);
        assertEquals(Set.of(databaseColumn("dbo", "orders", "order_id")), sources("Customers", "order_id"));
        assertEquals(Set.of(databaseColumn("crm", "customers", "name")), sources("Customers", "customer"));

        // No column traced (an expression; columns lost to a grouping): the table comes from the tables read.
        lineage(table("Doubled", "doubled"), expression("SELECT amount * 2 AS doubled FROM dbo.orders", ""), null);
        // The column is an expression, so lineage falls back to the table and points at the table
        // the SQL reads.
        assertEquals(Set.of(databaseTable("dbo", "orders")), sources("Doubled", null));
        lineage(table("Grouped", "order_id"), expression("SELECT order_id FROM dbo.order_events",
                ",\n    Grouped = Table.Group(Source, {\"order_id\"}, {})"), null);
        // After the grouping, the table gets the table read and its order_id column gets nothing.
        assertEquals(Set.of(databaseTable("dbo", "order_events")), sources("Grouped", null));
        assertEquals(Set.of(), sources("Grouped", "order_id"));
    }

    @Test
    void withALoginTheSqlIsResolvedAgainstTheDatabase() {
        // The {database} placeholder picks the seed script by database name. The property is set
        // only around this call and cleared in finally, so a failure cannot leak it into other
        // tests.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:jdbc/fabric-{database}.sql");
        try {
            lineage(table("Resolved", "doubled", "order_id"), expression("SELECT o.amount * 2 AS doubled, o.order_id FROM orders o", ""),
                    DatasourceMappingValue.builder().databaseUsername("fabric-collector").databasePassword("s3cret").jdbcProperties(Map.of()).build());
        } finally {
            System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
        }
        // When resolved against the database, the table's sources are the database columns the
        // query reads, the expression's amount included.
        assertEquals(Set.of(databaseColumn("dbo", "orders", "amount"), databaseColumn("dbo", "orders", "order_id")), sources("Resolved", null));
        // In this mode no schema is linked to the database resource.
        assertFalse(model.contains(null, KosTerms.hasSchema));
    }
}
