/*
 * The settings of a harvest of a Fivetran account (catalog-fivetran): the API key and secret, the
 * groups to catalog, and the API retry and timeout settings.
 */
package org.garvora.collectors.fivetran;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.AbstractApi;

@SuperBuilder(toBuilder = true)
@Getter
public class FivetranCollectorConfig extends AbstractKosCollectorConfig {

    public static final String FIVETRAN_API_KEY_OPTION_IRI = "https://open-kos.org/schema/collectors/options/fivetran/instances/ApiKeyOption";
    public static final String FIVETRAN_API_SECRET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/fivetran/instances/ApiSecretOption";
    public static final String FIVETRAN_INCLUDED_GROUPS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/fivetran/instances/IncludedGroupsOption";

    @CollectorConfigurationOptionIri(FIVETRAN_API_KEY_OPTION_IRI)
    private String apiKey;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(FIVETRAN_API_SECRET_OPTION_IRI)
    private String apiSecret;

    /** Ids or names of the groups to catalog; empty catalogs every group. */
    @CollectorConfigurationOptionIri(FIVETRAN_INCLUDED_GROUPS_OPTION_IRI)
    @Builder.Default
    private List<String> includedGroups = Collections.emptyList();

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

    /** HTTP Basic authentication with the API key and secret. */
    public String makeAuthorizationHeader() {
        return AbstractApi.createBasicAuthHeader(apiKey, apiSecret);
    }
}
