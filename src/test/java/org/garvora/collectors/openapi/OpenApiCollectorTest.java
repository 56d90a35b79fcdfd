/*
 * Checks the OpenAPI collector in three ways: through the catalog-openapi command reading
 * documents from a GitHub repository answered by GitHubStub, directly on a folder of local files,
 * and on configuration and download failures. Each test gets a new stub, a new temporary directory
 * and a logback ListAppender on the collector's logger, so warnings are read per test. The stub's
 * URL reaches GitHubApi through a system property that is set before each test and cleared after
 * it. Output is read back from the Turtle file the command writes, or from the model the collector
 * fills when called directly.
 */
package org.garvora.collectors.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.OpenApiKosTerms;
import org.garvora.collectors.github.GitHubApi;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.stubs.github.GitHubStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class OpenApiCollectorTest {

    /**
     * The token the stub is built with; run passes it, or another value to get a refused download.
     */
    private static final String TOKEN = "t0ken";

    @TempDir
    Path dir;

    /**
     * Collects log events in memory; it records nothing until started and attached in start.
     */
    private final ListAppender<ILoggingEvent> log = new ListAppender<>();
    /**
     * The cast to logback's Logger is needed to attach an appender, and it holds only while SLF4J
     * is bound to logback.
     */
    private final Logger logger = (Logger) LoggerFactory.getLogger(OpenApiCollector.class);
    private GitHubStub github;

    @BeforeEach
    void start() throws Exception {
        log.start();
        logger.addAppender(log);
        // The stub is built from the accepted token and the /github test resources.
        github = new GitHubStub(0, TOKEN, Path.of(getClass().getResource("/github").toURI()));
        // Set before any run so GitHubApi sends its requests to the stub instead of its default
        // URL.
        System.setProperty(GitHubApi.API_URL_PROPERTY, github.getUrl());
    }

    @AfterEach
    void stop() {
        System.clearProperty(GitHubApi.API_URL_PROPERTY);
        github.close();
        logger.detachAppender(log);
    }

    /**
     * A mutable list is needed because the extra options are appended. The exit code is returned,
     * not asserted, so callers check it.
     */
    private int run(String token, String... more) {
        List<String> args = new java.util.ArrayList<>(List.of("catalog-openapi", "--catalog-name", "apis",
                "--iri-base", "https://example.com/", "--github-source", "--github-owner", "acme", "--github-repository", "apis",
                "--github-branch", "main", "--github-api-token", token, "--output-dir", dir.toString()));
        args.addAll(List.of(more));
        return KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new));
    }

    /**
     * Only WARN events are returned, as formatted messages; other levels are ignored.
     */
    private List<String> warnings() {
        return log.list.stream().filter(e -> e.getLevel() == Level.WARN).map(ILoggingEvent::getFormattedMessage).toList();
    }

    /**
     * Returns the first resource with the given value; next() throws when none exists, which fails
     * the test, and with several matches the pick is arbitrary.
     */
    private static Resource withLiteral(Model model, org.apache.jena.rdf.model.Property property, Object value) {
        return model.listResourcesWithProperty(property, value).next();
    }

    @Test
    void catalogsGithubDocumentsAndWarnsOfBrokenOne() {
        // Two readable documents, one that fails to parse and one the stub cannot supply; the
        // failures only warn, so the exit code is still 0.
        assertEquals(0, run(TOKEN, "--specification-path", "specs/petstore.json", "--specification-path", "specs/events.yaml",
                "--specification-path", "specs/broken.yaml", "--specification-path", "specs/missing.yaml"));
        Model model = RDFDataMgr.loadModel(dir.resolve("apis.openapi.ttl").toString());

        // Only the two readable documents yield an Api.
        assertEquals(2, model.listResourcesWithProperty(RDF.type, OpenApiKosTerms.Api).toList().size());
        Resource listPets = withLiteral(model, OpenApiKosTerms.operationId, "listPets");
        assertTrue(model.contains(listPets, RDF.type, OpenApiKosTerms.Operation));
        // An operation's localId joins the path and the lower-case method with a colon.
        assertTrue(model.contains(listPets, KosTerms.localId, "/pets:get"));
        assertTrue(model.contains(listPets, OpenApiKosTerms.hasOperationType, OpenApiKosTerms.OPERATION_TYPE_GET));

        // Schema fields are keyed as schema name, dot, field name.
        Resource name = withLiteral(model, KosTerms.localId, "Pet.name");
        assertTrue(model.contains(name, RDF.type, ObjectSchemaKosTerms.ObjectSchemaField));
        assertTrue(model.contains(name, ObjectSchemaKosTerms.fieldRequired, model.createTypedLiteral(true)));
        Resource category = withLiteral(model, KosTerms.localId, "Pet.category");
        assertTrue(model.contains(category, ObjectSchemaKosTerms.refersTo, withLiteral(model, KosTerms.localId, "Category")));

        // Webhooks are followed down a chain: webhook, then its operation, its request body, its
        // content and the schema that content uses.
        Resource webhook = withLiteral(model, KosTerms.localId, "newPet");
        assertTrue(model.contains(null, OpenApiKosTerms.containsWebhook, webhook));
        Resource definition = model.getRequiredProperty(webhook, OpenApiKosTerms.hasDefinition).getResource();
        assertTrue(model.contains(definition, OpenApiKosTerms.operationId, "newPetEvent"));
        Resource body = model.getRequiredProperty(definition, OpenApiKosTerms.hasRequestBody).getResource();
        Resource content = model.getRequiredProperty(body, OpenApiKosTerms.hasContent).getResource();
        assertTrue(model.contains(content, OpenApiKosTerms.usesSchema, withLiteral(model, KosTerms.localId, "PetEvent")));

        // The two failures are told apart: a parse failure reports processing, a missing file
        // reports downloading.
        assertTrue(warnings().stream().anyMatch(w -> w.contains("Error processing file") && w.contains("broken.yaml")));
        assertTrue(warnings().stream().anyMatch(w -> w.contains("Error downloading") && w.contains("missing.yaml")));
    }

    @Test
    void readsLocalDocumentsByTheModelRules() throws Exception {
        // The document sits one folder below the path given to the collector, next to a
        // non-specification text file, so the folder is searched below its top level and the text
        // file must be passed over without a warning.
        Path folder = Files.createDirectories(dir.resolve("specs/v1"));
        Files.writeString(folder.resolve("rules.yml"), """
                openapi: 3.0.0
                info: {title: Rules, version: '1', x-api-kos-id: 42}
                x-audience: internal
                paths:
                  /things:
                    summary: not an operation
                    parameters: [{name: id, in: query}]
                    x-path: 1
                    get:
                      responses: {'200': {description: ok}}
                components:
                  schemas:
                    Thing:
                      type: object
                      unknownKeyword: 1
                      properties:
                        size: {type: integer, minimum: 5, exclusiveMinimum: true, maximum: 9, exclusiveMaximum: false}
                        code: {type: [integer, 'null'], enum: [1, 2], x-unit: none}
                    Empty:
                  securitySchemes:
                    oidc: {type: openIdConnect, openIdConnectUrl: 'https://login.example.com/.well-known/openid-configuration'}
                """);
        Files.writeString(dir.resolve("specs/notes.txt"), "not a specification");
        Model model = ModelFactory.createDefaultModel();
        // Called directly, without the command, so nothing is written to disk and the results are
        // read from the model passed in.
        new OpenApiCollector(model).collect(OpenApiCollectorConfig.builder().catalogName("apis").iriBase("https://example.com/")
                .specificationPath(List.of(dir.resolve("specs").toString())).build());

        // The Api's localId is the title and version joined by a colon.
        Resource api = withLiteral(model, KosTerms.localId, "Rules:1");
        assertTrue(model.contains(api, OpenApiKosTerms.openapiVersion, "3.0.0"));
        assertTrue(model.contains(null, KosTerms.keyValuePairKey, "x-audience"));
        // Only get is an operation; summary, parameters and the x-path extension under the path do
        // not add operations.
        assertEquals(1, model.listResourcesWithProperty(RDF.type, OpenApiKosTerms.Operation).toList().size());
        assertTrue(withLiteral(model, KosTerms.localId, "oidc").hasProperty(OpenApiKosTerms.openIdConnectUrl));
        // The OpenID Connect URL belongs to the security scheme, not to the Api.
        assertFalse(api.hasProperty(OpenApiKosTerms.openIdConnectUrl));

        Resource size = model.getRequiredProperty(withLiteral(model, KosTerms.localId, "Thing.size"), ObjectSchemaKosTerms.hasType).getResource();
        // The boolean form of exclusiveMinimum turns minimum 5 into an exclusive minimum of 5,
        // while exclusiveMaximum false leaves no exclusive maximum.
        assertTrue(model.contains(size, ObjectSchemaKosTerms.exclusiveMinimum, model.createTypedLiteral(5)));
        assertFalse(model.contains(size, ObjectSchemaKosTerms.exclusiveMaximum));
        Resource code = model.getRequiredProperty(withLiteral(model, KosTerms.localId, "Thing.code"), ObjectSchemaKosTerms.hasType).getResource();
        // A type list of integer and null still yields a numeric type, and the enum values are
        // joined as "1, 2".
        assertTrue(model.contains(code, RDF.type, ObjectSchemaKosTerms.FieldNumericType));
        assertTrue(model.contains(code, ObjectSchemaKosTerms.allowedValues, "1, 2"));

        String source = model.getRequiredProperty(withLiteral(model, KosTerms.title, "Thing"), ObjectSchemaKosTerms.sourceText).getString();
        // The stored source text keeps known keywords and extensions, with string values quoted,
        // and drops keywords it does not know.
        assertTrue(source.contains("exclusiveMinimum: true") && source.contains("x-unit: \"none\"") && source.contains("- \"null\""), source);
        assertFalse(source.contains("unknownKeyword"), source);
        // The schema with no body and the text file must produce no warning at all.
        assertTrue(warnings().isEmpty(), warnings().toString());
    }

    @Test
    void githubSourceNeedsToken() {
        OpenApiCollectorConfig config = OpenApiCollectorConfig.builder().catalogName("apis").iriBase("https://example.com/")
                .githubSource(true).githubOwner("acme").githubRepositoryName("apis").specificationPath(List.of("specs/petstore.json")).build();
        // A GitHub source without a token is refused with CollectorException before anything is
        // read.
        assertThrows(CollectorException.class, () -> new OpenApiCollector(ModelFactory.createDefaultModel()).collect(config));
    }

    @Test
    void dryRunWithRefusedTokenFindsNoValidFile() throws Exception {
        // With the wrong token the stub refuses the download; the run still exits 0.
        assertEquals(0, run("wrong", "--dry-run", "--specification-path", "specs/petstore.json"));
        assertTrue(warnings().stream().anyMatch(w -> w.contains("Error downloading")));
        // The refusal's status code appears in the message of the logged exception, not in the
        // warning text.
        assertTrue(log.list.stream().anyMatch(e -> e.getThrowableProxy() != null && e.getThrowableProxy().getMessage().contains("401")));
        assertTrue(warnings().stream().anyMatch(w -> w.contains("No valid OpenAPI specification files found")));
        // As a dry run that found no valid file, nothing may be written to the output directory.
        try (var files = Files.list(dir)) {
            assertEquals(0, files.count());
        }
    }
}
