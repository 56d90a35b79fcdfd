/*
 * Stand-in for the ServiceNow Vault Data Classification Gateway of an instance: its catalog
 * discover endpoint, which needs HTTP Basic credentials of the seed's user and the seed's channel,
 * and answers the data classes whose classification rules (patterns from the seed file) find a
 * match in the text it is sent, each with the rule's score and the number of matches.
 */
package org.garvora.stubs.servicenow;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ServiceNowVaultStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode seed;
    private final HttpServer server;

    public ServiceNowVaultStub(JsonNode seed, int port) throws IOException {
        this.seed = seed;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ServiceNowVaultStub start(InputStream seed) throws IOException {
        return new ServiceNowVaultStub(MAPPER.readTree(seed), 0);
    }

    /** Arguments: seed file, port (default 0: any free port). */
    public static void main(String[] args) throws Exception {
        var stub = new ServiceNowVaultStub(MAPPER.readTree(Files.readString(Path.of(args[0]))),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ServiceNow Vault stand-in listening on " + stub.getUrl());
        Thread.currentThread().join();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestURI().getPath().equals("/api/sn_dcg_app/v1/catalog/discover")) {
                send(exchange, 400, failure("Requested URI does not represent any resource", exchange.getRequestURI().getPath()));
                return;
            }
            var expected = "Basic " + Base64.getEncoder().encodeToString(
                    (seed.path("username").asText() + ":" + seed.path("password").asText()).getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "BASIC realm=\"Service-now\"");
                send(exchange, 401, failure("User Not Authenticated", "Required to provide Auth information"));
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, failure("Method not Supported", "Only POST is supported by this resource"));
                return;
            }
            JsonNode request;
            try {
                request = MAPPER.readTree(exchange.getRequestBody());
            } catch (IOException e) {
                request = MAPPER.missingNode();
            }
            var text = request.path("text").asText();
            var channel = request.path("channel").asText();
            if (text.isEmpty() || !channel.equals(seed.path("channel").asText())) {
                send(exchange, 400, failure("Invalid request", "A text and a known channel are required"));
                return;
            }
            send(exchange, 200, Map.of("result", Map.of("classifications", classify(text))));
        }
    }

    private List<Map<String, Object>> classify(String text) {
        List<Map<String, Object>> classifications = new ArrayList<>();
        for (JsonNode rule : seed.path("rules")) {
            long matches = Pattern.compile(rule.path("pattern").asText()).matcher(text).results().count();
            if (matches > 0) {
                Map<String, Object> classification = new LinkedHashMap<>();
                classification.put("data_class", rule.path("data_class").asText());
                classification.put("data_class_sys_id", rule.path("sys_id").asText());
                classification.put("score", rule.path("score").asDouble());
                classification.put("matches", matches);
                classifications.add(classification);
            }
        }
        return classifications;
    }

    private static Map<String, Object> failure(String message, String detail) {
        return Map.of("error", Map.of("message", message, "detail", detail), "status", "failure");
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
