/*
 * Matches a reported database table and its columns to catalog objects so that lineage can use the
 * catalogued name case. resolveTable looks up tables of the source's class by name, ignoring case.
 * It walks each one up to its schema and database, and keeps a candidate only when the IRI rebuilt
 * from the catalogued names equals the IRI the object carries. The verified table carries its
 * column resources, so resolveColumn works on that list with no further catalog reads. The catalog
 * access comes from the shared provider, which opens it on the first resolveTable call.
 */
package org.garvora.collectors.servicenow;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.servicenow.catalog.CatalogAccess;
import org.garvora.collectors.servicenow.catalog.CatalogAccessProvider;
import org.garvora.collectors.servicenow.catalog.CatalogResource;
import org.garvora.events.EventReporter;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;

/**
 * Finds the catalogued name case of a Data Fabric-reported table and its columns in the ServiceNow catalog.
 * Candidates are matched by name ignoring case, then verified by rebuilding their table and column IRIs with the
 * same mint and configuration and comparing the result to the IRI the catalog object carries. Where no single
 * candidate remains, a warning is reported and the default name case is kept.
 */
@RequiredArgsConstructor
class CatalogNameResolver {

    /**
     * The RDBMS-specific table classes that can be reached from a Data Fabric-reported source.
     */
    private static final Map<Resource, List<String>> TABLE_CLASS_IRIS_BY_SOURCE = Map.of(
            KosTerms.DB_TYPE_DATABRICKS,
            List.of("https://open-kos.org/ext/kos-databricks/DatabricksTable"),
            KosTerms.DB_TYPE_SNOWFLAKE,
            List.of("https://open-kos.org/ext/kos-snowflake/SnowflakeDatabaseTable"));

    /**
     * Action text shared by the table and column not-found warnings.
     */
    private static final String NOT_FOUND_ACTION = "Run the source collector and load its output into the instance before "
            + "this collector, with the same IRI base, context and subcontext";

    /**
     * Action text shared by both ambiguity warnings.
     */
    private static final String AMBIGUOUS_ACTION = "Check the source for objects whose names are the same when case is ignored";

    /**
     * Nothing is read from the catalog until the first table is resolved, because the provider
     * opens the access lazily.
     */
    private final CatalogAccessProvider catalogAccessProvider;
    /**
     * Supplies the IRI base, context and subcontext fed into the mints. If these differ from the
     * values behind the stored IRIs, no rebuilt IRI compares equal and every lookup ends as not
     * found.
     */
    private final ServiceNowCollectorConfig config;
    private final MintFactory mintFactory;
    private final EventReporter eventReporter;

    /**
     * The database, schema and table names of a verified catalog table, plus the catalog resources of its columns.
     */
    record ResolvedTable(String database, String schema, String table, List<CatalogResource> columns) {}

    /**
     * Resolves the table, or empty where the source type has no known table class, no catalogued table matches, or
     * several catalogued variants match ignoring case. A miss is reported as a warning only when the catalog could be
     * read; an ambiguous match is always reported. {@code dataFabricTableName} is only used in the warnings.
     */
    Optional<ResolvedTable> resolveTable(String dataFabricTableName, SourceTableReference dataFabricNames) {
        // A null database type and a type missing from the map both end with null here, so the
        // method returns empty without a warning.
        var classIris = Optional.ofNullable(dataFabricNames.databaseType())
                .map(TABLE_CLASS_IRIS_BY_SOURCE::get)
                .orElse(null);
        if (classIris == null) {
            return Optional.empty();
        }
        // The first call opens the catalog and later calls get the same access, which is the empty
        // one when the catalog tables were not readable.
        var catalog = catalogAccessProvider.get();
        var location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(
                dataFabricNames.host(),
                dataFabricNames.port());
        // Each name match may yield zero, one or several candidates, one for each schema and
        // database pair above it whose names match ignoring case. For example, a reported
        // SALES.PUBLIC.ORDERS and a catalog table orders under schema public under database Sales
        // give the candidate Sales.public.orders, but only if its rebuilt IRI equals the stored
        // one.
        var candidates = catalog.findByName(dataFabricNames.table(), classIris).stream()
                .flatMap(table -> locate(catalog, table, dataFabricNames, location))
                .toList();
        if (candidates.size() == 1) {
            return Optional.of(candidates.get(0));
        }
        if (candidates.isEmpty()) {
            // When reads failed, the access has already raised its failure warning once, so a
            // second not-found warning is skipped.
            if (catalog.isAvailable()) {
                eventReporter.reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "Data Fabric table '%s' (%s.%s.%s) was not found in the catalog - using the default name case"
                                .formatted(dataFabricTableName, dataFabricNames.database(), dataFabricNames.schema(),
                                        dataFabricNames.table()),
                        NOT_FOUND_ACTION);
            }
            return Optional.empty();
        }
        // Two or more verified candidates, such as Sales.public.orders and Sales.public.ORDERS,
        // cannot be told apart. They are listed in the warning and none is used.
        eventReporter.reportWarning(
                KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                "Data Fabric table '%s' matches several catalog tables differing only by case %s - using the default name case"
                        .formatted(dataFabricTableName, candidates.stream().map(this::qualifiedName).toList()),
                AMBIGUOUS_ACTION);
        return Optional.empty();
    }

    /**
     * Finds the catalogued name of the column among a resolved table's catalogued columns, or empty with a warning
     * where it is missing or not unique, keeping the default name case.
     */
    Optional<String> resolveColumn(
            String dataFabricTableName,
            ResolvedTable table,
            SourceTableReference dataFabricNames,
            String dataFabricColumn) {
        // Recomputed from the reported host and port in the same way as in resolveTable, so each
        // column IRI is built against the location used to verify its table.
        var location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(
                dataFabricNames.host(),
                dataFabricNames.port());
        // A column matching by name is only accepted if its IRI is the one the mint builds for that name.
        var matches = table.columns().stream()
                .filter(column -> column.name().equalsIgnoreCase(dataFabricColumn))
                .filter(column -> column.iri().equals(columnIri(location, table, column.name())))
                .map(CatalogResource::name)
                .toList();
        // Unlike the table miss, this warning does not depend on catalog availability. A failed
        // column read during table resolution leaves the column list empty, so every column of
        // that table lands here.
        if (matches.isEmpty()) {
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Column '%s' of Data Fabric table '%s' was not found in catalog table %s - using the default name case"
                            .formatted(dataFabricColumn, dataFabricTableName, qualifiedName(table)),
                    NOT_FOUND_ACTION);
        } else if (matches.size() > 1) {
            // Several columns passed the IRI check, either names differing only by case or two
            // resources with the same name. Their names are listed and none is chosen.
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Column '%s' of Data Fabric table '%s' matches several catalog columns differing only by case %s - using the default name case"
                            .formatted(dataFabricColumn, dataFabricTableName, matches),
                    AMBIGUOUS_ACTION);
        }
        // The returned value is the catalogued name, not dataFabricColumn, so the caller gets the
        // catalog's case.
        return matches.size() == 1 ? Optional.of(matches.get(0)) : Optional.empty();
    }

    /**
     * Climbs from the table to its schemas through hasTable, then from each schema to its
     * databases through hasSchema, keeping the catalog's own names at each level. The intermediate
     * ResolvedTable has no columns because it only feeds tableIri. Columns are fetched with
     * childrenOf only for candidates whose IRI matched, so rejected candidates cost no column
     * reads.
     */
    private Stream<ResolvedTable> locate(
            CatalogAccess catalog,
            CatalogResource table,
            SourceTableReference dataFabricNames,
            String location) {
        return catalog.parentsOf(table, KosTerms.hasTable.getURI()).stream()
                .filter(schema -> schema.name().equalsIgnoreCase(dataFabricNames.schema()))
                .flatMap(schema -> catalog.parentsOf(schema, KosTerms.hasSchema.getURI()).stream()
                        .filter(database -> database.name().equalsIgnoreCase(dataFabricNames.database()))
                        .map(database -> new ResolvedTable(database.name(), schema.name(), table.name(), List.of())))
                .filter(candidate -> table.iri().equals(tableIri(location, candidate)))
                .map(candidate -> new ResolvedTable(
                        candidate.database(),
                        candidate.schema(),
                        candidate.table(),
                        catalog.childrenOf(table, KosTerms.hasColumn.getURI())));
    }

    /**
     * Rebuilds the table IRI from the candidate's catalogued names and the configured context,
     * subcontext and IRI base, so it can be compared for equality with the stored IRI.
     */
    private String tableIri(String location, ResolvedTable table) {
        var parameters = DatabaseTableIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(location)
                .databaseId(table.database())
                .schema(table.schema())
                .table(table.table())
                .build();
        // The cast relies on the factory returning a DatabaseTableMint for this parameter class.
        // Any other mint type fails with a ClassCastException.
        return ((DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class))
                .coinIri(config.getIriBase(), parameters);
    }

    /**
     * Works like tableIri with the column name added, so a column is checked against its table's
     * catalogued database, schema and table names.
     */
    private String columnIri(String location, ResolvedTable table, String column) {
        var parameters = DatabaseColumnIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(location)
                .databaseId(table.database())
                .schema(table.schema())
                .table(table.table())
                .column(column)
                .build();
        return ((DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class))
                .coinIri(config.getIriBase(), parameters);
    }

    /**
     * Dot-joined names used in warnings, such as Sales.public.orders.
     */
    private String qualifiedName(ResolvedTable table) {
        return "%s.%s.%s".formatted(table.database(), table.schema(), table.table());
    }
}
