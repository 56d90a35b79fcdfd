/*
 * Defines the catalog-teradata command: the server, login, database and behaviour options come
 * from the JDBC option mixins, and getConfig reads them into a JdbcConfig through the base
 * command's jdbcConfigBuilder, together with the context, catalog name, IRI base, collector
 * metadata and dry-run flag. Teradata has no schema level, so each database is harvested as its
 * own schema.
 */
package org.garvora.collectors.teradata;

import com.codahale.metrics.MetricRegistry;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;
import org.garvora.collectors.jdbc.JdbcConfig;

import picocli.CommandLine.Command;

@Command(name = "catalog-teradata", description = "Catalog a Teradata database.")
public class TeradataCollectorCommand extends AbstractSchemaAwareJdbcCommand<JdbcConfig, TeradataCollector> {

    @Override
    public JdbcConfig getConfig() {
        return jdbcConfigBuilder().build();
    }

    @Override
    public String getCollectorLabel() {
        return "Teradata";
    }

    @Override
    protected TeradataCollector makeCollector(@NonNull Model model) {
        return new TeradataCollector(getConnectionFactory(), new MetricRegistry(), model);
    }
}
