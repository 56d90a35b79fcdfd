/*
 * The settings of a harvest of a ThoughtSpot instance (catalog-thoughtspot): the instance's host
 * name or URL, the user and password the API token is asked for with, and the API retry and
 * timeout settings.
 */
package org.garvora.collectors.thoughtspot;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
@Getter
public class ThoughtspotCollectorConfig extends AbstractKosCollectorConfig {

    public static final String THOUGHTSPOT_HOSTNAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/thoughtspot/instances/HostnameOption";
    public static final String THOUGHTSPOT_USERNAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/thoughtspot/instances/UsernameOption";
    public static final String THOUGHTSPOT_PASSWORD_OPTION_IRI = "https://open-kos.org/schema/collectors/options/thoughtspot/instances/PasswordOption";

    /** The host of the instance, or its URL; https:// is meant when no scheme is given. */
    @CollectorConfigurationOptionIri(THOUGHTSPOT_HOSTNAME_OPTION_IRI)
    private String hostname;

    @CollectorConfigurationOptionIri(THOUGHTSPOT_USERNAME_OPTION_IRI)
    private String username;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(THOUGHTSPOT_PASSWORD_OPTION_IRI)
    private String password;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/MaxRetries")
    private int maxRetries;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/RetryPeriod")
    private long retryDelay;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ConnectTimeout")
    @Builder.Default
    private int connectTimeoutMs = 30000;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/api/instances/ReadTimeout")
    @Builder.Default
    private int readTimeoutMs = 120000;
}
