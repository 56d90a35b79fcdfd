/*
 * Tests SQL parsing and lineage resolution. Parsers from JdbcCollectorContext, one per database
 * type, turn SQL into ParsedSelect and routine statements. resolve() then looks tables up through
 * a SelectResolutionContext to trace each result column back to source columns. Lookups run over
 * one ResilientConnection to StandInJdbcDriver's seeded "dev" database, opened once for the class,
 * and parse or resolution problems are collected as KosCollectorEvents. Further tests cover
 * identifier folding per dialect, default ports, host:port locations and the BigQuery lineage
 * writer.
 */
package org.garvora.collectors.jdbc.parsing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.bigquery.BigqueryDatabaseColumnIriParameters;
import org.garvora.bigquery.BigqueryDatabaseColumnMint;
import org.garvora.collectors.bigquery.common.BigQueryTableLineageCatalogWriter;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.PoolingConnectionFactory;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.events.KosCollectorEvent;
import org.garvora.mint.MintFactory;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SqlLineageTest {

    /**
     * The connection is opened in connect and closed in close. Every context built by context()
     * hands out this same connection through its provider lambda.
     */
    static ResilientConnection connection;
    /**
     * JUnit creates a new test instance per method by default, so each test starts with an empty
     * event list and event counts such as 2 are per test.
     */
    final List<KosCollectorEvent> events = new ArrayList<>();

    @BeforeAll
    static void connect() throws SQLException {
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/lineage-seed.sql");
        // The URL's database "dev" and the host:port "standin:5439" match the databaseName and
        // databaseLocation given to each resolution context below.
        connection = ResilientConnection.open(PoolingConnectionFactory.singleton(), "jdbc:redshift://standin:5439/dev", new Properties());
    }

    @AfterAll
    static void close() throws SQLException {
        connection.close();
    }

    SelectResolutionContext context(JdbcCollectorContext collectorContext) {
        // A new context is built for every resolve call. Its eventReporter feeds the same events
        // list the parser reports into.
        return new SelectResolutionContext.Factory().builder().databaseName("dev").databaseLocation("standin:5439").schemaName("public")
                .collectorContext(collectorContext).connectionProvider(() -> connection).eventReporter(events::add).build();
    }

    /**
     * Builds the expected source with database "dev" and schema "public", the values resolution
     * takes from the context.
     */
    static SourceColumn source(String table, String column) {
        return SourceColumn.builder().databaseName("dev").schemaName("public").tableName(table).name(column).build();
    }

    @Test
    void rejectedSqlIsReportedAsAnEventAndTheRestOfARoutineIsKept() {
        JdbcCollectorContext redshift = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_REDSHIFT);
        // The parser is closed by try-with-resources, and its warnings go to the events list.
        try (SqlParser parser = redshift.getSqlParser(events::add, 5)) {
            // Misspelled keywords make parsing return null instead of throwing. The failure is
            // recorded as exactly one Warning of type Lineage.
            assertNull(parser.parseSelectStatement("SELEC * FORM orders"));
            assertEquals(CollectorExecutionMessageLevelEnum.Warning, events.get(0).getLevel());
            assertEquals(CollectorExecutionMessageTypeEnum.Lineage, events.get(0).getType());

            // The second statement in the block is invalid and adds the second event, but the
            // UPDATE before it is still returned in updates().
            SqlParser.RoutineStatements routine = parser.parseRoutineStatements(
                    "BEGIN UPDATE order_summary s SET total = (SELECT SUM(o.amount) FROM orders o); SELECT FROM WHERE; END");
            assertEquals(2, events.size());
            ParsedInsertUpdate update = routine.updates().get(0);
            assertTrue(update.resolve(context(redshift)));
            assertEquals("order_summary", update.getUpdatedTable().getName());
            // total is fed by a scalar subquery, so its source is found through alias o inside SUM
            // as orders.amount.
            assertEquals(List.of(source("orders", "amount")), update.getColumns().get(0).getSourceColumns());
        }
    }

    @Test
    void resolutionTracesStarsWithQueriesAndUnionsAndFailsOnUnknownTables() {
        JdbcCollectorContext redshift = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_REDSHIFT);
        try (SqlParser parser = redshift.getSqlParser(events::add, 5)) {
            // "Orders" is written in mixed case but resolves because Redshift folds unquoted names
            // to lower case. The star expands to the table's columns in their stored order.
            ParsedSelect star = parser.parseSelectStatement("SELECT * FROM Orders");
            assertTrue(star.resolve(context(redshift)));
            assertEquals(List.of("id", "customer_id", "amount"), star.getResultColumns().stream().map(SelectResultColumn::getName).toList());

            // The CTE renames its columns to cid and amt, so b.amt traces back to orders.amount.
            // The UNION ALL branch adds order_summary.total at the same position. ORDER BY 1 names
            // the first result column, so it gets the same two sources.
            ParsedSelect union = parser.parseSelectStatement("WITH big (cid, amt) AS (SELECT customer_id, amount FROM orders WHERE amount > 10) "
                    + "SELECT b.amt FROM big b UNION ALL SELECT s.total FROM order_summary s ORDER BY 1");
            assertTrue(union.resolve(context(redshift)));
            assertEquals(List.of(source("orders", "amount"), source("order_summary", "total")), union.getResultColumns().get(0).getSourceColumns());
            assertEquals(union.getResultColumns().get(0).getSourceColumns(), union.getOrderByExpressions().get(0).getSourceColumns());

            ParsedSelect recursive = parser.parseSelectStatement("WITH RECURSIVE chain (cid, amt) AS (SELECT customer_id, amount FROM orders "
                    + "UNION ALL SELECT c.cid, c.amt FROM chain c) SELECT amt FROM chain");
            // The recursive branch reads from chain itself, which is not a table, so orders is the
            // only entry in the from-tables.
            assertEquals(List.of("orders"), List.copyOf(recursive.getFromTables().keySet()));
            assertTrue(recursive.resolve(context(redshift)));
            // Following the recursive self-reference adds no new source, so amt still traces only
            // to orders.amount.
            assertEquals(List.of(source("orders", "amount")), recursive.getResultColumns().get(0).getSourceColumns());

            ParsedSelect unknown = parser.parseSelectStatement("SELECT x FROM missing_table");
            // An unknown table makes resolve return false and leaves the select unresolved. An
            // event naming the table is also reported.
            assertFalse(unknown.resolve(context(redshift)));
            assertFalse(unknown.isResolved());
            assertTrue(events.stream().anyMatch(event -> event.getMessage().contains("missing_table")));
        }
    }

    @Test
    void parseOnlyModelNamesFromTablesAndSelectItemsAsWritten() {
        // No resolve call is made here: the SQL Server parser is checked for names exactly as
        // written, brackets included.
        try (SqlParser parser = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SQLSERVER).getSqlParser(events::add, 5)) {
            ParsedSelect select = parser.parseSelectStatement(
                    "SELECT o.*, [c].[Name] AS n, upper(c.name) FROM sales.[Orders] o JOIN customers c ON o.customer_id = c.id");
            // Keys are the aliases in FROM order, with o before c.
            assertEquals(List.of("o", "c"), List.copyOf(select.getFromTables().keySet()));
            // The bracketed table name keeps its brackets, while the unbracketed schema "sales" is
            // stored as is.
            assertEquals(ParsedTable.builder().schemaName("sales").name("[Orders]").build(), select.getFromTables().get("o"));
            assertEquals("o", assertInstanceOf(AllTableColumnsSelectExpression.class, select.getSelectItems().get(0)).getTableReference().getTableName());
            AtomicSelectExpression aliased = assertInstanceOf(AtomicSelectExpression.class, select.getSelectItems().get(1));
            assertEquals(new ParsedColumn("[Name]", "[c]"), aliased.getColumn());
            assertEquals("n", aliased.getAlias());
            // A function call such as upper(c.name) becomes an AtomicSelectExpression with no
            // single column, so getColumn is null.
            assertNull(((AtomicSelectExpression) select.getSelectItems().get(2)).getColumn());
        }
    }

    @Test
    void identifiersFoldAsTheDatabaseDoesAndTypesKnowTheirPorts() {
        JdbcCollectorContext snowflake = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SNOWFLAKE);
        // Snowflake folds unquoted names to upper case and keeps quoted ones as written without
        // quotes. Redshift folds to lower case. SQL Server strips brackets and turns the escaped
        // "]]" into one "]".
        assertEquals("ORDERS", snowflake.getLiteralIdentifierConverter().convertLiteralIdentifier("orders"));
        assertEquals("Orders", snowflake.getLiteralIdentifierConverter().convertLiteralIdentifier("\"Orders\""));
        assertEquals("orders", JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_REDSHIFT).getLiteralIdentifierConverter().convertLiteralIdentifier("Orders"));
        assertEquals("My]Table", JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SQLSERVER).getLiteralIdentifierConverter().convertLiteralIdentifier("[My]]Table]"));
        // A database type with no registered context yields null rather than an exception.
        assertNull(JdbcCollectorContext.Factory.INSTANCE.getContextFor(ResourceFactory.createResource("https://example.com/NotADatabaseType")));

        assertEquals(443, DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake"));
        assertEquals(1025, DatabaseTypeUtil.getDatabaseTypeInfo("Teradata").getDefaultPort());
        // An unknown type name gives null type info.
        assertNull(DatabaseTypeUtil.getDatabaseTypeInfo("nosuchdb"));
        // The port is appended only when the host has none: "host:2000" keeps its own port, and a
        // null port leaves the host alone.
        assertEquals("host:1433", AbstractJdbcCollector.getDatabaseLocationForHostAndPort("host", 1433));
        assertEquals("host:2000", AbstractJdbcCollector.getDatabaseLocationForHostAndPort("host:2000", 1433));
        assertEquals("host", AbstractJdbcCollector.getDatabaseLocationForHostAndPort("host", null));
    }

    @Test
    void bigQueryWriterCoinsColumnIrisWithoutSchema() {
        // The select is resolved through the same Redshift-seeded connection, then written with
        // the BigQuery writer, whose column IRIs carry no schema.
        JdbcCollectorContext bigQuery = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_BIGQUERY);
        Model model = ModelFactory.createDefaultModel();
        try (SqlParser parser = bigQuery.getSqlParser(events::add, 5)) {
            ParsedSelect select = parser.parseSelectStatement("SELECT name AS customer FROM customers");
            SelectResolutionContext context = context(bigQuery);
            assertTrue(select.resolve(context));
            DatabaseAsset dataset = DatabaseAsset.builder().name("dev").id("dev").location("standin:5439").build();
            new BigQueryTableLineageCatalogWriter(model, KosTerms.statefulGenerator(model, "https://example.com/"),
                    BigQueryKosTerms.statefulGenerator(model, "https://example.com/"), new MintFactory())
                    .writeLineageStatements(events::add, context, dataset, "public", "v", "v", select, bigQuery);
        }
        // The output column is named by its alias, customer, not by the source column name.
        assertTrue(model.contains(column("v", "customer"), KosTerms.selectsDataFrom, column("customers", "name")));
    }

    /**
     * BigqueryDatabaseColumnIriParameters has no schema field, so "public" from the resolution
     * context does not appear in these IRIs.
     */
    static org.apache.jena.rdf.model.Resource column(String table, String column) {
        return ResourceFactory.createResource(new BigqueryDatabaseColumnMint().coinIri("https://example.com/", BigqueryDatabaseColumnIriParameters.builder()
                .dbLocation("standin:5439").dbId("dev").table(table).column(column).build()));
    }
}
