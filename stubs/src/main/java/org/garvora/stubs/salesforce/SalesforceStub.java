/*
 * Stand-in for a Salesforce org: its OAuth username-password login, the identity URL, and the
 * REST, Tooling and Analytics API calls the Salesforce collector makes (object list and describe,
 * SOQL queries, custom field records, recent reports and dashboards and their describes). Every
 * answer is computed from the objects, fields, reports and dashboards of a JSON seed file. SOQL is
 * answered for the query shapes the collector sends (SELECT fields FROM table, optionally WHERE
 * path IN (...)) over tables built from the seed, in pages with nextRecordsUrl. Calls other than
 * the login need a bearer token the login handed out.
 */
package org.garvora.stubs.salesforce;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;

/**
 * handle checks the login route first, then the bearer token, then the identity path, and passes
 * each /services/data path to answer, which gives a JSON value, an Error, or null (sent as 404).
 * Tokens and query cursors live in concurrent collections shared by all requests and are never
 * removed, so sessions and query locators never expire here, unlike in Salesforce.
 */
public class SalesforceStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern DATA_PATH = Pattern.compile("/services/data/(v\\d+\\.\\d)(/.*)");
    private static final Pattern SOQL = Pattern.compile(
            "(?is)\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)(?:\\s+WHERE\\s+([\\w.]+)\\s+IN\\s*\\((.*)\\))?\\s*");
    private static final Pattern SOQL_STRING = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'");

    private final JsonNode seed;
    private final int pageSize;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, List<Map<String, Object>>> cursors = new ConcurrentHashMap<>();

    public SalesforceStub(JsonNode seed, int port, int pageSize) throws IOException {
        this.seed = seed;
        this.pageSize = pageSize;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SalesforceStub start(InputStream seed, int pageSize) throws IOException {
        return new SalesforceStub(MAPPER.readTree(seed), 0, pageSize);
    }

    /** Arguments: seed file, port (default 0: any free port), page size of query answers (default 2000). */
    public static void main(String[] args) throws Exception {
        var stub = new SalesforceStub(MAPPER.readTree(Files.readString(Path.of(args[0]))),
                args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? Integer.parseInt(args[2]) : 2000);
        System.out.println("Salesforce stand-in listening on " + stub.getUrl());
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
            if (path.equals("/services/oauth2/token") && exchange.getRequestMethod().equals("POST")) {
                login(exchange);
                return;
            }
            var auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                send(exchange, 401, List.of(error("INVALID_SESSION_ID", "Session expired or invalid")));
                return;
            }
            if (path.equals("/id/" + text(seed, "organizationId") + "/" + text(seed, "userId"))) {
                // The identity answer has only these four fields; the Salesforce identity service
                // also returns others, such as the display name, e-mail and a map of service URLs.
                send(exchange, 200, row("id", getUrl() + path, "organization_id", text(seed, "organizationId"),
                        "user_id", text(seed, "userId"), "username", text(seed, "username")));
                return;
            }
            Matcher data = DATA_PATH.matcher(path);
            // The API version is captured but never checked, so any version of the form
            // v<digits>.<digit> is served, whereas Salesforce answers NOT_FOUND for versions it
            // does not support.
            Object answer = data.matches() ? answer(data.group(1), data.group(2), exchange.getRequestURI().getRawQuery()) : null;
            if (answer instanceof Error e) {
                send(exchange, e.status(), List.of(error(e.code(), e.message())));
            } else if (answer == null) {
                send(exchange, 404, List.of(error("NOT_FOUND", "The requested resource does not exist")));
            } else {
                send(exchange, 200, answer);
            }
        }
    }

    private record Error(int status, String code, String message) {
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (var pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            var kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (!"password".equals(form.get("grant_type"))) {
            send(exchange, 400, row("error", "unsupported_grant_type", "error_description", "grant type not supported"));
        } else if (!text(seed, "clientId").equals(form.get("client_id"))) {
            send(exchange, 400, row("error", "invalid_client_id", "error_description", "client identifier invalid"));
        } else if (!text(seed, "clientSecret").equals(form.get("client_secret"))) {
            send(exchange, 400, row("error", "invalid_client", "error_description", "invalid client credentials"));
        } else if (!text(seed, "username").equals(form.get("username")) || !text(seed, "password").equals(form.get("password"))) {
            send(exchange, 400, row("error", "invalid_grant", "error_description", "authentication failure"));
        } else {
            var token = UUID.randomUUID().toString();
            tokens.add(token);
            // The Salesforce token response also carries a signature field, which this stub leaves
            // out.
            send(exchange, 200, row("access_token", token, "instance_url", getUrl(), "token_type", "Bearer",
                    "id", getUrl() + "/id/" + text(seed, "organizationId") + "/" + text(seed, "userId"),
                    "issued_at", String.valueOf(System.currentTimeMillis())));
        }
    }

    /** The answer to a data API call: a JSON value, an Error, or null for an unknown resource. */
    private Object answer(String version, String path, String rawQuery) {
        String[] p = path.substring(1).split("/");
        String tail = String.join("/", p);
        if (tail.equals("sobjects")) {
            List<Object> sobjects = new ArrayList<>();
            seed.path("objects").forEach(o -> sobjects.add(row("name", text(o, "name"), "label", text(o, "label"),
                    "custom", o.path("custom").asBoolean(), "queryable", o.path("queryable").asBoolean())));
            // Each object gets only four fields here, while the Salesforce global describe also
            // returns others, such as resource URLs and createable or updateable flags.
            return row("encoding", "UTF-8", "maxBatchSize", 200, "sobjects", sobjects);
        }
        if (p.length == 3 && p[0].equals("sobjects") && p[2].equals("describe")) {
            var object = find(seed.path("objects"), "name", p[1]);
            return object == null ? null : describe(object);
        }
        if (tail.equals("query") || tail.equals("tooling/query")) {
            var q = rawQuery == null ? null : param(rawQuery, "q");
            return q == null ? new Error(400, "MALFORMED_QUERY", "A query is required") : query(version, tail, q);
        }
        if ((p.length == 2 && p[0].equals("query")) || (p.length == 3 && p[0].equals("tooling") && p[1].equals("query"))) {
            var cursor = p[p.length - 1].split("-", 2);
            var rows = cursors.get(cursor[0]);
            return rows == null || cursor.length < 2 ? new Error(400, "INVALID_QUERY_LOCATOR", "invalid query locator")
                    : page(version, tail.substring(0, tail.lastIndexOf('/')), cursor[0], rows, Integer.parseInt(cursor[1]));
        }
        if (p.length == 4 && tail.startsWith("tooling/sobjects/CustomField/")) {
            for (var object : seed.path("objects")) {
                var field = find(object.path("fields"), "id", p[3]);
                if (field != null) {
                    var summary = field.path("summary");
                    List<Object> filterItems = new ArrayList<>();
                    summary.path("filterItems").forEach(item -> filterItems.add(row("field", text(item, "field"),
                            "operation", text(item, "operation"), "value", text(item, "value"), "valueField", null)));
                    return row("Id", p[3], "DeveloperName", developerName(text(field, "name")), "Metadata", row(
                            "label", text(field, "label"), "summaryForeignKey", text(summary, "foreignKey"),
                            "summarizedField", text(summary, "summarizedField"), "summaryOperation", text(summary, "operation"),
                            "summaryFilterItems", filterItems));
                }
            }
            return null;
        }
        if (p.length >= 2 && p[0].equals("analytics") && (p[1].equals("reports") || p[1].equals("dashboards"))) {
            var items = seed.path(p[1]);
            if (p.length == 2) {
                List<Object> recent = new ArrayList<>();
                items.forEach(item -> {
                    if (item.path("recent").asBoolean()) {
                        var url = "/services/data/" + version + "/analytics/" + p[1] + "/" + text(item, "id");
                        recent.add(row("id", text(item, "id"), "name", text(item, p[1].equals("reports") ? "name" : "title"),
                                "url", url, "describeUrl", url + "/describe"));
                    }
                });
                return recent;
            }
            var item = p.length == 4 && p[3].equals("describe") ? find(items, "id", p[2]) : null;
            return item == null ? null : p[1].equals("reports") ? describeReport(item)
                    : row("id", text(item, "id"), "name", text(item, "title"), "description", text(item, "description"),
                            "dashboardType", text(item, "type"));
        }
        return null;
    }

    private Map<String, Object> describe(JsonNode object) {
        List<Object> fields = new ArrayList<>();
        object.path("fields").forEach(f -> {
            var field = row("name", text(f, "name"), "label", text(f, "label"), "type", text(f, "type"),
                    "length", f.path("length").asInt(0), "defaultValue", f.hasNonNull("defaultValue") ? f.get("defaultValue") : null,
                    "calculated", f.has("calculatedFormula"), "calculatedFormula", text(f, "calculatedFormula"));
            for (var flag : List.of("nillable", "unique", "caseSensitive", "sortable", "custom")) {
                field.put(flag, f.path(flag).asBoolean());
            }
            field.put("picklistValues", f.has("picklistValues") ? f.get("picklistValues") : List.of());
            field.put("referenceTo", f.has("referenceTo") ? f.get("referenceTo") : List.of());
            fields.add(field);
        });
        return row("name", text(object, "name"), "label", text(object, "label"), "custom", object.path("custom").asBoolean(),
                "mergeable", object.path("mergeable").asBoolean(), "queryable", object.path("queryable").asBoolean(), "fields", fields);
    }

    private Map<String, Object> describeReport(JsonNode report) {
        Map<String, Object> detail = new LinkedHashMap<>();
        Map<String, Object> grouping = new LinkedHashMap<>();
        Map<String, Object> aggregate = new LinkedHashMap<>();
        Map<String, Object> formulas = new LinkedHashMap<>();
        report.path("detailColumns").forEach(c -> detail.put(text(c, "name"), columnInfo(c)));
        var groupings = report.path("groupingColumns");
        for (int level = 0; level < groupings.size(); level++) {
            var info = columnInfo(groupings.get(level));
            info.put("groupingLevel", level);
            grouping.put(text(groupings.get(level), "name"), info);
        }
        report.path("aggregateColumns").forEach(c -> {
            aggregate.put(text(c, "name"), row("label", text(c, "label"), "dataType", text(c, "dataType"), "acrossGroupingContext", null));
            if (c.has("formula")) {
                formulas.put(text(c, "name"), row("label", text(c, "label"), "formula", text(c, "formula")));
            }
        });
        // The report type label repeats the type name here, whereas Salesforce gives a readable
        // label.
        return row("reportMetadata", row("id", text(report, "id"), "name", text(report, "name"),
                        "description", text(report, "description"), "reportFormat", text(report, "format"),
                        "reportType", row("type", text(report, "reportType"), "label", text(report, "reportType")),
                        "customSummaryFormula", formulas, "detailColumns", List.copyOf(detail.keySet()),
                        "aggregates", List.copyOf(aggregate.keySet())),
                "reportExtendedMetadata", row("detailColumnInfo", detail, "groupingColumnInfo", grouping, "aggregateColumnInfo", aggregate));
    }

    private static Map<String, Object> columnInfo(JsonNode column) {
        return row("label", text(column, "label"), "dataType", text(column, "dataType"),
                "entityColumnName", text(column, "entityColumnName"), "fullyQualifiedName", text(column, "name"));
    }

    private Object query(String version, String api, String soql) {
        Matcher m = SOQL.matcher(soql);
        // Only SELECT ... FROM with an optional WHERE ... IN list is understood, so clauses
        // Salesforce accepts, such as ORDER BY, LIMIT or other comparison operators, give
        // MALFORMED_QUERY here.
        if (!m.matches()) {
            return new Error(400, "MALFORMED_QUERY", "unexpected token in: " + soql);
        }
        var table = table(api, m.group(2));
        if (table == null) {
            return new Error(400, "INVALID_TYPE", "sObject type '%s' is not supported.".formatted(m.group(2)));
        }
        List<String> selected = List.of(m.group(1).trim().split("\\s*,\\s*"));
        for (var column : selected) {
            // Columns are checked case-sensitively against the keys of the first row only, and an
            // empty table accepts any column, whereas Salesforce treats SOQL field names
            // case-insensitively.
            if (!table.isEmpty() && !table.get(0).containsKey(column.split("\\.")[0])) {
                return new Error(400, "INVALID_FIELD", "No such column '%s' on entity '%s'.".formatted(column, m.group(2)));
            }
        }
        List<String> values = new ArrayList<>();
        if (m.group(3) != null) {
            Matcher v = SOQL_STRING.matcher(m.group(4));
            while (v.find()) {
                values.add(v.group(1).replaceAll("\\\\(.)", "$1"));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (var tableRow : table) {
            if (m.group(3) == null || values.contains(String.valueOf(resolve(tableRow, m.group(3))))) {
                Map<String, Object> record = row("attributes", row("type", m.group(2)));
                selected.forEach(column -> project(record, tableRow, column.split("\\.")));
                rows.add(record);
            }
        }
        var cursor = UUID.randomUUID().toString().replace("-", "");
        cursors.put(cursor, rows);
        return page(version, api, cursor, rows, 0);
    }

    private Map<String, Object> page(String version, String api, String cursor, List<Map<String, Object>> rows, int offset) {
        int end = Math.min(rows.size(), offset + pageSize);
        var page = row("totalSize", rows.size(), "done", end >= rows.size(), "records", rows.subList(Math.min(offset, end), end));
        if (end < rows.size()) {
            page.put("nextRecordsUrl", "/services/data/%s/%s/%s-%d".formatted(version, api, cursor, end));
        }
        return page;
    }

    /** The rows of a table of the REST query API or the Tooling query API, built from the seed. */
    private List<Map<String, Object>> table(String api, String name) {
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (api + ":" + name) {
            case "query:Report" -> seed.path("reports").forEach(r -> rows.add(row("Id", text(r, "id"), "Name", text(r, "name"),
                    "Description", text(r, "description"), "Format", text(r, "format"))));
            case "query:Dashboard" -> seed.path("dashboards").forEach(d -> rows.add(row("Id", text(d, "id"), "Title", text(d, "title"),
                    "Description", text(d, "description"), "Type", text(d, "type"))));
            case "tooling/query:FieldDefinition" -> seed.path("objects").forEach(o -> o.path("fields").forEach(f -> rows.add(row(
                    "QualifiedApiName", text(f, "name"), "Description", text(f, "description"),
                    "ComplianceGroup", text(f, "complianceGroup"), "SecurityClassification", text(f, "securityClassification"),
                    "EntityDefinition", row("QualifiedApiName", text(o, "name"), "Description", text(o, "description"))))));
            case "tooling/query:CustomObject" -> seed.path("objects").forEach(o -> {
                if (o.path("custom").asBoolean()) {
                    rows.add(row("Id", text(o, "id"), "DeveloperName", developerName(text(o, "name")),
                            "NamespacePrefix", namespacePrefix(text(o, "name")),
                            "LastModifiedBy", user(text(o, "lastModifiedBy")), "LastModifiedDate", text(o, "lastModifiedDate")));
                }
            });
            case "tooling/query:CustomField" -> seed.path("objects").forEach(o -> o.path("fields").forEach(f -> {
                if (f.path("custom").asBoolean()) {
                    rows.add(row("Id", text(f, "id"), "DeveloperName", developerName(text(f, "name")),
                            "NamespacePrefix", namespacePrefix(text(f, "name")),
                            "TableEnumOrId", o.path("custom").asBoolean() ? text(o, "id") : text(o, "name"),
                            "SummaryOperation", text(f.path("summary"), "operation"), "InlineHelpText", text(f, "inlineHelpText"),
                            "CreatedBy", user(text(f, "createdBy")), "CreatedDate", text(f, "createdDate"),
                            "LastModifiedBy", user(text(f, "lastModifiedBy")), "LastModifiedDate", text(f, "lastModifiedDate")));
                }
            }));
            default -> {
                return null;
            }
        }
        return rows;
    }

    /** Copies the value at the dotted path into the record, nesting relationship values as Salesforce does. */
    @SuppressWarnings("unchecked")
    private static void project(Map<String, Object> record, Map<String, Object> source, String[] path) {
        for (int i = 0; i < path.length - 1; i++) {
            var next = source.get(path[i]);
            if (!(next instanceof Map)) {
                record.put(path[i], null);
                return;
            }
            source = (Map<String, Object>) next;
            var nested = record.get(path[i]);
            if (!(nested instanceof Map)) {
                nested = row("attributes", row("type", path[i]));
                record.put(path[i], nested);
            }
            record = (Map<String, Object>) nested;
        }
        record.put(path[path.length - 1], source.get(path[path.length - 1]));
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Map<String, Object> source, String path) {
        Object value = source;
        for (var part : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(part) : null;
        }
        return value;
    }

    /** "ns__Name__c" gives "Name". */
    private static String developerName(String apiName) {
        var name = apiName.replaceFirst("__c$", "");
        return name.contains("__") ? name.substring(name.indexOf("__") + 2) : name;
    }

    /** "ns__Name__c" gives "ns"; no namespace gives null. */
    private static String namespacePrefix(String apiName) {
        var name = apiName.replaceFirst("__c$", "");
        return name.contains("__") ? name.substring(0, name.indexOf("__")) : null;
    }

    private static Map<String, Object> user(String name) {
        return name == null ? null : row("attributes", row("type", "User"), "Name", name);
    }

    private static JsonNode find(JsonNode items, String key, String value) {
        return StreamSupport.stream(items.spliterator(), false).filter(i -> value.equals(text(i, key))).findFirst().orElse(null);
    }

    private static String param(String rawQuery, String name) {
        for (var pair : rawQuery.split("&")) {
            var kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length > 1) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String text(JsonNode node, String field) {
        return node.path(field).asText(null);
    }

    private static Map<String, Object> error(String code, String message) {
        return row("message", message, "errorCode", code);
    }

    /** A map of the key-value pairs in order; values may be null. */
    private static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
