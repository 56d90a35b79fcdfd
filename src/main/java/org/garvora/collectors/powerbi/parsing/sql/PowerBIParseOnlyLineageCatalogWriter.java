/*
 * Records lineage in an RDF catalog model from Power BI tables and columns back to database tables
 * and columns, using only a parsed SQL SELECT and no live database connection. The public entry
 * point mints the Power BI table resource. It then either writes table-level edges to every FROM
 * table, or walks the select items and sends star, qualified star and plain column items to
 * handlers that write column-level edges. Each handler resolves the schema through one shared
 * rule, normalises identifiers with the collector context's converter, and mints database
 * resources through the generators and the mint factory. When no select item yields column
 * lineage, the entry point falls back to table-level edges and reports a warning.
 */
package org.garvora.collectors.powerbi.parsing.sql;

import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage;
import static org.garvora.KosTerms.DB_TYPE_SQLSERVER;
import static org.garvora.KosTerms.hasColumn;
import static org.garvora.KosTerms.hasSchema;
import static org.garvora.KosTerms.hasTable;
import static org.garvora.KosTerms.sourcedDataFrom;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.parsing.AllColumnsSelectExpression;
import org.garvora.collectors.jdbc.parsing.AllTableColumnsSelectExpression;
import org.garvora.collectors.jdbc.parsing.AtomicSelectExpression;
import org.garvora.collectors.jdbc.parsing.ParsedColumn;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.ParsedTable;
import org.garvora.collectors.jdbc.parsing.ParsedTableReference;
import org.garvora.collectors.powerbi.DatabaseInfo;
import org.garvora.collectors.powerbi.model.PowerBIColumn;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.garvora.events.EventReporter;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;
import org.garvora.powerbi.PowerBIColumnIriParameters;
import org.garvora.powerbi.PowerBIColumnMint;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.powerbi.PowerBITableMint;

/**
 * Holds no mutable state of its own; every statement is added to the catalog model passed in.
 * Repeated calls with the same names mint the same IRIs, so the model treats duplicate triples as
 * one.
 */
@Slf4j
public class PowerBIParseOnlyLineageCatalogWriter {

    /**
     * Used only in the Power BI table and column IRI parameters, not in database resource IRIs.
     */
    private final String tenantId;

    private final Model catalogModel;

    /**
     * Produces the database table, schema and column wrappers whose emit calls write their
     * descriptions into the catalog.
     */
    private final KosTerms.StatefulGenerator generator;

    /**
     * Turns Power BI IRI parameters plus a mint into IRI strings for tables and columns.
     */
    private final PowerBiKosTerms.StatefulGenerator powerBiGenerator;

    /**
     * When true, the database asset name stands in for the schema name and no schema resources or
     * schema triples are written.
     */
    private final boolean isSchemaless;

    /**
     * Supplies the literal identifier converter that every table, schema and column name passes
     * through before it becomes part of an IRI.
     */
    private final JdbcCollectorContext collectorContext;

    /**
     * Looked up with an IRI parameter class and returns the mint for it; each caller casts the
     * result to the matching mint type.
     */
    private final MintFactory mintFactory;

    public PowerBIParseOnlyLineageCatalogWriter(String tenantId, Model catalogModel,
            KosTerms.StatefulGenerator generator,
            PowerBiKosTerms.StatefulGenerator powerBiGenerator, boolean isSchemaless,
            JdbcCollectorContext collectorContext, MintFactory mintFactory) {
        this.tenantId = tenantId;
        this.catalogModel = catalogModel;
        this.generator = generator;
        this.powerBiGenerator = powerBiGenerator;
        this.isSchemaless = isSchemaless;
        this.collectorContext = collectorContext;
        this.mintFactory = mintFactory;
    }

    /**
     * Writes lineage statements to the Power BI table when the database credentials are not available.
     *
     * @param eventReporter The event reporter instance
     * @param dbInfo The database information
     * @param tableParentId The parent ID of the Power BI table
     * @param powerbiTable The Power BI table to write lineage for
     * @param parsedSelect The parsed SELECT statement
     * @param sourceExpressionInfo Information about the source expression
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    public void writeLineageStatementsWithoutDatabaseCredentials(EventReporter eventReporter,
            DatabaseInfo dbInfo, String tableParentId, PowerBITable powerbiTable, ParsedSelect parsedSelect,
            DataSourceExpressionInfo sourceExpressionInfo) {

        // The Power BI table resource is minted before any branch so that both table-level
        // fallbacks can attach sourcedDataFrom edges to it.
        Resource powerBiTableResource = catalogModel.createResource(
                coinPowerBITableIri(dbInfo.getDatabaseAsset(),
                        tableParentId,
                        powerbiTable.getName()));

        // When the expression used unsupported operations, Power BI column names cannot be mapped
        // back to database columns, so only table-level edges are written.
        if (sourceExpressionInfo.unsupportedOperationsDetected()) {
            eventReporter.reportWarning(Lineage,
                    "Unsupported operations detected for Power BI table %s, unable to determine database column names, writing table-level lineage only".formatted(powerbiTable.getName()));

            writeTableLevelLineage(powerBiTableResource, dbInfo, sourceExpressionInfo, parsedSelect);

        } else if (powerbiTable.getColumns().isEmpty()) {
            // With no Power BI columns there is nothing to attach column edges to, so the
            // table-level path is taken.
            eventReporter.reportWarning(Lineage,
                    "No columns found for Power BI table %s, writing table-level lineage only".formatted(powerbiTable.getName()));

            writeTableLevelLineage(powerBiTableResource, dbInfo, sourceExpressionInfo, parsedSelect);

        } else {
            // No unsupported operations and columns exist, let's get specific with column-level lineage
            Map<String, ParsedTable> parsedTableMap = parsedSelect.getFromTables();
            // When the parsed FROM map is null, neither column-level nor table-level statements
            // are written for this table.
            if (parsedTableMap != null) {

                // Use functional approach to track if any column-level lineage is created
                long successfulLineageCount = parsedSelect.getSelectItems().stream()
                        .mapToLong(selectItem -> {
                            // Each select item maps to 1 when its handler created column lineage
                            // and 0 otherwise. For example, the items `t.*`, `price` and `a+b`
                            // give 1 + 1 + 0 = 2, so no fallback happens.
                            if (selectItem instanceof AllTableColumnsSelectExpression) {
                                AllTableColumnsSelectExpression allTableCols = (AllTableColumnsSelectExpression) selectItem;
                                ParsedTableReference table = allTableCols.getTableReference();
                                return handleSelectAllColumns(eventReporter, table, parsedTableMap, dbInfo, tableParentId,
                                        sourceExpressionInfo, powerbiTable) ? 1L : 0L;

                            } else if (selectItem instanceof AllColumnsSelectExpression) {
                                // An unqualified star passes a null table reference, which makes
                                // the handler resolve the table only when the FROM clause has
                                // exactly one table.
                                return handleSelectAllColumns(eventReporter, null, parsedTableMap, dbInfo, tableParentId,
                                        sourceExpressionInfo, powerbiTable) ? 1L : 0L;

                            } else if (selectItem instanceof AtomicSelectExpression) {
                                // Covers a single column with an optional alias; a complex
                                // expression also lands here and counts as 0.
                                return handleAtomicSelectExpression(eventReporter, (AtomicSelectExpression) selectItem, parsedTableMap,
                                        dbInfo, tableParentId, sourceExpressionInfo, powerbiTable) ? 1L : 0L;

                            } else {
                                // Items of other kinds add nothing; they only push the sum toward
                                // the table-level fallback below.
                                log.debug("Cannot establish lineage for select expression {} in Power BI table {}, falling back to table-level lineage",
                                        selectItem.getExpressionString(), powerbiTable.getName());
                                return 0L;
                            }
                        })
                        .sum();

                // One successful item is enough to skip the fallback, even if other items failed
                // and reported their own warnings.
                boolean anyColumnLevelLineageCreated = successfulLineageCount > 0L;

                // The fallback writes edges to every FROM table, not only to those the failing
                // items referred to.
                if (!anyColumnLevelLineageCreated) {
                    writeTableLevelLineage(powerBiTableResource, dbInfo, sourceExpressionInfo, parsedSelect);

                    eventReporter.reportWarning(Lineage,
                            "Unable to establish column-level lineage for Power BI table %s, cataloging table-level lineage".formatted(powerbiTable.getName()));
                }
            }
        }
    }

    /**
     * Writes table-level lineage when column-level lineage cannot be determined.
     *
     * @param powerBiTableResource The Power BI table resource
     * @param dbInfo The database information
     * @param sourceExpressionInfo Information about the source expression
     * @param parsedSelect The parsed SELECT statement
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private void writeTableLevelLineage(Resource powerBiTableResource, DatabaseInfo dbInfo, DataSourceExpressionInfo sourceExpressionInfo, ParsedSelect parsedSelect) {

        // Each FROM table becomes a database table resource linked from the Power BI table with
        // sourcedDataFrom. A null map writes nothing.
        if (parsedSelect.getFromTables() != null) {

            parsedSelect.getFromTables().values().forEach(parsedTable -> {

                // The schema comes from the shared rule in determineSchemaName and may be null, in
                // which case no schema triples are written for the table.
                String schemaName = collectorContext.getLiteralIdentifierConverter()
                        .convertLiteralIdentifier(determineSchemaName(parsedTable, dbInfo, sourceExpressionInfo));

                String tableName = collectorContext.getLiteralIdentifierConverter()
                        .convertLiteralIdentifier(parsedTable.getName());

                // Tables whose converted name is null are skipped rather than minted with a
                // missing name.
                if (tableName != null) {

                    Resource databaseTableIri = createDatabaseTableResource(dbInfo, schemaName, tableName);

                    // The edge runs from the Power BI table to the database table, the same
                    // direction as the column-level edges.
                    catalogModel.add(powerBiTableResource, KosTerms.sourcedDataFrom, databaseTableIri);
                }
            });
        }
    }

    /**
     * Handles SELECT * expressions and attempts to create column-level lineage.
     *
     * @param eventReporter The event reporter instance
     * @param tableReference The table reference from the SELECT * statement (null for unqualified *)
     * @param parsedTableMap Map of parsed tables from the SQL statement
     * @param dbInfo The database information
     * @param tableParentId The parent ID of the Power BI table
     * @param sourceExpressionInfo Information about the source expression
     * @param powerbiTable The Power BI table to write lineage for
     * @return true if column-level lineage was successfully created, false otherwise
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private boolean handleSelectAllColumns(EventReporter eventReporter, ParsedTableReference tableReference, Map<String, ParsedTable> parsedTableMap,
            DatabaseInfo dbInfo, String tableParentId, DataSourceExpressionInfo sourceExpressionInfo, PowerBITable powerbiTable) {

        // Returns true as soon as a table is resolved, even if no Power BI column later qualifies
        // for an edge.
        boolean lineageCreated = false;

        // A qualified star such as `o.*` is looked up by the raw table name from the reference,
        // without passing it through the identifier converter first.
        if (tableReference != null) {
            String tableName = tableReference.getTableName();

            if (tableName != null) {
                // The lookup key must match a key of the FROM map exactly. A miss reports a
                // warning and returns false.
                ParsedTable parsedTable = parsedTableMap.get(tableName);

                if (parsedTable != null) {
                    lineageCreated = true;

                    createColumnLineageForAllColumnsFromTable(parsedTable, dbInfo, tableParentId, sourceExpressionInfo, powerbiTable);

                } else {
                    eventReporter.reportWarning(Lineage,
                            "Cannot parse table name %s in custom SQL for Power BI table %s".formatted(tableName, powerbiTable.getName()));
                }
            }

        } else {
            // With one FROM table, an unqualified star can only refer to it. With two or more, the
            // owner of each column is ambiguous without database metadata.
            if (parsedTableMap.size() == 1) {
                lineageCreated = true;

                ParsedTable singleTable = parsedTableMap.values().iterator().next();
                createColumnLineageForAllColumnsFromTable(singleTable, dbInfo, tableParentId, sourceExpressionInfo, powerbiTable);

            } else if (parsedTableMap.size() > 1) {
                // Several tables behind an unqualified star return false, which can trigger the
                // table-level fallback in the caller.
                eventReporter.reportWarning(Lineage,
                        "SELECT * from multiple tables detected for Power BI table %s - column lineage can't be resolved without providing database credentials in the data source mapping file".formatted(powerbiTable.getName()));

            } else {
                eventReporter.reportWarning(Lineage,
                        "No tables found in FROM clause for Power BI table %s".formatted(powerbiTable.getName()));
            }
        }

        // A qualified star whose reference has a null table name returns false without any
        // warning.
        return lineageCreated;
    }

    /**
     * Handles atomic SELECT expressions (individual columns) and creates lineage.
     *
     * @param eventReporter The event reporter instance
     * @param selectExpression The atomic select expression
     * @param parsedTableMap Map of parsed tables from the SQL statement
     * @param dbInfo The database information
     * @param tableParentId The parent ID of the Power BI table
     * @param sourceExpressionInfo Information about the source expression
     * @param powerbiTable The Power BI table to write lineage for
     * @return true if column-level lineage was successfully created, false otherwise
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private boolean handleAtomicSelectExpression(EventReporter eventReporter, AtomicSelectExpression selectExpression, Map<String, ParsedTable> parsedTableMap,
            DatabaseInfo dbInfo, String tableParentId, DataSourceExpressionInfo sourceExpressionInfo, PowerBITable powerbiTable) {

        // Returns true only when a ParsedColumn was resolved to a FROM table. Complex expressions
        // and items with neither a column nor an expression return false.
        boolean lineageCreated = false;

        if (selectExpression != null) {
            ParsedColumn column = selectExpression.getColumn();

            // The alias, when present, is the name the Power BI side sees. For `price AS cost` the
            // target is `cost` and the source is `price`.
            String targetColumnName = selectExpression.getAlias() != null ?
                    collectorContext.getLiteralIdentifierConverter()
                            .convertLiteralIdentifier(selectExpression.getAlias()) : null;

            if (column != null) {

                // The source column name is converted here, once, and reused both for the database
                // column IRI and as the fallback target name.
                String sourceColumnName = collectorContext.getLiteralIdentifierConverter()
                        .convertLiteralIdentifier(column.getColumnName());

                // Without an alias the Power BI column is expected to carry the database column's
                // own name.
                if (targetColumnName == null) {
                    targetColumnName = sourceColumnName;
                }

                // Try to resolve table from column reference or context
                if (column.getTableName() != null) {
                    // Unlike the star handler, the qualifier is converted before the lookup. The
                    // map key must therefore equal the converted form.
                    String tableName = collectorContext.getLiteralIdentifierConverter()
                            .convertLiteralIdentifier(column.getTableName());
                    // A qualifier that matches no FROM key, for instance an alias the map does not
                    // hold, reports a warning and yields no lineage.
                    ParsedTable parsedTable = parsedTableMap.get(tableName);

                    if (parsedTable != null) {
                        createColumnLineageForSpecificColumn(parsedTable, sourceColumnName, targetColumnName, dbInfo, tableParentId, sourceExpressionInfo, powerbiTable);
                        lineageCreated = true;

                    } else {
                        eventReporter.reportWarning(Lineage,
                                "Cannot find table %s for column %s in Power BI table %s".formatted(tableName, sourceColumnName, powerbiTable.getName()));
                    }

                } else if (parsedTableMap.size() == 1) {
                    // Single table case - can safely infer table name
                    ParsedTable singleTable = parsedTableMap.values().iterator().next();
                    // An unqualified column with exactly one FROM table is attributed to that
                    // table. The zero-table case also falls to the warning below, under the
                    // multiple-tables message.
                    createColumnLineageForSpecificColumn(singleTable, sourceColumnName, targetColumnName, dbInfo, tableParentId, sourceExpressionInfo, powerbiTable);
                    lineageCreated = true;

                } else {
                    // Ambiguity between several tables is reported but not resolved.
                    eventReporter.reportWarning(Lineage,
                            "Cannot establish lineage for column %s in Power BI table %s - multiple tables in FROM clause".formatted(sourceColumnName, powerbiTable.getName()));
                }
            } else if (selectExpression.getExpressionWithoutAlias() != null) {
                // An expression without a plain column cannot be traced to a source column without
                // database metadata, so only a warning is issued.
                eventReporter.reportWarning(Lineage,
                        "Cannot establish lineage for complex expression %s in Power BI table %s - requires database credentials".formatted(selectExpression.getExpressionWithoutAlias(), powerbiTable.getName()));

            } else {
                log.debug("No column or expression found for select item in Power BI table {}", powerbiTable.getName());
            }
        }

        return lineageCreated;
    }

    /**
     * Determines if a Power BI column should be eligible for lineage detection.
     * Factors out common eligibility logic used across different lineage methods.
     */
    private boolean isColumnEligibleForLineage(PowerBIColumn column, DataSourceExpressionInfo sourceExpressionInfo) {
        // Columns named by the expression itself (columnWasAdded) and calculated columns have no
        // database origin, and nameless columns cannot be minted, so all three are excluded.
        return column.getName() != null &&
                !sourceExpressionInfo.columnWasAdded(column.getName()) &&
                !column.isCalculated();
    }

    /**
     * Creates a Power BI column resource.
     * Factors out common Power BI column resource creation logic.
     */
    private Resource createPowerBIColumnResource(DatabaseInfo dbInfo, String tableParentId, String tableName, String columnName) {
        // The IRI is built from the database asset's context, the tenant, the parent ID, the Power
        // BI table name and the column name. Equal inputs therefore address the same resource.
        return catalogModel.createResource(coinPowerBIColumnIri(
                dbInfo.getDatabaseAsset(),
                tableParentId,
                tableName,
                columnName));
    }

    /**
     * Creates a database table resource and adds it to the catalog model.
     * Factors out common database table resource creation logic.
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private Resource createDatabaseTableResource(DatabaseInfo dbInfo, String schemaName, String tableName) {
        // Every table-level and column-level path goes through here, so each referenced table is
        // always linked to the database resource.
        DatabaseAsset databaseAsset = dbInfo.getDatabaseAsset();

        DatabaseTable databaseTable = generateDatabaseTable(databaseAsset, schemaName, tableName);
        // The local ID is the converted table name. emit writes the table's description into the
        // catalog.
        databaseTable.localId(tableName).emit();
        Resource tableResource = databaseTable.getWrappedResource();

        // Schema triples are added only for a known schema in a schema-aware database. A null
        // schema, such as a non-SQL Server source with no schema anywhere, links the table to the
        // database directly only.
        if (schemaName != null && !isSchemaless) {
            DatabaseSchema schema = generateDatabaseSchema(databaseAsset, schemaName);
            schema.localId(schemaName).emit();
            catalogModel.add(dbInfo.getDbResource(), hasSchema, schema.getWrappedResource());
            catalogModel.add(schema.getWrappedResource(), hasTable, tableResource);
        }
        // This link is added in every case, so a table under a schema is reachable both through
        // the schema and straight from the database.
        catalogModel.add(dbInfo.getDbResource(), hasTable, tableResource);

        return tableResource;
    }

    /**
     * Creates a database column resource.
     * Factors out common database column resource creation logic.
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private Resource createDatabaseColumnResource(DatabaseInfo dbInfo, String schemaName, String tableName, String columnName) {
        // Only the column is minted here. The caller adds the hasColumn link from its table, so
        // the order of calls does not matter for the result.
        DatabaseColumn column = generateDatabaseColumn(dbInfo.getDatabaseAsset(), schemaName, tableName, columnName);
        column.localId(columnName).emit();
        return column.getWrappedResource();
    }

    /**
     * Rule order matters: the schemaless flag wins over any schema written in the SQL, and an
     * explicit schema in the SQL wins over the data source's schema.
     */
    private String determineSchemaName(ParsedTable parsedTable, DatabaseInfo dbInfo,
            DataSourceExpressionInfo sourceExpressionInfo) {
        // Example: in a schemaless database named `sales`, `SELECT * FROM hr.emp` still gets
        // `sales` as its schema.
        if (isSchemaless) {
            return dbInfo.getDatabaseAsset().getName();
        } else if (parsedTable.getSchemaName() != null) {
            return parsedTable.getSchemaName();
        } else if (DB_TYPE_SQLSERVER.equals(dbInfo.getDbTypeResource()) && sourceExpressionInfo.getSchemaName() == null) {
            // By default, MS SQL implicitly uses "dbo" schema if none is specified.
            // However, it does not mean that the "dbo" schema would appear anywhere in the query
            return "dbo";
        } else {
            // Example: on SQL Server, `FROM Orders` with no schema in the SQL or the data source
            // gets `dbo`. On another engine the same case returns null.
            return sourceExpressionInfo.getSchemaName();
        }
    }

    /**
     * Creates lineage for all columns from a specific table when we see "SELECT *".
     *
     * @param parsedTable The table to create lineage for
     * @param dbInfo The database information
     * @param tableParentId The parent ID of the Power BI table
     * @param sourceExpressionInfo Information about the source expression
     * @param powerbiTable The Power BI table to write lineage for
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private void createColumnLineageForAllColumnsFromTable(ParsedTable parsedTable, DatabaseInfo dbInfo, String tableParentId,
            DataSourceExpressionInfo sourceExpressionInfo, PowerBITable powerbiTable) {

        // Schema and table names are resolved once per call and shared by every column edge
        // written below.
        String schemaName = collectorContext.getLiteralIdentifierConverter()
                .convertLiteralIdentifier(determineSchemaName(parsedTable, dbInfo, sourceExpressionInfo));

        String tableName = collectorContext.getLiteralIdentifierConverter()
                .convertLiteralIdentifier(parsedTable.getName());

        Resource databaseTableIri = createDatabaseTableResource(dbInfo, schemaName, tableName);

        // Because SELECT * gives no column list, the Power BI columns drive the walk. Each
        // eligible column is mapped back through the source expression's name mapping.
        powerbiTable.getColumns().stream()
                .filter(powerBiColumn -> isColumnEligibleForLineage(powerBiColumn, sourceExpressionInfo))
                .forEach(powerBiColumn -> {
                    Resource powerBiColumnResource = createPowerBIColumnResource(dbInfo, tableParentId, powerbiTable.getName(), powerBiColumn.getName());

                    // One Power BI column may map to several source column names, and each becomes
                    // its own database column and edge. An empty mapping writes nothing for that
                    // column.
                    sourceExpressionInfo.getSourceColumnNames(powerBiColumn.getName())
                            .forEach(sourceColumnName -> {
                                Resource sourceColumnIri = createDatabaseColumnResource(dbInfo, schemaName, tableName, sourceColumnName);

                                log.trace("Cataloging lineage from Power BI column {} (IRI {}) to source column {} (IRI {})",
                                        powerBiColumn.getName(),
                                        powerBiColumnResource,
                                        sourceColumnName,
                                        sourceColumnIri);
                                // Each source column is attached to the table resolved above, even
                                // when the name is not known to exist in that table.
                                catalogModel.add(databaseTableIri, hasColumn, sourceColumnIri);
                                catalogModel.add(powerBiColumnResource,
                                        sourcedDataFrom,
                                        sourceColumnIri);
                            });
                });
    }

    /**
     * Creates lineage for a specific column when we see "SELECT column_name" or "SELECT column_name AS alias".
     *
     * @param parsedTable The table containing the column
     * @param sourceColumnName The source column name in the database
     * @param targetColumnName The target column name (alias or original)
     * @param dbInfo The database information
     * @param tableParentId The parent ID of the Power BI table
     * @param sourceExpressionInfo Information about the source expression
     * @param powerbiTable The Power BI table to write lineage for
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private void createColumnLineageForSpecificColumn(ParsedTable parsedTable, String sourceColumnName,
            String targetColumnName, DatabaseInfo dbInfo, String tableParentId, DataSourceExpressionInfo sourceExpressionInfo,
            PowerBITable powerbiTable) {

        // Same schema and table resolution as the star case, which keeps IRIs for the same table
        // identical across both paths.
        String schemaName = collectorContext.getLiteralIdentifierConverter()
                .convertLiteralIdentifier(determineSchemaName(parsedTable, dbInfo, sourceExpressionInfo));
        String tableName = collectorContext.getLiteralIdentifierConverter()
                .convertLiteralIdentifier(parsedTable.getName());

        Resource databaseTableIri = createDatabaseTableResource(dbInfo, schemaName, tableName);

        // A Power BI column qualifies only when its mapped source names contain the target name.
        // With `price AS cost`, a column whose mapping holds `cost` receives an edge to the
        // database column `price`.
        powerbiTable.getColumns().stream()
                .filter(column -> isColumnEligibleForLineage(column, sourceExpressionInfo) &&
                        sourceExpressionInfo.getSourceColumnNames(column.getName())
                                .contains(targetColumnName))
                .forEach(powerBiColumn -> {
                    Resource powerBiColumnResource = createPowerBIColumnResource(dbInfo, tableParentId, powerbiTable.getName(), powerBiColumn.getName());

                    Resource sourceColumnIri = createDatabaseColumnResource(dbInfo, schemaName, tableName, sourceColumnName);

                    // Several Power BI columns may map to the same target, and each receives its
                    // own edge to the one database column.
                    catalogModel.add(powerBiColumnResource, sourcedDataFrom, sourceColumnIri);
                    catalogModel.add(databaseTableIri, hasColumn, sourceColumnIri);
                    log.trace("Cataloging lineage from Power BI column {} (IRI {}) to source column {} (IRI {})",
                            powerBiColumn.getName(),
                            powerBiColumnResource,
                            sourceColumnName,
                            sourceColumnIri);
                });
    }

    /**
     * Both Power BI IRI helpers share tenant, context, subcontext and parent ID, so a column IRI
     * stays scoped to the same table as its table IRI.
     */
    private String coinPowerBITableIri(DatabaseAsset databaseAsset, String tableParentId, String tableName) {
        var iriParameters = PowerBITableIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .tenantId(tenantId)
                .tableParentId(tableParentId)
                .tableName(tableName)
                .build();
        // The cast assumes the factory returns the Power BI table mint for this parameter class;
        // any other type fails with a ClassCastException.
        var mint = (PowerBITableMint) mintFactory.getMintFor(PowerBITableIriParameters.class);
        return powerBiGenerator.coinPowerBITableIri(iriParameters, mint);
    }

    /**
     * Used for every Power BI column edge; the table name passed in is the Power BI table's name,
     * not the database table's.
     */
    private String coinPowerBIColumnIri(DatabaseAsset databaseAsset, String tableParentId, String tableName, String columnName) {
        var iriParameters = PowerBIColumnIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .tenantId(tenantId)
                .tableParentId(tableParentId)
                .tableName(tableName)
                .columnName(columnName)
                .build();
        var mint = (PowerBIColumnMint) mintFactory.getMintFor(PowerBIColumnIriParameters.class);
        return powerBiGenerator.coinPowerBIColumnIri(iriParameters, mint);
    }

    /**
     * The database location and ID from the asset become part of every database IRI, which keeps
     * tables with equal names in different databases apart.
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private DatabaseTable generateDatabaseTable(DatabaseAsset databaseAsset, String schemaName, String tableName) {
        var iriParameters = DatabaseTableIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .build();
        // The returned wrapper is not yet in the catalog; createDatabaseTableResource sets its
        // local ID and emits it.
        var mint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);
        return generator.generateDatabaseTable(iriParameters, mint);
    }

    /**
     * The schema IRI leaves out the table, so every table in one schema shares a single schema
     * resource.
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private DatabaseSchema generateDatabaseSchema(DatabaseAsset databaseAsset, String schemaName) {
        var iriParameters = DatabaseSchemaIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .build();
        var mint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
        return generator.generateDatabaseSchema(iriParameters, mint);
    }

    /**
     * The column IRI includes schema and table, so a column named `id` in two tables yields two
     * distinct resources.
     */
    @SuppressWarnings("squid:CallToDeprecatedConstructor")
    private DatabaseColumn generateDatabaseColumn(DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {
        var iriParameters = DatabaseColumnIriParameters.builder()
                .context(databaseAsset.getContext())
                .subcontext(databaseAsset.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .column(columnName)
                .build();
        var mint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);
        return generator.generateDatabaseColumn(iriParameters, mint);
    }

}
