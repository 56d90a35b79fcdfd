/*
 * Holds the settings for a Databricks collector on top of the shared JDBC settings, and picks the
 * HTTP authorization header from them. Each field is tied by its annotation to one option IRI, so
 * external configuration is matched to fields by IRI rather than by field name. Lombok generates
 * getters, setters, equals/hashCode and a builder that extends the JdbcConfig builder, and
 * toBuilder() copies an instance into a new builder for changes. Fields without a builder default
 * start as Java zero values (false, 0, null) when built. computeAuthenticationTokenHeader is the
 * only logic here, and it reads token, clientId and clientSecret.
 */
package org.garvora.collectors.databricks;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.jdbc.JdbcConfig;

/**
 * SuperBuilder is used because the parent class also has builder-set fields, and a plain Builder
 * would not let callers set the inherited JDBC properties through the same chain.
 */
@SuperBuilder(toBuilder = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class DatabricksConfiguration extends JdbcConfig {
    public static final int DEFAULT_QUERY_PAGINATION_LIMIT = 1000;
    public static final int DEFAULT_PAGINATION_LIMIT = 100;
    /**
     * These IRIs are public so other code can name the same options the field annotations below
     * use; a field and its constant must keep the same string for the option to map to that field.
     */
    public static final String DATABRICKS_COLLECTOR_API_TOKEN_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksApiTokenOption";
    public static final String DATABRICKS_COLLECTOR_HTTP_PATH_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksHttpPathOption";
    public static final String DATABRICKS_COLLECTOR_EXCLUDE_WORKFLOW_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksWorkflowExcludeOption";
    public static final String DATABRICKS_COLLECTOR_DISABLE_NOTEBOOK_CONTENT_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksDisableNotebookContentOption";
    public static final String DATABRICKS_COLLECTOR_QUERY_PAGINATION_LIMIT_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksQueryPaginationLimitOption";
    public static final String DATABRICKS_COLLECTOR_PAGINATION_LIMIT_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksPaginationLimitOption";
    public static final String DATABRICKS_COLLECTOR_SERVICE_PRINCIPAL_CLIENT_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksApiServicePrincipalClientIdOption";
    public static final String DATABRICKS_COLLECTOR_SERVICE_PRINCIPAL_CLIENT_SECRET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksApiServicePrincipalClientSecretOption";
    public static final String DATABRICKS_COLLECTOR_HARVEST_ENTIRE_LINEAGE = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksHarvestEntireLineage";
    public static final String DATABRICKS_COLLECTOR_DISABLE_MODEL_COLLECTION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksDisableModelCollectionOption";
    public static final String DATABRICKS_COLLECTOR_ENABLE_METRIC_VIEWS_HARVESTING = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksEnableMetricViewsHarvestingOption";
    public static final String DATABRICKS_COLLECTOR_ACCOUNT_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksAccountIdOption";
    public static final String DATABRICKS_COLLECTOR_EXTERNAL_WORKSPACE_URL_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksExternalWorkspaceUrlOption";
    public static final String DATABRICKS_COLLECTOR_WORKSPACE_MAPPING_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksWorkspaceMappingOption";
    public static final String GOVERNANCE_METADATA_COLLECTION_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksGovernanceMetadataCollectionOption";
    public static final String DATABRICKS_COLLECTOR_HARVEST_UNITY_CATALOG_OPTION_IRI = "https://open-kos.org/schema/collectors/options/databricks/instances/DatabricksHarvestUnityCatalogOption";

    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_HTTP_PATH_OPTION_IRI)
    private String httpPath;
    /**
     * A non-empty token takes precedence over clientId and clientSecret in
     * computeAuthenticationTokenHeader.
     */
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_API_TOKEN_OPTION_IRI)
    private String token;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_EXCLUDE_WORKFLOW_OPTION_IRI)
    private boolean excludeWorkflow;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_DISABLE_NOTEBOOK_CONTENT_OPTION_IRI)
    private boolean disableNotebookContent;
    /**
     * Neither pagination limit has a builder default, so a builder that never sets them leaves 0
     * here, not the DEFAULT_* constants above.
     */
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_QUERY_PAGINATION_LIMIT_OPTION_IRI)
    private int queryPaginationLimit;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_PAGINATION_LIMIT_OPTION_IRI)
    private int paginationLimit;
    /**
     * The retry and timeout fields use the generic API option IRIs rather than Databricks-specific
     * ones.
     */
    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/MaxRetries")
    private int maxRetries;
    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/RetryPeriod")
    private long retryDelay;
    /**
     * Builder.Default makes the builder start from this value (30000 ms, that is 30 seconds);
     * without it the builder would produce 0.
     */
    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ConnectTimeout")
    @Builder.Default
    private int connectTimeoutMs = 30000;
    /**
     * 300000 ms is 5 minutes, ten times the connect timeout, to allow slow responses after the
     * connection is made.
     */
    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ReadTimeout")
    @Builder.Default
    private int readTimeoutMs = 300000;
    /**
     * Read only when token is empty, as the first half of the basic-auth credentials.
     */
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_SERVICE_PRINCIPAL_CLIENT_ID_OPTION_IRI)
    private String clientId;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_SERVICE_PRINCIPAL_CLIENT_SECRET_OPTION_IRI)
    private String clientSecret;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_HARVEST_ENTIRE_LINEAGE)
    private boolean harvestEntireLineage;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_DISABLE_MODEL_COLLECTION_OPTION_IRI)
    private boolean disableModelCollection;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_ENABLE_METRIC_VIEWS_HARVESTING)
    private boolean enableMetricViewsHarvesting;
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_ACCOUNT_ID_OPTION_IRI)
    private String accountId;
    /**
     * Builder.Default gives each built instance its own empty list rather than null when the
     * option is absent, so callers can iterate without a null check unless null is set explicitly.
     */
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_EXTERNAL_WORKSPACE_URL_OPTION_IRI)
    @Builder.Default
    private List<String> externalWorkspaceUrls = new ArrayList<>();
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_WORKSPACE_MAPPING_OPTION_IRI)
    @Builder.Default
    private List<String> workspaceMappings = new ArrayList<>();
    @CollectorConfigurationOptionIri(GOVERNANCE_METADATA_COLLECTION_OPTION_IRI)
    private boolean governanceMetadataCollection;
    /**
     * This is the only boolean defaulting to true, so Unity Catalog harvesting stays on unless the
     * option turns it off.
     */
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_HARVEST_UNITY_CATALOG_OPTION_IRI)
    @Builder.Default
    private boolean harvestUnityCatalog = true;

    // Uses the API token when present, otherwise the service principal credentials.
    public String computeAuthenticationTokenHeader() {
        // StringUtils.isEmpty counts both null and "" as empty, so either falls through to basic
        // auth; a token of only spaces is not empty and still yields a bearer header. For example,
        // token null with clientId "a" builds the header from "a" and clientSecret.
        return !StringUtils.isEmpty(token) ?
                AbstractApi.createBearerAuthHeader(token)
                : AbstractApi.createBasicAuthHeader(clientId, clientSecret);
    }
}
