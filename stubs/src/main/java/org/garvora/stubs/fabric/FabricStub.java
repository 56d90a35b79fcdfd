/*
 * Stand-in for Microsoft Fabric as the Fabric collector reaches it: the Microsoft Entra token
 * endpoint (OAuth client-credentials grant of one service principal, a token per scope), the
 * Fabric REST API (workspaces, items, item kinds and their definitions, job instances and
 * schedules, connections, mirroring status, the activity runs of pipeline runs), the OneLake DFS
 * listing, the OneLake table API, and the workspace scans of the Power BI admin API (the semantic
 * models of the scanned workspaces with their tables, columns and source expressions).
 * Every answer is computed from the workspaces and items of a JSON seed file: the SQL analytics
 * endpoint item of a lakehouse or mirrored database, the SQL host of a workspace, OneLake paths,
 * table folders and Delta files are derived from the seed, so ids, names and paths agree across
 * all answers. Lists come in pages of a set size (continuationToken and continuationUri on the
 * Fabric API and the body's continuationToken on activity runs, x-ms-continuation on DFS,
 * next_page_token on the table API). Fabric calls need a token of the Fabric scope, OneLake calls
 * one of the storage scope, Power BI calls one of the Power BI scope. A run's time written in the
 * seed as -P... (an ISO duration) is that long before the request.
 */
package org.garvora.stubs.fabric;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FabricStub implements AutoCloseable {

    static final String FABRIC_SCOPE = "https://api.fabric.microsoft.com/.default";
    static final String STORAGE_SCOPE = "https://storage.azure.com/.default";
    static final String POWER_BI_SCOPE = "https://analysis.windows.net/powerbi/api/.default";
    private static final String ONELAKE = "onelake.dfs.fabric.microsoft.com";
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern TOKEN = Pattern.compile("/([^/]+)/oauth2/v2.0/token");
    private static final Pattern WORKSPACE = Pattern.compile("/v1/workspaces/([^/]+)(/.*)?");
    private static final Pattern TABLE_API = Pattern.compile("/delta/([^/]+)/([^/]+)/api/2.1/unity-catalog/(schemas|tables)(?:/([^/]+))?");
    private static final Pattern DFS = Pattern.compile("/([^/]+)");
    private static final Pattern SCAN = Pattern.compile("/v1\\.0/myorg/admin/workspaces/(scanStatus|scanResult)/([^/]+)");
    /** The most workspaces one scan takes. */
    private static final int WORKSPACES_PER_SCAN = 100;
    /** Item kinds of the Fabric API by the collection name of their path. */
    private static final Map<String, String> COLLECTIONS = Map.ofEntries(
            Map.entry("lakehouses", "Lakehouse"), Map.entry("warehouses", "Warehouse"), Map.entry("notebooks", "Notebook"),
            Map.entry("environments", "Environment"), Map.entry("sparkjobdefinitions", "SparkJobDefinition"),
            Map.entry("graphqlapis", "GraphQLApi"), Map.entry("variablelibraries", "VariableLibrary"),
            Map.entry("kqldatabases", "KQLDatabase"), Map.entry("eventhouses", "Eventhouse"), Map.entry("eventstreams", "Eventstream"),
            Map.entry("mirroreddatabases", "MirroredDatabase"), Map.entry("datapipelines", "DataPipeline"));

    private final JsonNode seed;
    private final int pageSize;
    private final HttpServer server;
    private final Map<String, String> scopesByToken = new ConcurrentHashMap<>();
    /** The scans asked for, by scan id. */
    private final Map<String, Scan> scans = new ConcurrentHashMap<>();

    public FabricStub(JsonNode seed, int port, int pageSize) throws IOException {
        this.seed = seed;
        this.pageSize = pageSize;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static FabricStub start(InputStream seed, int pageSize) throws IOException {
        return new FabricStub(MAPPER.readTree(seed), 0, pageSize);
    }

    /** Arguments: seed file, port (default 0: any free port), page size of list answers (default 100). */
    public static void main(String[] args) throws Exception {
        var stub = new FabricStub(MAPPER.readTree(Files.readString(Path.of(args[0]))),
                args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? Integer.parseInt(args[2]) : 100);
        System.out.println("Fabric stand-in listening on " + stub.getUrl());
        Thread.currentThread().join();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A scan of workspaces, with or without the semantic models' tables (schema) and their source expressions. */
    private record Scan(List<String> workspaceIds, boolean schema, boolean expressions) {
    }

    private record Answer(int status, Object body, Map<String, String> headers) {
        Answer(int status, Object body) {
            this(status, body, Map.of());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            Matcher token = TOKEN.matcher(path);
            Answer answer;
            try {
                answer = answer(exchange, path, query, token);
            } catch (RuntimeException e) {
                answer = error(500, "InternalServerError", String.valueOf(e));
            }
            byte[] body = MAPPER.writeValueAsBytes(answer.body());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            answer.headers().forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(answer.status(), body.length);
            exchange.getResponseBody().write(body);
        }
    }

    /** The answer of one request: a token, or, with a token of the right scope, a Fabric, table API or DFS answer. */
    private Answer answer(HttpExchange exchange, String path, Map<String, String> query, Matcher token) throws IOException {
        if (token.matches() && exchange.getRequestMethod().equals("POST")) {
            return token(token.group(1), parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        // Fabric, Power BI and OneLake are all served from this one host and told apart only by
        // path prefix (/v1/, /v1.0/, anything else). The real services each have their own host.
        String scope = path.startsWith("/v1/") ? FABRIC_SCOPE : path.startsWith("/v1.0/") ? POWER_BI_SCOPE : STORAGE_SCOPE;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !scope.equals(scopesByToken.get(auth.substring(7)))) {
            return error(401, "TokenNotProvided", "A valid bearer token of scope " + scope + " is required");
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("/v1/")) {
            return fabric(exchange.getRequestMethod(), path, query, body);
        }
        if (path.startsWith("/v1.0/")) {
            return powerBi(exchange.getRequestMethod(), path, query, body);
        }
        return path.startsWith("/delta/") ? tableApi(path, query) : dfs(path, query);
    }

    // ------------------------------------------------------------------ sign-in

    private Answer token(String tenantId, Map<String, String> form) {
        if (!text(seed, "tenantId").equals(tenantId)) {
            return new Answer(400, Map.of("error", "invalid_request", "error_description", "Tenant '" + tenantId + "' not found."));
        }
        if (!"client_credentials".equals(form.get("grant_type"))) {
            return new Answer(400, Map.of("error", "unsupported_grant_type", "error_description", "The grant type is not supported."));
        }
        if (!text(seed, "clientId").equals(form.get("client_id")) || !text(seed, "clientSecret").equals(form.get("client_secret"))) {
            return new Answer(401, Map.of("error", "invalid_client", "error_description", "Invalid client secret provided."));
        }
        String scope = form.get("scope");
        // Only these three scopes are granted, whereas Microsoft Entra issues a token for any
        // scope of a resource the client may call.
        if (!FABRIC_SCOPE.equals(scope) && !STORAGE_SCOPE.equals(scope) && !POWER_BI_SCOPE.equals(scope)) {
            return new Answer(400, Map.of("error", "invalid_scope", "error_description", "The scope '" + scope + "' is not valid."));
        }
        // The token is a random UUID kept in memory with its scope. It stays valid for as long as
        // the stub runs, whatever expires_in says, while Microsoft Entra issues signed JWTs that
        // lapse.
        String accessToken = UUID.randomUUID().toString();
        scopesByToken.put(accessToken, scope);
        return new Answer(200, Map.of("token_type", "Bearer", "expires_in", 3599, "access_token", accessToken));
    }

    // ------------------------------------------------------------------ Fabric REST API

    private Answer fabric(String method, String path, Map<String, String> query, String body) throws IOException {
        if (path.equals("/v1/workspaces") && method.equals("GET")) {
            List<Object> workspaces = new ArrayList<>();
            seed.path("workspaces").forEach(ws -> workspaces.add(Map.of("id", text(ws, "id"), "displayName", text(ws, "displayName"),
                    "description", text(ws, "description"), "type", "Workspace")));
            return page(path, query, "value", workspaces);
        }
        Matcher matcher = WORKSPACE.matcher(path);
        JsonNode ws = matcher.matches() ? workspace(matcher.group(1)) : null;
        if (ws == null) {
            return error(404, "WorkspaceNotFound", "The requested workspace was not found");
        }
        String[] rest = matcher.group(2) == null ? new String[0] : matcher.group(2).substring(1).split("/");
        if (rest.length == 1 && method.equals("GET")) {
            List<Object> listed = new ArrayList<>();
            for (JsonNode item : items(ws)) {
                // The real List Items call can filter by a type query parameter; this stub ignores
                // it and lists every item, the derived SQL analytics endpoints included.
                if (rest[0].equals("items")) {
                    listed.add(listed(item, null));
                } else if (COLLECTIONS.getOrDefault(rest[0].toLowerCase(), "").equalsIgnoreCase(text(item, "type"))) {
                    listed.add(listed(item, properties(ws, item)));
                }
            }
            return page(path, query, "value", listed);
        }
        if (rest.length == 4 && rest[0].equalsIgnoreCase("datapipelines") && rest[1].equals("pipelineruns")
                && rest[3].equals("queryactivityruns") && method.equals("POST")) {
            return activityRuns(ws, rest[2], MAPPER.readTree(body.isEmpty() ? "{}" : body));
        }
        if (rest.length < 2) {
            return error(404, "EntityNotFound", "The requested resource was not found");
        }
        JsonNode item = item(ws, rest[1]);
        boolean itemsPath = rest[0].equals("items");
        if (item == null || (!itemsPath && !COLLECTIONS.getOrDefault(rest[0].toLowerCase(), "").equalsIgnoreCase(text(item, "type")))) {
            return error(404, "ItemNotFound", "The requested item was not found");
        }
        String tail = String.join("/", List.of(rest).subList(2, rest.length));
        return switch (method + " " + (itemsPath ? "items/" : "") + tail) {
            case "GET " -> new Answer(200, listed(item, properties(ws, item)));
            // The definition comes back at once with 200. The real getDefinition call can instead
            // answer 202 and finish as a long-running operation.
            case "POST getDefinition" -> new Answer(200, Map.of("definition", Map.of("parts", definitionParts(item))));
            case "GET sparkcompute" -> found(item.path("sparkCompute"));
            case "GET libraries" -> found(item.has("libraries") ? Map.of("libraries", item.path("libraries")) : null);
            case "GET tables" -> text(item, "defaultSchema").isEmpty()
                    ? page(path, query, "data", legacyTables(ws, item))
                    : error(400, "UnsupportedOperationForSchemasEnabledLakehouse", "Listing tables is not supported for schema-enabled lakehouses");
            case "GET topology" -> found(item.path("topology"));
            case "POST getMirroringStatus" -> found(item.has("status") ? Map.of("status", text(item, "status")) : null);
            case "POST getTablesMirroringStatus" -> page(path, query, "data", tableMirroringStatuses(item));
            case "GET items/connections" -> page(path, query, "value", list(item.path("connections")));
            case "GET items/jobs/instances" -> page(path, query, "value", jobInstances(item));
            default -> tail.matches("jobs/[^/]+/schedules") && itemsPath && method.equals("GET")
                    ? page(path, query, "value", schedules(item, tail.split("/")[1]))
                    : error(404, "EntityNotFound", "The requested resource was not found");
        };
    }

    private static Answer found(Object body) {
        return body == null || (body instanceof JsonNode node && node.isMissingNode())
                ? error(404, "EntityNotFound", "The requested resource was not found") : new Answer(200, body);
    }

    /** An item as listed, with the kind's own properties when a kind's collection lists it. */
    private static Map<String, Object> listed(JsonNode item, Map<String, Object> properties) {
        Map<String, Object> listed = new LinkedHashMap<>();
        listed.put("id", text(item, "id"));
        listed.put("type", text(item, "type"));
        listed.put("displayName", text(item, "displayName"));
        listed.put("description", text(item, "description"));
        if (properties != null) {
            listed.put("properties", properties);
        }
        return listed;
    }

    /** The items of the workspace with, for each lakehouse and mirrored database, its SQL analytics endpoint item. */
    private static List<JsonNode> items(JsonNode ws) {
        List<JsonNode> items = new ArrayList<>();
        ws.path("items").forEach(item -> {
            items.add(item);
            if (item.has("sqlEndpointId")) {
                items.add(MAPPER.createObjectNode().put("id", text(item, "sqlEndpointId")).put("type", "SQLEndpoint")
                        .put("displayName", text(item, "displayName")).put("description", ""));
            }
        });
        return items;
    }

    private static JsonNode item(JsonNode ws, String id) {
        return items(ws).stream().filter(item -> text(item, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonNode workspace(String id) {
        for (JsonNode ws : seed.path("workspaces")) {
            if (text(ws, "id").equals(id)) {
                return ws;
            }
        }
        return null;
    }

    private static String sqlHost(JsonNode ws) {
        return text(ws, "id") + ".datawarehouse.fabric.microsoft.com";
    }

    private static String oneLakeUrl(JsonNode ws, String path) {
        return "https://%s/%s/%s".formatted(ONELAKE, text(ws, "id"), path);
    }

    private static Map<String, Object> sqlEndpoint(JsonNode ws, JsonNode item) {
        return Map.of("id", text(item, "sqlEndpointId"), "connectionString", sqlHost(ws), "provisioningStatus", "Success");
    }

    /** The properties of the item's kind, derived from the seed; null for kinds without any. */
    private Map<String, Object> properties(JsonNode ws, JsonNode item) {
        Map<String, Object> properties = new LinkedHashMap<>();
        String id = text(item, "id");
        switch (text(item, "type")) {
            case "Lakehouse" -> {
                properties.put("oneLakeFilesPath", oneLakeUrl(ws, id + "/Files"));
                properties.put("oneLakeTablesPath", oneLakeUrl(ws, id + "/Tables"));
                if (!text(item, "defaultSchema").isEmpty()) {
                    properties.put("defaultSchema", text(item, "defaultSchema"));
                }
                if (item.has("sqlEndpointId")) {
                    properties.put("sqlEndpointProperties", sqlEndpoint(ws, item));
                }
            }
            case "MirroredDatabase" -> {
                properties.put("oneLakeTablesPath", oneLakeUrl(ws, id + "/Tables"));
                if (item.has("sqlEndpointId")) {
                    properties.put("sqlEndpointProperties", sqlEndpoint(ws, item));
                }
            }
            case "Warehouse" -> {
                properties.put("connectionString", sqlHost(ws));
                properties.put("collationType", text(item, "collationType"));
                properties.put("createdDate", text(item, "created"));
                properties.put("lastUpdatedTime", text(item, "lastUpdated"));
            }
            case "Environment" -> properties.put("publishDetails", Map.of("state", text(item, "publishState"),
                    "startTime", text(item, "publishStart"), "endTime", text(item, "publishEnd"),
                    "componentPublishInfo", Map.of("sparkLibraries", Map.of("state", text(item, "publishState")),
                            "sparkSettings", Map.of("state", text(item, "publishState")))));
            case "SparkJobDefinition" -> properties.put("oneLakeRootPath", oneLakeUrl(ws, id));
            case "VariableLibrary" -> properties.put("activeValueSetName", text(item, "activeValueSetName"));
            case "KQLDatabase" -> properties.put("queryServiceUri", queryUri(text(item, "eventhouseId")));
            case "Eventhouse" -> {
                properties.put("queryServiceUri", queryUri(id));
                properties.put("ingestionServiceUri", queryUri(id).replace("https://", "https://ingest-"));
                properties.put("databasesItemIds", items(ws).stream()
                        .filter(db -> id.equals(text(db, "eventhouseId"))).map(db -> text(db, "id")).toList());
            }
            default -> {
                return null;
            }
        }
        return properties;
    }

    private static String queryUri(String eventhouseId) {
        return "https://" + eventhouseId + ".kusto.fabric.microsoft.com";
    }

    /** The definition parts of the item's kind, each payload base64-encoded. */
    private static List<Object> definitionParts(JsonNode item) {
        Map<String, Object> parts = new LinkedHashMap<>();
        switch (text(item, "type")) {
            case "Notebook" -> parts.put("notebook-content.py", text(item, "content"));
            case "GraphQLApi" -> parts.put("graphql-definition.json", text(item, "definition"));
            case "SparkJobDefinition" -> parts.put("SparkJobDefinitionV1.json", item.path("definition"));
            case "Eventstream" -> {
                parts.put("eventstream.json", item.path("topology"));
                parts.put("eventstreamProperties.json", Map.of("retentionTimeInDays", item.path("retentionTimeInDays"),
                        "eventThroughputLevel", text(item, "eventThroughputLevel")));
            }
            case "MirroredDatabase" -> parts.put("mirroring.json", Map.of("properties", Map.of("source", Map.of(
                    "type", text(item.path("source"), "type"),
                    "typeProperties", Map.of("connection", text(item.path("source"), "connection"), "database", text(item.path("source"), "database"))))));
            case "VariableLibrary" -> {
                parts.put("variables.json", Map.of("variables", item.path("variables")));
                List<String> names = new ArrayList<>();
                item.path("valueSets").forEach(valueSet -> {
                    names.add(text(valueSet, "name"));
                    parts.put("valueSets/" + text(valueSet, "name") + ".json", valueSet);
                });
                parts.put("settings.json", Map.of("valueSetsOrder", names));
            }
            case "DataPipeline" -> parts.put("pipeline-content.json", item.path("definition"));
            default -> {
            }
        }
        parts.put(".platform", Map.of("metadata", Map.of("type", text(item, "type"), "displayName", text(item, "displayName"))));
        List<Object> encoded = new ArrayList<>();
        parts.forEach((partPath, payload) -> encoded.add(Map.of("path", partPath, "payloadType", "InlineBase64", "payload", encode(payload))));
        return encoded;
    }

    private static String encode(Object payload) {
        try {
            String content = payload instanceof String s ? s : MAPPER.writeValueAsString(payload);
            return Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tables of a lakehouse without schemas, as the Fabric table list gives them. */
    private static List<Object> legacyTables(JsonNode ws, JsonNode lakehouse) {
        List<Object> tables = new ArrayList<>();
        lakehouse.path("tables").forEach(table -> tables.add(Map.of("type", capitalized(text(table, "type")), "name", text(table, "name"),
                "location", "abfss://%s@%s/%s/%s".formatted(text(ws, "id"), ONELAKE, text(lakehouse, "id"), tablePath(lakehouse, table)), "format", text(table, "format"))));
        return tables;
    }

    private static List<Object> tableMirroringStatuses(JsonNode mirroredDatabase) {
        List<Object> statuses = new ArrayList<>();
        mirroredDatabase.path("tables").forEach(table -> statuses.add(Map.of("sourceSchemaName", text(table, "schema"),
                "sourceTableName", text(table, "name"), "status", text(table, "status"))));
        return statuses;
    }

    /**
     * The runs of the pipeline run's activities last updated (ended, or started when still running)
     * between lastUpdatedAfter and lastUpdatedBefore, in the order asked (by ActivityRunStart or
     * ActivityRunEnd), a page at a time.
     */
    private Answer activityRuns(JsonNode ws, String pipelineRunId, JsonNode request) {
        if (!request.hasNonNull("lastUpdatedAfter") || !request.hasNonNull("lastUpdatedBefore")) {
            return error(400, "InvalidRequest", "lastUpdatedAfter and lastUpdatedBefore are required");
        }
        Instant after = OffsetDateTime.parse(text(request, "lastUpdatedAfter")).toInstant();
        Instant before = OffsetDateTime.parse(text(request, "lastUpdatedBefore")).toInstant();
        JsonNode pipeline = items(ws).stream().filter(item -> "DataPipeline".equals(text(item, "type")))
                .filter(item -> jobInstances(item).stream().anyMatch(run -> pipelineRunId.equals(((Map<?, ?>) run).get("id"))))
                .findFirst().orElse(null);
        if (pipeline == null) {
            return error(404, "ItemJobInstanceNotFound", "The requested pipeline run was not found");
        }
        JsonNode order = request.path("orderBy").path(0);
        String orderField = "ActivityRunEnd".equalsIgnoreCase(text(order, "orderBy")) ? "activityRunEnd" : "activityRunStart";
        List<Map<String, Object>> runs = new ArrayList<>();
        pipeline.path("activityRuns").forEach(seeded -> {
            Map<String, Object> run = MAPPER.convertValue(seeded, Map.class);
            run.replaceAll((field, value) -> field.startsWith("activityRun") && value instanceof String time ? seedTime(time, true) : value);
            Object updated = run.getOrDefault("activityRunEnd", run.get("activityRunStart"));
            Instant updatedAt = Instant.parse(String.valueOf(updated));
            if (pipelineRunId.equals(run.get("pipelineRunId")) && !updatedAt.isBefore(after) && !updatedAt.isAfter(before)) {
                runs.add(run);
            }
        });
        runs.sort(Comparator.comparing(run -> String.valueOf(run.get(orderField))));
        if ("DESC".equalsIgnoreCase(text(order, "order"))) {
            Collections.reverse(runs);
        }
        int from = offset(request.hasNonNull("continuationToken") ? text(request, "continuationToken") : null);
        int to = Math.min(runs.size(), from + pageSize);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("value", runs.subList(from, to));
        if (to < runs.size()) {
            answer.put("continuationToken", token(to));
        }
        return new Answer(200, answer);
    }

    /** A time of the seed as written, or, written as -P... (an ISO duration), that long before now: UTC, with Z when zoned. */
    private static String seedTime(String time, boolean zoned) {
        if (!time.startsWith("-P")) {
            return time;
        }
        return LocalDateTime.now(ZoneOffset.UTC).minus(Duration.parse(time.substring(1))).truncatedTo(ChronoUnit.SECONDS) + (zoned ? "Z" : "");
    }

    private static List<Object> jobInstances(JsonNode item) {
        List<Object> instances = new ArrayList<>();
        item.path("jobInstances").forEach(instance -> {
            Map<String, Object> run = MAPPER.convertValue(instance, Map.class);
            run.replaceAll((field, value) -> field.endsWith("TimeUtc") && value instanceof String time ? seedTime(time, false) : value);
            run.put("itemId", text(item, "id"));
            instances.add(run);
        });
        return instances;
    }

    private static List<Object> schedules(JsonNode item, String jobType) {
        List<Object> schedules = new ArrayList<>();
        item.path("schedules").forEach(schedule -> {
            if (text(schedule, "jobType").equalsIgnoreCase(jobType)) {
                schedules.add(schedule);
            }
        });
        return schedules;
    }

    // ------------------------------------------------------------------ Power BI admin API

    /** Scans of workspaces: asked for (getInfo), their status (done at once) and result. */
    private Answer powerBi(String method, String path, Map<String, String> query, String body) throws IOException {
        if (method.equals("POST") && path.equals("/v1.0/myorg/admin/workspaces/getInfo")) {
            List<String> workspaceIds = new ArrayList<>();
            MAPPER.readTree(body.isEmpty() ? "{}" : body).path("workspaces").forEach(id -> workspaceIds.add(id.asText()));
            if (workspaceIds.isEmpty() || workspaceIds.size() > WORKSPACES_PER_SCAN) {
                return error(400, "InvalidRequest", "Between 1 and " + WORKSPACES_PER_SCAN + " workspaces are scanned at a time");
            }
            String scanId = UUID.randomUUID().toString();
            scans.put(scanId, new Scan(workspaceIds, "true".equalsIgnoreCase(query.get("datasetSchema")), "true".equalsIgnoreCase(query.get("datasetExpressions"))));
            return new Answer(202, Map.of("id", scanId, "createdDateTime", Instant.now().toString(), "status", "NotStarted"));
        }
        Matcher scan = SCAN.matcher(path);
        if (!method.equals("GET") || !scan.matches() || !scans.containsKey(scan.group(2))) {
            return error(404, "EntityNotFound", "The requested scan was not found");
        }
        String scanId = scan.group(2);
        if (scan.group(1).equals("scanStatus")) {
            // Each status call gives the current time as createdDateTime, not the time the scan
            // was asked for as the real API does.
            return new Answer(200, Map.of("id", scanId, "createdDateTime", Instant.now().toString(), "status", "Succeeded"));
        }
        Scan asked = scans.get(scanId);
        List<Object> workspaces = new ArrayList<>();
        for (String workspaceId : asked.workspaceIds()) {
            JsonNode ws = workspace(workspaceId);
            if (ws == null) {
                continue;
            }
            List<Object> datasets = new ArrayList<>();
            items(ws).stream().filter(item -> "SemanticModel".equals(text(item, "type")))
                    .forEach(model -> datasets.add(dataset(model, asked.schema(), asked.expressions())));
            workspaces.add(Map.of("id", workspaceId, "name", text(ws, "displayName"), "type", "Workspace", "state", "Active", "datasets", datasets));
        }
        return new Answer(200, Map.of("workspaces", workspaces, "datasourceInstances", List.of()));
    }

    /** A semantic model as a scan gives it: with its tables and columns given the schema flag, their source expressions given the expressions flag. */
    private static Map<String, Object> dataset(JsonNode model, boolean schema, boolean expressions) {
        Map<String, Object> dataset = new LinkedHashMap<>();
        dataset.put("id", text(model, "id"));
        dataset.put("name", text(model, "displayName"));
        dataset.put("description", text(model, "description"));
        if (schema) {
            List<Object> tables = new ArrayList<>();
            model.path("tables").forEach(table -> {
                List<Object> columns = new ArrayList<>();
                table.path("columns").forEach(column -> {
                    Map<String, Object> scanned = new LinkedHashMap<>();
                    scanned.put("name", text(column, "name"));
                    scanned.put("dataType", text(column, "dataType"));
                    scanned.put("isHidden", column.path("isHidden").asBoolean(false));
                    scanned.put("columnType", column.has("expression") ? "Calculated" : "Data");
                    if (column.has("expression")) {
                        scanned.put("expression", text(column, "expression"));
                    }
                    columns.add(scanned);
                });
                Map<String, Object> scanned = new LinkedHashMap<>();
                scanned.put("name", text(table, "name"));
                scanned.put("isHidden", table.path("isHidden").asBoolean(false));
                scanned.put("columns", columns);
                scanned.put("measures", List.of());
                if (expressions && table.has("source")) {
                    scanned.put("source", List.of(Map.of("expression", text(table, "source"))));
                }
                tables.add(scanned);
            });
            dataset.put("tables", tables);
        }
        return dataset;
    }

    // ------------------------------------------------------------------ OneLake

    /** The DFS listing of one folder of an item, at any depth, the item's Delta folders and files derived from its tables. */
    private Answer dfs(String path, Map<String, String> query) {
        // Only the filesystem listing is served here. A path below the workspace, such as a file
        // read or a path's properties would use, does not match the pattern and gets this 404,
        // unlike OneLake, which serves them. The Delta log and Parquet files of a table exist only
        // in the listing.
        Matcher matcher = DFS.matcher(path);
        JsonNode ws = matcher.matches() ? workspace(matcher.group(1)) : null;
        if (ws == null || !"filesystem".equals(query.get("resource"))) {
            return error(404, "FilesystemNotFound", "The specified filesystem does not exist.");
        }
        String directory = query.getOrDefault("directory", "");
        boolean recursive = "true".equals(query.get("recursive"));
        Map<String, JsonNode> entries = new LinkedHashMap<>();
        for (JsonNode item : items(ws)) {
            if (!"Lakehouse".equals(text(item, "type"))) {
                continue;
            }
            String id = text(item, "id");
            item.path("tables").forEach(table -> {
                String folder = id + "/" + tablePath(item, table);
                addPath(entries, folder, true, table);
                if ("delta".equalsIgnoreCase(text(table, "format"))) {
                    addPath(entries, folder + "/_delta_log/00000000000000000000.json", false, table);
                    addPath(entries, folder + "/part-00000.snappy.parquet", false, table);
                }
            });
            item.path("files").forEach(file -> addPath(entries, id + "/" + text(file, "path"), false, file));
        }
        List<Object> listed = new ArrayList<>();
        entries.forEach((name, entry) -> {
            String parent = name.contains("/") ? name.substring(0, name.lastIndexOf('/')) : "";
            if (recursive ? name.startsWith(directory + "/") : parent.equals(directory)) {
                // A listed path carries only name, isDirectory, creationTime and lastModified,
                // while the real ADLS Gen2 listing also gives contentLength, etag, owner, group
                // and permissions.
                Map<String, Object> listedPath = new LinkedHashMap<>();
                listedPath.put("name", name);
                if (entry.path("isDirectory").asBoolean()) {
                    listedPath.put("isDirectory", "true");
                }
                listedPath.put("creationTime", text(entry, "creationTime"));
                listedPath.put("lastModified", text(entry, "lastModified"));
                listed.add(listedPath);
            }
        });
        int from = offset(query.get("continuation"));
        int to = Math.min(listed.size(), from + pageSize);
        Map<String, String> headers = to < listed.size() ? Map.of("x-ms-continuation", token(to)) : Map.of();
        return new Answer(200, Map.of("paths", listed.subList(from, to)), headers);
    }

    /** Adds the path and every folder above it, with the times of the seed entry it comes from. */
    private static void addPath(Map<String, JsonNode> entries, String name, boolean directory, JsonNode from) {
        String[] parts = name.split("/");
        for (int i = 2; i < parts.length; i++) {
            entries.putIfAbsent(String.join("/", List.of(parts).subList(0, i)), entry(true, from));
        }
        entries.putIfAbsent(name, entry(directory, from));
    }

    private static JsonNode entry(boolean directory, JsonNode from) {
        ObjectNode entry = MAPPER.createObjectNode().put("isDirectory", directory);
        entry.put("creationTime", String.valueOf(fileTime(text(from, "created"))));
        entry.put("lastModified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(
                java.time.ZonedDateTime.parse(text(from, "modified"))));
        return entry;
    }

    /** Windows file time (100 ns ticks since 1601-01-01) of an ISO instant. */
    private static long fileTime(String instant) {
        java.time.Instant time = java.time.Instant.parse(instant);
        return (time.getEpochSecond() + 11_644_473_600L) * 10_000_000L + time.getNano() / 100;
    }

    /** The OneLake table API (Unity Catalog form) over the tables of schema-enabled lakehouses. */
    private Answer tableApi(String path, Map<String, String> query) {
        Matcher matcher = TABLE_API.matcher(path);
        JsonNode ws = matcher.matches() ? workspace(matcher.group(1)) : null;
        JsonNode lakehouse = ws == null ? null : item(ws, matcher.group(2));
        if (lakehouse == null || !"Lakehouse".equals(text(lakehouse, "type"))) {
            return error(404, "NOT_FOUND", "Catalog not found");
        }
        String catalog = text(lakehouse, "id");
        if (matcher.group(4) != null) {
            String[] name = URLDecoder.decode(matcher.group(4), StandardCharsets.UTF_8).split("\\.", 3);
            if (name.length == 3 && name[0].equals(catalog)) {
                for (JsonNode table : lakehouse.path("tables")) {
                    if (schema(lakehouse, table).equals(name[1]) && text(table, "name").equals(name[2])) {
                        return new Answer(200, ucTable(ws, lakehouse, table, true));
                    }
                }
            }
            return error(404, "TABLE_DOES_NOT_EXIST", "Table '" + matcher.group(4) + "' does not exist.");
        }
        if (!catalog.equals(query.get("catalog_name"))) {
            return error(404, "CATALOG_DOES_NOT_EXIST", "Catalog '" + query.get("catalog_name") + "' does not exist.");
        }
        List<Object> listed = new ArrayList<>();
        if (matcher.group(3).equals("schemas")) {
            Set<String> schemas = new LinkedHashSet<>();
            lakehouse.path("tables").forEach(table -> schemas.add(schema(lakehouse, table)));
            schemas.forEach(schema -> listed.add(Map.of("name", schema, "catalog_name", catalog, "full_name", catalog + "." + schema)));
        } else {
            lakehouse.path("tables").forEach(table -> {
                if (schema(lakehouse, table).equals(query.get("schema_name"))) {
                    listed.add(ucTable(ws, lakehouse, table, false));
                }
            });
        }
        int from = offset(query.get("page_token"));
        int to = Math.min(listed.size(), from + pageSize);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(matcher.group(3), listed.subList(from, to));
        if (to < listed.size()) {
            answer.put("next_page_token", token(to));
        }
        return new Answer(200, answer);
    }

    private static Map<String, Object> ucTable(JsonNode ws, JsonNode lakehouse, JsonNode table, boolean withColumns) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("name", text(table, "name"));
        answer.put("catalog_name", text(lakehouse, "id"));
        answer.put("schema_name", schema(lakehouse, table));
        answer.put("table_type", text(table, "type").toUpperCase());
        answer.put("data_source_format", text(table, "format").toUpperCase());
        answer.put("storage_location", oneLakeUrl(ws, text(lakehouse, "id") + "/" + tablePath(lakehouse, table)));
        if (table.has("comment")) {
            answer.put("comment", text(table, "comment"));
        }
        if (withColumns) {
            List<Object> columns = new ArrayList<>();
            JsonNode seeded = table.path("columns");
            for (int i = 0; i < seeded.size(); i++) {
                JsonNode column = seeded.get(i);
                Map<String, Object> ucColumn = new LinkedHashMap<>();
                ucColumn.put("name", text(column, "name"));
                ucColumn.put("type_name", text(column, "type").replaceAll("\\(.*", "").toUpperCase());
                ucColumn.put("type_text", text(column, "type"));
                ucColumn.put("position", i);
                ucColumn.put("nullable", column.path("nullable").asBoolean(true));
                if (column.has("comment")) {
                    ucColumn.put("comment", text(column, "comment"));
                }
                if (column.has("partitionIndex")) {
                    ucColumn.put("partition_index", column.path("partitionIndex").asInt());
                }
                Matcher decimal = Pattern.compile("decimal\\((\\d+),(\\d+)\\)").matcher(text(column, "type"));
                if (decimal.matches()) {
                    ucColumn.put("type_precision", Integer.parseInt(decimal.group(1)));
                    ucColumn.put("type_scale", Integer.parseInt(decimal.group(2)));
                }
                columns.add(ucColumn);
            }
            answer.put("columns", columns);
        }
        return answer;
    }

    /** The table's schema; a lakehouse without schemas has them all in dbo. */
    private static String schema(JsonNode lakehouse, JsonNode table) {
        return text(lakehouse, "defaultSchema").isEmpty() || text(table, "schema").isEmpty() ? "dbo" : text(table, "schema");
    }

    /** The table's folder under the item: Tables/{schema}/{name} with schemas, Tables/{name} without. */
    private static String tablePath(JsonNode lakehouse, JsonNode table) {
        return text(lakehouse, "defaultSchema").isEmpty()
                ? "Tables/" + text(table, "name") : "Tables/" + schema(lakehouse, table) + "/" + text(table, "name");
    }

    // ------------------------------------------------------------------ helpers

    /** One page of a Fabric list, with the continuation token and URI of the next one. */
    private Answer page(String path, Map<String, String> query, String field, List<Object> elements) {
        int from = offset(query.get("continuationToken"));
        int to = Math.min(elements.size(), from + pageSize);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(field, elements.subList(from, to));
        if (to < elements.size()) {
            answer.put("continuationToken", token(to));
            answer.put("continuationUri", getUrl() + path + "?continuationToken=" + token(to));
        }
        return new Answer(200, answer);
    }

    /**
     * A token here is the Base64 of offset:N with no state behind it, so a token from one list is
     * accepted by any other, unlike the opaque continuation tokens of the real services.
     */
    private static String token(int offset) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + offset).getBytes(StandardCharsets.UTF_8));
    }

    private static int offset(String token) {
        return token == null ? 0 : Integer.parseInt(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).substring(7));
    }

    private static List<Object> list(JsonNode array) {
        List<Object> elements = new ArrayList<>();
        array.forEach(elements::add);
        return elements;
    }

    private static Answer error(int status, String code, String message) {
        return new Answer(status, Map.of("errorCode", code, "message", message));
    }

    private static String capitalized(String value) {
        return value.isEmpty() ? value : value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    }

    private static String text(JsonNode node, String field) {
        return node.path(field).asText("");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }
}
