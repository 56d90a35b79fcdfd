/*
 * Helpers for the collectors that point at AWS Glue Data Catalog resources.
 */
package org.garvora.collectors.aws.glue;

import org.garvora.AWSGlueKosTerms;
import org.garvora.aws.glue.GlueDataCatalogTable;
import org.garvora.aws.glue.GlueDataCatalogTableIriParameters;
import org.garvora.aws.glue.GlueDataCatalogTableMint;
import org.garvora.mint.MintFactory;

public final class AwsGlueUtil {

    private AwsGlueUtil() {
    }

    /**
     * The Glue table of a database in the data catalog at a location (account:region, or null when
     * unknown), with the IRI the Glue table has in the catalog, for linking to it.
     */
    public static GlueDataCatalogTable generateGlueDataCatalogTable(AWSGlueKosTerms.StatefulGenerator generator, String context, String subContext,
                                                                    String catalogLocation, String databaseName, String tableName, MintFactory mintFactory) {
        return generator.generateGlueDataCatalogTable(GlueDataCatalogTableIriParameters.builder()
                        .context(context)
                        .subcontext(subContext)
                        .databaseLocation(catalogLocation)
                        .databaseId(databaseName)
                        .table(tableName)
                        .build(),
                (GlueDataCatalogTableMint) mintFactory.getMintFor(GlueDataCatalogTableIriParameters.class));
    }
}
