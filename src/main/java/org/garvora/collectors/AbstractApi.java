/*
 * The base of the REST clients of the collectors: requests on a Jersey client with an
 * Authorization header, retried after a delay when the host is unreachable, busy (429) or failing
 * (5xx), and health checks that end the run when the host refuses them.
 */
package org.garvora.collectors;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

import org.garvora.CollectorException;
import org.garvora.events.EventReporter;
import org.glassfish.jersey.jackson.JacksonFeature;

public abstract class AbstractApi {

    public static final Client DEFAULT_BASIC_CLIENT = createClient(0, 0);

    public static final Function<Response, CollectorException> DEFAULT_HEALTH_CHECK_ERROR_HANDLER = response ->
            new CollectorException("The health check failed with HTTP status %d: %s".formatted(response.getStatus(), response.readEntity(String.class)));

    /** The delay between retries when a negative one is given. */
    static final long DEFAULT_RETRY_DELAY_SECONDS = 1;

    protected final EventReporter eventReporter;
    private final Client client;
    private final Function<Response, CollectorException> healthCheckErrorHandler;
    private final int maxRetries;
    private final long retryDelaySeconds;

    protected AbstractApi(Client client, int maxRetries, long retryDelaySeconds, EventReporter eventReporter) {
        this(client, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds, eventReporter);
    }

    protected AbstractApi(Client client, Function<Response, CollectorException> healthCheckErrorHandler,
                          int maxRetries, long retryDelaySeconds, EventReporter eventReporter) {
        this.client = client;
        this.healthCheckErrorHandler = healthCheckErrorHandler;
        this.maxRetries = maxRetries;
        this.retryDelaySeconds = retryDelaySeconds < 0 ? DEFAULT_RETRY_DELAY_SECONDS : retryDelaySeconds;
        this.eventReporter = eventReporter;
    }

    /** A client that reads and writes JSON with Jackson; a timeout of 0 waits without limit. */
    public static Client createClient(int connectTimeoutMs, int readTimeoutMs) {
        return ClientBuilder.newBuilder()
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .register(JacksonFeature.class)
                .build();
    }

    public static String createBasicAuthHeader(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public static String createBearerAuthHeader(String token) {
        return "Bearer " + token;
    }

    protected Client getClient() {
        return client;
    }

    /** GETs the url as the type; a response that is still failed after the retries goes to onFailedResponse. */
    protected <T> T getObject(Supplier<String> authHeader, String url, Class<T> type, String mediaType,
                              Function<Response, T> onFailedResponse) {
        return read(send(authHeader, url, mediaType, request -> request.get()), type, onFailedResponse);
    }

    /** POSTs the entity to the url and reads the answer as the type, as getObject does. */
    protected <T> T postObject(Supplier<String> authHeader, String url, Entity<?> entity, Class<T> type, String mediaType,
                               Function<Response, T> onFailedResponse) {
        return read(send(authHeader, url, mediaType, request -> request.post(entity)), type, onFailedResponse);
    }

    private static <T> T read(Response response, Class<T> type, Function<Response, T> onFailedResponse) {
        try (response) {
            return response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL
                    ? response.readEntity(type)
                    : onFailedResponse.apply(response);
        }
    }

    /**
     * Sends the request, sending it again after the retry delay, up to maxRetries more times, while
     * the host can't be reached or answers 429 or 5xx. The auth header is asked for anew each time.
     */
    protected Response send(Supplier<String> authHeader, String url, String mediaType,
                            Function<Invocation.Builder, Response> method) {
        for (int attempt = 0; ; attempt++) {
            try {
                Invocation.Builder request = client.target(url).request(mediaType);
                if (authHeader != null) {
                    request = request.header(HttpHeaders.AUTHORIZATION, authHeader.get());
                }
                Response response = method.apply(request);
                int status = response.getStatus();
                if ((status != 429 && status < 500) || attempt >= maxRetries) {
                    return response;
                }
                response.close();
            } catch (ProcessingException e) {
                if (attempt >= maxRetries) {
                    throw e;
                }
            }
            try {
                TimeUnit.SECONDS.sleep(retryDelaySeconds);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CollectorException("Interrupted while waiting to retry " + url, e);
            }
        }
    }

    /** Runs every check of the health check; the first one that fails ends the run. */
    protected void runHealthCheck(ApiHealthCheck healthCheck) {
        healthCheck.checks().forEach((name, check) -> {
            Response response;
            try {
                response = healthCheck.getResponseForHealthCheck(name);
            } catch (ProcessingException e) {
                throw new CollectorException("The %s health check could not reach the host: %s".formatted(name, e.getMessage()), e);
            }
            try (response) {
                if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                    throw healthCheckErrorHandler.apply(response);
                }
            }
        });
    }

    /** Named requests that tell whether the host can be used; "primary" is the main one. */
    public record ApiHealthCheck(Map<String, Supplier<Response>> checks) {

        public Response getResponseForHealthCheck(String name) {
            return checks.get(name).get();
        }
    }
}
