/*
 * Supplies function IRIs to its routine writer parent by overriding coinRoutineIri.
 */
package org.garvora.collectors.jdbc.parsing;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.mint.MintFactory;

/**
 * Catalog writer for user-defined functions.
 */
public class FunctionLineageCatalogWriter extends AbstractDatabaseRoutineLineageCatalogWriter {

    public FunctionLineageCatalogWriter(Model catalogModel,
                                        KosTerms.StatefulGenerator generator,
                                        MintFactory mintFactory) {
        super(catalogModel, generator, mintFactory);
    }

    /**
     * The routine name goes into specificName, next to the same asset fields and schema that table
     * and column IRIs are built from.
     */
    @Override
    protected Resource coinRoutineIri(DatabaseAsset databaseAsset, String databaseSchema, String routineName) {
        DatabaseFunctionIriParameters iriParameters = DatabaseFunctionIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(databaseSchema)
                .specificName(routineName)
                .build();

        DatabaseFunctionMint mint = (DatabaseFunctionMint) getMintFactory().getMintFor(DatabaseFunctionIriParameters.class);

        // Unlike the table and column helpers this returns a Resource already created in the
        // catalog model, not a string.
        return getCatalogModel().createResource(getGenerator().coinDatabaseFunctionIri(iriParameters, mint));
    }
}
