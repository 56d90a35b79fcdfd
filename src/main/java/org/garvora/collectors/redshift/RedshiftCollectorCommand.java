/*
 * Defines the catalog-redshift command: the JDBC options of the schema-aware base command are read
 * into a JdbcConfig with the common values (context, catalog name, IRI base, collector metadata,
 * dry run), and makeCollector builds a RedshiftCollector over the command's connection factory.
 */
package org.garvora.collectors.redshift;

import com.codahale.metrics.MetricRegistry;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;
import org.garvora.collectors.jdbc.JdbcConfig;

import picocli.CommandLine.Command;

@Command(name = "catalog-redshift", description = "Catalog an Amazon Redshift database.")
public class RedshiftCollectorCommand extends AbstractSchemaAwareJdbcCommand<JdbcConfig, RedshiftCollector> {

    @Override
    protected RedshiftCollector makeCollector(@NonNull Model model) {
        return new RedshiftCollector(getConnectionFactory(), new MetricRegistry(), model);
    }

    @Override
    public JdbcConfig getConfig() {
        return jdbcConfigBuilder().build();
    }
}
