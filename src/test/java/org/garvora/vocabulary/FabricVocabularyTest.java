/*
 * Builds one lakehouse and one database table through a stateful generator over an in-memory Jena
 * model, sets a few properties on each, emits both and checks the resulting triples. The lakehouse
 * comes from the builder form with a mint and the table from the positional string form. Each IRI
 * is then coined again through the other form, so the test requires both forms to agree. The last
 * check also requires the table and mirrored-table coiners to give the same IRI for the same five
 * fields.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.MicrosoftFabricKosTerms.FabricTableTypeEnum;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouse;
import org.garvora.microsoft.fabric.FabricLakehouseIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableIriParameters;
import org.garvora.mint.MintFactory;
import org.junit.jupiter.api.Test;

class FabricVocabularyTest {

    private static final String BASE = "https://example.com/";
    private final Model model = ModelFactory.createDefaultModel();
    /**
     * One factory serves both generation and re-coining, each time asked for the mint of the same
     * parameter class, so the IRI comparisons below depend on the mint that class maps to.
     */
    private final MintFactory mints = new MintFactory();

    @Test
    void fabric() {
        MicrosoftFabricKosTerms.StatefulGenerator generator = MicrosoftFabricKosTerms.statefulGenerator(model, BASE);
        FabricLakehouse lakehouse = generator.generateFabricLakehouse(FabricLakehouseIriParameters.builder()
                .context("c").tenantId("t").objectId("lh-1").build(), mints.getMintFor(FabricLakehouseIriParameters.class));
        // The second argument is null and has no counterpart among the builder's fields. The table
        // IRI checks need this call to coin the same IRI as a builder that sets only context,
        // location, database id, schema and table.
        FabricDatabaseTable table = generator.generateFabricDatabaseTable("c", null, "host:1433", "Sales", "dbo", "orders");

        lakehouse.onelakeTablesPath("abfss://ws@onelake/lh-1/Tables").title("Sales");
        table.format("delta").hasTableType(FabricTableTypeEnum.Managed).localId("orders");
        // Every property is set before emit(), and the checks read the model only after both
        // resources are emitted.
        lakehouse.emit();
        table.emit();

        assertTrue(model.contains(lakehouse.getWrappedResource(), RDF.type, MicrosoftFabricKosTerms.FabricLakehouse));
        assertTrue(model.contains(table.getWrappedResource(), RDF.type, MicrosoftFabricKosTerms.FabricDatabaseTable));
        assertTrue(model.contains(lakehouse.getWrappedResource(), MicrosoftFabricKosTerms.onelakeTablesPath, "abfss://ws@onelake/lh-1/Tables"));
        assertTrue(model.contains(table.getWrappedResource(), MicrosoftFabricKosTerms.hasTableType, MicrosoftFabricKosTerms.FABRIC_DATABASE_TABLE_TYPE_MANAGED));

        assertEquals(generator.coinFabricLakehouseIri("c", null, "t", "lh-1"), lakehouse.getWrappedResource().getURI());
        String tableIri = table.getWrappedResource().getURI();
        assertEquals(tableIri, generator.coinFabricDatabaseTableIri(FabricDatabaseTableIriParameters.builder().context("c")
                .databaseLocation("host:1433").databaseId("Sales").schema("dbo").table("orders").build(),
                mints.getMintFor(FabricDatabaseTableIriParameters.class)));
        assertEquals(tableIri, generator.coinFabricMirroredDatabaseTableIri(FabricMirroredDatabaseTableIriParameters.builder().context("c")
                .databaseLocation("host:1433").databaseId("Sales").schema("dbo").table("orders").build(),
                mints.getMintFor(FabricMirroredDatabaseTableIriParameters.class)));
    }
}
