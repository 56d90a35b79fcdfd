/*
 * Turns the parsed SELECT result columns of a BigQuery table or view into RDF lineage triples in
 * the shared catalog model. writeColumnLineage first creates the table resource, then resolves the
 * view's own column casing through inherited helpers. For each result column it links the column
 * IRI to every source column IRI, using selectsDataFrom or calculatesValueFrom. Expression columns
 * also get their formula and the ExpressionColumn type. Every column IRI comes from
 * coinBigqueryDatabaseColumnIri, which leaves out the schema so column IRIs match the schema-less
 * table IRI; a null column list only produces a warning.
 */
package org.garvora.collectors.bigquery.common;

import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.bigquery.BigqueryDatabaseColumnIriParameters;
import org.garvora.bigquery.BigqueryDatabaseColumnMint;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.parsing.AbstractLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.ParsedTable;
import org.garvora.collectors.jdbc.parsing.ResolvedTable;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SelectResultColumn;
import org.garvora.events.EventReporter;
import org.garvora.mint.MintFactory;

/**
 * BigQuery-specific implementation of {@link AbstractLineageCatalogWriter} that writes column lineage for BigQuery tables and views.
 * <p>
 * Column IRIs are coined in the BigQuery-specific 3-level format (dataset.table.column)
 * by {@link #coinBigqueryDatabaseColumnIri}.
 *
 * @see AbstractLineageCatalogWriter
 */
public class BigQueryTableLineageCatalogWriter extends AbstractLineageCatalogWriter {

    /**
     * Used only by coinBigqueryDatabaseColumnIri; the table IRI is still coined through the
     * base-class generator passed to super.
     */
    private final BigQueryKosTerms.StatefulGenerator bigQueryGenerator;

    /**
     * Constructs a BigQuery column lineage catalog writer.
     *
     * @param catalogModel      the RDF model to write lineage information to
     * @param generator         the KosTerms generator for basic KOS IRIs
     * @param bigQueryGenerator the BigQuery-specific generator for column-level IRIs
     * @param mintFactory       the factory for creating IRI mints
     */
    public BigQueryTableLineageCatalogWriter(
            Model catalogModel,
            KosTerms.StatefulGenerator generator,
            BigQueryKosTerms.StatefulGenerator bigQueryGenerator,
            MintFactory mintFactory) {
        // The base class keeps the model, generator and mint factory; the catalogModel and
        // mintFactory fields used below come from it.
        super(catalogModel, generator, mintFactory);
        this.bigQueryGenerator = bigQueryGenerator;
    }

    /**
     * Writes column-level lineage information for a BigQuery table or view.
     * <p>Table and column IRIs are coined without a schema component (dataset.table.column).
     *
     * @param eventReporter              the event reporter
     * @param selectResolutionContext    the SQL parsing context
     * @param databaseAsset              the database asset representing this table/view
     * @param databaseSchema             the schema name
     * @param resourceName               the resource name
     * @param resourceUniqueName         the unique resource name
     * @param selectResultColumns        the parsed columns
     * @param activityResourceProvider   provider for activity resources
     * @param collectorContext           the collector context
     * @return the resource representing this table/view
     */
    @Override
    public Resource writeColumnLineage(
            EventReporter eventReporter,
            SelectResolutionContext selectResolutionContext,
            DatabaseAsset databaseAsset,
            String databaseSchema,
            String resourceName,
            String resourceUniqueName,
            List<SelectResultColumn> selectResultColumns,
            ActivityResourceProvider activityResourceProvider,
            DatabaseCollectorContext collectorContext) {

        // BQ table/view identifier needed for bq tables and views.
        Resource tableResource = catalogModel.createResource(
                coinDatabaseTableIri(databaseAsset, null, resourceUniqueName));

        // Null and empty are handled differently: null means no column information at all, so only
        // a warning is raised, while an empty list warns but still runs the normal path, whose
        // loop then adds nothing.
        if (selectResultColumns != null) {
            if (selectResultColumns.isEmpty()) {
                selectResolutionContext.getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "SQL parsing and resolution for view %s found no result columns".formatted(resourceName),
                        this.getClass());
            }

            // Looks up the view's own resolved columns through a ParsedTable made from the dataset
            // name, resource name and schema; findColumnName uses them to recover the original
            // casing of each result column name.
            ResolvedTable resourceColumns = getResolvedTableColumnsForCaseResolution(
                    selectResolutionContext,
                    ParsedTable
                            .builder()
                            .databaseName(databaseAsset.getName())
                            .name(resourceName)
                            .schemaName(databaseSchema)
                            .build());

            selectResultColumns.forEach(selectResultColumn -> {
                // Find the correct column name with original casing (and table aliased, subquery aliased,...) sorted out :)
                String columnName = this.findColumnName(selectResolutionContext, resourceColumns, databaseAsset, null, resourceUniqueName, selectResultColumn.getName());

                // In a Jena model, creating a resource for an IRI already present yields the same
                // node, and re-adding an existing triple has no effect, so repeated columns
                // collapse rather than duplicate.
                Resource resultColumnIri = catalogModel.createResource(
                        coinBigqueryDatabaseColumnIri(databaseAsset, resourceUniqueName, columnName));

                // For example, in SELECT a, a + b AS c FROM t, if the parser marks c as an
                // expression column, then a gets selectsDataFrom t.a while c gets
                // calculatesValueFrom to both t.a and t.b.
                final Property lineagePredicate = selectResultColumn.isExpressionColumn() ?
                        KosTerms.calculatesValueFrom : KosTerms.selectsDataFrom;

                selectResultColumn.getSourceColumns().forEach(selectSourceColumn -> {
                    // A source column may sit in another dataset, so the collector context builds
                    // the asset for it; that asset's context, location and id go into the source
                    // IRI instead of the view's own.
                    DatabaseAsset sourceColumnDatabaseAsset = collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, selectSourceColumn);

                    // Source table and column names are used exactly as the parser reports them,
                    // without the casing resolution applied to result columns.
                    Resource sourceColumnIri = catalogModel.createResource(coinBigqueryDatabaseColumnIri(
                            sourceColumnDatabaseAsset, selectSourceColumn.getTableName(), selectSourceColumn.getName()));

                    // Triples point from the result column to its source, one per source column; a
                    // column with no sources gets no lineage triple.
                    getCatalogModel().add(resultColumnIri, lineagePredicate, sourceColumnIri);
                });

                if (selectResultColumn.isExpressionColumn()) {
                    // The String overload of Model.add stores the formula as a plain literal.
                    getCatalogModel().add(resultColumnIri, KosTerms.expressionFormula, selectResultColumn.getExpressionFormula() );

                    getCatalogModel().add(resultColumnIri, RDF.type, KosTerms.ExpressionColumn);
                }
            });
        } else {
            // Reached only when the caller passes null; no column resources or triples are written
            // for this view.
            selectResolutionContext.getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Cannot catalog view column lineage information for view %s".formatted(resourceName),
                    this.getClass());
        }

        // Returned in every branch; creating the resource by IRI adds no statement by itself, so
        // any triples about the table itself must be added by the caller.
        return tableResource;

    }

    /**
     * Coins a BigQuery column IRI (BigQuery-specific 3-level format: dataset.table.column).
     * <p>
     * Generates a 3-level column IRI that excludes the schema component,
     * matching the table IRI format "db.table" (where db is the BigQuery dataset).
     *
     * @param databaseAsset The database asset
     * @param tableName The table name
     * @param columnName The column name
     * @return BigQuery-specific column IRI (dataset.table.column)
     */
    private String coinBigqueryDatabaseColumnIri(DatabaseAsset databaseAsset, String tableName, String columnName) {
        // Schema is forced to null for both view and source columns, keeping every column IRI in
        // dataset.table.column form, consistent with the table IRI coined with a null schema
        // above.
        BigqueryDatabaseColumnIriParameters parameters = BigqueryDatabaseColumnIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .dbLocation(databaseAsset.getLocation())
                .dbId(databaseAsset.getId())
                .schema(null)  // Always skip schema for BQ tables and view columns coz bq table iri = db.table
                .table(tableName)
                .column(columnName)
                .build();
        // The cast depends on the factory mapping BigqueryDatabaseColumnIriParameters to a
        // BigqueryDatabaseColumnMint; any other mint type fails here with a ClassCastException.
        BigqueryDatabaseColumnMint mint = (BigqueryDatabaseColumnMint) this.mintFactory.getMintFor(BigqueryDatabaseColumnIriParameters.class);
        return bigQueryGenerator.coinBigqueryDatabaseColumnIri(parameters, mint);
    }
}
