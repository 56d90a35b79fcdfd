/*
 * Defines the catalog-netezza command: the JDBC options of the schema-aware base command are read
 * into a JdbcConfig with the common values (context, catalog name, IRI base, collector metadata,
 * dry run), and makeCollector builds a NetezzaCollector over the command's connection factory.
 */
package org.garvora.collectors.netezza;

import com.codahale.metrics.MetricRegistry;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;
import org.garvora.collectors.jdbc.JdbcConfig;

import picocli.CommandLine.Command;

@Command(name = "catalog-netezza", description = "Catalog an IBM Netezza database.")
public class NetezzaCollectorCommand extends AbstractSchemaAwareJdbcCommand<JdbcConfig, NetezzaCollector> {

    @Override
    protected NetezzaCollector makeCollector(@NonNull Model model) {
        return new NetezzaCollector(getConnectionFactory(), new MetricRegistry(), model);
    }

    @Override
    public JdbcConfig getConfig() {
        return jdbcConfigBuilder().build();
    }
}
