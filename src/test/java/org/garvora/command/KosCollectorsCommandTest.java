/*
 * Exercises the command-line layer through KosCollectorsCommand.commandLine(), using the
 * catalog-test subcommand that TestCollectorProvider registers. Each call to the run helper builds
 * a fresh command line and returns its exit code, so no parse state carries between runs. The
 * tests check four things: that the subcommand is registered, that a real run writes a Turtle
 * catalog with its execution record, that a dry run writes nothing, and that a mapped credential
 * fills a required option that was not given.
 */
package org.garvora.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;

class KosCollectorsCommandTest {

    /**
     * JUnit gives each test method its own directory, so the dry-run test's empty-directory check
     * cannot see files written by the other run.
     */
    @TempDir
    Path outputDir;

    private int run(String... args) {
        return KosCollectorsCommand.commandLine().execute(args);
    }

    @Test
    void listsRegisteredCommandAndRejectsUnknownOne() {
        assertTrue(KosCollectorsCommand.commandLine().getSubcommands().containsKey("catalog-test"));
        // Picocli rejects the unknown subcommand while parsing, so execute returns the USAGE exit
        // code rather than 0 or a runtime failure.
        assertEquals(CommandLine.ExitCode.USAGE, run("catalog-unknown"));
    }

    @Test
    void runWritesCatalogWithCollectorExecution() {
        assertEquals(0, run("catalog-test", "--catalog-name", "main", "--iri-base", "https://example.com/",
                "--table", "orders", "--secret", "s3cr3t", "--collector-metadata", "ticket=42", "--output-dir", outputDir.toString()));

        Model model = RDFDataMgr.loadModel(outputDir.resolve("main.test.ttl").toString());
        Resource execution = model.listSubjectsWithProperty(RDF.type, KosCollectorsTerms.CollectorExecution).next();
        // The collector metadata pair is split into key and value, so the value "42" is stored on
        // its own. The table option is keyed by its option IRI, while the secret is absent because
        // its field is marked as excluded.
        assertTrue(model.contains(null, KosTerms.keyValuePairValue, "42"));
        assertTrue(model.contains(null, KosTerms.keyValuePairKey, TestCollectorProvider.TABLE_OPTION_IRI));
        assertFalse(model.contains(null, KosTerms.keyValuePairValue, "s3cr3t"));
        assertTrue(model.contains(execution, KosCollectorsTerms.hasConfiguration));
        Resource table = model.listSubjectsWithProperty(KosTerms.title, "orders").next();
        assertTrue(model.contains(null, KosTerms.catalogsResource, table));
    }

    @Test
    void dryRunWritesNoCatalog() throws Exception {
        assertEquals(0, run("catalog-test", "--catalog-name", "main", "--iri-base", "https://example.com/",
                "--table", "orders", "--secret", "s", "--dry-run", "--output-dir", outputDir.toString()));
        // Files.list holds the directory open until the stream is closed, which is why it sits in
        // try-with-resources.
        try (var files = Files.list(outputDir)) {
            assertEquals(0, files.count());
        }
    }

    @Test
    void mappedCredentialFillsMissingOption() {
        TestCollectorProvider provider = new TestCollectorProvider();
        TestCollectorProvider.TestCommand command = (TestCollectorProvider.TestCommand) provider.newCommand();
        // The provider's key mapping sends the credential "api_key" to the --secret option. That
        // makes the required option resolve to "k" without being passed. parseArgs only parses, so
        // no collector runs.
        new CommandLine(command).setDefaultValueProvider(provider.credentialDefaults(Map.of("api_key", "k")))
                .parseArgs("--catalog-name", "main", "--iri-base", "https://example.com/", "--table", "orders");
        assertEquals("k", command.getConfig().secret);
    }
}
