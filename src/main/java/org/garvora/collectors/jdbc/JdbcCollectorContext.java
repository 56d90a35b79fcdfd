/*
 * The SQL rules of one database type: the case its unquoted identifiers fold to, whether it
 * quotes identifiers with square brackets, the parser set up for it, and the access resolver that
 * looks tables up in a live database of that type. Factory.INSTANCE gives a new context for a
 * type of KosTerms.DatabaseTypeEnum, or null for any other resource.
 */
package org.garvora.collectors.jdbc;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.parsing.ConnectionProvider;
import org.garvora.collectors.jdbc.parsing.ParsedTable;
import org.garvora.collectors.jdbc.parsing.ResolvedTable;
import org.garvora.collectors.jdbc.parsing.SourceColumn;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.events.EventReporter;

public class JdbcCollectorContext implements DatabaseCollectorContext {

    private static final Set<Resource> UPPER_CASE_TYPES = Set.of(KosTerms.DB_TYPE_SNOWFLAKE, KosTerms.DB_TYPE_ORACLE,
            KosTerms.DB_TYPE_DB2, KosTerms.DB_TYPE_NETEZZA, KosTerms.DB_TYPE_SAP_HANA, KosTerms.DB_TYPE_DERBY);
    private static final Set<Resource> LOWER_CASE_TYPES = Set.of(KosTerms.DB_TYPE_POSTGRESQL, KosTerms.DB_TYPE_REDSHIFT,
            KosTerms.DB_TYPE_DATABRICKS, KosTerms.DB_TYPE_HIVE, KosTerms.DB_TYPE_ATHENA, KosTerms.DB_TYPE_AWSGLUE);
    private static final Set<Resource> SQUARE_BRACKET_TYPES = Set.of(KosTerms.DB_TYPE_SQLSERVER, KosTerms.DB_TYPE_AZURESYNAPSE);

    private final Resource databaseType;
    private final LiteralIdentifierConverter literalIdentifierConverter;
    private final AccessResolver accessResolver = new AccessResolver();

    JdbcCollectorContext(Resource databaseType) {
        this.databaseType = databaseType;
        this.literalIdentifierConverter = UPPER_CASE_TYPES.contains(databaseType)
                ? LiteralIdentifierConverter.folding(identifier -> identifier.toUpperCase(Locale.ROOT))
                : LOWER_CASE_TYPES.contains(databaseType)
                ? LiteralIdentifierConverter.folding(identifier -> identifier.toLowerCase(Locale.ROOT))
                : LiteralIdentifierConverter.folding(identifier -> identifier);
    }

    public Resource getDatabaseType() {
        return databaseType;
    }

    /** A parser for this type's SQL that gives up on a statement after the timeout; close it when done. */
    public SqlParser getSqlParser(EventReporter eventReporter, int timeoutSeconds) {
        return new SqlParser(eventReporter, timeoutSeconds, SQUARE_BRACKET_TYPES.contains(databaseType));
    }

    public AccessResolver getAccessResolver() {
        return accessResolver;
    }

    @Override
    public LiteralIdentifierConverter getLiteralIdentifierConverter() {
        return literalIdentifierConverter;
    }

    @Override
    public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
        return literalIdentifierConverter;
    }

    @Override
    public DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset currentDatabaseAsset, SourceColumn sourceColumn) {
        // In Teradata the qualifier of a table (its schema here) names the database.
        String database = KosTerms.DB_TYPE_TERADATA.equals(databaseType) && sourceColumn.getSchemaName() != null
                ? sourceColumn.getSchemaName() : sourceColumn.getDatabaseName();
        if (database == null || database.equalsIgnoreCase(currentDatabaseAsset.getName())) {
            return currentDatabaseAsset;
        }
        return currentDatabaseAsset.toBuilder().name(database).id(database).build();
    }

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public JdbcCollectorContext getContextFor(Resource databaseType) {
            boolean known = databaseType != null && java.util.Arrays.stream(KosTerms.DatabaseTypeEnum.values())
                    .anyMatch(type -> type.getTerm().equals(databaseType));
            return known ? new JdbcCollectorContext(databaseType) : null;
        }
    }

    /**
     * Looks tables up in the live database through the connection a provider hands: first by the
     * name the SQL gives, folded as the database folds it, then, when that finds nothing, by the
     * same name in any case.
     */
    public class AccessResolver {

        private ConnectionProvider connectionProvider;
        private String databaseName;

        public void init(ConnectionProvider connectionProvider, String databaseName) {
            this.connectionProvider = connectionProvider;
            this.databaseName = databaseName;
        }

        public boolean isInitialized() {
            return connectionProvider != null;
        }

        /** The table, or null when the database has no such table or no connection can be had. */
        public ResolvedTable resolveTable(ParsedTable table, String defaultSchema, String databaseLocation) throws SQLException {
            ResilientConnection resilientConnection = connectionProvider == null ? null : connectionProvider.getConnection();
            if (resilientConnection == null || table.getName() == null) {
                return null;
            }
            LiteralIdentifierConverter converter = getLiteralIdentifierConverter();
            String database = converter.convertLiteralIdentifier(table.getDatabaseName());
            String catalog = database != null && !database.equalsIgnoreCase(databaseName) ? database : null;
            String schema = table.getSchemaName() != null ? converter.convertLiteralIdentifier(table.getSchemaName()) : defaultSchema;
            String name = converter.convertLiteralIdentifier(table.getName());

            DatabaseMetaData metaData = resilientConnection.getConnection().getMetaData();
            String[] found = findTable(metaData, catalog, schema, name);
            if (found == null) {
                return null;
            }
            return ResolvedTable.builder()
                    .name(found[1])
                    .schemaName(found[0])
                    .databaseName(database != null ? database : databaseName)
                    .databaseLocation(databaseLocation)
                    .columns(columns(metaData, catalog, found[0], found[1]))
                    .build();
        }

        /** Schema and name of the table as stored: the exact match if there is one, else the first match ignoring case. */
        private String[] findTable(DatabaseMetaData metaData, String catalog, String schema, String name) throws SQLException {
            try (ResultSet tables = metaData.getTables(catalog, schema, name, null)) {
                while (tables.next()) {
                    if (name.equals(tables.getString("TABLE_NAME"))) {
                        return new String[] {tables.getString("TABLE_SCHEM"), tables.getString("TABLE_NAME")};
                    }
                }
            }
            try (ResultSet tables = metaData.getTables(catalog, null, null, null)) {
                while (tables.next()) {
                    String tableSchema = tables.getString("TABLE_SCHEM");
                    String tableName = tables.getString("TABLE_NAME");
                    if ((schema == null || schema.equalsIgnoreCase(tableSchema)) && name.equalsIgnoreCase(tableName)) {
                        return new String[] {tableSchema, tableName};
                    }
                }
            }
            return null;
        }

        private List<String> columns(DatabaseMetaData metaData, String catalog, String schema, String table) throws SQLException {
            List<String> columns = new ArrayList<>();
            try (ResultSet rs = metaData.getColumns(catalog, schema, table, null)) {
                while (rs.next()) {
                    if (table.equals(rs.getString("TABLE_NAME")) && Objects.equals(schema, rs.getString("TABLE_SCHEM"))) {
                        columns.add(rs.getString("COLUMN_NAME"));
                    }
                }
            }
            return columns;
        }
    }
}
