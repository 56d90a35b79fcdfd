/*
 * Where a parsed statement is resolved: the database (name and location) and default schema it
 * runs in, the collector context of the database type, the connection to look tables up in, and
 * the event reporter for what goes wrong. A Factory makes the contexts of one harvest; contexts
 * built with cacheContexts share the factory's cache of looked-up tables.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;

import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.events.EventReporter;

@Getter
public class SelectResolutionContext {

    private final String databaseLocation;
    private final String databaseName;
    private final String schemaName;
    private final JdbcCollectorContext collectorContext;
    private final ConnectionProvider connectionProvider;
    private final EventReporter eventReporter;
    private final Map<String, Optional<ResolvedTable>> resolvedTables;

    private SelectResolutionContext(Builder builder, Map<String, Optional<ResolvedTable>> resolvedTables) {
        this.databaseLocation = builder.databaseLocation;
        this.databaseName = builder.databaseName;
        this.schemaName = builder.schemaName;
        this.collectorContext = builder.collectorContext;
        this.connectionProvider = builder.connectionProvider;
        this.eventReporter = builder.eventReporter;
        this.resolvedTables = resolvedTables;
    }

    /** Whether names can be checked against the database, which knows their stored case. */
    public boolean supportsCaseMisMatch() {
        return collectorContext != null && collectorContext.getAccessResolver().isInitialized();
    }

    /** The table as the database knows it, or null when it has no such table or cannot be asked. */
    public ResolvedTable getResolvedTableColumns(ParsedTable table) throws SQLException {
        if (!supportsCaseMisMatch()) {
            return null;
        }
        String key = String.join("\u0000", String.valueOf(databaseLocation), String.valueOf(databaseName), String.valueOf(table.getDatabaseName()),
                String.valueOf(table.getSchemaName() != null ? table.getSchemaName() : schemaName), String.valueOf(table.getName()))
                .toLowerCase(Locale.ROOT);
        Optional<ResolvedTable> cached = resolvedTables.get(key);
        if (cached == null) {
            cached = Optional.ofNullable(collectorContext.getAccessResolver().resolveTable(table, schemaName, databaseLocation));
            resolvedTables.put(key, cached);
        }
        return cached.orElse(null);
    }

    /** Makes the resolution contexts of one harvest. */
    public static class Factory {

        private final Map<String, Optional<ResolvedTable>> sharedResolvedTables = new ConcurrentHashMap<>();

        public Builder builder() {
            return new Builder(this);
        }
    }

    public static class Builder {
        private final Factory factory;
        private String databaseLocation;
        private String databaseName;
        private String schemaName;
        private JdbcCollectorContext collectorContext;
        private ConnectionProvider connectionProvider;
        private boolean cacheContexts;
        private EventReporter eventReporter;

        private Builder(Factory factory) {
            this.factory = factory;
        }

        public Builder databaseLocation(String databaseLocation) {
            this.databaseLocation = databaseLocation;
            return this;
        }

        public Builder databaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public Builder schemaName(String schemaName) {
            this.schemaName = schemaName;
            return this;
        }

        public Builder collectorContext(JdbcCollectorContext collectorContext) {
            this.collectorContext = collectorContext;
            return this;
        }

        public Builder connectionProvider(ConnectionProvider connectionProvider) {
            this.connectionProvider = connectionProvider;
            return this;
        }

        public Builder cacheContexts(boolean cacheContexts) {
            this.cacheContexts = cacheContexts;
            return this;
        }

        public Builder eventReporter(EventReporter eventReporter) {
            this.eventReporter = eventReporter;
            return this;
        }

        /** The context; with a connection provider, the collector context's resolver then looks tables up through it. */
        public SelectResolutionContext build() {
            if (connectionProvider != null && collectorContext != null) {
                collectorContext.getAccessResolver().init(connectionProvider, databaseName);
            }
            return new SelectResolutionContext(this, cacheContexts ? factory.sharedResolvedTables : new HashMap<>());
        }
    }
}
