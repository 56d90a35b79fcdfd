/*
 * Stands in for a Confluent schema registry: the REST endpoints the Kafka collectors call (global
 * and subject compatibility, subjects, a subject's versions, a version's schema), answered from the
 * subjects of a seed JSON file, behind HTTP Basic auth for the seed's users.
 *
 * main: SchemaRegistryStandIn [port [seed file]]; port 0 takes a free one, the default seed is
 * schemaregistry/seed.json on the classpath.
 */
package org.garvora.stubs.schemaregistry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import java.util.List;

public class SchemaRegistryStandIn implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode seed;
    private final HttpServer server;

    private SchemaRegistryStandIn(int port, JsonNode seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SchemaRegistryStandIn start(int port, InputStream seed) throws IOException {
        return new SchemaRegistryStandIn(port, MAPPER.readTree(seed));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, error(401, "Unauthorized"));
                return;
            }
            // Only GET is answered, so registering a schema (a POST to a subject's versions) or
            // setting compatibility (a PUT to config) gets 405 here, whereas the registry accepts
            // those writes.
            if (!"GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, error(405, "HTTP 405 Method Not Allowed"));
                return;
            }
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
                }
            }
            String query = exchange.getRequestURI().getQuery();
            JsonNode subjects = seed.path("subjects");
            if (path.equals(List.of("config"))) {
                reply(exchange, 200, compatibility(seed.path("compatibility").asText("BACKWARD")));
            } else if (path.size() == 2 && path.get(0).equals("config")) {
                JsonNode mode = subjects.path(path.get(1)).path("compatibility");
                if (!mode.isMissingNode()) {
                    reply(exchange, 200, compatibility(mode.asText()));
                } else if (query != null && query.contains("defaultToGlobal=true")) {
                    reply(exchange, 200, compatibility(seed.path("compatibility").asText("BACKWARD")));
                } else {
                    reply(exchange, 404, error(40408, "Subject '%s' does not have subject-level compatibility configured".formatted(path.get(1))));
                }
            } else if (path.equals(List.of("subjects"))) {
                reply(exchange, 200, MAPPER.valueToTree(iterable(subjects.fieldNames())));
            } else if (path.size() >= 3 && path.get(0).equals("subjects") && path.get(2).equals("versions")) {
                JsonNode versions = subjects.path(path.get(1)).path("versions");
                if (versions.isMissingNode()) {
                    reply(exchange, 404, error(40401, "Subject '%s' not found.".formatted(path.get(1))));
                } else if (path.size() == 3) {
                    List<Integer> numbers = new ArrayList<>();
                    versions.forEach(version -> numbers.add(version.path("version").asInt()));
                    reply(exchange, 200, MAPPER.valueToTree(numbers));
                } else {
                    JsonNode found = null;
                    for (JsonNode version : versions) {
                        // A version is matched only by its number as text, so "latest" or -1,
                        // which the registry resolves to the newest version, gives 40402 here.
                        if (path.get(3).equals(version.path("version").asText())) {
                            found = version;
                        }
                    }
                    if (found == null) {
                        reply(exchange, 404, error(40402, "Version %s not found.".formatted(path.get(3))));
                    } else {
                        ObjectNode schema = ((ObjectNode) found.deepCopy()).put("subject", path.get(1));
                        if (!schema.path("schema").isTextual()) {
                            // a seed may give the schema as JSON; the registry serves it as text
                            schema.put("schema", MAPPER.writeValueAsString(schema.path("schema")));
                        }
                        reply(exchange, 200, schema);
                    }
                }
            } else {
                reply(exchange, 404, error(404, "HTTP 404 Not Found"));
            }
        }
    }

    private boolean authorized(String header) {
        JsonNode users = seed.path("users");
        if (users.isEmpty()) {
            return true;
        }
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return credentials.length == 2 && users.path(credentials[0]).isTextual() && users.get(credentials[0]).asText().equals(credentials[1]);
    }

    private static <T> Iterable<T> iterable(java.util.Iterator<T> iterator) {
        List<T> list = new ArrayList<>();
        iterator.forEachRemaining(list::add);
        return list;
    }

    private static JsonNode compatibility(String mode) {
        return MAPPER.createObjectNode().put("compatibilityLevel", mode);
    }

    private static JsonNode error(int code, String message) {
        return MAPPER.createObjectNode().put("error_code", code).put("message", message);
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        try (InputStream seed = args.length > 1 ? Files.newInputStream(Path.of(args[1]))
                : SchemaRegistryStandIn.class.getResourceAsStream("/schemaregistry/seed.json")) {
            System.out.println("Schema registry stand-in at " + start(port, seed).url());
        }
    }
}
