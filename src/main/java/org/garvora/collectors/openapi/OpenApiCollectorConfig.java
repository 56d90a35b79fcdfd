/*
 * Holds the settings for one OpenAPI harvest: the specification paths, read from the local file
 * system or, for a GitHub source, downloaded from the given owner, repository and branch with the
 * API token, and the environment qualifier that prefixes the API and schema ids of every IRI.
 */
package org.garvora.collectors.openapi;

import java.util.List;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

/**
 * Lombok's SuperBuilder chains this builder to the one of AbstractKosCollectorConfig, so the
 * inherited settings are set through the same builder, and toBuilder gives a copy of a config in
 * which a setting can be changed.
 */
@SuperBuilder(toBuilder = true)
@Getter
public class OpenApiCollectorConfig extends AbstractKosCollectorConfig {

    /**
     * Each of these IRIs is used by exactly one field below, which it names through
     * CollectorConfigurationOptionIri.
     */
    public static final String OPENAPI_SPECIFICATION_PATH_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/SpecificationPathOption";
    public static final String OPENAPI_GITHUB_SOURCE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/GithubSourceOption";
    public static final String OPENAPI_GITHUB_OWNER_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/GithubOwnerOption";
    public static final String OPENAPI_GITHUB_REPOSITORY_NAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/GithubRepositoryNameOption";
    public static final String OPENAPI_GITHUB_BRANCH_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/GithubBranchOption";
    public static final String OPENAPI_GITHUB_API_TOKEN_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/GithubApiTokenOption";
    public static final String OPENAPI_ENVIRONMENT_QUALIFIER_OPTION_IRI = "https://open-kos.org/schema/collectors/options/openapi/instances/EnvironmentQualifierOption";

    /**
     * A list, so one harvest can take several specification paths.
     */
    @CollectorConfigurationOptionIri(OPENAPI_SPECIFICATION_PATH_OPTION_IRI)
    private List<String> specificationPath;

    /**
     * A primitive, so a builder that never sets it leaves it false and the paths are read from the
     * local file system.
     */
    @CollectorConfigurationOptionIri(OPENAPI_GITHUB_SOURCE_OPTION_IRI)
    private boolean githubSource;

    /**
     * The owner, repository name and branch are plain strings, null when the builder does not set
     * them.
     */
    @CollectorConfigurationOptionIri(OPENAPI_GITHUB_OWNER_OPTION_IRI)
    private String githubOwner;

    @CollectorConfigurationOptionIri(OPENAPI_GITHUB_REPOSITORY_NAME_OPTION_IRI)
    private String githubRepositoryName;

    @CollectorConfigurationOptionIri(OPENAPI_GITHUB_BRANCH_OPTION_IRI)
    private String githubBranch;

    /**
     * Of all the fields, only the token carries the exclusion marker as well as its option IRI.
     */
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(OPENAPI_GITHUB_API_TOKEN_OPTION_IRI)
    private String githubApiToken;

    /**
     * Null when unset, as the builder gives it no default.
     */
    @CollectorConfigurationOptionIri(OPENAPI_ENVIRONMENT_QUALIFIER_OPTION_IRI)
    private String environmentQualifier;
}
