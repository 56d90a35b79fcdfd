/*
 * Registers a JDBC collector under the command name catalog-test-jdbc. It builds Redshift JDBC
 * URLs and reads view definitions and stored procedure bodies with its own SQL queries.
 * TestJdbcCommand turns picocli options into a JdbcConfig and creates a SeededJdbcCollector, and
 * AbstractJdbcCollector drives the overridden hooks. Each extra lookup goes through query, which
 * opens its own connection per call and returns every cell of the result as one flat list of
 * strings.
 */
package org.garvora.collectors.jdbc;

import com.codahale.metrics.MetricRegistry;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractKosCollectorProvider;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.mint.MintFactory;
import org.garvora.spi.KosCollectorName;

import picocli.CommandLine.Command;

/** A JDBC collector over the stand-in's Redshift URL, reading view and procedure SQL from the seed; registered for the tests. */
@KosCollectorName("catalog-test-jdbc")
public class TestJdbcCollectorProvider extends AbstractKosCollectorProvider<TestJdbcCollectorProvider.SeededJdbcCollector, JdbcConfig> {

    public TestJdbcCollectorProvider() {
        // The provider's own factory binds PoolingConnectionFactory.singleton(), whereas the
        // command path in makeCollector uses getConnectionFactory().
        super(SeededJdbcCollector.class, model -> new SeededJdbcCollector(PoolingConnectionFactory.singleton(), model), TestJdbcCommand::new);
    }

    @Command(name = "catalog-test-jdbc")
    public static class TestJdbcCommand extends AbstractSchemaAwareJdbcCommand<JdbcConfig, SeededJdbcCollector> {
        @Override
        public JdbcConfig getConfig() {
            // Each option mixin is copied into the builder. Any config field not set here keeps
            // the builder's default.
            return JdbcConfig.builder().context(getContext()).catalogName(getCatalogName()).iriBase(getIriBase())
                    .collectorMetadata(getCollectorMetadata()).dryRun(isDryRun())
                    .host(serverOptionMixin.getServer()).port(serverOptionMixin.getPort())
                    .user(credentialsOptionMixin.getUser()).password(credentialsOptionMixin.getPassword())
                    .jdbcProperties(makeJdbcProperties()).database(databaseOptionMixin.getDatabase())
                    .schema(schemaOptionMixin.getSchema()).disableLineage(collectorBehaviorMixin.isDisableLineage())
                    .lineageSqlParsingTimeout(collectorBehaviorMixin.getLineageSqlParsingTimeout())
                    .build();
        }

        @Override
        protected SeededJdbcCollector makeCollector(@NonNull Model model) {
            return new SeededJdbcCollector(getConnectionFactory(), model);
        }
    }

    public static class SeededJdbcCollector extends AbstractJdbcCollector<JdbcConfig> {

        public SeededJdbcCollector(ConnectionFactory connectionFactory, Model model) {
            super(connectionFactory, new MetricRegistry(), model);
        }

        @Override
        public String generateJdbcUrl(JdbcConfig config, String databaseName) {
            return "jdbc:redshift://" + config.getHost() + ":" + (config.getPort() == null ? getDefaultPort() : config.getPort())
                    + (databaseName == null ? "" : "/" + databaseName);
        }

        @Override
        public Resource getDatabaseType() {
            return KosTerms.DB_TYPE_REDSHIFT;
        }

        @Override
        protected void setNamespacePrefixes() {
        }

        @Override
        protected String getCollectorName() {
            return "Test JDBC";
        }

        @Override
        protected Graph getCollectorOntologyIndividualsGraph() {
            return Graph.emptyGraph;
        }

        @Override
        protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata view, CollectorEnvironmentContext environmentContext) {
            // Only one column is selected, so the flat list holds one definition per matching row.
            // The first one is returned, or null when information_schema.views has no row for the
            // view.
            List<String> definition = query(config, databaseName, "SELECT view_definition FROM information_schema.views WHERE table_schema = ? AND table_name = ?",
                    view.getParentTableSchemaName(), view.getTableName());
            return definition.isEmpty() ? null : definition.get(0);
        }

        @Override
        protected void collectExtendedStoredProcedureMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String schema, ResilientConnection connection,
                                                              List<DatabaseProcedure> procedures, SelectResolutionContext.Factory factory, MintFactory mintFactory) {
            // Two columns come back per row, so the flat list alternates name, body, name, body.
            // The loop steps by two, reading the name at i and the body at i + 1. The schema is
            // bound only to the IS NOT NULL test, so the rows returned do not depend on which
            // schema is named.
            List<String> routines = query(config, databaseAsset.getName(), "SELECT routine_name, body FROM meta.routines WHERE ? IS NOT NULL", schema);
            for (int i = 0; i < routines.size(); i += 2) {
                String name = routines.get(i);
                // The IRI is coined from the database asset, the schema and the routine name
                // through the shared mint factory.
                Resource procedure = catalogModel.createResource(getDatabaseStoredProcedureIri(KosTerms.statefulGenerator(catalogModel, config.getIriBase()),
                        databaseAsset, schema, name, mintFactory));
                addNullableStringLiteralToModel(procedure, KosTerms.procedureDefinition, routines.get(i + 1));
                // The routine name is passed twice, once as procedure name and once as specific
                // name, since the query returns no separate specific name.
                collectStoredProcedureLineage(config, databaseAsset, schema, routines.get(i + 1), name, name, procedure, factory, mintFactory);
            }
        }

        private List<String> query(JdbcConfig config, String databaseName, String sql, String... parameters) {
            List<String> values = new java.util.ArrayList<>();
            // Try-with-resources closes the statement and then the connection, so each call holds
            // a connection only for the length of one query.
            try (ResilientConnection connection = connect(config, databaseName);
                 PreparedStatement statement = connection.getConnection().prepareStatement(sql)) {
                for (int i = 0; i < parameters.length; i++) {
                    // JDBC parameter indexes start at 1, so array element 0 binds to the first
                    // "?".
                    statement.setString(i + 1, parameters[i]);
                }
                try (ResultSet rs = statement.executeQuery()) {
                    while (rs.next()) {
                        // Every column of every row is appended in row order. For example, a
                        // two-column query returning three rows yields six strings.
                        for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
                            values.add(rs.getString(column));
                        }
                    }
                }
            } catch (SQLException e) {
                // The failure is passed to handleConnectionError. If that returns, the method
                // returns whatever values were gathered before the exception, which may be none.
                handleConnectionError("Query failed: " + sql, e);
            }
            return values;
        }
    }
}
