/*
 * Generates one pair of resources for each of six vocabularies into a Jena model and checks the
 * triples they wrote. In every test, one resource comes from the builder-and-mint form and the
 * other from the positional string form. An IRI is then coined again through the opposite form, so
 * the test requires both forms to agree. Properties are set before assertTyped, which calls
 * emit(), and the literal checks come after it.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AzureAdfKosTerms;
import org.garvora.AzureAdlsKosTerms;
import org.garvora.AzureKosTerms;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.SSRSKosTerms;
import org.garvora.SsisKosTerms;
import org.garvora.azure.LogicalTable;
import org.garvora.azure.LogicalTableIriParameters;
import org.garvora.azure.RefreshSchedule;
import org.garvora.azure.RefreshScheduleIriParameters;
import org.garvora.azure.adf.AdfActivity;
import org.garvora.azure.adf.AdfActivityIriParameters;
import org.garvora.azure.adf.AdfPipeline;
import org.garvora.azure.adf.AdfPipelineIriParameters;
import org.garvora.azure.adls.AzureContainer;
import org.garvora.azure.adls.AzureStorageAccount;
import org.garvora.azure.adls.AzureStorageAccountIriParameters;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.mint.MintFactory;
import org.garvora.powerbi.PowerBIColumn;
import org.garvora.powerbi.PowerBIColumnIriParameters;
import org.garvora.powerbi.PowerBITable;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.ssis.SsisPackage;
import org.garvora.ssis.SsisPackageIriParameters;
import org.garvora.ssis.SsisProject;
import org.garvora.ssrs.SsrsFolder;
import org.garvora.ssrs.SsrsReport;
import org.garvora.ssrs.SsrsReportIriParameters;
import org.junit.jupiter.api.Test;

class MicrosoftVocabularyTest {

    private static final String BASE = "https://example.com/";
    /**
     * JUnit 5 makes a new test instance for each method by default, so every test starts with an
     * empty model and a fresh MintFactory.
     */
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * Emits the resource and then asserts its rdf:type. No other line in this class calls emit(),
     * so every later check on the same resource must follow this call.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    /**
     * Returns rather than asserts, so callers wrap it in assertTrue. The title must match as a
     * plain string literal.
     */
    private boolean titled(KosStatefulResourceGenerator generated, String title) {
        return model.contains(generated.getWrappedResource(), KosTerms.title, title);
    }

    @Test
    void azure() {
        AzureKosTerms.StatefulGenerator generator = AzureKosTerms.statefulGenerator(model, BASE);
        RefreshScheduleIriParameters parameters = RefreshScheduleIriParameters.builder()
                .context("c").tenantId("t").objectId("s-1").build();
        RefreshSchedule schedule = generator.generateRefreshSchedule(parameters, mints.getMintFor(RefreshScheduleIriParameters.class));
        // Positional counterpart of the builder used in the IRI check below. "c" is the context,
        // null fills a slot the builder leaves unset, then come tenant "t", parent "ds-1" and
        // table name "Sales".
        LogicalTable table = generator.generateLogicalTable("c", null, "t", "ds-1", "Sales");

        schedule.frequency("Daily").recurrenceInterval(1).timeOfDay("08:00").enabled(true);
        assertTyped(schedule, AzureKosTerms.RefreshSchedule);
        assertTyped(table, AzureKosTerms.LogicalTable);

        // The mint is fetched a second time for the same parameter class, so this check needs
        // coining from equal parameters to give the same IRI again.
        assertEquals(generator.coinRefreshScheduleIri(parameters, mints.getMintFor(RefreshScheduleIriParameters.class)), schedule.getWrappedResource().getURI());
        assertEquals(generator.coinLogicalTableIri(LogicalTableIriParameters.builder().context("c").tenantId("t").tableParentId("ds-1")
                .tableName("Sales").build(), mints.getMintFor(LogicalTableIriParameters.class)), table.getWrappedResource().getURI());
        assertTrue(model.contains(schedule.getWrappedResource(), AzureKosTerms.frequency, "Daily"));
        // enabled(true) and recurrenceInterval(1) must write typed literals. createTypedLiteral
        // builds a boolean and an int literal, so a plain string "true" or "1" would fail these
        // checks.
        assertTrue(model.contains(schedule.getWrappedResource(), AzureKosTerms.enabled, model.createTypedLiteral(true)));
        assertTrue(model.contains(schedule.getWrappedResource(), AzureKosTerms.recurrenceInterval, model.createTypedLiteral(1)));
    }

    @Test
    void azureAdls() {
        AzureAdlsKosTerms.StatefulGenerator generator = AzureAdlsKosTerms.statefulGenerator(model, BASE);
        AzureStorageAccount account = generator.generateAzureStorageAccount(AzureStorageAccountIriParameters.builder()
                .context("c").storageAccount("acct").build(), mints.getMintFor(AzureStorageAccountIriParameters.class));
        // The container's whole id is the single string "acct/raw"; only its type is checked,
        // never its IRI.
        AzureContainer container = generator.generateAzureContainer("c", null, "acct/raw");

        account.title("acct");
        assertTyped(account, AzureAdlsKosTerms.AzureStorageAccount);
        assertTyped(container, AzureAdlsKosTerms.AzureContainer);

        // Coins the builder-made account's IRI again through the string form, with null in the
        // second slot, and requires the two forms to agree.
        assertEquals(generator.coinAzureStorageAccountIri("c", null, "acct"), account.getWrappedResource().getURI());
        assertTrue(titled(account, "acct"));
    }

    @Test
    void azureAdf() {
        AzureAdfKosTerms.StatefulGenerator generator = AzureAdfKosTerms.statefulGenerator(model, BASE);
        AdfPipeline pipeline = generator.generateAdfPipeline(AdfPipelineIriParameters.builder()
                .context("c").resourceId("/factories/f/pipelines/p1").build(), mints.getMintFor(AdfPipelineIriParameters.class));
        AdfActivity activity = generator.generateAdfActivity("c", null, "p1", "copyFiles");

        activity.title("copyFiles");
        assertTyped(pipeline, AzureAdfKosTerms.AdfPipeline);
        assertTyped(activity, AzureAdfKosTerms.AdfActivity);

        assertEquals(generator.coinAdfPipelineIri("c", null, "/factories/f/pipelines/p1"), pipeline.getWrappedResource().getURI());
        // The builder's pipelineId "p1" and resourceName "copyFiles" are the third and fourth
        // string arguments given to generateAdfActivity above, with null again in the second slot.
        assertEquals(generator.coinAdfActivityIri(AdfActivityIriParameters.builder().context("c").pipelineId("p1").resourceName("copyFiles").build(),
                mints.getMintFor(AdfActivityIriParameters.class)), activity.getWrappedResource().getURI());
        assertTrue(titled(activity, "copyFiles"));
    }

    @Test
    void powerBi() {
        PowerBiKosTerms.StatefulGenerator generator = PowerBiKosTerms.statefulGenerator(model, BASE);
        PowerBITable table = generator.generatePowerBITable(PowerBITableIriParameters.builder().context("c").subcontext("s")
                .tenantId("t").tableParentId("ds-1").tableName("Sales").build(), mints.getMintFor(PowerBITableIriParameters.class));
        // Unlike the other tests, the second argument is a real value, "s", which lines up with
        // the builder's subcontext("s") in the table IRI check.
        PowerBIColumn column = generator.generatePowerBIColumn("c", "s", "t", "ds-1", "Sales", "Amount");

        column.title("Amount");
        assertTyped(table, PowerBiKosTerms.PowerBITable);
        assertTyped(column, PowerBiKosTerms.PowerBIColumn);

        assertEquals(generator.coinPowerBITableIri("c", "s", "t", "ds-1", "Sales"), table.getWrappedResource().getURI());
        assertEquals(generator.coinPowerBIColumnIri(PowerBIColumnIriParameters.builder().context("c").subcontext("s").tenantId("t")
                .tableParentId("ds-1").tableName("Sales").columnName("Amount").build(), mints.getMintFor(PowerBIColumnIriParameters.class)),
                column.getWrappedResource().getURI());
        assertTrue(titled(column, "Amount"));
    }

    @Test
    void ssrs() {
        SSRSKosTerms.StatefulGenerator generator = SSRSKosTerms.statefulGenerator(model, BASE);
        SsrsReport report = generator.generateSsrsReport(SsrsReportIriParameters.builder().context("c").itemId("r-1").build(),
                mints.getMintFor(SsrsReportIriParameters.class));
        SsrsFolder folder = generator.generateSsrsFolder("c", null, "f-1");

        report.title("Sales report");
        assertTyped(report, SSRSKosTerms.SsrsReport);
        assertTyped(folder, SSRSKosTerms.SsrsFolder);

        assertEquals(generator.coinSsrsReportIri("c", null, "r-1"), report.getWrappedResource().getURI());
        assertTrue(titled(report, "Sales report"));
    }

    @Test
    void ssis() {
        SsisKosTerms.StatefulGenerator generator = SsisKosTerms.statefulGenerator(model, BASE);
        SsisPackage ssisPackage = generator.generateSsisPackage(SsisPackageIriParameters.builder().context("c").ssisHost("host")
                .resourceType("package").parentId("p-1").packageId("k-1").build(), mints.getMintFor(SsisPackageIriParameters.class));
        // The project is checked only for its type. Its string arguments repeat the host but give
        // the resource type "project", and its IRI is never coined again.
        SsisProject project = generator.generateSsisProject("c", null, "host", "project", "f-1", "p-1");

        ssisPackage.title("Load.dtsx").localId("k-1");
        assertTyped(ssisPackage, SsisKosTerms.SsisPackage);
        assertTyped(project, SsisKosTerms.SsisProject);

        // The six positional arguments stand for the builder's context, an unset slot (null),
        // ssisHost, resourceType, parentId and packageId, in that order.
        assertEquals(generator.coinSsisPackageIri("c", null, "host", "package", "p-1", "k-1"), ssisPackage.getWrappedResource().getURI());
        assertTrue(titled(ssisPackage, "Load.dtsx"));
        // localId is read back as a plain string literal, here equal to the packageId that also
        // went into the IRI.
        assertTrue(model.contains(ssisPackage.getWrappedResource(), KosTerms.localId, "k-1"));
    }
}
