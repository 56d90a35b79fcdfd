/*
 * Stands in for the Confluent Cloud API (api.confluent.cloud): the environment list
 * (/org/v2/environments) and the Kafka cluster list of an environment (/cmk/v2/clusters), answered
 * from the environments of a seed JSON file a page at a time (page_size, page_token,
 * metadata.next), behind HTTP Basic auth with the seed's API keys.
 *
 * main: ConfluentCloudStandIn [port [seed file]]; port 0 takes a free one, the default seed is
 * confluentcloud/seed.json on the classpath.
 */
package org.garvora.stubs.confluentcloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfluentCloudStandIn implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode seed;
    private final HttpServer server;

    private ConfluentCloudStandIn(int port, JsonNode seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ConfluentCloudStandIn start(int port, InputStream seed) throws IOException {
        return new ConfluentCloudStandIn(port, MAPPER.readTree(seed));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, error(401, "Unauthorized", "invalid API key"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            List<JsonNode> items = new ArrayList<>();
            // This stub answers any HTTP method on this path with the list, while the real API
            // also takes POST here to create an environment. Each item carries only api_version,
            // kind, id and display_name, without the per-item metadata (self, resource_name,
            // created_at and the like) that the real API adds.
            if (path.equals("/org/v2/environments")) {
                seed.path("environments").forEach(environment -> items.add(MAPPER.createObjectNode()
                        .put("api_version", "org/v2").put("kind", "Environment")
                        .put("id", environment.path("id").asText()).put("display_name", environment.path("display_name").asText())));
            } else if (path.equals("/cmk/v2/clusters")) {
                String environmentId = query.get("environment");
                if (environmentId == null) {
                    reply(exchange, 400, error(400, "Bad Request", "environment is required"));
                    return;
                }
                seed.path("environments").forEach(environment -> {
                    if (environmentId.equals(environment.path("id").asText())) {
                        environment.path("clusters").forEach(cluster -> {
                            // A cluster here has only an id and a spec with display_name and
                            // environment, while a real cluster spec also carries fields such as
                            // cloud, region, availability and the bootstrap and HTTP endpoints.
                            ObjectNode item = MAPPER.createObjectNode().put("api_version", "cmk/v2").put("kind", "Cluster")
                                    .put("id", cluster.path("id").asText());
                            item.putObject("spec").put("display_name", cluster.path("display_name").asText())
                                    .putObject("environment").put("id", environmentId);
                            items.add(item);
                        });
                    }
                });
            } else {
                reply(exchange, 404, error(404, "Not Found", path));
                return;
            }
            int pageSize = Integer.parseInt(query.getOrDefault("page_size", "10"));
            // The page_token is a plain item offset that the stub parses as an integer, unlike the
            // opaque token of the real API; for example, page_size=10 and page_token=10 give items
            // 10 to 19.
            int start = Integer.parseInt(query.getOrDefault("page_token", "0"));
            ObjectNode page = MAPPER.createObjectNode().put("api_version", path.startsWith("/org") ? "org/v2" : "cmk/v2")
                    .put("kind", path.startsWith("/org") ? "EnvironmentList" : "ClusterList");
            ObjectNode metadata = page.putObject("metadata");
            if (start + pageSize < items.size()) {
                query.put("page_token", String.valueOf(start + pageSize));
                StringBuilder next = new StringBuilder(url()).append(path).append('?');
                query.forEach((key, value) -> next.append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&'));
                metadata.put("next", next.substring(0, next.length() - 1));
            }
            ArrayNode data = page.putArray("data");
            items.subList(Math.min(start, items.size()), Math.min(start + pageSize, items.size())).forEach(data::add);
            reply(exchange, 200, page);
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        JsonNode apiKeys = seed.path("api_keys");
        return credentials.length == 2 && apiKeys.path(credentials[0]).isTextual() && apiKeys.get(credentials[0]).asText().equals(credentials[1]);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JsonNode error(int status, String title, String detail) {
        ObjectNode body = MAPPER.createObjectNode();
        body.putArray("errors").addObject().put("status", String.valueOf(status)).put("title", title).put("detail", detail);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        try (InputStream seed = args.length > 1 ? Files.newInputStream(Path.of(args[1]))
                : ConfluentCloudStandIn.class.getResourceAsStream("/confluentcloud/seed.json")) {
            System.out.println("Confluent Cloud API stand-in at " + start(port, seed).url());
        }
    }
}
