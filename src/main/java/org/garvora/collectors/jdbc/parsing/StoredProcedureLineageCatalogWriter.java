/*
 * Overrides coinRoutineIri so that routine lineage from its parent writer is attached to stored
 * procedure IRIs, built from the asset, schema and procedure name through the stored procedure
 * mint.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.mint.MintFactory;

/**
 * Writer of catalog statements for database stored procedure lineage statements.
 */
@Slf4j
public class StoredProcedureLineageCatalogWriter extends AbstractDatabaseRoutineLineageCatalogWriter {

    public StoredProcedureLineageCatalogWriter(Model catalogModel,
                                               KosTerms.StatefulGenerator generator,
                                               MintFactory mintFactory) {
        super(catalogModel, generator, mintFactory);
    }

    /**
     * Mirrors the function writer except for the parameter class, mint and generator method; the
     * routine name is passed as specificName and the schema comes from the caller, not from the
     * asset.
     */
    @Override
    protected Resource coinRoutineIri(DatabaseAsset databaseAsset, String databaseSchema, String routineName) {
        DatabaseStoredProcedureIriParameters iriParameters = DatabaseStoredProcedureIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(databaseSchema)
                .specificName(routineName)
                .build();

        // The cast expects the factory to map this parameter class to a
        // DatabaseStoredProcedureMint; any other mint type throws ClassCastException here.
        DatabaseStoredProcedureMint mint = (DatabaseStoredProcedureMint) getMintFactory().getMintFor(DatabaseStoredProcedureIriParameters.class);

        // The coined string is wrapped in a catalog model resource so callers can use it directly
        // in triples.
        return getCatalogModel().createResource(getGenerator().coinDatabaseStoredProcedureIri(iriParameters, mint));
    }
}
