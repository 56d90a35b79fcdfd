/*
 * Decides whether sensitive data classification can run and, if so, builds the adapter that will
 * do it, reporting every reason for giving up through the EventReporter instead of throwing.
 * createAdapter checks the base URL, resolveProvider validates it and calls detectProvider, which
 * sends one HTTP probe per entry in PROVIDER_PROBES and turns each response or failure into a
 * ProbeResult. The ProbeResult statuses decide between a matched selector, a credentials error, an
 * unreachable-service error or a fallback to the default selector with a warning.
 * createVerifiedAdapter then builds the adapter for that selector and drops it if its health check
 * fails. All state is static and immutable, so calls share nothing but the caller's configuration
 * and reporter.
 */
package org.garvora.collectors.sdc;

import com.google.common.annotations.VisibleForTesting;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.net.ssl.SSLException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.sdc.presidio.PresidioClassificationAdapter;
import org.garvora.collectors.sdc.servicenow.ServiceNowVaultClassificationAdapter;
import org.garvora.events.EventReporter;

/**
 * Factory class for creating classification adapters based on configuration.
 * <p>
 * The following scenarios determine if or how a {@link ClassificationAdapter} is initialized:
 * <p>
 * If {@link ClassificationAdapterConfiguration#getBaseUrl()} is <b>unspecified</b>, no {@link ClassificationAdapter}
 * will be initialized and no sensitive data classification collection will occur.
 * <p>
 * Otherwise, the provider is auto-detected by probing the supplied URL for each supported provider's characteristic
 * endpoint. If none respond as expected, the collector will default to Microsoft Presidio.
 * <p>
 * The health check is performed on the resolved provider; an unhealthy provider disables collection.
 * <p>
 * If auto-detection fails, or if the detected provider is not supported, no {@link ClassificationAdapter}
 * will be initialized and no sensitive data classification collection will occur.
 */
@Slf4j
public class ClassificationAdapterFactory {

    // There is no standardized endpoint for a sensitive data classification service. We connect to each
    // provider's characteristic endpoint, and that endpoint depends upon the provider. Each endpoint is
    // queried to determine if it is that provider. If the query returns the expected response, the provider
    // is detected.
    private enum AuthType {
        NONE,       // No authentication required
        API_KEY,    // Use API key header (x-api-key)
        BASIC_AUTH  // Use HTTP Basic authentication
    }

    /**
     * Chooses the branch of the switch expression in probeProvider; because that switch has no
     * default, adding a constant here will not compile until a case is added.
     */
    private enum HttpMethod {
        GET,
        POST
    }

    /**
     * Describes one detection attempt: the selector returned on a match, a display name for logs
     * and messages, the path appended to the normalized base URL, and a validator that reads the
     * open response.
     */
    private record ProviderProbe(
            String providerSelector,
            String providerName,
            String probePath,
            HttpMethod httpMethod,
            AuthType authType,
            Function<Response, Boolean> responseValidator
    ) {
    }

    /**
     * Order matters: probes run in list order and the first match wins, so later probes are never
     * sent once an earlier one matches.
     */
    private static final List<ProviderProbe> PROVIDER_PROBES = List.of(
            // Microsoft Presidio - uses unauthenticated health endpoint
            new ProviderProbe(
                    "presidio",
                    "Microsoft Presidio",
                    "/health",
                    HttpMethod.GET,
                    AuthType.NONE,
                    response -> {
                        // A non-200 status returns false without reading the body, so the entity
                        // is consumed only when it can matter.
                        if (response.getStatus() == 200) {
                            String body = response.readEntity(String.class);
                            // A 200 alone is not enough; the body must also contain the expected
                            // marker text, which stops an unrelated service answering 200 from
                            // being taken as this provider.
                            return body != null && body.contains("Presidio");
                        }
                        return false;
                    }
            ),
            // ServiceNow Vault (Data Classification Gateway) - uses authenticated discovery endpoint
            // This endpoint requires POST with HTTP Basic authentication
            new ProviderProbe(
                    "servicenow-vault",
                    "ServiceNow Vault Discovery",
                    "/api/sn_dcg_app/v1/catalog/discover",
                    HttpMethod.POST,
                    AuthType.BASIC_AUTH,
                    response -> {
                        // 200 = authenticated and working
                        // 400 = endpoint exists and recognized our auth, but rejected our probe payload (a minimal
                        //       text/channel pair) as invalid, which still proves the endpoint is live
                        return response.getStatus() == 200 || response.getStatus() == 400;
                    }
            )
    );

    /**
     * Appended to every warning that ends with no adapter, so each such message states the
     * consequence.
     */
    private static final String NO_CLASSIFICATIONS_MESSAGE = "No sensitive data classifications will be collected.";

    /**
     * Suggested action for CREDENTIALS_REJECTED outcomes.
     */
    private static final String CHECK_CREDENTIALS_ACTION =
            "Confirm the username and password (or API key) configured for the classification service are correct " +
                    "and permitted to use it.";

    /**
     * Suggested action for unreachable services and for generic configuration errors such as a
     * malformed URL.
     */
    private static final String CHECK_URL_ACTION =
            "Confirm the classification base URL is complete and correct, the service is running, and that it " +
                    "is reachable from the collector.";

    // The outcome of probing a single provider. The variants drive different reporting: a CREDENTIALS_REJECTED
    // probe is a configuration problem, while an UNREACHABLE probe is a connection problem, and only results that
    // never reached the provider may be aggregated into a single report.
    private enum ProbeStatus {
        MATCHED,
        NOT_MATCHED,
        /**
         * Only produced when basic credentials were actually sent and the response was 401 or 403
         * without matching.
         */
        CREDENTIALS_REJECTED,
        /**
         * Only produced from a ProcessingException thrown while sending the probe, so the service
         * never answered.
         */
        UNREACHABLE
    }

    /**
     * detail is a short human-readable reason; for a transport failure it holds only the reason,
     * without the provider name.
     */
    private record ProbeResult(
            ProviderProbe probe,
            ProbeStatus status,
            String detail
    ) {
        boolean matched() {
            return status == ProbeStatus.MATCHED;
        }

        boolean credentialsRejected() {
            return status == ProbeStatus.CREDENTIALS_REJECTED;
        }

        boolean unreachable() {
            return status == ProbeStatus.UNREACHABLE;
        }

        /**
         * Produces text such as "<providerName>: not recognized (HTTP 404)" for joining into a
         * warning.
         */
        String describe() {
            return "%s: %s".formatted(probe.providerName(), detail);
        }
    }

    /**
     * Subclassing ConfigurationException lets resolveProvider catch it first and report it under
     * the Connection type instead of Configuration.
     */
    private static class ServiceUnreachableException extends ConfigurationException {
        ServiceUnreachableException(String message) {
            super(message);
        }
    }

    /**
     * Caught ahead of its superclass in resolveProvider so it gets the credentials action text.
     */
    private static class CredentialsRejectedException extends ConfigurationException {
        CredentialsRejectedException(String message) {
            super(message);
        }
    }

    /**
     * Never throws for a bad configuration; it returns null after reporting a warning whenever
     * classification must be skipped, so callers must handle null.
     */
    public static ClassificationAdapter createAdapter(
            ClassificationAdapterConfiguration configuration,
            EventReporter eventReporter
    ) {

        ClassificationAdapter adapter = null;

        // A null configuration and an empty base URL both take the else branch; eventReporter must
        // be non-null in either case.
        if (configuration != null && StringUtils.isNotEmpty(configuration.getBaseUrl())) {
            adapter = resolveProvider(configuration, eventReporter)
                    .map(provider -> createVerifiedAdapter(provider, configuration, eventReporter))
                    .orElse(null);
        } else {
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Sensitive data classification configuration is invalid or missing. %s".formatted(NO_CLASSIFICATIONS_MESSAGE),
                    "Provide a classification base URL, or leave sensitive data classification unconfigured to skip it."
            );
        }

        return adapter;
    }

    // Resolves which provider to use, reporting the problem if it cannot be determined. Returns empty when no
    // adapter should be created.
    private static Optional<String> resolveProvider(
            ClassificationAdapterConfiguration configuration,
            EventReporter eventReporter
    ) {
        // Stays empty on every caught exception, which tells createAdapter to skip adapter
        // creation.
        Optional<String> provider = Optional.empty();

        try {
            // A malformed URL fails the same way for every provider, so reject it before probing.
            validateBaseUrl(configuration.getBaseUrl());
            // detectProvider runs only after the URL passes validation, so a malformed URL never
            // triggers network probes.
            provider = Optional.of(detectProvider(configuration, eventReporter));
        } catch (ServiceUnreachableException e) {
            // The subclass catches must precede the ConfigurationException catch, since Java
            // rejects a subclass catch placed after its superclass.
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    "%s. %s".formatted(e.getMessage(), NO_CLASSIFICATIONS_MESSAGE),
                    CHECK_URL_ACTION
            );
        } catch (CredentialsRejectedException e) {
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "%s. %s".formatted(e.getMessage(), NO_CLASSIFICATIONS_MESSAGE),
                    CHECK_CREDENTIALS_ACTION
            );
        } catch (ConfigurationException e) {
            // Reached by validateBaseUrl failures and any other ConfigurationException from
            // detection.
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "%s. %s".formatted(e.getMessage(), NO_CLASSIFICATIONS_MESSAGE),
                    CHECK_URL_ACTION
            );
        }

        return provider;
    }

    // Creates the adapter for the resolved provider and verifies it is healthy. Any unhealthiness disables
    // collection rather than halting the collection run.
    private static ClassificationAdapter createVerifiedAdapter(
            String provider,
            ClassificationAdapterConfiguration configuration,
            EventReporter eventReporter
    ) {
        // Stays null when creation fails, the provider is unknown or the health check fails.
        ClassificationAdapter adapter = null;

        try {

            adapter = createAdapterForProvider(provider, configuration, eventReporter);

            // The null check covers the unknown-provider case, which createAdapterForProvider has
            // already reported, so no second warning is issued.
            if (adapter != null && !adapter.isHealthy()) {
                eventReporter.reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                        "A problem occurred trying to verify connection to the %s classification service. %s".formatted(
                                provider,
                                NO_CLASSIFICATIONS_MESSAGE
                        ),
                        "Confirm the classification service is running and that the base URL and credentials are correct."
                );
                // An unhealthy adapter is discarded rather than returned, so callers never receive
                // an adapter that failed its health check.
                adapter = null;
            }

        } catch (ConfigurationException e) {
            // Passes the exception to the reporter so the log carries the cause behind "See the
            // log".
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Failed to create classification adapter for provider: %s. %s".formatted(
                            provider,
                            NO_CLASSIFICATIONS_MESSAGE
                    ),
                    "See the log for more information.",
                    e
            );
        }

        return adapter;
    }

    /**
     * Rejects a classification base URL that cannot possibly be an HTTP endpoint (missing scheme or host), so the
     * problem is reported as a configuration error rather than failing each provider probe separately.
     */
    @VisibleForTesting
    static void validateBaseUrl(String baseUrl) throws ConfigurationException {

        // Any parse failure becomes a ConfigurationException here, before the scheme and host
        // checks run.
        URL url = parseUrl(baseUrl);

        if (!"http".equalsIgnoreCase(url.getProtocol()) && !"https".equalsIgnoreCase(url.getProtocol())) {
            throw new ConfigurationException("The classification base URL must start with http:// or https://");
        }
        // Catches URLs that parse with an http or https scheme but carry an empty host.
        if (StringUtils.isBlank(url.getHost())) {
            throw new ConfigurationException("The classification base URL does not contain a host name");
        }
    }

    private static URL parseUrl(String baseUrl) throws ConfigurationException {

        try {
            // Parsing through URI first applies URI's stricter syntax rules; a relative string
            // with no scheme fails in toURL with IllegalArgumentException, which the catch also
            // covers.
            return new URI(baseUrl).toURL();
        } catch (URISyntaxException | MalformedURLException | IllegalArgumentException e) {
            // URI enforces RFC 2396 character rules that URL ignores, so catch invalid syntax here
            throw new ConfigurationException(
                    "The classification base URL is not a valid http:// or https:// URL (check for spaces or invalid characters)",
                    e
            );
        }
    }

    // Best-effort host extraction for display in messages. An invalid URL is already reported elsewhere, so this
    // simply falls back to a generic phrase rather than throwing.
    private static String hostForDisplay(String baseUrl) {
        // Used only in messages and logs, so only the host, never the full URL with its path, is
        // shown.
        String host;

        try {
            host = parseUrl(baseUrl).getHost();
        } catch (ConfigurationException e) {
            // A parse failure is swallowed here because validateBaseUrl reports it; detectProvider
            // calls this for logging before it would matter.
            host = "the configured base URL";
        }

        return host;
    }

    /**
     * Detects the sensitive data classification provider by querying provider-specific endpoints.
     * <p>
     * First, all supported providers are probed. If one matches, that provider is chosen. If none match,
     * Presidio is assumed and a warning is reported.
     *
     * @param configuration The classification adapter configuration containing the base URL and credentials.
     * @param eventReporter The event reporter for error handling
     * @return The detected provider selector ("presidio" or "servicenow-vault")
     * @throws ConfigurationException if the service cannot be reached or rejects the configured credentials
     */
    @VisibleForTesting
    static String detectProvider(
            ClassificationAdapterConfiguration configuration,
            EventReporter eventReporter
    ) throws ConfigurationException {

        // Declares ConfigurationException but reports the fallback case itself and returns
        // normally, so only credential and connectivity failures escape.
        final String baseUrl = configuration.getBaseUrl();

        // hostForDisplay never throws, so this log line cannot abort detection.
        log.debug("Auto-detecting classification provider for URL host: {}", hostForDisplay(baseUrl));

        // Normalize the baseUrl by removing a trailing "/" if there is one
        final String normalizedUrl = Strings.CS.removeEnd(baseUrl, "/");

        // Collects every probe actually sent; since findFirst stops the stream at the first match,
        // on a match this list holds only probes up to and including it.
        final List<ProbeResult> attemptedProbes = new ArrayList<>();

        // The stream is sequential and lazy, so probes run one at a time in list order and the
        // side effect in map only records probes that really ran.
        Optional<ProbeResult> detectedProvider = PROVIDER_PROBES.stream()
                .map(probe -> {
                    ProbeResult result = probeProvider(normalizedUrl, configuration, probe);
                    attemptedProbes.add(result);
                    return result;
                })
                .filter(ProbeResult::matched)
                .findFirst();

        String providerSelector;

        // Precedence when nothing matched: a credentials rejection beats an unreachable service,
        // which beats the fallback. For example, one probe NOT_MATCHED with HTTP 404 and one
        // UNREACHABLE falls through to the default selector with a warning.
        if (detectedProvider.isPresent()) {
            log.info("Auto-detected classification provider: {}", detectedProvider.get().probe().providerName());
            providerSelector = detectedProvider.get().probe().providerSelector();
        } else if (attemptedProbes.stream().anyMatch(ProbeResult::credentialsRejected)) {
            // The service is reachable but rejected the supplied credentials. That is a configuration
            // problem for the user to fix, reported separately from a failed health check.
            throw new CredentialsRejectedException(
                    "The sensitive data classification service at host '%s' rejected the configured credentials (%s)".formatted(
                            hostForDisplay(baseUrl),
                            describeResults(attemptedProbes.stream().filter(ProbeResult::credentialsRejected).toList())
                    )
            );
        } else if (attemptedProbes.stream().allMatch(ProbeResult::unreachable)) {
            // The service could not be reached at all, so a provider cannot be determined.
            throw new ServiceUnreachableException(
                    "Could not connect to the sensitive data classification service at host '%s' (%s)".formatted(
                            hostForDisplay(baseUrl),
                            describeDistinctDetails(attemptedProbes)
                    )
            );
        } else {
            // Reached when at least one probe got an unrecognized answer or an unexpected error
            // and none rejected credentials; the warning lists every attempted probe.
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Could not auto-detect classification provider at host '%s' (%s), defaulting to %s".formatted(
                            hostForDisplay(baseUrl),
                            describeResults(attemptedProbes),
                            "Microsoft Presidio"
                    ),
                    "Confirm the classification base URL points at a supported classification service."
            );
            // The default selector is used without any response having confirmed it;
            // createVerifiedAdapter's health check is the only later confirmation.
            providerSelector = "presidio";
        }

        return providerSelector;
    }

    // De-duplicates identical transport failures (the same unresolvable host) before reporting them.
    private static String describeDistinctDetails(List<ProbeResult> results) {
        // Example: two probes both failing with "host name cannot be resolved" yield that phrase
        // once instead of twice.
        return results.stream()
                .map(ProbeResult::detail)
                .distinct()
                .collect(Collectors.joining("; "));
    }

    private static String describeResults(List<ProbeResult> results) {
        // Unlike describeDistinctDetails, this keeps every result and prefixes each with its
        // provider name.
        return results.stream()
                .map(ProbeResult::describe)
                .collect(Collectors.joining("; "));
    }

    /**
     * Never throws: every outcome, including a transport failure, comes back as a ProbeResult so
     * detectProvider can classify all probes together.
     */
    private static ProbeResult probeProvider(
            String baseUrl,
            ClassificationAdapterConfiguration configuration,
            ProviderProbe probe
    ) {

        // Basic credentials are only resolved for probes that use HTTP Basic authentication.
        final Optional<HttpAuthenticationFeature> basicAuth = probe.authType() == AuthType.BASIC_AUTH
                ? basicAuthFor(configuration)
                : Optional.empty();

        ProbeResult result;

        // A fresh client per probe, closed by try-with-resources, so a registered auth feature
        // never carries over to the next probe; the connect timeout is 30 s and the read timeout
        // is 300 s.
        try (Client client = ClientBuilder.newBuilder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(300000L, TimeUnit.MILLISECONDS)
                .build()
        ) {

            // Registered only when basicAuthFor produced credentials; otherwise the request goes
            // out unauthenticated.
            basicAuth.ifPresent(client::register);

            final String probeUrl = baseUrl + probe.probePath();
            log.debug("Probing {} at {}", probe.providerName(), probeUrl);

            final Invocation.Builder requestBuilder = client
                    .target(probeUrl)
                    .request(MediaType.APPLICATION_JSON);

            // API key authentication uses headers
            if (probe.authType() == AuthType.API_KEY && StringUtils.isNotEmpty(configuration.getApiKey())) {
                // No current probe uses API_KEY, so this header is sent only if such a probe is
                // added.
                requestBuilder.header("x-api-key", configuration.getApiKey());
            }

            // Connection failures surface from get() or post() as ProcessingException and are
            // caught below as UNREACHABLE.
            final Response response = switch (probe.httpMethod()) {
                case GET -> requestBuilder.get();
                case POST -> {
                    // POST requests need a payload - use a minimal stub payload for discovery endpoints
                    // Designed to match any API body with a "text" and "channel" field.
                    final Map<String, String> testPayload = Map.of("text", "test", "channel", "sn_dcg_app.WDF Data Catalog");
                    // The second probe's validator accepts 400, so this payload only has to reach
                    // an authenticated endpoint, not be valid.
                    yield requestBuilder.post(Entity.json(testPayload));
                }
            };

            // Closing the response here releases it after the validator has read it and before the
            // client closes.
            try (response) {

                final boolean matched = matchesProvider(probe, response);
                // credentialsSupplied reflects whether basic auth was actually registered, not the
                // probe's declared AuthType.
                result = toProbeResult(probe, matched, response.getStatus(), basicAuth.isPresent());
            }

        } catch (ProcessingException e) {
            log.debug("Probe for {} failed due to exception: {}", probe.providerName(), e.getMessage());
            // ProcessingException extends RuntimeException, so this catch must come before the
            // broader one.
            result = new ProbeResult(probe, ProbeStatus.UNREACHABLE, describeFailure(e));
        } catch (RuntimeException e) {
            // A probe failure of any kind means this particular provider did not match; the next provider is
            // still worth trying. The exception detail is captured below since it may aid diagnosis.
            log.debug("Probe for {} failed unexpectedly", probe.providerName(), e);
            // Unexpected errors count as NOT_MATCHED, not UNREACHABLE, so they push detection
            // toward the fallback rather than the unreachable error.
            result = new ProbeResult(probe, ProbeStatus.NOT_MATCHED, "unexpected error (%s)".formatted(e.getClass().getSimpleName()));
        }

        return result;
    }

    // Reading an entity and running the validator on the open response can fail for reasons that say nothing
    // about whether the response was the expected one, so a failure here is treated as a (logged) non-match.
    private static boolean matchesProvider(ProviderProbe probe, Response response) {

        boolean matched;

        try {
            // Validators may read the entity, which can throw on a broken or closed stream.
            matched = probe.responseValidator().apply(response);
        } catch (RuntimeException e) {
            log.debug("Could not read the {} probe response", probe.providerName(), e);
            matched = false;
        }

        // Logged here once for both a false validator result and a validator exception.
        if (!matched) {
            log.debug("Probe for {} failed", probe.providerName());
        }

        return matched;
    }

    // Basic credentials take precedence over an API key, which for some providers is "user:pass" in one field
    private static Optional<HttpAuthenticationFeature> basicAuthFor(ClassificationAdapterConfiguration configuration) {

        // Returns empty when no usable credentials exist, which leads probeProvider to send the
        // probe unauthenticated.
        HttpAuthenticationFeature auth = null;

        // Explicit username and password win even if an API key is also set.
        if (configuration.hasExplicitCredentials()) {
            auth = HttpAuthenticationFeature.basic(configuration.getUsername(), configuration.getPassword());
        } else if (StringUtils.isNotEmpty(configuration.getApiKey())) {
            // The limit of 2 splits only on the first colon, so "user:pa:ss" gives user "user" and
            // password "pa:ss".
            String[] credentials = configuration.getApiKey().split(":", 2);
            // A key with no colon yields one element and so no basic credentials.
            if (credentials.length == 2) {
                auth = HttpAuthenticationFeature.basic(credentials[0], credentials[1]);
            }
        }

        return Optional.ofNullable(auth);
    }

    /**
     * Turns a completed HTTP exchange into a status; transport failures never reach here.
     */
    private static ProbeResult toProbeResult(
            ProviderProbe probe,
            boolean matched,
            int httpStatus,
            boolean credentialsSupplied
    ) {

        // Without supplied credentials, a 401 or 403 is just NOT_MATCHED, because nothing was
        // rejected.
        final boolean credentialsRejected = credentialsSupplied && (httpStatus == 401 || httpStatus == 403);

        final ProbeResult result;

        // A match takes priority, so a matched response is never reclassified by its status code.
        if (matched) {
            result = new ProbeResult(probe, ProbeStatus.MATCHED, "matched");
        } else if (credentialsRejected) {
            result = new ProbeResult(probe, ProbeStatus.CREDENTIALS_REJECTED, "HTTP %d".formatted(httpStatus));
        } else {
            result = new ProbeResult(probe, ProbeStatus.NOT_MATCHED, "not recognized (HTTP %d)".formatted(httpStatus));
        }

        return result;
    }

    // Translates a probe's transport failure into a concise reason. The cause chain is searched, since the
    // underlying exception may be nested beneath wrapper exceptions.
    private static String describeFailure(Throwable throwable) {

        // Checks run in a fixed order and the first hit wins, which matters when several causes
        // are nested together.
        String description;

        // ExceptionUtils.indexOfType also matches subclasses, so for example an
        // SSLHandshakeException counts as an SSLException below.
        if (hasCauseOfType(throwable, UnknownHostException.class)) {
            description = "host name cannot be resolved";
        } else if (hasCauseOfType(throwable, ConnectException.class)) {
            description = "connection refused";
        } else if (hasCauseOfType(throwable, SocketTimeoutException.class)) {
            description = "connection timed out";
        } else if (hasCauseOfType(throwable, SSLException.class)) {
            description = "TLS/SSL error";
        } else {
            // Falls back to the throwable itself when no root cause is returned, so the message
            // always names a class.
            final Throwable root = Optional.ofNullable(ExceptionUtils.getRootCause(throwable)).orElse(throwable);
            description = "unexpected connection error (%s)".formatted(root.getClass().getSimpleName());
        }

        return description;
    }

    // Checks the entire cause chain rather than only the root.
    private static boolean hasCauseOfType(Throwable throwable, Class<? extends Throwable> type) {
        // indexOfType returns -1 when no throwable in the chain is of the type or a subtype.
        return ExceptionUtils.indexOfType(throwable, type) >= 0;
    }

    /**
     * Maps a selector to a concrete adapter; an unknown selector is reported here and returns null
     * rather than throwing.
     */
    private static ClassificationAdapter createAdapterForProvider(
            String provider,
            ClassificationAdapterConfiguration configuration,
            EventReporter eventReporter
    ) throws ConfigurationException {

        ClassificationAdapter adapter;

        // Lower-casing makes the selector match case-insensitive, so "Presidio" and "presidio"
        // pick the same adapter.
        switch (provider.toLowerCase()) {
            case "presidio":
                adapter = new PresidioClassificationAdapter(configuration, eventReporter);
                break;
            case "servicenow-vault":
                adapter = new ServiceNowVaultClassificationAdapter(configuration, eventReporter);
                break;
            default:
                // createVerifiedAdapter sees the null and skips its health warning, so this is the
                // only message for an unknown selector.
                eventReporter.reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                        "Unknown classification provider: %s. Supported providers: %s, %s".formatted(
                                provider,
                                "presidio",
                                "servicenow-vault"
                        ),
                        "Configure the classification service with one of the supported providers."
                );
                adapter = null;
                break;
        }

        return adapter;
    }

}
