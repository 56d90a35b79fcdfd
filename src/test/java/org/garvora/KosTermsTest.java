package org.garvora;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;
import org.junit.jupiter.api.Test;

class KosTermsTest {

    private static final String BASE = "https://example.com/catalog/";

    @Test
    void generatesTypedResourcesIntoModel() {
        Model model = ModelFactory.createDefaultModel();
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(model, BASE);
        DatabaseTableMint mint = new MintFactory().getMintFor(DatabaseTableIriParameters.class);

        DatabaseTable table = generator.generateDatabaseTable(DatabaseTableIriParameters.builder()
                .context("ctx").databaseLocation("host:5432").databaseId("sales").schema("public").table("orders").build(), mint);
        DatabaseColumn column = generator.generateDatabaseColumn("ctx", null, "host:5432", "sales", "public", "orders", "id");
        Database database = generator.generateDatabase("ctx", null, "host:5432", "sales");
        Resource catalog = generator.generateCatalog("main").getWrappedResource();

        table.hasColumn(column).localId("orders").title("Orders").addToCatalog(catalog, null).emit();
        column.columnIndex(1).columnIsNullable(false).columnTypeName("int4").emit();
        database.hasTable(table).hasDatabaseType(KosTerms.DatabaseTypeEnum.lookup("postgresql")).emit();

        Resource tableResource = table.getWrappedResource();
        assertEquals(generator.coinDatabaseTableIri("ctx", null, "host:5432", "sales", "public", "orders"), tableResource.getURI());
        assertTrue(tableResource.getURI().startsWith(BASE + "tbl."));
        assertTrue(model.contains(tableResource, RDF.type, KosTerms.DatabaseTable));
        assertTrue(model.contains(column.getWrappedResource(), RDF.type, KosTerms.DatabaseColumn));
        assertTrue(model.contains(tableResource, KosTerms.hasColumn, column.getWrappedResource()));
        assertTrue(model.contains(tableResource, KosTerms.title, "Orders"));
        assertTrue(model.contains(catalog, KosTerms.catalogsResource, tableResource));
        assertTrue(model.contains(column.getWrappedResource(), KosTerms.columnIndex, model.createTypedLiteral(1)));
        assertTrue(model.contains(database.getWrappedResource(), KosTerms.hasDatabaseType, KosTerms.DB_TYPE_POSTGRESQL));
        assertTrue(model.contains(database.getWrappedResource(), KosTerms.hasTable, tableResource));
    }

    @Test
    void generatesIntoTripleSink() {
        List<Triple> triples = new ArrayList<>();
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(triples::add, BASE);

        Database database = generator.generateDatabase("ctx", null, "host:5432", "sales");
        database.localId("sales").emit();
        database.emit();

        assertEquals(2, triples.size());
        assertTrue(triples.contains(Triple.create(database.getWrappedResource().asNode(), RDF.type.asNode(), KosTerms.Database.asNode())));
        assertTrue(triples.contains(Triple.create(database.getWrappedResource().asNode(), KosTerms.localId.asNode(),
                ModelFactory.createDefaultModel().createTypedLiteral("sales").asNode())));
    }
}
