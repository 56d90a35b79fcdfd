/*
 * The settings of one SSIS harvest: the SQL Server instance holding the SSIS catalog and how to
 * log in to it, which of the two deployment models to read, whether to write lineage, how many
 * days of execution and operation history to read, and the name-or-regex filters for the
 * databases and servers that the packages' connection managers reach.
 */
package org.garvora.collectors.ssis;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SsisConfiguration extends AbstractKosCollectorConfig {

    public static final String SSIS_OPTION_IRI_PREFIX = "https://open-kos.org/schema/collectors/options/ssis/instances/";

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "HostOption")
    private String host;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "PortOption")
    private Integer port;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "UsernameOption")
    private String username;

    @ToString.Exclude
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "PasswordOption")
    private String password;

    @ToString.Exclude
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "JdbcPropertyOption")
    private Properties jdbcProperties;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "DisableProjectDeployedModelOption")
    private boolean disableProjectDeployedModel;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "DisablePackageDeployedModelOption")
    private boolean disablePackageDeployedModel;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "DisableLineageOption")
    private boolean disableLineageCollection;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "ExecutionHistoryLookbackDaysOption")
    @Builder.Default
    private int executionHistoryLookbackDays = 30;

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "IncludedDatabasesOption")
    @Builder.Default
    private List<String> includedDatabases = new ArrayList<>();

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "ExcludedDatabasesOption")
    @Builder.Default
    private List<String> excludedDatabases = new ArrayList<>();

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "IncludedServersOption")
    @Builder.Default
    private List<String> includedServers = new ArrayList<>();

    @CollectorConfigurationOptionIri(SSIS_OPTION_IRI_PREFIX + "ExcludedServersOption")
    @Builder.Default
    private List<String> excludedServers = new ArrayList<>();
}
