/*
 * Defines the catalog-teradata command: the server, login, database and behaviour options come
 * from the JDBC option mixins, and getConfig copies the ones the Teradata collector reads into a
 * JdbcConfig, together with the context, catalog name, IRI base, collector metadata and dry-run
 * flag of the base command. Teradata has no schema level, so each database is harvested as its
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
        return JdbcConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .iriMintConfiguration(getIriMintConfiguration())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .host(serverOptionMixin.getServer())
                .port(serverOptionMixin.getPort())
                .user(credentialsOptionMixin.getUser())
                .password(credentialsOptionMixin.getPassword())
                .jdbcProperties(makeJdbcProperties())
                .database(databaseOptionMixin.getDatabase())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .databaseId(databaseQualificationsOptionMixin.getDatabaseId())
                .environment(databaseQualificationsOptionMixin.getEnvironment())
                .excludeSchema(schemaOptionMixin.getExcludeSchema())
                .includeInformationSchema(schemaOptionMixin.isIncludeInformationSchema())
                .disableLineage(collectorBehaviorMixin.isDisableLineage())
                .disableExtendedMetadata(collectorBehaviorMixin.isDisableExtendedMetadata())
                .lineageSqlParsingTimeout(collectorBehaviorMixin.getLineageSqlParsingTimeout())
                .excludeSystemFunctions(databaseObjectsOptionMixin.isExcludeSystemFunctions())
                .build();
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
