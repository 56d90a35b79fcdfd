/*
 * Stands in for the Fivetran REST API (api.fivetran.com/v1): the groups (/groups), the destination
 * of a group (/destinations/{id}), the connectors of a group (/groups/{id}/connectors), the schema
 * configuration of a connector (/connectors/{id}/schemas, without columns, as Fivetran lists them)
 * and the columns of one of its tables (.../schemas/{schema}/tables/{table}/columns), and
 * connector-type metadata (/metadata/connector-types/{id}). Every answer is computed from the
 * groups, destinations, connectors and connector types of a seed JSON file, wrapped as
 * {code, data}; lists come a page at a time (limit, cursor, data.next_cursor), behind HTTP Basic
 * auth with the seed's API keys.
 *
 * main: FivetranStandIn [port [seed file [page size]]]; port 0 takes a free one, the default seed
 * is fivetran/seed.json on the classpath, the page size caps the limit a request asks for.
 */
package org.garvora.stubs.fivetran;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class FivetranStandIn implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode seed;
    private final int pageSize;
    private final HttpServer server;

    private FivetranStandIn(int port, JsonNode seed, int pageSize) throws IOException {
        this.seed = seed;
        this.pageSize = pageSize;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public static FivetranStandIn start(int port, InputStream seed, int pageSize) throws IOException {
        return new FivetranStandIn(port, MAPPER.readTree(seed), pageSize);
    }

    /** The API's base URL, for the system property fivetran.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, MAPPER.createObjectNode().put("code", "AuthFailed").put("message", "Missing or invalid API key"));
                return;
            }
            // The HTTP method is never checked, so a POST, PATCH or DELETE gets the same read-only
            // answer as a GET here, unlike Fivetran, where such requests change or remove the
            // resource.
            String[] path = exchange.getRequestURI().getPath().substring("/v1/".length()).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonNode data = null;
            if (path.length == 1 && path[0].equals("groups")) {
                List<JsonNode> groups = new ArrayList<>();
                seed.path("groups").forEach(group -> groups.add(MAPPER.createObjectNode().put("id", group.path("id").asText())
                        .put("name", group.path("name").asText()).put("created_at", group.path("created_at").asText())));
                data = page(groups, query);
            } else if (path.length == 2 && path[0].equals("destinations")) {
                JsonNode group = find(seed.path("groups"), g -> path[1].equals(g.path("destination").path("id").asText()));
                data = group == null ? null : ((ObjectNode) group.get("destination").deepCopy()).put("group_id", group.path("id").asText());
            } else if (path.length == 3 && path[0].equals("groups") && path[2].equals("connectors")) {
                JsonNode group = find(seed.path("groups"), g -> path[1].equals(g.path("id").asText()));
                if (group != null) {
                    List<JsonNode> connectors = new ArrayList<>();
                    group.path("connectors").forEach(connector -> {
                        ObjectNode item = ((ObjectNode) connector.deepCopy()).put("group_id", path[1]);
                        item.remove("schemas");
                        connectors.add(item);
                    });
                    data = page(connectors, query);
                }
            } else if (path.length >= 3 && path[0].equals("connectors") && path[2].equals("schemas")) {
                data = schemas(connector(path[1]), path);
            } else if (path.length == 3 && path[0].equals("metadata") && path[1].equals("connector-types")) {
                data = find(seed.path("connector_types"), type -> path[2].equals(type.path("id").asText()));
            }
            if (data == null) {
                reply(exchange, 404, MAPPER.createObjectNode().put("code", "NotFound").put("message", "Not found: " + exchange.getRequestURI().getPath()));
            } else {
                ObjectNode answer = MAPPER.createObjectNode().put("code", "Success");
                answer.set("data", data);
                reply(exchange, 200, answer);
            }
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, MAPPER.createObjectNode().put("code", "InvalidInput").put("message", e.getMessage()));
        }
    }

    /** The schema configuration without columns, or (with schema and table in the path) the table's columns. */
    private JsonNode schemas(JsonNode connector, String[] path) {
        if (connector == null) {
            return null;
        }
        if (path.length == 3) {
            ObjectNode schemas = connector.path("schemas").deepCopy();
            schemas.forEach(schema -> schema.path("tables").forEach(table -> ((ObjectNode) table).remove("columns")));
            // schema_change_handling is always ALLOW_ALL in this stub, whatever the seed holds,
            // unlike Fivetran, which reports the connector's own setting (ALLOW_ALL, ALLOW_COLUMNS
            // or BLOCK_ALL).
            ObjectNode data = MAPPER.createObjectNode().put("schema_change_handling", "ALLOW_ALL");
            data.set("schemas", schemas);
            return data;
        }
        if (path.length == 7 && path[4].equals("tables") && path[6].equals("columns")) {
            JsonNode table = connector.path("schemas").path(path[3]).path("tables").path(path[5]);
            if (table.isObject()) {
                ObjectNode data = MAPPER.createObjectNode();
                data.set("columns", table.path("columns").deepCopy());
                return data;
            }
        }
        return null;
    }

    private JsonNode connector(String id) {
        for (JsonNode group : seed.path("groups")) {
            JsonNode connector = find(group.path("connectors"), c -> id.equals(c.path("id").asText()));
            if (connector != null) {
                return connector;
            }
        }
        return null;
    }

    /** The page of items the cursor (the offset, Base64-coded) and limit ask for, capped at the page size. */
    private JsonNode page(List<JsonNode> items, Map<String, String> query) {
        int limit = Math.min(Integer.parseInt(query.getOrDefault("limit", "100")), pageSize);
        int start = query.containsKey("cursor")
                ? Integer.parseInt(new String(Base64.getUrlDecoder().decode(query.get("cursor")), StandardCharsets.UTF_8)) : 0;
        ObjectNode data = MAPPER.createObjectNode();
        ArrayNode page = data.putArray("items");
        items.subList(Math.min(start, items.size()), Math.min(start + limit, items.size())).forEach(page::add);
        if (start + limit < items.size()) {
            data.put("next_cursor", Base64.getUrlEncoder().encodeToString(String.valueOf(start + limit).getBytes(StandardCharsets.UTF_8)));
        }
        return data;
    }

    private static JsonNode find(JsonNode array, Predicate<JsonNode> test) {
        for (JsonNode node : array) {
            if (test.test(node)) {
                return node;
            }
        }
        return null;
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        int pageSize = args.length > 2 ? Integer.parseInt(args[2]) : 1000;
        try (InputStream seed = args.length > 1 ? Files.newInputStream(Path.of(args[1]))
                : FivetranStandIn.class.getResourceAsStream("/fivetran/seed.json")) {
            System.out.println("Fivetran API stand-in at " + start(port, seed, pageSize).url());
        }
    }
}
