/*
 * Writes result-column lineage for a view or table whose definition was parsed as a SELECT. Each
 * result column gets an IRI under the table named by resourceUniqueName, with its name corrected
 * to the database's case when that lookup works. Each result column is linked to every source
 * column, and expression columns are also typed and given their formula. The table resource is
 * returned so the base class can attach GROUP BY, ORDER BY and filter lineage to it.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.events.EventReporter;
import org.garvora.mint.MintFactory;

/**
 * Catalog writer for the column lineage of views and tables.
 */
@Slf4j
public class TableLineageCatalogWriter extends AbstractLineageCatalogWriter {

    public TableLineageCatalogWriter(Model catalogModel, KosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        super(catalogModel, generator, mintFactory);
    }

    @Override
    public Resource writeColumnLineage(EventReporter eventReporter,
                                       SelectResolutionContext selectResolutionContext,
                                       DatabaseAsset databaseAsset,
                                       String databaseSchema,
                                       String resourceName,
                                       String resourceUniqueName,
                                       List<SelectResultColumn> selectResultColumns,
                                       ActivityResourceProvider activityResourceProvider,
                                       DatabaseCollectorContext collectorContext) {

        // The table resource is coined from resourceUniqueName and returned even when there are no
        // result columns, so the clause lineage still has a subject.
        Resource tableResource = getCatalogModel().createResource(coinDatabaseTableIri(databaseAsset, databaseSchema, resourceUniqueName));

        if (selectResultColumns != null) {
            // An empty list only triggers a warning; the loop below then writes nothing.
            if (selectResultColumns.isEmpty()) {
                selectResolutionContext.getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "SQL parsing and resolution for view %s found no result columns".formatted(resourceName),
                        this.getClass());
            }

            // Case resolution looks the table up by resourceName, while every IRI below uses
            // resourceUniqueName; a null result leaves parsed names as they are.
            ResolvedTable resourceColumns = getResolvedTableColumnsForCaseResolution(selectResolutionContext,
                    ParsedTable.builder().databaseName(databaseAsset.getName()).name(resourceName).schemaName(databaseSchema).build());

            selectResultColumns.forEach(selectResultColumn -> {
                        // The column IRI uses the resolved name: a parsed total against a stored
                        // column Total gives an IRI for Total.
                        String columnName = findColumnName(selectResolutionContext, resourceColumns, databaseAsset, databaseSchema,
                                resourceUniqueName, selectResultColumn.getName());
                        Resource resultColumnIri = getCatalogModel().createResource(
                                coinDatabaseColumnIri(databaseAsset, databaseSchema, resourceUniqueName, columnName));

                        // A plain reference such as SELECT c FROM t links c with selectsDataFrom,
                        // while a computed column such as a + b AS total links total with
                        // calculatesValueFrom to both a and b.
                        Property lineagePredicate =
                                selectResultColumn.isExpressionColumn() ?
                                        KosTerms.calculatesValueFrom : KosTerms.selectsDataFrom;

                        selectResultColumn.getSourceColumns().forEach(selectSourceColumn -> {

                            DatabaseAsset sourceColumnDatabaseAsset = collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, selectSourceColumn);

                            // A source column without a schema is taken to be in the view's own
                            // schema.
                            String sourceSchema = selectSourceColumn.getSchemaName() != null ? selectSourceColumn.getSchemaName() : databaseSchema;
                            Resource sourceColumnIri = getCatalogModel().createResource(coinDatabaseColumnIri(sourceColumnDatabaseAsset, sourceSchema,
                                    selectSourceColumn.getTableName(), selectSourceColumn.getName()));
                            getCatalogModel().add(resultColumnIri, lineagePredicate, sourceColumnIri);

                            // The provider receives the source first and the result column as
                            // target, the same order used for clause lineage in the base class.
                            List<Resource> activityResources = activityResourceProvider.getActivityResourcesFor(sourceColumnIri, resultColumnIri);
                            if (activityResources != null) {
                                activityResources.forEach(activityResource ->
                                        writeQualifiedDerivation(resultColumnIri, sourceColumnIri, activityResource));
                            }
                        });
                        // Expression columns also carry their formula as a plain string literal
                        // and the ExpressionColumn type, written after their source links.
                        if (selectResultColumn.isExpressionColumn()) {
                            getCatalogModel().add(resultColumnIri, KosTerms.expressionFormula, selectResultColumn.getExpressionFormula());
                            getCatalogModel().add(resultColumnIri, RDF.type, KosTerms.ExpressionColumn);
                        }
                    }
            );
        } else {
            // A null list, unlike an empty one, means no column lineage can be catalogued; a
            // warning is reported and only the table resource is returned.
            selectResolutionContext.getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Cannot catalog view column lineage information for view %s".formatted(resourceName),
                    this.getClass());
        }

        return tableResource;
    }
}
