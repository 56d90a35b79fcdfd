/*
 * Tests of catalog-salesforce against the Salesforce stand-in: one run of the command through the
 * program's main, then the rules the collector rests on, and a dry run whose login is refused.
 */
package org.garvora.collectors.salesforce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.KosTerms;
import org.garvora.SalesforceKosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.mint.MintFactory;
import org.garvora.salesforce.SalesforceFieldIriParameters;
import org.garvora.salesforce.SalesforceFieldMint;
import org.garvora.salesforce.SalesforceObjectIriParameters;
import org.garvora.salesforce.SalesforceObjectMint;
import org.garvora.stubs.salesforce.SalesforceStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SalesforceCollectorTest {

    /**
     * Passed to the command as --iri-base and used by object and field to coin the expected IRIs,
     * so the two must stay equal.
     */
    private static final String IRI_BASE = "https://example.com/catalog/";
    /**
     * Sent as --salesforce-host and also used to build the dashboard's expected external URL.
     */
    private static final String HOST = "example.my.salesforce.com";

    /**
     * Serves the rules seed to config() and to every test that uses it; it is started once before
     * the tests and closed after the last one.
     */
    private static SalesforceStub rulesStub;

    @BeforeAll
    static void startRulesStub() throws Exception {
        rulesStub = SalesforceStub.start(SalesforceCollectorTest.class.getResourceAsStream("/salesforce/rules-seed.json"), 2000);
    }

    @AfterAll
    static void stopRulesStub() {
        rulesStub.close();
    }

    @Test
    void commandCatalogsObjectsFieldsReportLineageAndDashboard(@TempDir Path outputDir) throws Exception {
        try (var stub = SalesforceStub.start(getClass().getResourceAsStream("/salesforce/seed.json"), 1)) {
            assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-salesforce", "--catalog-name", "sf",
                    "--iri-base", IRI_BASE, "--salesforce-host", HOST, "--login-url", stub.getUrl(),
                    "--client-id", "catalog-app", "--client-secret", "app-secret", "--username", "catalog@example.com",
                    "--password", "s3cret", "--object-query-batch-size", "1", "--output-dir", outputDir.toString()));
        }
        // The command writes its output to <catalog-name>.salesforce.ttl, so --catalog-name sf
        // gives sf.salesforce.ttl.
        Model model = RDFDataMgr.loadModel(outputDir.resolve("sf.salesforce.ttl").toString());
        // Object and field IRIs are keyed by this organization id from the seed, so the rules
        // tests below use a different id.
        var org = "00D5g000004fAbCEAU";

        var account = object(org, "Account");
        assertTrue(model.contains(account, KosTerms.title, "Account"));
        assertTrue(model.contains(account, KosTerms.description, "A company we sell to."));
        // The object gets MergeableObject as an extra RDF type, alongside its title and
        // description.
        assertTrue(model.contains(account, RDF.type, SalesforceKosTerms.MergeableObject));
        assertTrue(model.contains(object(org, "Contact"), KosTerms.title, "Contact"));
        // A lookup field is linked to the object it points to, here Contact.AccountId to Account.
        assertTrue(model.contains(field(org, "Contact", "AccountId"), SalesforceKosTerms.referencesObject, account));
        assertTrue(model.contains(field(org, "Account", "Id"), SalesforceKosTerms.hasFieldType, SalesforceKosTerms.FIELD_TYPE_ID));

        var region = field(org, "Account", "Region__c");
        assertTrue(model.contains(account, SalesforceKosTerms.hasField, region));
        assertTrue(model.contains(region, RDF.type, SalesforceKosTerms.CustomResource));
        assertTrue(model.contains(region, SalesforceKosTerms.hasFieldType, SalesforceKosTerms.FIELD_TYPE_PICKLIST));
        assertTrue(model.contains(region, SalesforceKosTerms.hasComplianceGroup, SalesforceKosTerms.COMPLIANCE_GROUP_GDPR));
        assertTrue(model.contains(region, SalesforceKosTerms.inlineHelpText, "Region that owns the account."));
        assertTrue(model.contains(region, SalesforceKosTerms.defaultValue, "EMEA"));
        // createdBy points to a user resource rather than a literal, and the name is that
        // resource's localId.
        assertEquals("Ada Admin", model.getRequiredProperty(region, KosTerms.createdBy).getResource()
                .getRequiredProperty(KosTerms.localId).getString());
        // Counts the picklist values attached to the field; the seed gives two.
        assertEquals(2, model.listObjectsOfProperty(region, SalesforceKosTerms.allowsValue).toList().size());
        // A null subject matches any subject, so this only checks that some resource catalogs the
        // field.
        assertTrue(model.contains(null, KosTerms.catalogsResource, region));

        // Reports and dashboards are found by title because no mint is used for them here; next()
        // throws if no subject matches.
        var report = model.listSubjectsWithProperty(KosTerms.title, "Accounts by Region").next();
        assertTrue(model.contains(report, SalesforceKosTerms.hasFormat, SalesforceKosTerms.REPORT_FORMAT_SUMMARY));
        assertTrue(model.contains(report, SalesforceKosTerms.reportType, "AccountList"));
        var detail = model.getRequiredProperty(report, SalesforceKosTerms.containsDetailColumn).getResource();
        assertTrue(model.contains(detail, KosTerms.usesDataFrom, field(org, "Account", "Name")));
        var grouping = model.getRequiredProperty(report, SalesforceKosTerms.containsGroupingColumn).getResource();
        assertTrue(model.contains(grouping, KosTerms.usesDataFrom, region));
        // The first grouping of the report is stored with level 0.
        assertEquals(0, model.getRequiredProperty(grouping, SalesforceKosTerms.groupingLevel).getInt());
        var aggregate = model.getRequiredProperty(report, SalesforceKosTerms.containsAggregateColumn).getResource();
        assertTrue(model.contains(aggregate, KosTerms.title, "Record Count"));

        var dashboard = model.listSubjectsWithProperty(KosTerms.title, "Sales Overview").next();
        assertTrue(model.contains(dashboard, SalesforceKosTerms.hasDashboardType, SalesforceKosTerms.DASHBOARD_TYPE_SPECIFIED_USER));
        // The URL is built from the host and the dashboard id as a Lightning record view path.
        assertEquals("https://" + HOST + "/lightning/r/Dashboard/01Z5g000000AbCdEAA/view",
                model.getRequiredProperty(dashboard, KosTerms.externalUrl).getString());
    }

    @Test
    void summaryFieldsLinkWhatTheirObjectDotFieldNamesNameAndCustomObjectsAreMarked() {
        var model = collect(config().build());
        var org = "00D5g000004fRuLEAU";
        var paid = field(org, "Account", "Paid_Total__c");
        var invoice = object(org, "acme__Invoice__c");
        assertTrue(model.contains(paid, RDF.type, SalesforceKosTerms.SummaryField));
        assertTrue(model.contains(paid, SalesforceKosTerms.aggregatesUsing, SalesforceKosTerms.SUMMARY_OPERATION_SUM));
        assertTrue(model.contains(paid, SalesforceKosTerms.summarizesObject, invoice));
        assertTrue(model.contains(paid, SalesforceKosTerms.aggregatesField, field(org, "acme__Invoice__c", "acme__Amount__c")));
        // Of the two filter items only the one naming object.field becomes a filter.
        var filter = model.getRequiredProperty(paid, SalesforceKosTerms.filtersAggregatedObjectsBy).getResource();
        // Counts every filter, so a second filter made from the other item would fail here, not
        // just go unchecked.
        assertEquals(1, model.listObjectsOfProperty(paid, SalesforceKosTerms.filtersAggregatedObjectsBy).toList().size());
        assertTrue(model.contains(filter, SalesforceKosTerms.filtersByField, field(org, "acme__Invoice__c", "acme__Status__c")));
        assertTrue(model.contains(filter, SalesforceKosTerms.summaryFieldFilterOperator, "equals"));
        assertTrue(model.contains(filter, SalesforceKosTerms.summaryFieldFilterValue, "Paid"));
        // A foreign key without object.field gives no relationships at all.
        var broken = field(org, "Account", "Broken_Total__c");
        assertTrue(model.contains(broken, RDF.type, SalesforceKosTerms.SummaryField));
        assertFalse(model.contains(broken, SalesforceKosTerms.summarizesObject));
        assertFalse(model.contains(broken, SalesforceKosTerms.aggregatesField));
        // The custom fields of a custom object make it a custom resource with its last change.
        assertTrue(model.contains(invoice, RDF.type, SalesforceKosTerms.CustomResource));
        assertFalse(model.contains(object(org, "Account"), RDF.type, SalesforceKosTerms.CustomResource));
        // A custom object carries its last modifier as a user resource whose localId is the name.
        assertEquals("Ben Builder", model.getRequiredProperty(invoice, KosTerms.lastModifiedBy).getResource()
                .getRequiredProperty(KosTerms.localId).getString());
        // The field's formula is stored as the literal text of the expression.
        assertTrue(model.contains(field(org, "acme__Invoice__c", "acme__Amount__c"), SalesforceKosTerms.formula, "acme__Net__c * 1.2"));
    }

    @Test
    void recentReportColumnsSplitAtTheLastDotWhileOtherReportsAndDashboardsGetBasicProperties() {
        var model = collect(config().build());
        var org = "00D5g000004fRuLEAU";
        var recent = model.listSubjectsWithProperty(KosTerms.title, "Invoices").next();
        // Collects the source field of every detail column into a set, so the equality below
        // requires all of them to point to one field.
        var sources = model.listObjectsOfProperty(recent, SalesforceKosTerms.containsDetailColumn).toList().stream()
                .flatMap(column -> model.listObjectsOfProperty(column.asResource(), KosTerms.usesDataFrom).toList().stream())
                .collect(Collectors.toSet());
        // The expected field has the object part acme__Invoice__c.acme__Account__r and the field
        // Name, which is a split at the last dot rather than the first.
        assertEquals(Set.<RDFNode>of(field(org, "acme__Invoice__c.acme__Account__r", "Name")), sources);
        var formulas = model.listObjectsOfProperty(recent, SalesforceKosTerms.containsAggregateColumn).toList().stream()
                .flatMap(column -> model.listObjectsOfProperty(column.asResource(), SalesforceKosTerms.aggregateFormula).toList().stream())
                .map(RDFNode::toString).collect(Collectors.toSet());
        // Aggregate formulas are compared as their literal text, and the set must hold exactly
        // this one.
        assertEquals(Set.of("acme__Invoice__c.acme__Amount__c:SUM/RowCount"), formulas);
        assertTrue(model.contains(recent, SalesforceKosTerms.hasFormat, SalesforceKosTerms.REPORT_FORMAT_MATRIX));

        var old = model.listSubjectsWithProperty(KosTerms.title, "Old Invoices").next();
        assertTrue(model.contains(old, SalesforceKosTerms.hasFormat, SalesforceKosTerms.REPORT_FORMAT_TABULAR));
        assertTrue(model.contains(old, KosTerms.description, "Not viewed lately."));
        // A report outside the recent set gets only its basic properties, such as format and
        // description, and no columns.
        assertFalse(model.contains(old, SalesforceKosTerms.containsDetailColumn));
        var board = model.listSubjectsWithProperty(KosTerms.title, "Old Board").next();
        assertTrue(model.contains(board, SalesforceKosTerms.hasDashboardType, SalesforceKosTerms.DASHBOARD_TYPE_LOGGED_IN_USER));
        // In the same way, a dashboard outside the recent set has no external URL.
        assertFalse(model.contains(board, KosTerms.externalUrl));
    }

    @Test
    void referencedObjectsAreDescribedUpToTheDepthEvenWhenTheFilterLeavesThemOut() {
        var org = "00D5g000004fRuLEAU";
        var campaign = object(org, "Campaign");
        // The pattern Camp.* leaves Campaign out. At depth 0 the reference is still recorded, but
        // the referenced object is not described, so it has no title.
        var shallow = collect(config().excludedObjects(List.of("Camp.*")).relatedObjectDepth(0).build());
        assertTrue(shallow.contains(field(org, "acme__Invoice__c", "acme__Campaign__c"), SalesforceKosTerms.referencesObject, campaign));
        assertFalse(shallow.contains(campaign, KosTerms.title));
        // At depth 1 the referenced object is described even though the filter leaves it out.
        var deeper = collect(config().excludedObjects(List.of("Camp.*")).relatedObjectDepth(1).build());
        assertTrue(deeper.contains(campaign, KosTerms.title, "Campaign"));
        // When one object is both included and excluded, inclusion wins and the object is still
        // catalogued.
        var included = collect(config().includedObjects(List.of("Account")).excludedObjects(List.of("Account")).build());
        assertTrue(included.contains(object(org, "Account"), KosTerms.title, "Account"));
    }

    @Test
    void dryRunFailsWhenTheLoginIsRefused() {
        // Only the password differs from config(), so the refusal comes from the rules stub's
        // login check.
        var config = config().password("wrong").build();
        var error = assertThrows(CollectorException.class,
                () -> new SalesforceCollector(ModelFactory.createDefaultModel()).dryRun(config, new MintFactory(config.getIriMintConfiguration())));
        assertTrue(error.getMessage().contains("authentication problem"));
    }

    /**
     * Returns the unbuilt builder so each test can add options, such as a depth or filters, before
     * build(); the catalog name is rules.
     */
    private static SalesforceCollectorConfig.SalesforceCollectorConfigBuilder<?, ?> config() {
        return SalesforceCollectorConfig.builder().catalogName("rules").iriBase(IRI_BASE).salesforceHost(HOST)
                .loginUrl(rulesStub.getUrl()).clientId("catalog-app").clientSecret("app-secret")
                .username("catalog@example.com").password("s3cret");
    }

    /**
     * The model is read from the collector after collect returns; nothing goes through the command
     * line or the disk.
     */
    private static Model collect(SalesforceCollectorConfig config) {
        var collector = new SalesforceCollector(ModelFactory.createDefaultModel());
        collector.collect(config);
        return collector.getCatalogModel();
    }

    private static Resource object(String org, String object) {
        return ResourceFactory.createResource(new SalesforceObjectMint().coinIri(IRI_BASE,
                SalesforceObjectIriParameters.builder().organizationId(org).objectName(object).build()));
    }

    private static Resource field(String org, String object, String field) {
        return ResourceFactory.createResource(new SalesforceFieldMint().coinIri(IRI_BASE,
                SalesforceFieldIriParameters.builder().organizationId(org).objectName(object).fieldName(field).build()));
    }
}
