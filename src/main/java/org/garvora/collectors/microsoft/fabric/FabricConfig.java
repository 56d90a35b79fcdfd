/*
 * Holds the settings for one Microsoft Fabric harvest: the tenant and service principal the
 * collector signs in with, the workspace name filters, the parts that can be turned off, and the
 * addresses of the sign-in authority, the Fabric REST API, OneLake and the Power BI REST API (real
 * hosts by default). It also makes the settings of the Power BI and SQL Server passes it runs.
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.sqlserver.SqlServerConfig;

@SuperBuilder(toBuilder = true)
@Getter
public class FabricConfig extends AbstractKosCollectorConfig {

    public static final String FABRIC_OPTION_IRI_PREFIX = "https://open-kos.org/schema/collectors/options/fabric/instances/";
    public static final String DEFAULT_AUTHORITY_URL = "https://login.microsoftonline.com";
    public static final String DEFAULT_FABRIC_API_URL = "https://api.fabric.microsoft.com/v1";
    public static final String DEFAULT_ONELAKE_DFS_URL = "https://onelake.dfs.fabric.microsoft.com";
    public static final String DEFAULT_ONELAKE_TABLE_API_URL = "https://onelake.table.fabric.microsoft.com";
    public static final String DEFAULT_POWER_BI_API_URL = "https://api.powerbi.com/v1.0/myorg";

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "TenantIdOption")
    private String tenantId;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "ClientIdOption")
    private String clientId;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "ClientSecretOption")
    private String clientSecret;

    /**
     * Regular expressions a workspace name must match in full; when any is given, excludedWorkspaces is ignored.
     */
    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "IncludedWorkspacesOption")
    @Builder.Default
    private List<String> includedWorkspaces = Collections.emptyList();

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "ExcludedWorkspacesOption")
    @Builder.Default
    private List<String> excludedWorkspaces = Collections.emptyList();

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "DisableNotebookDefinitionOption")
    private boolean disableNotebookDefinition;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "DisableGraphQLApiDefinitionOption")
    private boolean disableGraphQLApiDefinition;

    /**
     * Leaves out the _delta_log folders and parquet files under the Tables folder of lakehouses.
     */
    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "ExcludeDeltaTableFilesOption")
    private boolean excludeDeltaTableFiles;

    /**
     * Scheme and host the OAuth token is asked of; the token URL is {authorityUrl}/{tenantId}/oauth2/v2.0/token.
     */
    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "AuthorityUrlOption")
    @Builder.Default
    private String authorityUrl = DEFAULT_AUTHORITY_URL;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "FabricApiUrlOption")
    @Builder.Default
    private String fabricApiUrl = DEFAULT_FABRIC_API_URL;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "OneLakeDfsUrlOption")
    @Builder.Default
    private String oneLakeDfsUrl = DEFAULT_ONELAKE_DFS_URL;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "OneLakeTableApiUrlOption")
    @Builder.Default
    private String oneLakeTableApiUrl = DEFAULT_ONELAKE_TABLE_API_URL;

    @CollectorConfigurationOptionIri(FABRIC_OPTION_IRI_PREFIX + "PowerBiApiUrlOption")
    @Builder.Default
    private String powerBiApiUrl = DEFAULT_POWER_BI_API_URL;

    /** The settings of the Power BI pass: this run's catalog, IRI base, context and tenant. */
    public PowerBiCollectorConfig getPowerBISubCollectorConfig() {
        return PowerBiCollectorConfig.builder()
                .context(getContext())
                .subContext(getSubContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .iriMintConfiguration(getIriMintConfiguration())
                .baseCommandName(getBaseCommandName())
                .dryRun(isDryRun())
                .tenantId(tenantId)
                .build();
    }

    /**
     * The settings of the SQL Server pass over one SQL endpoint host, signed in as the service
     * principal (the driver's Microsoft Entra service principal authentication), in this run's
     * catalog, IRI base and context.
     */
    public SqlServerConfig getSqlServerSubCollectorConfig(String host) {
        return SqlServerConfig.builder()
                .context(getContext())
                .subContext(getSubContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .iriMintConfiguration(getIriMintConfiguration())
                .baseCommandName(getBaseCommandName())
                .dryRun(isDryRun())
                .host(host)
                .port(DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver"))
                .user(clientId)
                .password(clientSecret)
                .jdbcProperties(servicePrincipalAuthentication())
                .build();
    }

    private static Properties servicePrincipalAuthentication() {
        Properties properties = new Properties();
        properties.setProperty("authentication", "ActiveDirectoryServicePrincipal");
        return properties;
    }
}
