/*
 * Stands in for the REST API v2 of a ThoughtSpot instance (https://<instance>/api/rest/2.0): the
 * token login (/auth/token/full), the metadata search of one type (/metadata/search: LIVEBOARD,
 * ANSWER, LOGICAL_TABLE, LOGICAL_COLUMN, TAG; with details and dependents when asked, paged by
 * record_offset and record_size), the SQL of an answer or liveboard (/metadata/answer/sql,
 * /metadata/liveboard/sql), and the search of users (/users/search) and connections
 * (/connection/search). Every answer is computed from the users, tags, connections, tables (logical
 * tables and worksheets with their columns), answers and liveboards of a seed JSON file: headers
 * with author names and tags, the logical columns of the tables, the sources of columns, the
 * dependents of a column (the answers and liveboards that use it) and the tagged counts. Requests
 * but the login need a token of the login as a Bearer token (401 otherwise); a table with
 * "viewers" is seen only by those users, though columns that read from it still name it.
 *
 * main: ThoughtspotStandIn [port [seed file]]; port 0 takes a free one, the default seed is
 * thoughtspot/seed.json on the classpath.
 */
package org.garvora.stubs.thoughtspot;

import com.fasterxml.jackson.core.JsonProcessingException;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ThoughtspotStandIn implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String PATH = "/api/rest/2.0/";

    private final JsonNode seed;
    /** The user each token was given to. */
    private final Map<String, JsonNode> tokens = new ConcurrentHashMap<>();
    private final HttpServer server;

    private ThoughtspotStandIn(int port, JsonNode seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public static ThoughtspotStandIn start(int port, InputStream seed) throws IOException {
        return new ThoughtspotStandIn(port, MAPPER.readTree(seed));
    }

    /** The instance's URL, for the host option of catalog-thoughtspot. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(PATH.length());
            JsonNode request = MAPPER.readTree(exchange.getRequestBody());
            if (!"POST".equals(exchange.getRequestMethod()) || request == null || !request.isObject()) {
                reply(exchange, 400, error("Expected a POST with a JSON object"));
                return;
            }
            if (path.equals("auth/token/full")) {
                login(exchange, request);
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            JsonNode user = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
            if (user == null) {
                reply(exchange, 401, error("Missing or invalid token"));
                return;
            }
            JsonNode answer = switch (path) {
                case "metadata/search" -> search(user, request);
                case "metadata/answer/sql" -> sql("answers", "ANSWER", request.path("metadata_identifier").asText());
                case "metadata/liveboard/sql" -> sql("liveboards", "LIVEBOARD", request.path("metadata_identifier").asText());
                case "users/search" -> users(request.path("user_identifier").asText(null));
                case "connection/search" -> connections(request);
                // Any other endpoint, auth/token/revoke among them, gets 404 here, so a token
                // cannot be revoked.
                default -> null;
            };
            if (answer == null) {
                reply(exchange, 404, error("Not found: " + path));
            } else {
                reply(exchange, 200, answer);
            }
        }
    }

    private void login(HttpExchange exchange, JsonNode request) throws IOException {
        JsonNode user = find(seed.path("users"), u -> u.path("name").asText().equals(request.path("username").asText())
                && u.path("password").asText().equals(request.path("password").asText()));
        if (user == null) {
            reply(exchange, 401, error("Incorrect username or password"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        long now = System.currentTimeMillis();
        reply(exchange, 200, MAPPER.createObjectNode().put("token", token).put("creation_time_in_millis", now)
                .put("expiration_time_in_millis", now + 1000L * request.path("validity_time_in_sec").asLong(300))
                .put("valid_for_user_id", user.path("id").asText()).put("valid_for_username", user.path("name").asText()));
    }

    /** The objects of the type the request names that the user sees, with what it asks for, from record_offset on. */
    private JsonNode search(JsonNode user, JsonNode request) {
        // Only the type of the first metadata entry is read. Its identifier, any further entries
        // and sort_options are ignored, so every object of that type comes back in seed order,
        // whereas the instance narrows the search to the objects named and sorts as asked.
        String type = request.path("metadata").path(0).path("type").asText();
        boolean details = request.path("include_details").asBoolean();
        List<ObjectNode> objects = new ArrayList<>();
        switch (type) {
            case "LIVEBOARD", "ANSWER" -> seed.path(type.equals("ANSWER") ? "answers" : "liveboards")
                    .forEach(object -> objects.add(object(type, object, header(object, null), null, details)));
            case "TAG" -> seed.path("tags").forEach(tag -> objects.add(object(type, tag, header(tag, null),
                    MAPPER.createObjectNode().put("taggedCount", taggedCount(tag.path("id").asText())), details)));
            case "LOGICAL_TABLE" -> visibleTables(user).forEach(table -> objects.add(object(type, table, header(table, null), tableDetail(table), details)));
            case "LOGICAL_COLUMN" -> visibleTables(user).forEach(table -> {
                int position = 0;
                for (JsonNode column : table.path("columns")) {
                    ObjectNode object = object(type, column, header(column, table), columnDetail(column, position++), details);
                    if (request.path("include_dependent_objects").asBoolean()) {
                        object.putObject("dependent_objects").set(column.path("id").asText(), dependents(column.path("id").asText()));
                    }
                    objects.add(object);
                }
            });
            default -> {
                return null;
            }
        }
        int offset = request.path("record_offset").asInt(0);
        int size = request.path("record_size").asInt(10);
        ArrayNode page = MAPPER.createArrayNode();
        objects.subList(Math.min(offset, objects.size()), size < 0 ? objects.size() : Math.min(offset + size, objects.size())).forEach(page::add);
        return page;
    }

    private static ObjectNode object(String type, JsonNode object, ObjectNode header, ObjectNode detail, boolean details) {
        ObjectNode found = MAPPER.createObjectNode().put("metadata_id", object.path("id").asText())
                .put("metadata_name", object.path("name").asText()).put("metadata_type", type);
        found.set("metadata_header", header);
        if (details) {
            ObjectNode metadataDetail = detail == null ? MAPPER.createObjectNode() : detail;
            metadataDetail.set("header", header);
            found.set("metadata_detail", metadataDetail);
        }
        return found;
    }

    /** The header of an object; a column takes the author, last modifier and times it does not give itself from its table. */
    private ObjectNode header(JsonNode object, JsonNode table) {
        ObjectNode header = MAPPER.createObjectNode().put("id", object.path("id").asText()).put("name", object.path("name").asText());
        for (String field : List.of("type", "description", "author", "modifiedBy", "created", "modified")) {
            boolean inherited = table != null && !object.has(field) && !field.equals("type") && !field.equals("description");
            JsonNode value = inherited ? table.path(field) : object.path(field);
            if (!value.isMissingNode()) {
                header.set(field, value);
            }
        }
        JsonNode author = user(header.path("author").asText());
        if (author != null) {
            header.put("authorName", author.path("name").asText()).put("authorDisplayName", author.path("display_name").asText());
        }
        ArrayNode tags = header.putArray("tags");
        object.path("tags").forEach(tagId -> {
            JsonNode tag = find(seed.path("tags"), t -> t.path("id").asText().equals(tagId.asText()));
            if (tag != null) {
                tags.addObject().put("id", tag.path("id").asText()).put("name", tag.path("name").asText());
            }
        });
        return header;
    }

    private ObjectNode tableDetail(JsonNode table) {
        ObjectNode detail = MAPPER.createObjectNode().put("type", table.path("type").asText());
        ArrayNode columns = detail.putArray("columns");
        int position = 0;
        for (JsonNode column : table.path("columns")) {
            ObjectNode contained = columnDetail(column, position++);
            contained.set("header", header(column, table));
            if (column.has("formula")) {
                contained.put("optionalType", "FORMULA");
                contained.set("derivationExpr", expression(column.get("formula")));
            }
            if (column.has("column")) {
                contained.putObject("columnMappingInfo").put("columnName", column.path("column").asText());
            }
            columns.add(contained);
        }
        if (table.has("connection")) {
            detail.put("dataSourceId", table.path("connection").asText());
            detail.putObject("logicalTableContent").putObject("tableMappingInfo").put("databaseName", table.path("database").asText(null))
                    .put("schemaName", table.path("schema").asText(null)).put("tableName", table.path("table").asText(null));
        }
        return detail;
    }

    private ObjectNode columnDetail(JsonNode column, int position) {
        ObjectNode detail = MAPPER.createObjectNode().put("isPrimaryKey", column.path("isPrimaryKey").asBoolean())
                .put("position", position).put("dataType", column.path("dataType").asText(null)).put("precision", column.path("precision").asInt(-1));
        ArrayNode sources = detail.putArray("sources");
        column.path("sources").forEach(sourceId -> {
            for (JsonNode table : seed.path("tables")) {
                JsonNode source = find(table.path("columns"), c -> c.path("id").asText().equals(sourceId.asText()));
                if (source != null) {
                    sources.addObject().put("tableId", table.path("id").asText()).put("tableName", table.path("name").asText())
                            .put("columnId", source.path("id").asText()).put("columnName", source.path("name").asText());
                }
            }
        });
        return detail;
    }

    /** A formula of the seed as an expression: {"column": id} names a column, an oper or aggr node has children, else a constant. */
    private ObjectNode expression(JsonNode formula) {
        ObjectNode expression = MAPPER.createObjectNode();
        if (formula.has("column")) {
            JsonNode column = column(formula.path("column").asText());
            expression.put("exprType", "LOGICAL_COLUMN_REFERENCE").putObject("logicalColumn").putObject("header")
                    .put("id", formula.path("column").asText()).put("name", column == null ? null : column.path("name").asText());
        } else if (formula.has("oper") || formula.has("aggr")) {
            expression.put("exprType", "FUNCTION").put("oper", formula.path("oper").asText(null)).put("aggr", formula.path("aggr").asText(null));
            ArrayNode children = expression.putArray("children");
            formula.path("children").forEach(child -> children.add(expression(child)));
        } else {
            expression.put("exprType", "CONSTANT").put("value", formula.path("value").asText(null)).put("dataType", formula.path("dataType").asText(null));
        }
        return expression;
    }

    /** The answers (QUESTION_ANSWER_BOOK) and liveboards (PINBOARD_ANSWER_BOOK) that use the column. */
    private ObjectNode dependents(String columnId) {
        ObjectNode dependents = MAPPER.createObjectNode();
        Map.of("answers", "QUESTION_ANSWER_BOOK", "liveboards", "PINBOARD_ANSWER_BOOK").forEach((kind, key) -> {
            ArrayNode users = MAPPER.createArrayNode();
            seed.path(kind).forEach(object -> object.path("columns").forEach(used -> {
                if (used.asText().equals(columnId)) {
                    users.addObject().put("id", object.path("id").asText()).put("name", object.path("name").asText());
                }
            }));
            if (!users.isEmpty()) {
                dependents.set(key, users);
            }
        });
        return dependents;
    }

    private int taggedCount(String tagId) {
        int count = 0;
        for (String kind : List.of("tables", "answers", "liveboards")) {
            for (JsonNode object : seed.path(kind)) {
                count += contains(object.path("tags"), tagId) ? 1 : 0;
                for (JsonNode column : object.path("columns")) {
                    count += contains(column.path("tags"), tagId) ? 1 : 0;
                }
            }
        }
        return count;
    }

    private JsonNode sql(String kind, String type, String identifier) {
        JsonNode object = find(seed.path(kind), o -> o.path("id").asText().equals(identifier) || o.path("name").asText().equals(identifier));
        if (object == null) {
            return null;
        }
        ObjectNode answer = MAPPER.createObjectNode().put("metadata_id", object.path("id").asText())
                .put("metadata_name", object.path("name").asText()).put("metadata_type", type);
        ArrayNode queries = answer.putArray("sql_queries");
        object.path("sql").forEach(sql -> queries.addObject().put("metadata_id", object.path("id").asText())
                .put("metadata_name", object.path("name").asText()).put("sql_query", sql.asText()));
        return answer;
    }

    private JsonNode users(String identifier) {
        ArrayNode users = MAPPER.createArrayNode();
        seed.path("users").forEach(user -> {
            if (identifier == null || identifier.equals(user.path("id").asText()) || identifier.equals(user.path("name").asText())) {
                users.addObject().put("id", user.path("id").asText()).put("name", user.path("name").asText())
                        .put("display_name", user.path("display_name").asText(null));
            }
        });
        return users;
    }

    /** The connections named by id or name (all when none is named), with their details when asked. */
    private JsonNode connections(JsonNode request) {
        List<String> identifiers = new ArrayList<>();
        request.path("connections").forEach(c -> identifiers.add(c.path("identifier").asText()));
        ArrayNode connections = MAPPER.createArrayNode();
        for (JsonNode connection : seed.path("connections")) {
            if (identifiers.isEmpty() || identifiers.contains(connection.path("id").asText()) || identifiers.contains(connection.path("name").asText())) {
                ObjectNode found = connections.addObject().put("id", connection.path("id").asText()).put("name", connection.path("name").asText())
                        .put("data_warehouse_type", connection.path("data_warehouse_type").asText());
                if (request.path("include_details").asBoolean()) {
                    ObjectNode details = found.putObject("details").put("name", connection.path("name").asText())
                            .put("type", connection.path("type").asText());
                    if (connection.has("configuration")) {
                        details.put("configuration", json(connection.get("configuration")));
                    }
                }
            }
        }
        return connections;
    }

    private List<JsonNode> visibleTables(JsonNode user) {
        List<JsonNode> tables = new ArrayList<>();
        seed.path("tables").forEach(table -> {
            if (!table.has("viewers") || contains(table.get("viewers"), user.path("name").asText())) {
                tables.add(table);
            }
        });
        return tables;
    }

    private JsonNode user(String id) {
        return find(seed.path("users"), u -> u.path("id").asText().equals(id));
    }

    private JsonNode column(String id) {
        for (JsonNode table : seed.path("tables")) {
            JsonNode column = find(table.path("columns"), c -> c.path("id").asText().equals(id));
            if (column != null) {
                return column;
            }
        }
        return null;
    }

    private static boolean contains(JsonNode array, String value) {
        return find(array, v -> v.asText().equals(value)) != null;
    }

    private static JsonNode find(JsonNode array, Predicate<JsonNode> test) {
        for (JsonNode node : array) {
            if (test.test(node)) {
                return node;
            }
        }
        return null;
    }

    private static String json(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ObjectNode error(String message) {
        ObjectNode error = MAPPER.createObjectNode();
        error.putObject("error").put("message", message);
        return error;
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8097;
        try (InputStream seed = args.length > 1 ? Files.newInputStream(Path.of(args[1]))
                : ThoughtspotStandIn.class.getResourceAsStream("/thoughtspot/seed.json")) {
            System.out.println("ThoughtSpot API stand-in at " + start(port, seed).url());
        }
    }
}
