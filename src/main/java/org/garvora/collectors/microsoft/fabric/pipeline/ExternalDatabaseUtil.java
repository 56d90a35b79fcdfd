/*
 * Resolves a pipeline connection ID to a database location, then writes an external table or
 * stored procedure into the catalog model together with its schema and database, linked to one
 * another. A resolve method first finds the matching Connection and turns its path into a location
 * string. A resolveAndCatalog method then splits or defaults the database and schema names and
 * hands everything to catalogExternalResource. That method mints the resource, the schema and the
 * database in a fixed order and adds the linking triples. Each step that cannot go on reports a
 * Lineage warning through the EventReporter and yields an empty Optional instead of throwing.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.events.EventReporter;
import org.garvora.kos.DataResource;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;

/**
 * Utility class for resolving external database resources and managing their lineage in the KOS catalog.
 * Handles lineage parsing, connection resolution, and external resource cataloging.
 */
@Slf4j
public class ExternalDatabaseUtil {

    // ================================
    // LINEAGE PARSING & CONNECTION RESOLUTION
    // ================================

    /**
     * Resolves SQL Server connection details from connection ID.
     */
    public static Optional<String> resolveSqlServerConnection(
            String connectionId,
            List<Connection> pipelineConnections,
            EventReporter eventReporter) {

        // A null connection list ends resolution at once with a warning, and the method falls
        // through to the final empty return.
        if (pipelineConnections != null) {
            // Takes the first connection whose ID equals connectionId. If none matches, findFirst
            // is empty, the flatMap lambda never runs, and the result is empty with no warning
            // reported.
            return pipelineConnections.stream()
                    .filter(conn -> connectionId.equals(conn.getId()))
                    .findFirst()
                    .flatMap(connection -> {
                        if (connection.getConnectionDetails() != null) {
                            String serverPath = connection.getConnectionDetails().getPath();
                            // StringUtils.isEmpty is true for both null and "", so either kind of
                            // path reaches the warning branch.
                            if (!StringUtils.isEmpty(serverPath)) {
                                // Strip database name and semicolons from SQL Server connection string
                                String cleanPath = stripDatabaseFromServerPath(serverPath);
                                // Only the host part, with any database suffix removed, is
                                // combined with the default port that DatabaseTypeUtil gives for
                                // "sqlserver". The resulting string becomes the location of every
                                // asset cataloged from this connection.
                                String location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(
                                        cleanPath, DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver"));
                                return Optional.of(location);
                            } else {
                                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                        "SQL Server connection found but server path is null for connectionId: %s".formatted(connectionId));
                                // The full connection is written only at debug level, so the
                                // warning itself carries just the connection ID.
                                log.debug("Connection details: {}", connection);
                                return Optional.empty();
                            }
                        } else {
                            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                    "No SQL Server connection details found for connectionId: %s".formatted(connectionId));
                            return Optional.empty();
                        }
                    });
        } else {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "No pipeline connections available to resolve SQL Server connection");
        }

        // Reached only when the connection list is null; every other outcome returns from inside
        // the stream.
        return Optional.empty();
    }

    /**
     * Resolves Oracle connection details from connection ID.
     */
    public static Optional<String> resolveOracleConnection(
            String connectionId,
            List<Connection> pipelineConnections,
            EventReporter eventReporter) {

        // Same lookup and warning rules as resolveSqlServerConnection, including the silent empty
        // result when no ID matches.
        if (pipelineConnections != null) {
            return pipelineConnections.stream()
                    .filter(conn -> connectionId.equals(conn.getId()))
                    .findFirst()
                    .flatMap(connection -> {
                        if (connection.getConnectionDetails() != null) {
                            String serverPath = connection.getConnectionDetails().getPath();
                            if (!StringUtils.isEmpty(serverPath)) {
                                // The Oracle path is returned unchanged, with no port added.
                                // resolveAndCatalogOracleTable later splits any "/ServiceName"
                                // suffix off this string.
                                String location = serverPath;
                                return Optional.of(location);
                            } else {
                                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                        "Oracle connection found but server path is null for connectionId: %s".formatted(connectionId));
                                log.debug("Connection details: {}", connection);
                                return Optional.empty();
                            }
                        } else {
                            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                    "No Oracle connection details found for connectionId: %s".formatted(connectionId));
                            return Optional.empty();
                        }
                    });
        } else {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "No pipeline connections available to resolve Oracle connection");
        }

        return Optional.empty();
    }

    /**
     * Parses a qualified procedure name like "DB.reports.procedureName" or "DB.dbo.procedureName"
     * Handles qualified names with special characters by wrapping segment in square brackets
     * Returns [database, schema, procedureName] array. Missing components will be null.
     */
    public static String[] parseQualifiedName(String qualifiedName) {
        // The defaults mean a null input returns [null, null, null]. Any part count other than one
        // to three leaves name as the whole original string.
        String database = null;
        String schema = null;
        String name = qualifiedName;

        if (qualifiedName != null) {
            // Parse qualified name supporting bracketed identifiers [object.name]
            List<String> parts = new ArrayList<>();
            StringBuilder currentPart = new StringBuilder();
            boolean inBrackets = false;

            // '[' and ']' only toggle a flag and are never copied. Brackets do not nest, and a dot
            // inside brackets is kept as part of the segment.
            for (char c : qualifiedName.toCharArray()) {
                if (c == '[') {
                    inBrackets = true;
                } else if (c == ']') {
                    inBrackets = false;
                } else if (c == '.' && !inBrackets) {
                    // Empty segments are skipped, so "a..b" gives [a, b] and ".a" gives [a].
                    if (!currentPart.isEmpty()) {
                        parts.add(currentPart.toString());
                        currentPart = new StringBuilder();
                    }
                } else {
                    currentPart.append(c);
                }
            }

            // Add the last part
            if (!currentPart.isEmpty()) {
                parts.add(currentPart.toString());
            }

            // Assign parts based on count
            if (parts.size() == 3) {
                database = parts.get(0);
                schema = parts.get(1);
                name = parts.get(2);
            } else if (parts.size() == 2) {
                schema = parts.get(0);
                name = parts.get(1);
            } else if (parts.size() == 1) {
                name = parts.get(0);
            }
        }

        // Callers rely on this fixed position order: index 0 is the database, 1 the schema and 2
        // the name.
        return new String[]{database, schema, name};
    }

    /**
     * Strips database name and trailing semicolons from SQL Server connection path.
     * Converts: "server.database.windows.net;databasename;" to "server.database.windows.net"
     */
    public static String stripDatabaseFromServerPath(String serverPath) {
        // Cuts at the first semicolon, so "srv.example.net;Sales;" becomes "srv.example.net". A
        // path with no semicolon, or null, is returned as is.
        if (serverPath != null && serverPath.contains(";")) {
            return serverPath.substring(0, serverPath.indexOf(';'));
        }
        return serverPath;
    }

    // ================================
    // EXTERNAL RESOURCE CATALOGING
    // ================================

    /**
     * Catalogs external database with full metadata.
     */
    public static Database catalogExternalDatabase(
            Model catalogModel,
            DatabaseAsset databaseAsset,
            KosTerms.StatefulGenerator generator,
            FabricCollector collector,
            Resource databaseTypeResource,
            MintFactory mintFactory) {

        // The database IRI is built from context, subcontext, location and the asset ID. With
        // createDatabaseAsset, that ID is the database name.
        Database database = generateDatabase(
                generator,
                mintFactory,
                databaseAsset.getContext(),
                databaseAsset.getSubContext(),
                databaseAsset.getLocation(),
                databaseAsset.getId()
        );

        // Registers the database under the collector's catalog resource and emits it. This must
        // happen before the hasDatabaseType triple is added to the model.
        database.localId(databaseAsset.getId())
                .addToCatalog(database.getWrappedResource(), collector.getCatalogResource())
                .emit();

        // Connect database to its type (e.g., SQL Server, Oracle)
        Resource databaseResource = database.getWrappedResource();
        // Adds the triple directly to the catalog model. The type resource comes from the caller,
        // for example KosTerms.DB_TYPE_SQLSERVER or KosTerms.DB_TYPE_ORACLE.
        catalogModel.add(databaseResource, KosTerms.hasDatabaseType, databaseTypeResource);

        return database;
    }

    /**
     * Creates a DatabaseAsset from external resource information.
     */
    public static DatabaseAsset createDatabaseAsset(String location, String databaseName, String context, String subContext) {
        // The asset ID is simply the database name, so two databases with the same name, location
        // and context yield the same asset ID.
        String databaseKey = databaseName;

        return DatabaseAsset.builder()
                .location(location)
                .id(databaseKey)
                .name(databaseName)
                .context(context)
                .subContext(subContext)
                .build();
    }

    /**
     * Catalogs schema for external database.
     */
    public static DatabaseSchema catalogDatabaseSchema(
            Model catalogModel,
            DatabaseAsset databaseAsset,
            String schemaName,
            KosTerms.StatefulGenerator generator,
            FabricCollector collector,
            MintFactory mintFactory) {

        // The schema IRI reuses the asset's location and ID, so it hangs under the same database
        // that catalogExternalDatabase mints from the same asset.
        DatabaseSchema schemaResource = generateDatabaseSchema(
                generator,
                mintFactory,
                databaseAsset.getContext(),
                databaseAsset.getSubContext(),
                databaseAsset.getLocation(),
                databaseAsset.getId(),
                schemaName
        );

        // The local ID is the bare schema name, not a qualified one.
        schemaResource.localId(schemaName)
                .addToCatalog(schemaResource.getWrappedResource(), collector.getCatalogResource())
                .emit();

        return schemaResource;
    }

    /**
     * Resolves and catalogs external SQL Server stored procedure.
     */
    public static Optional<Resource> resolveAndCatalogExternalStoredProcedure(
            Model catalogModel,
            String connectionId,
            String qualifiedProcedureName,
            String databaseName,
            String context,
            String subContext,
            String iriBase,
            List<Connection> pipelineConnections,
            EventReporter eventReporter,
            FabricCollector collector,
            MintFactory mintFactory) {

        // If the connection cannot be resolved, the result is empty. Any warning has already been
        // reported inside resolveSqlServerConnection.
        return resolveSqlServerConnection(connectionId, pipelineConnections, eventReporter)
                .flatMap(location -> {
                    String[] parts = parseQualifiedName(qualifiedProcedureName);
                    String parsedDatabase = parts[0];  // Extract parsed database (may be null)
                    String schemaName = parts[1];
                    String procedureName = parts[2];

                    // Triggers when the qualified name is null or "", because parseQualifiedName
                    // then leaves the name null or empty.
                    if (StringUtils.isEmpty(procedureName)) {
                        eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                "Could not parse procedure name from qualified name: %s".formatted(qualifiedProcedureName));
                        return Optional.empty();
                    }

                    // Use parsed database if available, fallback to provided databaseName
                    String finalDatabaseName = !StringUtils.isEmpty(parsedDatabase) ? parsedDatabase : databaseName;
                    // A procedure name without a schema is cataloged under "dbo".
                    String finalSchemaName = StringUtils.isEmpty(schemaName) ? "dbo" : schemaName;

                    // The stored procedure path always uses the SQL Server database type, unlike
                    // the table path, which takes its type from the caller.
                    return Optional.of(catalogExternalResource(
                            catalogModel,
                            location,
                            finalDatabaseName,
                            finalSchemaName,
                            procedureName,
                            context,
                            subContext,
                            iriBase,
                            collector,
                            ExternalDatabaseUtil::generateDatabaseStoredProcedure,
                            KosTerms.hasStoredProcedure,
                            KosTerms.DB_TYPE_SQLSERVER,
                            mintFactory
                    ));
                });
    }

    /**
     * Resolves and catalogs external SQL Server table.
     */
    public static Optional<Resource> resolveAndCatalogExternalTable(
            Model catalogModel,
            String connectionId,
            String databaseName,
            String schemaName,
            String tableName,
            String context,
            String subContext,
            String iriBase,
            List<Connection> pipelineConnections,
            EventReporter eventReporter,
            FabricCollector collector,
            Resource dbTypeResource,
            MintFactory mintFactory) {

        // Uses map rather than flatMap because nothing here can fail. The table name is passed on
        // without any empty check.
        return resolveSqlServerConnection(connectionId, pipelineConnections, eventReporter)
                .map(location -> {
                    String finalSchemaName = StringUtils.isEmpty(schemaName) ? "dbo" : schemaName;
                    return catalogExternalResource(
                            catalogModel,
                            location,
                            databaseName,
                            finalSchemaName,
                            tableName,
                            context,
                            subContext,
                            iriBase,
                            collector,
                            ExternalDatabaseUtil::generateDatabaseTable,
                            KosTerms.hasTable,
                            dbTypeResource,
                            mintFactory
                    );
                });
    }

    /**
     * Resolves and catalogs external Oracle table.
     */
    public static Optional<Resource> resolveAndCatalogOracleTable(
            Model catalogModel,
            String connectionId,
            String databaseName,
            String schemaName,
            String tableName,
            String context,
            String subContext,
            String iriBase,
            List<Connection> pipelineConnections,
            EventReporter eventReporter,
            FabricCollector collector,
            MintFactory mintFactory) {

        return resolveOracleConnection(connectionId, pipelineConnections, eventReporter)
                .map(location -> {
                    // Extract database name from location if it contains a path (e.g., "host:1521/ServiceName")
                    String extractedDatabaseName = databaseName;
                    // Splits at the last '/'. "host:1521/ORCL" gives the database "ORCL" and the
                    // location "host:1521", and this overrides the databaseName argument. A path
                    // without '/' keeps databaseName and the full location.
                    if (location.contains("/")) {
                        extractedDatabaseName = location.substring(location.lastIndexOf('/') + 1);
                        location = location.substring(0, location.lastIndexOf('/'));
                    }

                    // The same "dbo" default as the SQL Server paths applies when no schema is
                    // given.
                    String finalSchemaName = StringUtils.isEmpty(schemaName) ? "dbo" : schemaName;
                    // A trailing slash, as in "host:1521/", extracts an empty name and lands in
                    // the warning branch. So does a missing databaseName when there is no slash.
                    if (!StringUtils.isEmpty(extractedDatabaseName)) {
                        return catalogExternalResource(
                                catalogModel,
                                location,
                                extractedDatabaseName,
                                finalSchemaName,
                                tableName,
                                context,
                                subContext,
                                iriBase,
                                collector,
                                ExternalDatabaseUtil::generateDatabaseTable,
                                KosTerms.hasTable,
                                KosTerms.DB_TYPE_ORACLE,
                                mintFactory
                        );
                    } else {
                        eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                "Unable to process oracle connection due to missing database information.");
                        // Returning null from Optional.map makes the overall result
                        // Optional.empty().
                        return null;
                    }
                });
    }

    // ================================
    // FACTORY METHODS FOR IRI GENERATION
    // ================================

    public static Database generateDatabase(
            KosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String location,
            String databaseId) {

        // Builds only the parameters the database mint needs; the IRI itself comes from the
        // generator and the mint.
        DatabaseIriParameters iriParameters = DatabaseIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .build();

        // The mint is looked up by the parameter class and cast. The cast holds only if the
        // factory returns a DatabaseMint for DatabaseIriParameters.
        DatabaseMint mint = (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class);
        return generator.generateDatabase(iriParameters, mint);
    }

    public static DatabaseSchema generateDatabaseSchema(
            KosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String location,
            String databaseId,
            String schemaName) {

        DatabaseSchemaIriParameters iriParameters = DatabaseSchemaIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .build();

        // Same lookup-and-cast rule as generateDatabase, keyed by DatabaseSchemaIriParameters.
        DatabaseSchemaMint mint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
        return generator.generateDatabaseSchema(iriParameters, mint);
    }

    public static DatabaseStoredProcedure generateDatabaseStoredProcedure(
            KosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String location,
            String databaseId,
            String schemaName,
            String specificName) {

        // specificName receives the procedure name parsed by
        // resolveAndCatalogExternalStoredProcedure.
        DatabaseStoredProcedureIriParameters iriParameters = DatabaseStoredProcedureIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .specificName(specificName)
                .build();

        // Keyed by DatabaseStoredProcedureIriParameters; the cast to DatabaseStoredProcedureMint
        // depends on what the factory has registered for that class.
        DatabaseStoredProcedureMint mint = (DatabaseStoredProcedureMint) mintFactory.getMintFor(DatabaseStoredProcedureIriParameters.class);
        return generator.generateDatabaseStoredProcedure(iriParameters, mint);
    }

    public static DatabaseTable generateDatabaseTable(
            KosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String location,
            String databaseId,
            String schemaName,
            String tableName) {

        DatabaseTableIriParameters iriParameters = DatabaseTableIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
                .build();

        // Keyed by DatabaseTableIriParameters and cast to DatabaseTableMint. Both the SQL Server
        // and the Oracle table paths use this mint.
        DatabaseTableMint mint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);
        return generator.generateDatabaseTable(iriParameters, mint);
    }

    // ================================
    // GENERIC EXTERNAL RESOURCE CATALOGING
    // ================================

    /**
     * Catalogs an external resource together with its schema and database, and links them.
     */
    private static Resource catalogExternalResource(
            Model catalogModel,
            String location,
            String databaseName,
            String schemaName,
            String resourceName,
            String context,
            String subContext,
            String iriBase,
            FabricCollector collector,
            ExternalResourceGenerator<? extends DataResource> resourceGenerator,
            Property schemaRelationship,
            Resource dbTypeResource,
            MintFactory mintFactory) {

        // Create database asset for consistent cataloging
        DatabaseAsset databaseAsset = createDatabaseAsset(location, databaseName, context, subContext);

        // Create a stateful generator over the catalog model
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, iriBase);

        // Catalog the resource first
        DataResource generatedResource = resourceGenerator.generate(kosGenerator, mintFactory, context, subContext, location, databaseName, schemaName, resourceName);
        // All three assets share one stateful generator over catalogModel and iriBase, created
        // just above. The resource is emitted first with the bare resource name as its local ID.
        generatedResource.localId(resourceName)
                .addToCatalog(generatedResource.getWrappedResource(), collector.getCatalogResource())
                .emit();

        // schema and database
        DatabaseSchema schemaResource = catalogDatabaseSchema(catalogModel, databaseAsset, schemaName, kosGenerator, collector, mintFactory);
        // Links schema to resource with the caller's predicate, KosTerms.hasTable or
        // KosTerms.hasStoredProcedure. Both wrapped resources must already exist, which is why
        // this comes after both catalog calls.
        catalogModel.add(schemaResource.getWrappedResource(), schemaRelationship, generatedResource.getWrappedResource());

        // Then catalog the database
        Database database = catalogExternalDatabase(catalogModel, databaseAsset, kosGenerator, collector, dbTypeResource, mintFactory);
        // Completes the database, schema, resource chain. Only the resource is returned, so the
        // caller never sees the schema or database objects.
        catalogModel.add(database.getWrappedResource(), KosTerms.hasSchema, schemaResource.getWrappedResource());

        // Return cataloged resource
        return generatedResource.getWrappedResource();
    }

    /**
     * The parameter order matches generateDatabaseTable and generateDatabaseStoredProcedure, so
     * both fit as method references. The databaseName passed here becomes their databaseId.
     */
    @FunctionalInterface
    private interface ExternalResourceGenerator<T> {
        T generate(KosTerms.StatefulGenerator generator, MintFactory mintFactory, String context, String subContext,
                   String location, String databaseName, String schemaName, String resourceName);
    }
}
