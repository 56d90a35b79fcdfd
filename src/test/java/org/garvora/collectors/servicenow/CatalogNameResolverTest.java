/*
 * Tests of CatalogNameResolver against the ServiceNow Table API stand-in with the catalog seed: the
 * catalogued name case of a table and a column reported in another case, a table that several
 * catalogued variants match, and a catalog the user cannot read.
 */
package org.garvora.collectors.servicenow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.collectors.servicenow.catalog.CatalogAccessProvider;
import org.garvora.collectors.servicenow.catalog.CatalogResource;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.mint.MintFactory;
import org.garvora.stubs.servicenow.ServiceNowTableApiStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Before each test a ServiceNowTableApiStub is started from the catalog seed, and it is closed
 * after the test, so no test sees requests or state left by another.
 */
class CatalogNameResolverTest {

    /**
     * One configuration is shared by every resolver built here; its context, subContext and
     * iriBase are passed to the resolver together with a MintFactory.
     */
    private static final ServiceNowCollectorConfig CONFIG = ServiceNowCollectorConfig.builder()
            .context("acme").subContext("lakehouse").iriBase("https://catalog.example.com/").build();

    private final List<KosCollectorEvent> events = new ArrayList<>();
    private final EventReporter reporter = events::add;
    private ServiceNowTableApiStub stub;

    @BeforeEach
    void startStandIn() throws Exception {
        stub = ServiceNowTableApiStub.start(getClass().getResourceAsStream("/servicenow/catalog-seed.json"));
    }

    @AfterEach
    void stopStandIn() {
        stub.close();
    }

    /**
     * Only the password varies between tests: the seed accepts the one used by the first two tests
     * and refuses "wrong".
     */
    private CatalogNameResolver resolver(String password) {
        // A page size of 2 makes the column read page by sys_id.
        return new CatalogNameResolver(CatalogAccessProvider.forInstance(stub.getUrl(), "catalog.reader", password, 2, reporter),
                CONFIG, new MintFactory(), reporter);
    }

    private static SourceTableReference reported(String table) {
        // The database and schema are given in upper case, as the source reports them, so each
        // test has to resolve them to the catalogued case.
        return new SourceTableReference(KosTerms.DB_TYPE_DATABRICKS, "dbc-7f3a.cloud.databricks.com", 443, "SALES", "PUBLIC", table);
    }

    @Test
    void findsTheCataloguedCaseOfATableAndItsColumn() {
        var resolver = resolver("c4talog-pass");

        var table = resolver.resolveTable("SALES.PUBLIC.ORDERS", reported("ORDERS")).orElseThrow();

        // The reported SALES.PUBLIC.ORDERS resolves to the catalogued Sales, public and orders,
        // and the columns come back in the catalog's order with their catalogued case.
        assertEquals(List.of("Sales", "public", "orders"), List.of(table.database(), table.schema(), table.table()));
        assertEquals(List.of("order_id", "Amount", "customer_id"), table.columns().stream().map(CatalogResource::name).toList());
        // The reported column AMOUNT is matched to the catalogued Amount of the table that was
        // resolved above.
        assertEquals(Optional.of("Amount"), resolver.resolveColumn("SALES.PUBLIC.ORDERS", table, reported("ORDERS"), "AMOUNT"));
        assertEquals(List.of(), events);
    }

    @Test
    void reportsATableThatSeveralCataloguedTablesMatch() {
        // Customers matches two catalogued tables that differ only by case, so no table is chosen
        // and a single Lineage event lists both candidates.
        assertEquals(Optional.empty(), resolver("c4talog-pass").resolveTable("SALES.PUBLIC.Customers", reported("Customers")));

        assertEquals(1, events.size());
        assertEquals(CollectorExecutionMessageTypeEnum.Lineage, events.get(0).getType());
        assertTrue(events.get(0).getMessage().contains("several catalog tables differing only by case "
                + "[Sales.public.customers, Sales.public.CUSTOMERS]"), events.get(0).getMessage());
    }

    @Test
    void keepsTheDefaultCaseWithOneWarningWhenTheCatalogIsNotReadable() {
        var resolver = resolver("wrong");

        // With the refused password neither lookup resolves, and each one keeps the reported case.
        assertEquals(Optional.empty(), resolver.resolveTable("SALES.PUBLIC.ORDERS", reported("ORDERS")));
        assertEquals(Optional.empty(), resolver.resolveTable("SALES.PUBLIC.Customers", reported("Customers")));

        // Two lookups produce a single Permissions event, so an unreadable catalog is reported
        // once rather than on every call.
        assertEquals(List.of(CollectorExecutionMessageTypeEnum.Permissions), events.stream().map(KosCollectorEvent::getType).toList());
    }
}
