/*
 * Holds the settings for one Monte Carlo harvest: the GraphQL endpoint and the API key (id and
 * secret) it is read with, the page size of its list queries, the domains to harvest, the time
 * from which incidents are read, and the retries and timeouts of the API calls.
 */
package org.garvora.collectors.montecarlo;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
@Getter
public class MonteCarloCollectorConfig extends AbstractKosCollectorConfig {

    public static final String MONTECARLO_ENDPOINT_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/EndpointOption";
    public static final String MONTECARLO_KEY_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/KeyIdOption";
    public static final String MONTECARLO_SECRET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/SecretOption";
    public static final String MONTECARLO_PAGE_SIZE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/PageSizeOption";
    public static final String MONTECARLO_DOMAINS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/DomainsOption";
    public static final String MONTECARLO_INCIDENTS_START_DATE_TIME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/montecarlo/instances/IncidentsStartDateTimeOption";

    static final String DEFAULT_ENDPOINT = "https://api.getmontecarlo.com/graphql";
    static final int DEFAULT_PAGE_SIZE = 100;

    @CollectorConfigurationOptionIri(MONTECARLO_ENDPOINT_OPTION_IRI)
    @Builder.Default
    private String endpoint = DEFAULT_ENDPOINT;

    @CollectorConfigurationOptionIri(MONTECARLO_KEY_ID_OPTION_IRI)
    private String keyId;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(MONTECARLO_SECRET_OPTION_IRI)
    private String secret;

    @CollectorConfigurationOptionIri(MONTECARLO_PAGE_SIZE_OPTION_IRI)
    @Builder.Default
    private int pageSize = DEFAULT_PAGE_SIZE;

    /**
     * Names of the domains to harvest; empty harvests without domain first. Kept as a list so the
     * configuration record gets one value per name; getDomains hands it out as an array.
     */
    @Getter(AccessLevel.NONE)
    @CollectorConfigurationOptionIri(MONTECARLO_DOMAINS_OPTION_IRI)
    @Builder.Default
    private List<String> domains = Collections.emptyList();

    /** Incidents from this time on are read; null leaves the start to the API. */
    @CollectorConfigurationOptionIri(MONTECARLO_INCIDENTS_START_DATE_TIME_OPTION_IRI)
    private OffsetDateTime incidentsStartDateTime;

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

    public String[] getDomains() {
        return domains.toArray(String[]::new);
    }
}
