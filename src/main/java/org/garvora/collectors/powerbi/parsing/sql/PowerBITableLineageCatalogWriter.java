/*
 * Records column lineage for a Power BI table defined by a SQL query that was resolved against its
 * source database. For each resolved result column, it links the Power BI table resource to every
 * underlying database column with a sourcedDataFrom statement. writeLineageStatements hands the
 * work to the base writer, passing the table's name as both name and unique name and an activity
 * provider that yields no resources. The writeColumnLineage override mints the table IRI from the
 * tenant and parent name, and mints column IRIs through the shared generators and mint factory.
 */
package org.garvora.collectors.powerbi.parsing.sql;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.parsing.AbstractLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SelectResultColumn;
import org.garvora.collectors.powerbi.DatabaseInfo;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.events.EventReporter;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.mint.MintFactory;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.powerbi.PowerBITableMint;

@Slf4j
public class PowerBITableLineageCatalogWriter extends AbstractLineageCatalogWriter {

    /**
     * Part of every minted Power BI table IRI, alongside the database asset's context and
     * subcontext.
     */
    private final String tenantId;
    private final PowerBiKosTerms.StatefulGenerator powerBiGenerator;
    /**
     * When true, the database name replaces the source column's own schema name in column IRIs.
     */
    private final boolean isSchemaLess;

    public PowerBITableLineageCatalogWriter(String tenantId, Model catalogModel, KosTerms.StatefulGenerator generator,
                                            PowerBiKosTerms.StatefulGenerator powerBiGenerator, boolean isSchemaLess, MintFactory mintFactory) {
        super(catalogModel, generator, mintFactory);
        this.powerBiGenerator = powerBiGenerator;
        this.tenantId = tenantId;
        this.isSchemaLess = isSchemaLess;
    }

    public void writeLineageStatements(EventReporter eventReporter, SelectResolutionContext selectResolutionContext, DatabaseInfo dbInfo, String parentName,
                                       PowerBITable powerbiTable, ParsedSelect parsedSelect, DatabaseCollectorContext collectorContext) {

        // The activity provider always returns an empty list, so no activity resources are
        // supplied for the lineage.
        super.writeLineageStatements(eventReporter, selectResolutionContext, dbInfo.getDatabaseAsset(), parentName,
                powerbiTable.getName(), // table name
                powerbiTable.getName(), // unique name
                parsedSelect,
                (c, t) -> Collections.emptyList(), collectorContext);
    }

    @Override
    public Resource writeColumnLineage(EventReporter eventReporter, SelectResolutionContext selectResolutionContext,
                                       DatabaseAsset databaseAsset,
                                       String parentName,
                                       String resourceName,
                                       String resourceUniqueName,
                                       List<SelectResultColumn> selectResultColumns,
                                       ActivityResourceProvider activityResourceProvider,
                                       DatabaseCollectorContext collectorContext) {

        // The table resource is created before the column checks, so it is returned and present in
        // the model even when no lineage statements are added.
        final var powerBiTableResource = getCatalogModel().createResource(coinPowerBITableIri(databaseAsset, parentName, resourceUniqueName));

        // A null list and an empty list are reported with different warnings. Neither adds any
        // statements.
        if (selectResultColumns != null) {
            if (selectResultColumns.isEmpty()) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "SQL parsing and resolution for Power BI Table %s which uses a Query found no result columns".formatted(resourceName));
            } else {
                selectResultColumns.forEach(selectResultColumn -> {
                    selectResultColumn.getSourceColumns().forEach(selectSourceColumn -> {
                        // The source column's database may differ from the database of the Power BI source expression
                        final var sourceColumnDatabaseAsset = collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, selectSourceColumn);

                        // Example: with isSchemaLess set and source column database asset named sales, a source
                        // column reported under schema public is minted under schema sales.
                        final var schema = isSchemaLess ? sourceColumnDatabaseAsset.getName() : selectSourceColumn.getSchemaName();

                        // Each source column is minted against its own database asset, not the
                        // Power BI expression's, so lineage can point across databases.
                        final Resource sourceColumnIri = generateDatabaseColumn(sourceColumnDatabaseAsset, schema,
                                selectSourceColumn.getTableName(), selectSourceColumn.getName()).getWrappedResource();
                        // One statement per source column. Two result columns that read the same
                        // source column produce the same statement, and a Jena model keeps it
                        // once.
                        getCatalogModel().add(powerBiTableResource, KosTerms.sourcedDataFrom, sourceColumnIri);
                    });
                });
            }
        } else {
            // No result columns were produced for the statement
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Cannot catalog column lineage information for Power BI Table which uses a SQL statement: %s".formatted(resourceUniqueName));
        }
        return powerBiTableResource;
    }

    /**
     * The parentName argument becomes the table parent id, so two tables with the same name under
     * different parents get different IRIs.
     */
    private String coinPowerBITableIri(DatabaseAsset databaseAsset, String parentName, String tableName) {
        PowerBITableIriParameters iriParameters = PowerBITableIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .tenantId(tenantId)
                .tableParentId(parentName)
                .tableName(tableName)
                .build();
        // The mint factory returns a general mint, which is cast to the Power BI table mint the
        // generator expects.
        PowerBITableMint mint = (PowerBITableMint) mintFactory.getMintFor(PowerBITableIriParameters.class);

        return powerBiGenerator.coinPowerBITableIri(iriParameters, mint);
    }

    /**
     * The column IRI is built from the asset's context, subcontext, location and id plus the
     * schema, table and column names. Changing any of them yields a different column resource.
     */
    private DatabaseColumn generateDatabaseColumn(DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {
        DatabaseColumnIriParameters iriParameters = DatabaseColumnIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .column(columnName)
                .build();
        DatabaseColumnMint mint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);

        return generator.generateDatabaseColumn(iriParameters, mint);
    }

}
