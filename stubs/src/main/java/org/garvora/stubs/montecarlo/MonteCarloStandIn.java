/*
 * Stands in for the Monte Carlo GraphQL API (api.getmontecarlo.com/graphql): a graphql-java engine
 * with the schema of just the queries the Monte Carlo collector sends (getUser, getAllDomains,
 * getTables and getIncidents with cursor pages, getIncidentWarehouseTables, getMonitors with limit
 * and offset), answered from the API keys, domains, tables, incidents and monitors of a seed JSON
 * file. Requests need an API key of the seed in the x-mcd-id and x-mcd-token headers (401
 * otherwise). A domain holds full table ids; a query for a domain sees only its tables, and the
 * incidents and monitors on them. A key with "domains" sees only those, and must name one in every
 * query of tables, incidents or monitors.
 *
 * main: MonteCarloStandIn seed-file [port]; port 0 (the default) takes a free one. The endpoint is
 * http://127.0.0.1:<port>/graphql.
 */
package org.garvora.stubs.montecarlo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorException;
import graphql.Scalars;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MonteCarloStandIn implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String API_KEY = "apiKey";
    /**
     * The schema declares only these queries and the fields the collector reads, far fewer than
     * the real Monte Carlo API offers, so graphql-java rejects in validation any query that names
     * another field, before any data fetcher runs.
     */
    private static final String SCHEMA = """
            scalar UUID
            scalar DateTime
            type Query {
              getUser: User
              getAllDomains: [Domain]
              getTables(first: Int, after: String, domainId: UUID): TableConnection
              getIncidents(first: Int, after: String, domainUuids: [UUID], startTime: DateTime): IncidentConnection
              getIncidentWarehouseTables(incidentUuid: UUID!): [WarehouseTable]
              getMonitors(limit: Int, offset: Int, domainId: UUID): [Monitor]
            }
            type User { email: String }
            type Domain { uuid: UUID name: String }
            type PageInfo { hasNextPage: Boolean endCursor: String }
            type TableConnection { edges: [TableEdge] pageInfo: PageInfo }
            type TableEdge { node: WarehouseTable cursor: String }
            type WarehouseTable { mcon: String fullTableId: String projectName: String dataset: String tableId: String
              tableType: String warehouse: Warehouse }
            type Warehouse { connectionType: String connections: [Connection] }
            type Connection { type: String connectionIdentifiers: [ConnectionIdentifier] }
            type ConnectionIdentifier { key: String value: String }
            type IncidentConnection { edges: [IncidentEdge] pageInfo: PageInfo }
            type IncidentEdge { node: Incident cursor: String }
            type Incident { uuid: UUID severity: String owner: String feedback: String incidentType: String
              incidentSubTypes: [String] incidentTime: DateTime project: String dataset: String summary: IncidentSummary }
            type IncidentSummary { tables: [String] }
            type Monitor { uuid: UUID description: String monitorType: String monitorStatus: String isSnoozeable: Boolean
              isSnoozed: Boolean isPaused: Boolean isTemplateManaged: Boolean scheduleConfig: ScheduleConfigOutput
              entities: [String] createdTime: DateTime creatorId: String }
            type ScheduleConfigOutput { scheduleType: String }
            """;

    private final Map<String, Object> seed;
    private final GraphQL graphQL;
    private final HttpServer server;

    private MonteCarloStandIn(int port, Map<String, Object> seed) throws IOException {
        this.seed = seed;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name("UUID").build())
                .scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name("DateTime").build())
                .type("Query", query -> query
                        .dataFetcher("getUser", env -> Map.of("email", apiKey(env).get("email")))
                        .dataFetcher("getAllDomains", env -> visibleDomains(apiKey(env)))
                        .dataFetcher("getTables", env -> {
                            Set<String> scope = scope(env, env.getArgument("domainId") == null ? null : List.of(env.<String>getArgument("domainId")));
                            return page(items("tables").stream().filter(table -> scope == null || scope.contains(table.get("fullTableId"))).toList(), env);
                        })
                        .dataFetcher("getIncidents", env -> {
                            Set<String> scope = scope(env, env.getArgument("domainUuids"));
                            String startTime = env.getArgument("startTime");
                            return page(items("incidents").stream()
                                    .filter(incident -> scope == null || strings(incident.get("tables")).stream().anyMatch(scope::contains))
                                    .filter(incident -> startTime == null || !OffsetDateTime.parse((String) incident.get("incidentTime"))
                                            .isBefore(OffsetDateTime.parse(startTime)))
                                    .toList(), env);
                        })
                        .dataFetcher("getIncidentWarehouseTables", env -> {
                            Set<String> visible = visibleTables(apiKey(env));
                            Set<String> tables = items("incidents").stream()
                                    .filter(incident -> env.getArgument("incidentUuid").equals(incident.get("uuid")))
                                    .flatMap(incident -> strings(incident.get("tables")).stream())
                                    .filter(visible::contains).collect(HashSet::new, Set::add, Set::addAll);
                            return items("tables").stream().filter(table -> tables.contains(table.get("fullTableId"))).toList();
                        })
                        .dataFetcher("getMonitors", env -> {
                            Set<String> scope = scope(env, env.getArgument("domainId") == null ? null : List.of(env.<String>getArgument("domainId")));
                            List<Map<String, Object>> monitors = items("monitors").stream()
                                    .filter(monitor -> scope == null || strings(monitor.get("entities")).stream().anyMatch(scope::contains)).toList();
                            int offset = Math.min(env.getArgumentOrDefault("offset", 0), monitors.size());
                            return monitors.subList(offset, Math.min(monitors.size(), offset + env.getArgumentOrDefault("limit", 100)));
                        }))
                .build();
        this.graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring)).build();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/graphql", this::handle);
        server.start();
    }

    public static MonteCarloStandIn start(InputStream seed) throws IOException {
        return new MonteCarloStandIn(0, MAPPER.readValue(seed, new TypeReference<>() { }));
    }

    public static void main(String[] args) throws Exception {
        var standIn = new MonteCarloStandIn(args.length > 1 ? Integer.parseInt(args[1]) : 0,
                MAPPER.readValue(Files.readString(Path.of(args[0])), new TypeReference<>() { }));
        System.out.println("Monte Carlo stand-in listening on " + standIn.getEndpoint());
        Thread.currentThread().join();
    }

    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, errors("Only POST is supported"));
                return;
            }
            String id = exchange.getRequestHeaders().getFirst("x-mcd-id");
            String token = exchange.getRequestHeaders().getFirst("x-mcd-token");
            Map<String, Object> apiKey = items("apiKeys").stream()
                    .filter(key -> Objects.equals(key.get("id"), id) && Objects.equals(key.get("secret"), token))
                    .findFirst().orElse(null);
            if (apiKey == null) {
                reply(exchange, 401, errors("Unauthorized: the API key id or token is not valid"));
                return;
            }
            Map<String, Object> request = MAPPER.readValue(exchange.getRequestBody(), new TypeReference<>() { });
            @SuppressWarnings("unchecked")
            Map<String, Object> variables = request.get("variables") instanceof Map<?, ?> map ? (Map<String, Object>) map : Map.of();
            var result = graphQL.execute(ExecutionInput.newExecutionInput()
                    .query((String) request.get("query"))
                    .operationName((String) request.get("operationName"))
                    .variables(variables)
                    .graphQLContext(Map.of(API_KEY, apiKey))
                    .build());
            reply(exchange, 200, result.toSpecification());
        }
    }

    private static Map<String, Object> apiKey(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(API_KEY);
    }

    /** The seed's domains the key may see: all, or those it is restricted to. */
    private List<Map<String, Object>> visibleDomains(Map<String, Object> apiKey) {
        return items("domains").stream()
                .filter(domain -> !apiKey.containsKey("domains") || strings(apiKey.get("domains")).contains(domain.get("uuid")))
                .toList();
    }

    private Set<String> visibleTables(Map<String, Object> apiKey) {
        Set<String> tables = new HashSet<>();
        if (apiKey.containsKey("domains")) {
            visibleDomains(apiKey).forEach(domain -> tables.addAll(strings(domain.get("tables"))));
        } else {
            items("tables").forEach(table -> tables.add((String) table.get("fullTableId")));
        }
        return tables;
    }

    /** The full table ids of the domains named, or null (everything) when none is named; a restricted key must name one. */
    private Set<String> scope(DataFetchingEnvironment env, List<String> domainIds) {
        Map<String, Object> apiKey = apiKey(env);
        if (domainIds == null) {
            if (apiKey.containsKey("domains")) {
                throw GraphqlErrorException.newErrorException().message("A domain must be given: the API key is restricted to domains").build();
            }
            return null;
        }
        Set<String> tables = new HashSet<>();
        for (String domainId : domainIds) {
            Map<String, Object> domain = visibleDomains(apiKey).stream().filter(d -> domainId.equals(d.get("uuid"))).findFirst()
                    .orElseThrow(() -> GraphqlErrorException.newErrorException().message("Domain " + domainId + " does not exist or is not accessible").build());
            tables.addAll(strings(domain.get("tables")));
        }
        return tables;
    }

    /** A connection page: up to first nodes after the cursor, each cursor the base64 of the node's index. */
    private static Map<String, Object> page(List<Map<String, Object>> nodes, DataFetchingEnvironment env) {
        String after = env.getArgument("after");
        int start = after == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(after), StandardCharsets.UTF_8)) + 1;
        int end = Math.min(nodes.size(), start + env.getArgumentOrDefault("first", 100));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = start; i < end; i++) {
            edges.add(Map.of("node", nodes.get(i), "cursor", Base64.getEncoder().encodeToString(String.valueOf(i).getBytes(StandardCharsets.UTF_8))));
        }
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("hasNextPage", end < nodes.size());
        pageInfo.put("endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        return Map.of("edges", edges, "pageInfo", pageInfo);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> items(String name) {
        return (List<Map<String, Object>>) seed.getOrDefault(name, List.of());
    }

    @SuppressWarnings("unchecked")
    private static Collection<String> strings(Object list) {
        return list == null ? List.of() : (Collection<String>) list;
    }

    private static Map<String, Object> errors(String message) {
        return Map.of("errors", List.of(Map.of("message", message)));
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
