/*
 * Supplies a minimal collector under the name catalog-test, registered in META-INF/services, so
 * the command tests can drive the shared command machinery without a real source. The provider
 * hands its superclass three things: the collector class, a constructor for the collector and a
 * constructor for the command. TestCommand turns parsed options into a TestConfig. TestCollector
 * then catalogs a single table named by that config, or only reports what it would do when run
 * dry. The key mapping and the two option annotations are what the command tests check: a
 * credential fills --secret, and the secret stays out of the recorded configuration.
 */
package org.garvora.command;

import java.util.stream.Stream;

import lombok.NonNull;
import lombok.experimental.SuperBuilder;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AbstractKosCollectorConfig;
import org.garvora.AbstractKosCollectorProvider;
import org.garvora.KosTerms;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.mint.MintFactory;
import org.garvora.spi.KosCollectorName;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/** A collector of one table, registered for the tests in META-INF/services. */
@KosCollectorName("catalog-test")
public class TestCollectorProvider extends AbstractKosCollectorProvider<TestCollectorProvider.TestCollector, TestCollectorProvider.TestConfig> {

    /**
     * Package-visible so that KosCollectorsCommandTest can look the table option up by this key in
     * the written catalog.
     */
    static final String TABLE_OPTION_IRI = "https://example.com/options/TableOption";

    public TestCollectorProvider() {
        super(TestCollector.class, TestCollector::new, TestCommand::new);
    }

    @Override
    protected Stream<KeyMapping> keyMappings() {
        // A credential stored under "api_key" becomes the default for the --secret option;
        // credentialDefaults in the command test relies on this pairing.
        return Stream.of(KeyMapping.credential("api_key", "secret"));
    }

    @SuperBuilder(toBuilder = true)
    public static class TestConfig extends AbstractKosCollectorConfig {
        @CollectorConfigurationOptionIri(TABLE_OPTION_IRI)
        String table;
        @ExcludedCollectorConfigurationProperty
        @CollectorConfigurationOptionIri("https://example.com/options/SecretOption")
        String secret;
    }

    @Command(name = "catalog-test")
    public static class TestCommand extends AbstractKosCollectorCommand<TestConfig, TestCollector> {
        @Option(names = "--table", required = true)
        String table;
        @Option(names = "--secret", required = true)
        String secret;

        @Override
        public TestConfig getConfig() {
            // Copies the shared options (context, catalog name, IRI base, metadata, dry-run flag)
            // from the base command and then adds this command's two fields. An option left out
            // here would never reach the collector.
            return TestConfig.builder().context(getContext()).catalogName(getCatalogName()).iriBase(getIriBase())
                    .collectorMetadata(getCollectorMetadata()).dryRun(isDryRun()).table(table).secret(secret).build();
        }

        @Override
        public String getCollectorLabel() {
            return "Test";
        }

        @Override
        protected TestCollector makeCollector(@NonNull Model model) {
            return new TestCollector(model);
        }
    }

    /**
     * A collector with no namespace prefixes and an empty ontology individuals graph, so the only
     * content it adds is the single table below.
     */
    public static class TestCollector extends AbstractBaseKosCollector<TestConfig> {
        TestCollector(Model model) {
            super(model);
        }

        @Override
        protected void setNamespacePrefixes() {
        }

        @Override
        protected String getCollectorName() {
            return "Test";
        }

        @Override
        protected Graph getCollectorOntologyIndividualsGraph() {
            return Graph.emptyGraph;
        }

        @Override
        protected void collectDetail(TestConfig config, MintFactory mintFactory) {
            // Host, database and schema are fixed; only the table name comes from the config. Its
            // title is set to the same name, which is how the command test finds the table by
            // title.
            addToCatalog(KosTerms.statefulGenerator(catalogModel, config.getIriBase())
                    .generateDatabaseTable(config.getContext(), null, "host", "db", "public", config.table).title(config.table));
        }

        @Override
        public KosDryRunResult dryRun(TestConfig config, MintFactory mintFactory) {
            // Reports an info event and returns null instead of a dry-run result. The dry-run test
            // only checks that no catalog file appears.
            getEventReporter().reportInfo("Table " + config.table + " would be cataloged.");
            return null;
        }
    }
}
