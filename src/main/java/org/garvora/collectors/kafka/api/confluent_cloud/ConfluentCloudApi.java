/*
 * The REST client of the Confluent Cloud API: the environments of the organization and the Kafka
 * clusters of an environment, each read page by page. The API's host is fixed; the system property
 * confluent.cloud.api.url points the client at another one.
 */
package org.garvora.collectors.kafka.api.confluent_cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.ws.rs.core.MediaType;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.garvora.CollectorException;
import org.garvora.collectors.AbstractApi;
import org.garvora.events.EventReporter;

/**
 * No credentials are stored on the instance. Each public method takes the Authorization header
 * value from its caller, so one client can serve any key.
 */
public class ConfluentCloudApi extends AbstractApi {

    public static final String API_URL_PROPERTY = "confluent.cloud.api.url";
    static final String DEFAULT_API_URL = "https://api.confluent.cloud";
    /**
     * Page size for the list calls. The health check asks for page_size=1 instead, since a single
     * environment is enough to prove the key works.
     */
    static final int PAGE_SIZE = 100;

    /**
     * The property is read once, when the instance is constructed, so setting it afterwards does
     * not change an existing client.
     */
    private final String url = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);

    public ConfluentCloudApi(int maxRetries, long retryDelay, int connectTimeoutMs, int readTimeoutMs,
                             EventReporter eventReporter) {
        super(createClient(connectTimeoutMs, readTimeoutMs), maxRetries, retryDelay, eventReporter);
    }

    /** The first page of environments: readable only with a working Cloud API key. */
    public ApiHealthCheck getApiHealthCheck(String authHeader) {
        return new ApiHealthCheck(Map.of("primary", () -> send(() -> authHeader,
                url + "/org/v2/environments?page_size=1", MediaType.APPLICATION_JSON, request -> request.get())));
    }

    @Override
    public void runHealthCheck(ApiHealthCheck healthCheck) {
        super.runHealthCheck(healthCheck);
    }

    public List<Environment> getEnvironments(String authHeader) {
        return getAll(authHeader, url + "/org/v2/environments?page_size=" + PAGE_SIZE, EnvironmentPage.class);
    }

    public List<Cluster> getClusters(String authHeader, String environmentId) {
        // The environment id is URL-encoded before it goes into the query string. The page size is
        // a plain number and needs no encoding.
        return getAll(authHeader, url + "/cmk/v2/clusters?environment="
                + URLEncoder.encode(environmentId, StandardCharsets.UTF_8) + "&page_size=" + PAGE_SIZE, ClusterPage.class);
    }

    /** Follows metadata.next from page to page. */
    private <T> List<T> getAll(String authHeader, String firstPage, Class<? extends Page<T>> pageType) {
        List<T> items = new ArrayList<>();
        // The loop ends when a page has no metadata or an empty or missing next link. The next
        // link is used as a complete URL. For example, 250 environments linked at 100 a page take
        // three requests: 100, 100 and 50.
        for (String next = firstPage; next != null && !next.isEmpty(); ) {
            // Copied into an effectively final local so the lambda below can name the page being
            // read.
            String pageUrl = next;
            // A failed response ends the whole listing with a CollectorException carrying the URL,
            // status and body; nothing gathered so far is returned.
            Page<T> page = getObject(() -> authHeader, pageUrl, pageType, MediaType.APPLICATION_JSON, response -> {
                throw new CollectorException("The Confluent Cloud API did not answer %s: HTTP %d %s"
                        .formatted(pageUrl, response.getStatus(), response.readEntity(String.class)));
            });
            items.addAll(page.getData());
            next = page.getMetadata() == null ? null : page.getMetadata().getNext();
        }
        return items;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Page<T> {
        /**
         * Defaults to an empty list, so a page without a data field adds no items.
         */
        private List<T> data = new ArrayList<>();
        private PageMetadata metadata;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class PageMetadata {
        private String next;
    }

    /**
     * These subclasses fix T so Jackson knows which element type to bind; Page<T> alone would lose
     * it to erasure.
     */
    static class EnvironmentPage extends Page<Environment> {
    }

    static class ClusterPage extends Page<Cluster> {
    }
}
