/*
 * The REST client of a Confluent schema registry: its subjects, the versions of a subject, the
 * compatibility mode in force for a subject and the schema registered under a subject and version.
 */
package org.garvora.collectors.kafka.api.confluent_schemaregistry;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.garvora.CollectorException;
import org.garvora.collectors.AbstractApi;
import org.garvora.events.EventReporter;

public class ConfluentSchemaRegistryApi extends AbstractApi {

    private final String url;

    public ConfluentSchemaRegistryApi(String url, int maxRetries, long retryDelay, int connectTimeoutMs,
                                      int readTimeoutMs, EventReporter eventReporter) {
        super(createClient(connectTimeoutMs, readTimeoutMs), maxRetries, retryDelay, eventReporter);
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The registry's global configuration: readable only with working credentials. */
    public ApiHealthCheck getApiHealthCheck(String authHeader) {
        return new ApiHealthCheck(Map.of("primary",
                () -> send(() -> authHeader, url + "/config", MediaType.APPLICATION_JSON, request -> request.get())));
    }

    @Override
    public void runHealthCheck(ApiHealthCheck healthCheck) {
        super.runHealthCheck(healthCheck);
    }

    public List<String> getSubjects(String authHeader) {
        return List.of(getObject(() -> authHeader, url + "/subjects", String[].class, MediaType.APPLICATION_JSON,
                failed("list the subjects")));
    }

    /** The subject's version numbers in ascending order; none when the registry no longer knows the subject. */
    public int[] getSubjectVersions(String authHeader, String subject) {
        return getObject(() -> authHeader, url + "/subjects/" + encode(subject) + "/versions", int[].class,
                MediaType.APPLICATION_JSON, response -> response.getStatus() == 404 ? new int[0]
                        : ConfluentSchemaRegistryApi.<int[]>failed("list the versions of subject " + subject).apply(response));
    }

    /** The subject's compatibility mode, or the global one when the subject has none; null when none is given. */
    public String getCompatibilityMode(String authHeader, String subject) {
        Map<?, ?> config = getObject(() -> authHeader, url + "/config/" + encode(subject) + "?defaultToGlobal=true",
                Map.class, MediaType.APPLICATION_JSON, response -> null);
        return config == null ? null : (String) config.get("compatibilityLevel");
    }

    /** The schema registered under the subject and version, or null when there is none. */
    public RegisteredSchema getSchema(String authHeader, String subject, int version) {
        return getObject(() -> authHeader, url + "/subjects/" + encode(subject) + "/versions/" + version,
                RegisteredSchema.class, MediaType.APPLICATION_JSON, response -> response.getStatus() == 404 ? null
                        : ConfluentSchemaRegistryApi.<RegisteredSchema>failed("read version %d of subject %s".formatted(version, subject)).apply(response));
    }

    private static String encode(String subject) {
        return URLEncoder.encode(subject, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static <T> Function<Response, T> failed(String what) {
        return response -> {
            throw new CollectorException("The Confluent schema registry did not %s: HTTP %d %s".formatted(what,
                    response.getStatus(), response.readEntity(String.class)));
        };
    }
}
