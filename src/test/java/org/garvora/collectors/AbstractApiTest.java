package org.garvora.collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.garvora.CollectorException;
import org.garvora.events.LogbackEventReporter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AbstractApiTest {

    private HttpServer server;
    private final AtomicInteger calls = new AtomicInteger();
    private String url;

    /** Answers 503 to the first request and then the Authorization header it got. */
    @BeforeEach
    void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calls.getAndIncrement() == 0 ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private AbstractApi api(int maxRetries) {
        return new AbstractApi(AbstractApi.DEFAULT_BASIC_CLIENT, maxRetries, 0, LogbackEventReporter.forSource(getClass())) {
        };
    }

    @Test
    void retriesBusyHostThenReads() {
        String answer = api(1).getObject(() -> AbstractApi.createBearerAuthHeader("t"), url, String.class, MediaType.TEXT_PLAIN, r -> "failed");
        assertEquals("Bearer t", answer);
        assertEquals(2, calls.get());
    }

    @Test
    void failedResponseWithoutRetriesGoesToHandler() {
        assertEquals("failed 503", api(0).getObject(null, url, String.class, MediaType.TEXT_PLAIN, r -> "failed " + r.getStatus()));
    }

    @Test
    void failedHealthCheckEndsRun() {
        AbstractApi api = api(0);
        AbstractApi.ApiHealthCheck check = new AbstractApi.ApiHealthCheck(Map.of("primary",
                () -> api.send(null, url, MediaType.TEXT_PLAIN, request -> request.get())));
        assertThrows(CollectorException.class, () -> api.runHealthCheck(check));
        api.runHealthCheck(check);
    }
}
