/*
 * These tests run the catalog-teradata command against StandInJdbcDriver, whose seed script is set
 * in a system property before all tests and cleared after them. One run with default options
 * happens in harvestTheSeed, and its loaded Turtle model is kept in the static catalog, which most
 * tests only read; tests that need other options call run again, and each call writes to a new
 * temporary directory. Expected resources are minted with the same mints, BASE and LOCATION, and
 * the schema name always equals the database name, since a Teradata qualifier names a database.
 * The remaining tests call makeJdbcUrl and getFunctionFilter directly, and check that every
 * dictionary enum maps each code to a single constant.
 */
package org.garvora.collectors.teradata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.codahale.metrics.MetricRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.TeradataKosTerms;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.DatabaseTriggerIriParameters;
import org.garvora.kos.DatabaseTriggerMint;
import org.garvora.kos.UserDefinedTypeIriParameters;
import org.garvora.kos.UserDefinedTypeMint;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TeradataCollectorTest {

    static final String BASE = "https://example.com/";
    /**
     * The command is given only --server standin, so the location carries 1025, the port that
     * makeJdbcUrl falls back to when no port is given.
     */
    static final String LOCATION = "standin:1025";

    /**
     * Filled once and shared by several tests, so a test must only read it; a test that needs
     * different options builds its own model with run.
     */
    static Model catalog;

    @BeforeAll
    static void harvestTheSeed() throws Exception {
        // The seed has to be in place before run, because the command opens its connections
        // through the driver.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/teradata-seed.sql");
        catalog = run();
    }

    @AfterAll
    static void clearSeed() {
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    static Model run(String... options) throws Exception {
        // Every call gets its own new temporary directory, so a model loaded by one run never
        // picks up the file of another.
        Path outputDir = Files.createTempDirectory("teradata");
        List<String> args = new ArrayList<>(List.of("catalog-teradata", "--catalog-name", "main", "--iri-base", BASE,
                "--server", "standin", "--output-dir", outputDir.toString()));
        // Extra options come after the required arguments, so a test can narrow the run, for
        // example to --database SALES.
        args.addAll(List.of(options));
        // The run must end with exit code 0 before the file main.teradata.ttl is loaded; a failed
        // run fails here instead of at the load.
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve("main.teradata.ttl").toString());
    }

    static Resource database(String database) {
        return iri(new DatabaseMint().coinIri(BASE, DatabaseIriParameters.builder().databaseLocation(LOCATION).databaseId(database).build()));
    }

    static Resource schema(String database) {
        // The database name is used both as databaseId and as schema, matching what the collector
        // mints.
        return iri(new DatabaseSchemaMint().coinIri(BASE, DatabaseSchemaIriParameters.builder().databaseLocation(LOCATION)
                .databaseId(database).schema(database).build()));
    }

    static Resource table(String database, String table) {
        return iri(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder().databaseLocation(LOCATION)
                .databaseId(database).schema(database).table(table).build()));
    }

    static Resource column(String table, String column) {
        // Columns are fixed to database SALES; a column of REPORTING is minted inline in the first
        // test.
        return iri(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").schema("SALES").table(table).column(column).build()));
    }

    static Resource function(String specificName) {
        // Functions are keyed by their specific name, which may differ from the title, as
        // ROUNDAMOUNT_DEC against ROUNDAMOUNT shows.
        return iri(new DatabaseFunctionMint().coinIri(BASE, DatabaseFunctionIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").schema("SALES").specificName(specificName).build()));
    }

    static Resource procedure(String name) {
        // A procedure's name is passed as its specificName.
        return iri(new DatabaseStoredProcedureMint().coinIri(BASE, DatabaseStoredProcedureIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").schema("SALES").specificName(name).build()));
    }

    static Resource iri(String iri) {
        return ResourceFactory.createResource(iri);
    }

    static Literal literal(Object value) {
        // Jena picks the datatype from the Java type, so a Boolean gives xsd:boolean and a Long
        // gives xsd:long; the collector's literal must carry that exact datatype for contains to
        // match.
        return ResourceFactory.createTypedLiteral(value);
    }

    @Test
    void catalogsTheSeededDatabasesThroughTheStandIn() {
        assertTrue(catalog.contains(database("SALES"), KosTerms.hasSchema, schema("SALES")));
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasTable, table("SALES", "ORDERS")));
        assertTrue(catalog.contains(table("SALES", "ORDERS"), RDF.type, KosTerms.DatabaseTable));
        assertTrue(catalog.contains(table("SALES", "ORDERS"), KosTerms.hasColumn, column("ORDERS", "AMOUNT")));
        // A plain string argument matches a plain literal only.
        assertTrue(catalog.contains(column("ORDERS", "AMOUNT"), KosTerms.columnTypeName, "DECIMAL"));
        assertTrue(catalog.contains(table("REPORTING", "REGIONTARGETS"), RDF.type, KosTerms.DatabaseTable));

        // the view, its definition (carriage returns become newlines) and its lineage
        Resource view = table("SALES", "CUSTOMERORDERS");
        assertTrue(catalog.contains(view, RDF.type, KosTerms.DatabaseView));
        // The definition is compared after its carriage returns have become newlines, so the text
        // after AS starts on a new line.
        assertTrue(catalog.getProperty(view, KosTerms.definitionSql).getString().startsWith("CREATE VIEW SALES.CUSTOMERORDERS AS\nSELECT"));
        assertTrue(catalog.contains(column("CUSTOMERORDERS", "CUSTOMERNAME"), KosTerms.selectsDataFrom, column("CUSTOMERS", "NAME")));
        // The view also records the column its rows are filtered by, besides the columns it
        // selects from.
        assertTrue(catalog.contains(view, KosTerms.hasRowsFilteredBy, column("CUSTOMERS", "REGION")));
        // a view whose text is kept as REPLACE VIEW
        assertTrue(catalog.contains(column("BIGORDERS", "AMOUNT"), KosTerms.selectsDataFrom, column("ORDERS", "AMOUNT")));
        // a view of REPORTING over SALES.ORDERS: in Teradata the qualifier names the database
        Resource reportedAmount = iri(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("REPORTING").schema("REPORTING").table("ORDERAMOUNTS").column("AMOUNT").build()));
        // The REPORTING view's column points into database SALES, minted with SALES as both
        // database and schema.
        assertTrue(catalog.contains(reportedAmount, KosTerms.selectsDataFrom, column("ORDERS", "AMOUNT")));

        // routines: the SQL function and the SQL procedure, whose body SHOW PROCEDURE gives, with its lineage
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasFunction, function("ROUNDAMOUNT_DEC")));
        assertTrue(catalog.contains(function("ROUNDAMOUNT_DEC"), RDF.type, TeradataKosTerms.TeradataFunction));
        assertTrue(catalog.contains(function("ROUNDAMOUNT_DEC"), KosTerms.title, "ROUNDAMOUNT"));
        // The function's definition is checked by its ending, the RETURN statement of its body.
        assertTrue(catalog.getProperty(function("ROUNDAMOUNT_DEC"), KosTerms.functionDefinition).getString().endsWith("RETURN ROUND(A, 0);"));
        Resource loadSummary = procedure("LOADSUMMARY");
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasStoredProcedure, loadSummary));
        assertTrue(catalog.contains(loadSummary, RDF.type, TeradataKosTerms.TeradataStoredProcedure));
        // The body's INSERT into ORDERSUMMARY supplies both the generation link of the table and
        // the column lineage of TOTAL from ORDERS.AMOUNT.
        assertTrue(catalog.getProperty(loadSummary, KosTerms.procedureDefinition).getString().contains("\n  INSERT INTO SALES.ORDERSUMMARY"));
        assertTrue(catalog.contains(table("SALES", "ORDERSUMMARY"), PROV.wasGeneratedBy, loadSummary));
        assertTrue(catalog.contains(column("ORDERSUMMARY", "TOTAL"), KosTerms.rowsInsertedFrom, column("ORDERS", "AMOUNT")));

        // owners and dates
        Resource owner = catalog.getProperty(database("SALES"), KosTerms.hasOwner).getResource();
        assertTrue(catalog.contains(owner, KosTerms.localId, "DBADMIN"));
        // Times are compared by their lexical form, so the collector must write them in UTC with a
        // trailing Z.
        assertEquals("2024-03-01T12:30:00Z", catalog.getProperty(database("SALES"), KosTerms.lastModified).getLiteral().getLexicalForm());
        assertEquals("2024-02-15T17:45:00Z", catalog.getProperty(table("SALES", "ORDERS"), KosTerms.lastModified).getLiteral().getLexicalForm());
        assertTrue(catalog.contains(table("SALES", "ORDERS"), KosTerms.lastModifiedBy, "ETLUSER"));
    }

    @Test
    void mapsDictionaryCodesOntoTheirTerms() {
        // A trigger IRI is keyed by database, schema and trigger name; the assertions then expect
        // each of its dictionary codes to appear as a term.
        Resource trigger = iri(new DatabaseTriggerMint().coinIri(BASE, DatabaseTriggerIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").schema("SALES").trigger("ORDERSAUDIT").build()));
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasTrigger, trigger));
        assertTrue(catalog.contains(trigger, KosTerms.triggerOn, table("SALES", "ORDERS")));
        assertTrue(catalog.contains(trigger, TeradataKosTerms.firedAtInstant, TeradataKosTerms.AFTER_SQL_EXECUTION));
        assertTrue(catalog.contains(trigger, TeradataKosTerms.firedOnEvent, TeradataKosTerms.INSERT_EVENT));
        assertTrue(catalog.contains(trigger, TeradataKosTerms.hasEvaluationType, TeradataKosTerms.EVALUATED_FOR_STATEMENT));

        // User-defined types are minted with a databaseName as well as a databaseId, both SALES
        // here.
        Resource udt = iri(new UserDefinedTypeMint().coinIri(BASE, UserDefinedTypeIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").databaseName("SALES").udtName("MONEY").build()));
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasUserDefinedType, udt));
        assertTrue(catalog.contains(udt, TeradataKosTerms.isOfType, TeradataKosTerms.DISTINCT_UDT_TYPE));
        assertTrue(catalog.contains(udt, TeradataKosTerms.hasOrderingForm, TeradataKosTerms.FULL_ORDERING_FORM));
        assertTrue(catalog.contains(udt, TeradataKosTerms.hasOrderingCategory, TeradataKosTerms.MAP_ORDERING_CATEGORY));

        Resource function = function("ROUNDAMOUNT_DEC");
        // A SQL function is expected to map onto the SQL, contains-SQL, SQL parameter style and
        // Unicode terms.
        assertTrue(catalog.contains(function, TeradataKosTerms.hasSourceFileLanguage, TeradataKosTerms.SQL_SOURCE_FILE));
        assertTrue(catalog.contains(function, TeradataKosTerms.hasDataAccess, TeradataKosTerms.CONTAINS_SQL_DATA));
        assertTrue(catalog.contains(function, TeradataKosTerms.hasParameterStyle, TeradataKosTerms.SQL_PARAMETER_STYLE));
        assertTrue(catalog.contains(function, TeradataKosTerms.hasCharacterType, TeradataKosTerms.UNICODE_CHARACTER));

        Resource external = procedure("EXPORTORDERS");
        // The external procedure maps onto the C or C++ application category, Latin characters, C
        // source and no SQL data.
        assertTrue(catalog.contains(external, TeradataKosTerms.hasApplicationCategory, TeradataKosTerms.C_OR_CPP_APPLICATION_CATEGORY));
        assertTrue(catalog.contains(external, TeradataKosTerms.hasCharacterType, TeradataKosTerms.LATIN_CHARACTER));
        assertTrue(catalog.contains(external, TeradataKosTerms.hasSourceFileLanguage, TeradataKosTerms.C_SOURCE_FILE));
        assertTrue(catalog.contains(external, TeradataKosTerms.hasDataAccess, TeradataKosTerms.NO_SQL_DATA));
    }

    @Test
    void unknownAndMissingCodesGiveNoTermAndFlagsAreTrueOnlyForTheirCode() {
        // the method has no ExternalName (its name stands in), an unknown parameter style and no character type
        Resource method = function("TOCENTS");
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasFunction, method));
        assertTrue(catalog.contains(method, RDF.type, TeradataKosTerms.TeradataUserDefinedMethod));
        assertTrue(catalog.contains(method, KosTerms.localId, "TOCENTS"));
        // A code that is unknown or missing must give no triple at all, rather than a default
        // term.
        assertFalse(catalog.contains(method, TeradataKosTerms.hasParameterStyle));
        assertFalse(catalog.contains(method, TeradataKosTerms.hasCharacterType));
        // 'Y' is true, 'N' false; only 'P' is execution protected
        assertTrue(catalog.contains(method, TeradataKosTerms.isDeterministic, literal(true)));
        assertTrue(catalog.contains(method, TeradataKosTerms.isCalledOnNullInput, literal(false)));
        assertTrue(catalog.contains(method, TeradataKosTerms.isExecutionProtected, literal(false)));
        assertTrue(catalog.contains(procedure("EXPORTORDERS"), TeradataKosTerms.isExecutionProtected, literal(true)));

        Resource udt = iri(new UserDefinedTypeMint().coinIri(BASE, UserDefinedTypeIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").databaseName("SALES").udtName("MONEY").build()));
        // Flags of the type follow the same rule, while a property whose code is missing, here
        // defaultNullSpecifiedForArray, gives no triple.
        assertTrue(catalog.contains(udt, TeradataKosTerms.isFinal, literal(true)));
        assertTrue(catalog.contains(udt, TeradataKosTerms.isEncryptionSupported, literal(false)));
        assertFalse(catalog.contains(udt, TeradataKosTerms.defaultNullSpecifiedForArray));
        // a user-defined type without an ordering form still gets its ordering category
        Resource point = iri(new UserDefinedTypeMint().coinIri(BASE, UserDefinedTypeIriParameters.builder().databaseLocation(LOCATION)
                .databaseId("SALES").databaseName("SALES").udtName("POINT").build()));
        // The ordering form and the ordering category are mapped independently, so a missing form
        // does not suppress the category.
        assertFalse(catalog.contains(point, TeradataKosTerms.hasOrderingForm));
        assertTrue(catalog.contains(point, TeradataKosTerms.hasOrderingCategory, TeradataKosTerms.MAP_ORDERING_CATEGORY));
    }

    @Test
    void readsOnlyDatabasesAndSumsTableSizesOverTheAmps() {
        // DBC is a user (DBKind 'U'), so it is not harvested
        assertFalse(catalog.contains(null, KosTerms.localId, "DBC"));
        // REPORTING is a database, so unlike DBC it is harvested.
        assertTrue(catalog.contains(database("REPORTING"), RDF.type, KosTerms.Database));
        // The size is compared as a plain string literal, so a typed number would not match.
        assertTrue(catalog.contains(table("SALES", "ORDERS"), KosTerms.tableSize, "22528"));
        // A Long literal, so permanent space must be written as xsd:long.
        assertTrue(catalog.contains(database("SALES"), TeradataKosTerms.permanentSpace, literal(5000000000L)));
    }

    @Test
    void withLineageDisabledTheProcedureKeepsItsDefinitionButNoLineage() throws Exception {
        // Limiting the run to SALES with lineage off keeps routine definitions but drops every
        // selectsDataFrom link, and REPORTING gets no type at all.
        Model model = run("--database", "SALES", "--disable-lineage");
        assertNotNull(model.getProperty(procedure("LOADSUMMARY"), KosTerms.procedureDefinition));
        assertFalse(model.contains(column("ORDERSUMMARY", "TOTAL"), KosTerms.rowsInsertedFrom));
        assertFalse(model.contains(null, KosTerms.selectsDataFrom));
        assertFalse(model.contains(database("REPORTING"), RDF.type));
    }

    @Test
    void aTableOfMoreRowsThanTheTargetSampleSizeIsSampled() throws Exception {
        // CUSTOMERS holds three rows, one more than the target size of 2, so the row count stays 3
        // while the NAME column is sampled on 2 rows.
        Model model = run("--database", "SALES", "--enable-column-statistics", "--sample-string-values", "--target-sample-size", "2");
        assertTrue(model.containsLiteral(table("SALES", "CUSTOMERS"), KosTerms.rowCount, 3L));
        assertTrue(model.containsLiteral(column("CUSTOMERS", "NAME"), KosTerms.sampleCount, 2L));
        assertTrue(model.contains(column("CUSTOMERS", "NAME"), KosTerms.columnSampleStringValue));
    }

    @Test
    void urlCarriesTheDefaultPortAndTheDatabaseWhenGiven() {
        // A null port becomes DBS_PORT=1025, and an empty database is treated like a null one,
        // adding nothing; a database name is appended after a comma as DATABASE=.
        assertEquals("jdbc:teradata://td.example.com/DBS_PORT=1025", TeradataCollector.makeJdbcUrl("td.example.com", null, null));
        assertEquals("jdbc:teradata://td.example.com/DBS_PORT=1026", TeradataCollector.makeJdbcUrl("td.example.com", 1026, ""));
        assertEquals("jdbc:teradata://td.example.com/DBS_PORT=1026,DATABASE=SALES", TeradataCollector.makeJdbcUrl("td.example.com", 1026, "SALES"));
    }

    @Test
    void systemFunctionsAreLeftOutOnlyWhenAskedAndOnlyInSystemDatabases() {
        // The connection factory returns null and is never used, because getFunctionFilter is
        // called directly without a run.
        TeradataCollector collector = new TeradataCollector((url, properties) -> null, new MetricRegistry(), ModelFactory.createDefaultModel());
        JdbcConfig excluding = JdbcConfig.builder().excludeSystemFunctions(true).build();
        // Lower-case syslib is still treated as a system database, so the match ignores case;
        // SALES is kept even with exclusion on, and SYSLIB is kept when exclusion is off.
        assertFalse(collector.getFunctionFilter(null, "x", "syslib", excluding, null).test("syslib", "f"));
        assertTrue(collector.getFunctionFilter(null, "x", "SALES", excluding, null).test("SALES", "f"));
        assertTrue(collector.getFunctionFilter(null, "x", "SYSLIB", JdbcConfig.builder().build(), null).test("SYSLIB", "f"));
    }

    @Test
    void eachDictionaryCodeNamesOneTerm() {
        // the lookups take the first constant whose code equals the value, so codes must be set and distinct
        Map<Object[], Function<Object, Object>> codes = Map.ofEntries(
                Map.entry(TeradataFunctionProcedureCharacterType.values(), c -> ((TeradataFunctionProcedureCharacterType) c).getCharacterType()),
                Map.entry(TeradataFunctionProcedureSourceFileLanguage.values(), c -> ((TeradataFunctionProcedureSourceFileLanguage) c).getSourceFileLanguage()),
                Map.entry(TeradataFunctionProcedureDataAccess.values(), c -> ((TeradataFunctionProcedureDataAccess) c).getDataAccess()),
                Map.entry(TeradataFunctionProcedureParameterStyle.values(), c -> ((TeradataFunctionProcedureParameterStyle) c).getParameterStyle()),
                Map.entry(TeradataProcedureAppCategory.values(), c -> ((TeradataProcedureAppCategory) c).getAppCategory()),
                Map.entry(TeradataTriggerEvent.values(), c -> ((TeradataTriggerEvent) c).getTriggerEvent()),
                Map.entry(TeradataTriggerActionTime.values(), c -> ((TeradataTriggerActionTime) c).getActionTime()),
                Map.entry(TeradataTriggerKind.values(), c -> ((TeradataTriggerKind) c).getTriggerKind()),
                Map.entry(TeradataUdtTypeKind.values(), c -> ((TeradataUdtTypeKind) c).getUdtTypeKind()),
                Map.entry(TeradataUdtOrderingForm.values(), c -> ((TeradataUdtOrderingForm) c).getOrderingForm()),
                Map.entry(TeradataUdtOrderingCategory.values(), c -> ((TeradataUdtOrderingCategory) c).getOrderingCategory()));
        codes.forEach((constants, code) -> {
            List<Object> values = Arrays.stream(constants).map(code).toList();
            // contains(0) compares against an Integer zero, so an Integer code of zero or a null
            // code fails, and the list is printed as the failure message.
            assertFalse(values.contains(null) || values.contains(0), values::toString);
            // Duplicates show up as a shorter distinct count, for example codes A, B and A give 2
            // distinct values against a size of 3.
            assertEquals(values.size(), values.stream().distinct().count(), values::toString);
        });
    }
}
