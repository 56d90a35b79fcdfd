/*
 * Turns a resolved SELECT parse into lineage triples in a shared Jena catalog model.
 * writeLineageStatements first lets the overridable writeColumnLineage write result-column links
 * and return the resource they belong to. It then links that resource to every source column used
 * by GROUP BY, ORDER BY, join, HAVING, WHERE and QUALIFY expressions. Column and table IRIs are
 * coined by the generator with a mint looked up from the mint factory by parameter class. Optional
 * PROV qualified derivations tie each link to activity resources from an ActivityResourceProvider,
 * and case-resolution helpers let subclasses swap parsed column names for the names the database
 * reports.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.Data;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.events.EventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;

/**
 * Abstract class dealing with the writing of catalog triples
 * for the lineage information based on the parsing results.
 */
@Slf4j
@Data
public abstract class AbstractLineageCatalogWriter {

    /**
     * Interface used to get activities resources related to
     * lineage where they are needed.
     */
    public interface ActivityResourceProvider {

        /**
         * Get the Resources (for activities) related to the derivation from
         * the source resource to the target resource.
         *
         * @param source resource from which the derivation is made
         * @param target resource for which the derivation is made
         * @return list of Resources for activities
         */
        List<Resource> getActivityResourcesFor(Resource source, Resource target);
    }

    @NonNull
    protected final Model catalogModel;

    /**
     * Coins IRI strings from a parameter object and the mint passed with it; every coin method
     * here and in subclasses goes through this one instance.
     */
    @NonNull
    protected final KosTerms.StatefulGenerator generator;

    /**
     * Looked up by parameter class in each coin method; the casts there expect it to return the
     * mint type matching that class, and any other type throws ClassCastException.
     */
    @NonNull
    protected final MintFactory mintFactory;

    /**
     * Write the catalog triples related to the column lineage.
     * <p>
     * The lineage is written for the select result columns and for the columns used in the
     * GROUP BY, ORDER BY, join, HAVING, WHERE and QUALIFY clauses.
     * The lineage information is written in the catalog and not returned.
     *
     * @param eventReporter           the event reporter
     * @param selectResolutionContext the context to use for the query resolution.
     * @param databaseAsset           the database in which the parsed SELECT exists
     * @param databaseSchema          the schema in the context of which the parsed SELECT exists
     * @param resourceName            the name for the resource associated with the resource for which the output columns are generated
     * @param resourceUniqueName      the name that is unique associated with the resource for which the output columns are generated
     * @param parsedSelect            the parsing results for which to compute the lineage
     * @param activityResourceProvider utility class to obtain activity resources
     * @param collectorContext        context for the collector driving the operations
     * @throws CollectorException if the parsed SELECT is not resolved
     */
    public void writeLineageStatements(EventReporter eventReporter,
                                       SelectResolutionContext selectResolutionContext,
                                       DatabaseAsset databaseAsset,
                                       String databaseSchema,
                                       String resourceName,
                                       String resourceUniqueName,
                                       ParsedSelect parsedSelect,
                                       ActivityResourceProvider activityResourceProvider,
                                       DatabaseCollectorContext collectorContext) {

        // An unresolved parse is rejected with CollectorException in the else branch before any
        // triple is written.
        if (parsedSelect.isResolved()) {
            List<SelectResultColumn> selectResultColumns = parsedSelect.getResultColumns();

            // Result columns go first because the resource returned here is the subject of every
            // clause triple written below; the base implementation returns null, while the table
            // writer returns the table resource.
            Resource resourceIri = writeColumnLineage(eventReporter,
                    selectResolutionContext,
                    databaseAsset,
                    databaseSchema,
                    resourceName,
                    resourceUniqueName,
                    selectResultColumns,
                    activityResourceProvider,
                    collectorContext);

            // GROUP BY columns are linked with hasRowsAggregatedBy and ORDER BY columns with
            // hasRowsOrderedBy; a null list from the parse is accepted because the collector skips
            // it.
            collectConstraintClauseExpressionLineage(databaseAsset,
                    databaseSchema,
                    resourceIri,
                    parsedSelect.getGroupByExpressions(),
                    KosTerms.hasRowsAggregatedBy,
                    activityResourceProvider,
                    collectorContext);

            collectConstraintClauseExpressionLineage(databaseAsset,
                    databaseSchema,
                    resourceIri,
                    parsedSelect.getOrderByExpressions(),
                    KosTerms.hasRowsOrderedBy,
                    activityResourceProvider,
                    collectorContext);

            // Join, HAVING, WHERE and QUALIFY all use the same hasRowsFilteredBy predicate, so
            // their triples cannot be told apart in the catalog.
            collectConstraintClauseExpressionLineage(databaseAsset, databaseSchema, resourceIri,
                    parsedSelect.getJoinExpressions(), KosTerms.hasRowsFilteredBy,
                    activityResourceProvider, collectorContext);

            // Single clause expressions are null-checked before wrapping because List.of throws
            // NullPointerException for a null element.
            if (parsedSelect.getHavingExpression() != null)
                collectConstraintClauseExpressionLineage(databaseAsset, databaseSchema, resourceIri,
                        List.of(parsedSelect.getHavingExpression()), KosTerms.hasRowsFilteredBy,
                        activityResourceProvider, collectorContext);
            if (parsedSelect.getWhereExpression() != null)
                collectConstraintClauseExpressionLineage(databaseAsset, databaseSchema, resourceIri,
                        List.of(parsedSelect.getWhereExpression()), KosTerms.hasRowsFilteredBy,
                        activityResourceProvider, collectorContext);
            if (parsedSelect.getQualifyExpression() != null)
                collectConstraintClauseExpressionLineage(databaseAsset, databaseSchema, resourceIri,
                        List.of(parsedSelect.getQualifyExpression()), KosTerms.hasRowsFilteredBy,
                        activityResourceProvider, collectorContext);
        } else {
            throw new CollectorException("Cannot add lineage from a ParsedSelect that is not resolved");
        }
    }

    /**
     * Write the database column lineage statements for result columns.
     *
     * @param eventReporter           the event reporter
     * @param selectResolutionContext the context to use for the query resolution.
     * @param databaseAsset           the database in which the parsed SELECT exists
     * @param databaseSchema          the schema in the context of which the parsed SELECT exists
     * @param resourceName            the name for the resource associated with the resource for which the output columns are generated
     * @param resourceUniqueName      the name that is unique associated with the resource for which the output columns are generated
     * @param selectResultColumns     list of result columns to write lineage information for.
     * @param activityResourceProvider utility class to obtain activity resources
     * @param collectorContext        context for the collector driving the operations
     * @return the resource for which the result column lineage was generated, null in this base implementation.
     */
    public Resource writeColumnLineage(EventReporter eventReporter,
                                       SelectResolutionContext selectResolutionContext,
                                       DatabaseAsset databaseAsset,
                                       String databaseSchema,
                                       String resourceName,
                                       String resourceUniqueName,
                                       List<SelectResultColumn> selectResultColumns,
                                       ActivityResourceProvider activityResourceProvider,
                                       DatabaseCollectorContext collectorContext) {
        // The base writer links no result columns; an overriding writer writes the column triples
        // and returns the resource that writeLineageStatements attaches the clause lineage to.
        return null;
    }

    /**
     * Write the catalog triples related to the column lineage, without any activity resources.
     *
     * @param eventReporter           the event reporter
     * @param selectResolutionContext the context to use for the query resolution.
     * @param databaseAsset           the database in which the parsed SELECT exists
     * @param databaseSchema          the schema in the context of which the parsed SELECT exists
     * @param resourceName            the name for the resource associated with the resource for which the output columns are generated
     * @param resourceUniqueName      the name that is unique associated with the resource for which the output columns are generated
     * @param parsedSelect            the parsing results for which to compute the lineage
     * @param collectorContext        context for the collector driving the operations
     */
    public final void writeLineageStatements(EventReporter eventReporter,
                                             SelectResolutionContext selectResolutionContext,
                                             DatabaseAsset databaseAsset,
                                             String databaseSchema,
                                             String resourceName,
                                             String resourceUniqueName,
                                             ParsedSelect parsedSelect,
                                             DatabaseCollectorContext collectorContext) {

        // The provider passed here always returns an empty list, so only the direct lineage
        // triples are written and no qualified derivations.
        writeLineageStatements(eventReporter,
                selectResolutionContext,
                databaseAsset,
                databaseSchema,
                resourceName,
                resourceUniqueName,
                parsedSelect,
                (source, target) -> Collections.emptyList(),
                collectorContext);
    }

    /**
     * Links resource to each source column of each expression with relationshipType, then adds one
     * qualified derivation per activity the provider returns for that pair. A null expression list
     * writes nothing; an expression with two source columns writes two triples, and a column
     * shared by two expressions produces the same triple twice, which the model stores once.
     */
    protected void collectConstraintClauseExpressionLineage(DatabaseAsset databaseAsset,
                                                            String databaseSchema,
                                                            Resource resource,
                                                            List<ConstraintClauseExpression> expressions,
                                                            Property relationshipType,
                                                            ActivityResourceProvider activityResourceProvider,
                                                            DatabaseCollectorContext collectorContext) {

        if (expressions != null) {
            expressions.forEach(expression -> {
                        expression.getSourceColumns().forEach(sourceColumn -> {
                            // The collector context picks the database asset for the source column
                            // from the current asset and the column, so the column IRI may be
                            // coined under a different database than the resource.
                            DatabaseAsset sourceColumnDatabaseAsset = collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, sourceColumn);

                            // Unqualified columns fall back to the schema the SELECT runs in; a
                            // column written with schema s keeps s.
                            String sourceSchema = sourceColumn.getSchemaName() != null ? sourceColumn.getSchemaName() : databaseSchema;
                            Resource sourceColumnIri = getCatalogModel().createResource(coinDatabaseColumnIri(sourceColumnDatabaseAsset, sourceSchema, sourceColumn.getTableName(), sourceColumn.getName()));
                            getCatalogModel().add(resource, relationshipType, sourceColumnIri);

                            // The source column is passed first and the target resource second; a
                            // null list is tolerated and means no derivations.
                            List<Resource> activityResources = activityResourceProvider.getActivityResourcesFor(sourceColumnIri, resource);
                            if (activityResources != null) {
                                activityResources.forEach(activityResource ->
                                        writeQualifiedDerivation(resource, sourceColumnIri, activityResource)
                                );
                            }
                        });

                    }
            );
        }
    }

    /**
     * Builds table IRI parameters from the asset's context, subcontext, location and id plus the
     * schema and table names, then lets the generator coin the IRI string with the table mint;
     * callers wrap the string in a model resource.
     */
    protected String coinDatabaseTableIri(DatabaseAsset databaseAsset, String schemaName, String tableName) {
        DatabaseTableIriParameters iriParameters = DatabaseTableIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .build();

        DatabaseTableMint mint = (DatabaseTableMint) getMintFactory().getMintFor(DatabaseTableIriParameters.class);

        return getGenerator().coinDatabaseTableIri(iriParameters, mint);
    }

    /**
     * Same steps as coinDatabaseTableIri with the column name added, so a column IRI uses the same
     * asset fields, schema and table name as its table.
     */
    protected String coinDatabaseColumnIri(DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {
        DatabaseColumnIriParameters iriParameters = DatabaseColumnIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .column(columnName)
                .build();

        DatabaseColumnMint mint = (DatabaseColumnMint) getMintFactory().getMintFor(DatabaseColumnIriParameters.class);

        return getGenerator().coinDatabaseColumnIri(iriParameters, mint);
    }

    /**
     * Records a PROV qualified derivation: an anonymous node with prov:entity source and
     * prov:hadActivity activity, linked from target by prov:qualifiedDerivation. It is skipped
     * when target already has any qualified derivation whose entity is source, whatever its
     * activity, so for one target and source only the first activity is recorded; calling with
     * activity A and then B leaves one node pointing to A.
     */
    protected void writeQualifiedDerivation(
            Resource targetResource,
            Resource sourceResource,
            Resource activityResource
    ) {
        // Check for existing qualifiedDerivation from source
        boolean dup = getCatalogModel().getGraph()
                .find(targetResource.asNode(), PROV.qualifiedDerivation.asNode(), Node.ANY)
                .toList().stream()
                .anyMatch(t ->
                        getCatalogModel().getGraph().contains(
                                t.getObject(), PROV.entity.asNode(), sourceResource.asNode()));
        // Each write creates a fresh anonymous node, so without this check every repeated call
        // would add another derivation node for the same pair.
        if (!dup) {
            Resource qdResource = getCatalogModel().createResource();
            getCatalogModel().add(qdResource, PROV.entity, sourceResource);
            getCatalogModel().add(qdResource, PROV.hadActivity, activityResource);
            getCatalogModel().add(targetResource, PROV.qualifiedDerivation, qdResource);
        }
    }

    /**
     * Returns the table's columns as the database reports them, or null when the context does not
     * support case mismatch or the lookup throws SQLException. On the exception a lineage warning
     * is reported, and the null tells findColumnName to keep the names taken from the SQL text.
     */
    protected ResolvedTable getResolvedTableColumnsForCaseResolution(SelectResolutionContext selectResolutionContext,
                                                                   ParsedTable table) {
        ResolvedTable resourceColumns = null;
        if (selectResolutionContext.supportsCaseMisMatch()) {
            try {
                resourceColumns = selectResolutionContext.getResolvedTableColumns(table);
            } catch (SQLException e) {
                selectResolutionContext.getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        String.format(
                                "An error occurred finding columns for %s in database %s schema %s. This prevents checking that the case of the identifiers are accurate," +
                                        "otherwise parsing will continue and the case used in the SQL statement will be used for lineage calculations.",
                                table.getName(),
                                table.getDatabaseName(),
                                table.getSchemaName()),
                        null,
                        e,
                        this.getClass());
            }
        }
        return resourceColumns;
    }

    /**
     * Maps a parsed result name to a real column of resourceTableColumns; the column equal to the
     * full name ignoring case wins, else the first column, in list order, whose lower-cased name
     * contains the effective result name. With columns ID and Total, result name total returns Total, while
     * (count(x)) has effective name count, matches neither, reports a warning and is kept as
     * written.
     */
    protected String findColumnName(SelectResolutionContext selectResolutionContext,
                                    ResolvedTable resourceTableColumns,
                                    DatabaseAsset databaseAsset,
                                    String databaseSchema,
                                    String parentResourceName,
                                    String selectResultName) {
        String columnName = selectResultName;
        if (resourceTableColumns != null) { // Null when case resolution is not supported or failed
            String modifiedSelectResultName = getEffectiveSelectResultNameWithoutParenthesis(selectResultName);

            // Falls back to the first column containing the effective name
            Optional<String> optionalColumn = resourceTableColumns.getColumns().stream()
                    .filter(columnInfo -> columnInfo.equalsIgnoreCase(selectResultName)).findFirst()
                    .or(() -> resourceTableColumns.getColumns().stream()
                            .filter(columnInfo -> columnInfo.toLowerCase().contains(modifiedSelectResultName)).findFirst());
            // No match leaves columnName as the parsed name, so lineage is still written, but
            // under an IRI built from the name in the SQL text.
            if (optionalColumn.isEmpty()) {
                selectResolutionContext.getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        String.format("The column (%s) which was parsed from the SQL statement was not found in the view/table " +
                                        "%s in database %s schema %s. Something may have gone wrong with parsing the statement. " +
                                        "The column name from the SQL statement will be used and a link may be missing from the view column.",
                                selectResultName,
                                parentResourceName,
                                databaseAsset.getName(),
                                databaseSchema),
                        this.getClass()
                );
            } else {
                columnName = optionalColumn.get();
            }
        }
        return columnName;
    }

    /**
     * Get the effective select result name (with lower case) when the name is in the form (the actual result).
     *
     * @param selectResultName the select result name to process
     * @return the name, in lower case, without the enclosing parenthesis and cut before the first
     * inner parenthesis, or the given name unchanged if it is not in that form.
     */
    private static String getEffectiveSelectResultNameWithoutParenthesis(String selectResultName) {
        String effectiveSelectResultName = null;

        if (StringUtils.isNotEmpty(selectResultName)) {
            // Only names wrapped in one outer pair of parentheses with exactly one more opening
            // parenthesis inside are cut: (count(x)) is stripped to count(x) and then cut at the
            // inner parenthesis to count.
            if (selectResultName.startsWith("(") && selectResultName.endsWith(")") &&
                    (selectResultName.chars().filter(ch -> ch == '(').count() == 2)) {
                int idx;
                effectiveSelectResultName = selectResultName.substring(1, selectResultName.length() - 1).trim();
                idx = effectiveSelectResultName.indexOf('(');
                if (idx > -1) {
                    effectiveSelectResultName = effectiveSelectResultName.substring(0, idx);
                }
            }
        }

        // Only a cut name is lower-cased; a name not in that form, such as COL or (a), comes back
        // unchanged with its case, and an empty name comes back as given.
        return effectiveSelectResultName != null ? effectiveSelectResultName.toLowerCase() : selectResultName;
    }

}
