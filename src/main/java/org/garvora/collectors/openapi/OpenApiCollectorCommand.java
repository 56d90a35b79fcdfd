/*
 * Defines the picocli command catalog-openapi. Picocli reads the specification paths, the GitHub
 * source and the environment qualifier into fields, and getConfig merges them with the common
 * context, catalog and dry-run values into an OpenApiCollectorConfig.
 */
package org.garvora.collectors.openapi;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Picocli binds each option field below from the command line before getConfig copies them,
 * unchanged, into the config.
 */
@Command(
        name = "catalog-openapi",
        description = "Catalog the APIs of OpenAPI specification files, read locally or from a GitHub repository")
public class OpenApiCollectorCommand extends AbstractKosCollectorCommand<OpenApiCollectorConfig, OpenApiCollector> {

    /**
     * Each --specification-path occurrence adds one entry; without the option the list stays
     * empty. Whether an entry names a local file, a folder or a repository file depends on
     * --github-source.
     */
    @Option(names = "--specification-path",
            description = """
                            Specify an OpenAPI specification file (JSON or YAML) or, for local files, a folder searched for them recursively. With --github-source, the path of a file in the repository. Use the parameter multiple times for multiple paths.""")
    private List<String> specificationPath = Collections.emptyList();

    /**
     * A boolean option is a flag to picocli: it stays false unless given, and giving it sets true.
     */
    @Option(names = "--github-source",
            defaultValue = "false",
            description = """
                            Specify whether the specification paths are downloaded from a GitHub repository instead of read from the local file system.""")
    private boolean githubSource;

    /**
     * The owner, repository, branch and token options apply only when --github-source is set; none
     * has a default, so each stays null when absent.
     */
    @Option(names = "--github-owner",
            description = """
                            Specify the user or organization that owns the GitHub repository.""")
    private String githubOwner;

    @Option(names = "--github-repository",
            description = """
                            Specify the name of the GitHub repository holding the specification files.""")
    private String githubRepositoryName;

    /**
     * A null branch is passed on as null, which stands for the repository's default branch.
     */
    @Option(names = "--github-branch",
            description = """
                            Specify the branch of the GitHub repository to read. If no branch is specified, the repository's default branch is read.""")
    private String githubBranch;

    /**
     * Passed into the config as given; nothing here checks that it is present when --github-source
     * is set.
     */
    @Option(names = "--github-api-token",
            description = """
                            Specify the GitHub API token used to download the specification files.""")
    private String githubApiToken;

    /**
     * Left null when absent, so documents cataloged without it get no environment qualifier.
     */
    @Option(names = "--environment-qualifier",
            description = """
                            Specify a qualifier, such as prod or test, that tells apart the IRIs of the same API documents cataloged for different environments.""")
    private String environmentQualifier;

    /**
     * Builds a new config on each call, from the common values of the base command and the options
     * above.
     */
    @Override
    public OpenApiCollectorConfig getConfig() {
        // The base command name is the runtime class name, so a subclass would be recorded under
        // its own name.
        return OpenApiCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .specificationPath(this.specificationPath)
                .githubSource(this.githubSource)
                .githubOwner(this.githubOwner)
                .githubRepositoryName(this.githubRepositoryName)
                .githubBranch(this.githubBranch)
                .githubApiToken(this.githubApiToken)
                .environmentQualifier(this.environmentQualifier)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "OpenAPI";
    }

    /**
     * Lombok's NonNull makes a null model throw a NullPointerException before the collector is
     * built.
     */
    @Override
    protected OpenApiCollector makeCollector(@NonNull Model model) {
        return new OpenApiCollector(model);
    }
}
