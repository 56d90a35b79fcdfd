/*
 * Defines the catalog-saphana command: the JDBC options of the schema-aware base command are read
 * into a JdbcConfig with the common values (context, catalog name, IRI base, collector metadata,
 * dry run), and makeCollector builds a SapHanaCollector over the command's connection factory.
 */
package org.garvora.collectors.saphana;

import com.codahale.metrics.MetricRegistry;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;
import org.garvora.collectors.jdbc.JdbcConfig;

import picocli.CommandLine.Command;

@Command(name = "catalog-saphana", description = "Catalog an SAP HANA database.")
public class SapHanaCollectorCommand extends AbstractSchemaAwareJdbcCommand<JdbcConfig, SapHanaCollector> {

    @Override
    protected SapHanaCollector makeCollector(@NonNull Model model) {
        return new SapHanaCollector(getConnectionFactory(), new MetricRegistry(), model);
    }

    @Override
    public JdbcConfig getConfig() {
        return jdbcConfigBuilder().build();
    }
}
