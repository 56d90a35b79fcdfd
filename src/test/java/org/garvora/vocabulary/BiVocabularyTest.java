/*
 * Exercises the stateful generators of five BI vocabularies against one in-memory Jena model. Each
 * test creates resources through a mint or through positional arguments, calls fluent setters and
 * emits through assertTyped. It then compares the wrapped IRIs with the coin methods. The Tableau
 * test shows that one generator method accepts different mints, which yield either hashed or flat
 * IRIs. The ThoughtSpot test shows generators keyed by id alone, and list setters that take IRI
 * strings.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosTerms;
import org.garvora.QlikSenseKosTerms;
import org.garvora.SigmaKosTerms;
import org.garvora.TableauKosTerms;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.collectors.tableau.TableauFlatIriMint;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.grafana.GrafanaDashboard;
import org.garvora.grafana.GrafanaDashboardIriParameters;
import org.garvora.grafana.GrafanaFolder;
import org.garvora.mint.MintFactory;
import org.garvora.qliksense.QlikSenseApp;
import org.garvora.qliksense.QlikSenseAppIriParameters;
import org.garvora.qliksense.QlikSenseSheet;
import org.garvora.sigma.SigmaWorkbook;
import org.garvora.sigma.SigmaWorkbookIriParameters;
import org.garvora.sigma.SigmaWorkbookPage;
import org.garvora.tableau.TableauResource;
import org.garvora.tableau.TableauResourceIriParameters;
import org.garvora.tableau.TableauResourceMint;
import org.garvora.thoughtspot.ThoughtspotLogicalColumn;
import org.garvora.thoughtspot.ThoughtspotLogicalTable;
import org.junit.jupiter.api.Test;

class BiVocabularyTest {

    private static final String BASE = "https://example.com/";
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * emit writes the held triples, so every setter must run before this check.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    @Test
    void tableau() {
        TableauKosTerms.StatefulGenerator generator = TableauKosTerms.statefulGenerator(model, BASE);
        TableauResourceIriParameters workbook = TableauResourceIriParameters.builder().context("c").resourceType("workbook").objectId("7").build();
        TableauResourceIriParameters view = TableauResourceIriParameters.builder().context("c").resourceType("view").objectId("8").build();
        // The hashing mint from the factory. Below, the same generator method is also given the
        // flat Tableau mint.
        TableauResourceMint mint = mints.getMintFor(TableauResourceIriParameters.class);
        TableauResource hashed = generator.generateTableauResource(workbook, mint);
        // The flat mint builds a readable IRI instead of a digest.
        TableauResource flat = generator.generateTableauResource(view, new TableauFlatIriMint());

        flat.title("Sales view");
        assertTyped(hashed, TableauKosTerms.TableauResource);
        assertTyped(flat, TableauKosTerms.TableauResource);

        // The flat IRI is BASE, then the resource type, "-", and the object id: view and 8 give
        // view-8.
        assertEquals(BASE + "view-8", flat.getWrappedResource().getURI());
        assertEquals(generator.coinTableauResourceIri(workbook, mint), hashed.getWrappedResource().getURI());
        // Hashed Tableau IRIs start with the "tableauResource." prefix after BASE, with the digest
        // following.
        assertTrue(hashed.getWrappedResource().getURI().startsWith(BASE + "tableauResource."));
        assertTrue(model.contains(flat.getWrappedResource(), KosTerms.title, "Sales view"));
    }

    @Test
    void qlikSense() {
        QlikSenseKosTerms.StatefulGenerator generator = QlikSenseKosTerms.statefulGenerator(model, BASE);
        QlikSenseApp app = generator.generateQlikSenseApp(QlikSenseAppIriParameters.builder()
                .context("c").tenantId("t").objectId("a1").build(), mints.getMintFor(QlikSenseAppIriParameters.class));
        // The sheet takes the app's positional arguments plus its own id: context, null, tenant,
        // app, sheet.
        QlikSenseSheet sheet = generator.generateQlikSenseSheet("c", null, "t", "a1", "s1");

        sheet.title("Overview");
        assertTyped(app, QlikSenseKosTerms.QlikSenseApp);
        assertTyped(sheet, QlikSenseKosTerms.QlikSenseSheet);

        assertEquals(generator.coinQlikSenseAppIri("c", null, "t", "a1"), app.getWrappedResource().getURI());
        assertEquals(generator.coinQlikSenseSheetIri("c", null, "t", "a1", "s1"), sheet.getWrappedResource().getURI());
        assertTrue(model.contains(sheet.getWrappedResource(), KosTerms.title, "Overview"));
    }

    @Test
    void sigma() {
        SigmaKosTerms.StatefulGenerator generator = SigmaKosTerms.statefulGenerator(model, BASE);
        SigmaWorkbook workbook = generator.generateSigmaWorkbook(SigmaWorkbookIriParameters.builder()
                .context("c").resourceId("w1").build(), mints.getMintFor(SigmaWorkbookIriParameters.class));
        // The page is coined from context, null and page id alone, with no workbook id.
        SigmaWorkbookPage page = generator.generateSigmaWorkbookPage("c", null, "p1");

        // description is a shared KosTerms property stored as a plain string literal.
        workbook.description("Quarterly figures");
        assertTyped(workbook, SigmaKosTerms.SigmaWorkbook);
        assertTyped(page, SigmaKosTerms.SigmaWorkbookPage);

        assertEquals(generator.coinSigmaWorkbookIri("c", null, "w1"), workbook.getWrappedResource().getURI());
        assertEquals(generator.coinSigmaWorkbookPageIri("c", null, "p1"), page.getWrappedResource().getURI());
        assertTrue(model.contains(workbook.getWrappedResource(), KosTerms.description, "Quarterly figures"));
    }

    @Test
    void grafana() {
        GrafanaKosTerms.StatefulGenerator generator = GrafanaKosTerms.statefulGenerator(model, BASE);
        GrafanaDashboard dashboard = generator.generateGrafanaDashboard(GrafanaDashboardIriParameters.builder()
                .context("c").localId("d1").build(), mints.getMintFor(GrafanaDashboardIriParameters.class));
        // Grafana generators take only the context and the local id, with no null slot.
        GrafanaFolder folder = generator.generateGrafanaFolder("c", "f1");

        dashboard.title("Latency");
        assertTyped(dashboard, GrafanaKosTerms.GrafanaDashboard);
        assertTyped(folder, GrafanaKosTerms.GrafanaFolder);

        // The dashboard IRI from the mint must equal the two-argument positional coin.
        assertEquals(generator.coinGrafanaDashboardIri("c", "d1"), dashboard.getWrappedResource().getURI());
        assertEquals(generator.coinGrafanaFolderIri("c", "f1"), folder.getWrappedResource().getURI());
        assertTrue(model.contains(dashboard.getWrappedResource(), KosTerms.title, "Latency"));
    }

    @Test
    void thoughtspot() {
        ThoughtspotKosTerms.StatefulGenerator generator = ThoughtspotKosTerms.statefulGenerator(model, BASE);
        // ThoughtSpot generators take only the object id, with no context.
        ThoughtspotLogicalTable table = generator.generateThoughtspotLogicalTable("t1");
        ThoughtspotLogicalColumn column = generator.generateThoughtspotLogicalColumn("c1");

        // These setters take lists of IRI strings. The coin methods produce those strings without
        // creating any resource.
        table.hasThoughtspotTag(List.of(generator.coinThoughtspotTagIri("g1")))
                .hasColumn(List.of(generator.coinThoughtspotLogicalColumnIri("c1")))
                .title("Orders");
        // isPrimaryKey takes a boxed Boolean and columnIndex an int; both are written as typed
        // literals.
        column.isPrimaryKey(Boolean.TRUE).columnIndex(1).title("id");
        assertTyped(table, ThoughtspotKosTerms.ThoughtspotLogicalTable);
        assertTyped(column, ThoughtspotKosTerms.ThoughtspotLogicalColumn);

        assertEquals(generator.coinThoughtspotLogicalColumnIri("c1"), column.getWrappedResource().getURI());
        // Generating "t1" again yields an equal Jena resource, so identity rests on the id alone.
        assertEquals(table.getWrappedResource(), generator.generateThoughtspotLogicalTable("t1").getWrappedResource());
        // hasColumn is the shared KosTerms property. The string IRI from the list ends up as a
        // resource object equal to the emitted column.
        assertTrue(model.contains(table.getWrappedResource(), KosTerms.hasColumn, column.getWrappedResource()));
        // The tag is generated only to obtain its IRI and is never emitted, so the check looks the
        // resource up by URI.
        assertTrue(model.contains(table.getWrappedResource(), ThoughtspotKosTerms.hasThoughtspotTag,
                model.getResource(generator.generateThoughtspotTag("g1").getWrappedResource().getURI())));
        assertTrue(model.contains(column.getWrappedResource(), ThoughtspotKosTerms.isPrimaryKey, model.createTypedLiteral(true)));
    }
}
