/*
 * Stand-in for the Table API of a ServiceNow instance (GET /api/now/table/{table}) over the
 * catalog's resource and relationship tables, whose rows come from the seed file. It needs HTTP
 * Basic credentials of the seed's user and answers each request from the rows: the encoded query
 * (conditions joined by ^, a doubled ^^ standing for a caret in a value; field=value, fieldINa,b,
 * field>value, compared ignoring case as the instance's database does; ORDERBYfield), then
 * sysparm_limit rows (default 10000) with the sysparm_fields asked for, every value as a string.
 */
package org.garvora.stubs.servicenow;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class ServiceNowTableApiStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String PATH = "/api/now/table/";
    private static final Pattern CONDITION = Pattern.compile("([a-z0-9_.]+)(IN|=|>)(.*)", Pattern.DOTALL);

    private final JsonNode seed;
    private final HttpServer server;

    public ServiceNowTableApiStub(JsonNode seed, int port) throws IOException {
        this.seed = seed;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ServiceNowTableApiStub start(InputStream seed) throws IOException {
        return new ServiceNowTableApiStub(MAPPER.readTree(seed), 0);
    }

    /** Arguments: seed file, port (default 0: any free port). */
    public static void main(String[] args) throws Exception {
        var stub = new ServiceNowTableApiStub(MAPPER.readTree(Files.readString(Path.of(args[0]))),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ServiceNow Table API stand-in listening on " + stub.getUrl());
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
            var path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PATH)) {
                send(exchange, 400, failure("Requested URI does not represent any resource", path));
                return;
            }
            var expected = "Basic " + Base64.getEncoder().encodeToString(
                    (seed.path("username").asText() + ":" + seed.path("password").asText()).getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "BASIC realm=\"Service-now\"");
                send(exchange, 401, failure("User Not Authenticated", "Required to provide Auth information"));
                return;
            }
            // Only GET is served; the Table API also takes POST, PUT, PATCH and DELETE to create,
            // change and remove rows.
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, failure("Method not Supported", "Only GET is supported by this stand-in"));
                return;
            }
            var table = seed.path("tables").path(path.substring(PATH.length()));
            if (!table.isArray()) {
                send(exchange, 400, failure("Invalid table " + path.substring(PATH.length()), null));
                return;
            }
            var parameters = parameters(exchange.getRequestURI().getRawQuery());
            send(exchange, 200, Map.of("result", select(table, parameters)));
        }
    }

    private static List<Map<String, String>> select(JsonNode table, Map<String, String> parameters) {
        Stream<JsonNode> rows = StreamSupport.stream(table.spliterator(), false);
        Comparator<JsonNode> order = null;
        for (String condition : conditions(parameters.getOrDefault("sysparm_query", ""))) {
            // ORDERBYDESC is not recognised: ORDERBYDESCname sorts by a field named DESCname,
            // blank in every row, so it adds no ordering and the rows keep their seed order,
            // whereas the instance sorts them descending.
            if (condition.startsWith("ORDERBY")) {
                var field = condition.substring("ORDERBY".length());
                Comparator<JsonNode> byField = Comparator.comparing(row -> value(row, field), String.CASE_INSENSITIVE_ORDER);
                order = order == null ? byField : order.thenComparing(byField);
            } else if (!condition.isEmpty()) {
                rows = rows.filter(condition(condition));
            }
        }
        if (order != null) {
            rows = rows.sorted(order);
        }
        var fields = parameters.containsKey("sysparm_fields")
                ? Arrays.asList(parameters.get("sysparm_fields").split(","))
                : null;
        // sysparm_offset is not read, so every request starts from the first matching row, whereas
        // the instance pages with it.
        return rows.limit(Long.parseLong(parameters.getOrDefault("sysparm_limit", "10000")))
                .map(row -> {
                    Map<String, String> answer = new LinkedHashMap<>();
                    (fields == null ? row.fieldNames() : fields.iterator())
                            .forEachRemaining(field -> answer.put(field, value(row, field)));
                    return answer;
                })
                .toList();
    }

    /** Splits an encoded query at each single caret; a doubled caret is a caret inside a value. */
    private static List<String> conditions(String query) {
        List<String> conditions = new ArrayList<>();
        var current = new StringBuilder();
        for (int i = 0; i < query.length(); i++) {
            if (query.charAt(i) != '^') {
                current.append(query.charAt(i));
            } else if (i + 1 < query.length() && query.charAt(i + 1) == '^') {
                current.append('^');
                i++;
            } else {
                conditions.add(current.toString());
                current.setLength(0);
            }
        }
        conditions.add(current.toString());
        return conditions;
    }

    /**
     * Only =, IN and > are known: any other condition, such as name!=x, nameLIKEx, nameSTARTSWITHx
     * or an ORname=x part, fails the pattern and then drops every row, whereas the instance
     * applies those operators.
     */
    private static Predicate<JsonNode> condition(String condition) {
        var matcher = CONDITION.matcher(condition);
        if (!matcher.matches()) {
            return row -> false;
        }
        var field = matcher.group(1);
        var operand = matcher.group(3);
        return switch (matcher.group(2)) {
            case "IN" -> {
                var values = Arrays.stream(operand.split(",")).map(String::toLowerCase).collect(Collectors.toSet());
                yield row -> values.contains(value(row, field).toLowerCase());
            }
            // The values are compared as text ignoring case, so 9 counts as greater than 10,
            // whereas the instance compares numeric and date fields by their type.
            case ">" -> row -> value(row, field).compareToIgnoreCase(operand) > 0;
            default -> row -> value(row, field).equalsIgnoreCase(operand);
        };
    }

    private static String value(JsonNode row, String field) {
        var node = row.get(field);
        // Every value, reference fields included, comes back as a plain string, whereas the
        // instance gives a reference field as an object with link and value unless
        // sysparm_exclude_reference_link is true.
        return node == null || node.isNull() ? "" : node.asText();
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                var at = pair.indexOf('=');
                parameters.put(URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8),
                        at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static Map<String, Object> failure(String message, String detail) {
        Map<String, Object> error = new HashMap<>();
        error.put("message", message);
        error.put("detail", detail);
        return Map.of("error", error, "status", "failure");
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
