/*
 * The Monte Carlo client of the collector: GraphQL queries POSTed to the configured endpoint with
 * the API key in the x-mcd-id and x-mcd-token headers. getUser is the health check; getAllDomains
 * lists the domains; getTables and getIncidents are read page by page along their cursors,
 * getMonitors by limit and offset, each optionally scoped to one domain; getIncidentWarehouseTables
 * gives the tables of one incident. A failed query or one answered with errors is reported as a
 * warning and gives what the answer holds (nothing when it failed).
 */
package org.garvora.collectors.montecarlo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.Getter;

import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.montecarlo.graphql.Incident;
import org.garvora.collectors.montecarlo.graphql.Monitor;
import org.garvora.collectors.montecarlo.graphql.WarehouseTable;
import org.garvora.events.EventReporter;

public class MonteCarloGraphqlApi extends AbstractApi {

    /** Enum values the collector does not know (the API adds new ones) are read as null. */
    private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);

    private static final String TABLE_FIELDS = "mcon fullTableId projectName dataset tableId tableType "
            + "warehouse { connectionType connections { type connectionIdentifiers { key value } } }";
    static final String GET_USER = "query getUser { getUser { email } }";
    static final String GET_ALL_DOMAINS = "query getAllDomains { getAllDomains { uuid name } }";
    static final String GET_TABLES = "query getTables($first: Int, $after: String, $domainId: UUID) { "
            + "getTables(first: $first, after: $after, domainId: $domainId) { "
            + "edges { node { " + TABLE_FIELDS + " } } pageInfo { hasNextPage endCursor } } }";
    static final String GET_INCIDENTS = "query getIncidents($first: Int, $after: String, $domainUuids: [UUID], $startTime: DateTime) { "
            + "getIncidents(first: $first, after: $after, domainUuids: $domainUuids, startTime: $startTime) { "
            + "edges { node { uuid severity owner feedback incidentType incidentSubTypes incidentTime project dataset "
            + "summary { tables } } } pageInfo { hasNextPage endCursor } } }";
    static final String GET_INCIDENT_WAREHOUSE_TABLES = "query getIncidentWarehouseTables($incidentUuid: UUID!) { "
            + "getIncidentWarehouseTables(incidentUuid: $incidentUuid) { " + TABLE_FIELDS + " } }";
    static final String GET_MONITORS = "query getMonitors($limit: Int, $offset: Int, $domainId: UUID) { "
            + "getMonitors(limit: $limit, offset: $offset, domainId: $domainId) { "
            + "uuid description monitorType monitorStatus isSnoozeable isSnoozed isPaused isTemplateManaged "
            + "scheduleConfig { scheduleType } entities createdTime creatorId } }";

    private final String endpoint;
    private final String keyId;
    private final String secret;
    private final int pageSize;

    public MonteCarloGraphqlApi(int maxRetries, long retryDelay, int connectTimeoutMs, int readTimeoutMs, String endpoint,
                                String keyId, String secret, int pageSize, EventReporter eventReporter) {
        super(createClient(connectTimeoutMs, readTimeoutMs), maxRetries, retryDelay, eventReporter);
        this.endpoint = endpoint;
        this.keyId = keyId;
        this.secret = secret;
        this.pageSize = pageSize;
    }

    /** A Monte Carlo domain: a named part of the warehouse that tables, incidents and monitors are scoped to. */
    @Getter
    public static class Domain {

        private String uuid;
        private String name;
    }

    /** "primary": the getUser query, which the API answers only for a valid key. */
    public ApiHealthCheck getApiHealthCheck() {
        return new ApiHealthCheck(Map.of("primary", () -> post(GET_USER, Map.of())));
    }

    @Override
    public void runHealthCheck(ApiHealthCheck healthCheck) {
        super.runHealthCheck(healthCheck);
    }

    public Stream<Domain> getDomains() {
        return readList(query(GET_ALL_DOMAINS, "getAllDomains", Map.of()), Domain.class).stream();
    }

    /** The tables of the domain, or of every domain the key sees when domainId is null. */
    public List<WarehouseTable> getTables(String domainId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("domainId", domainId);
        return readPages(GET_TABLES, "getTables", variables, WarehouseTable.class);
    }

    /** The incidents from the start time on (all when null), of the domain or of all when domainId is null. */
    public List<Incident> getIncidents(String domainId, OffsetDateTime startDateTime) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("domainUuids", domainId == null ? null : List.of(domainId));
        variables.put("startTime", startDateTime == null ? null : startDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return readPages(GET_INCIDENTS, "getIncidents", variables, Incident.class);
    }

    public List<WarehouseTable> getIncidentWarehouseTables(String incidentUuid) {
        return readList(query(GET_INCIDENT_WAREHOUSE_TABLES, "getIncidentWarehouseTables", Map.of("incidentUuid", incidentUuid)),
                WarehouseTable.class);
    }

    /** The monitors, of the domain or of all when domainId is null; entries the API gives as null stay null. */
    public List<Monitor> getMonitors(String domainId) {
        List<Monitor> monitors = new ArrayList<>();
        for (int offset = 0; ; offset += pageSize) {
            Map<String, Object> variables = new HashMap<>();
            variables.put("limit", pageSize);
            variables.put("offset", offset);
            variables.put("domainId", domainId);
            JsonNode page = query(GET_MONITORS, "getMonitors", variables);
            monitors.addAll(readList(page, Monitor.class));
            if (page.size() < pageSize) {
                return monitors;
            }
        }
    }

    /** Reads a connection (edges of nodes) page by page, following endCursor while hasNextPage. */
    private <T> List<T> readPages(String query, String field, Map<String, Object> variables, Class<T> type) {
        List<T> nodes = new ArrayList<>();
        String after = null;
        do {
            variables.put("first", pageSize);
            variables.put("after", after);
            JsonNode page = query(query, field, variables);
            page.path("edges").forEach(edge -> nodes.add(MAPPER.convertValue(edge.path("node"), type)));
            JsonNode pageInfo = page.path("pageInfo");
            after = pageInfo.path("hasNextPage").asBoolean() ? pageInfo.path("endCursor").asText(null) : null;
        } while (after != null);
        return nodes;
    }

    /** The elements of a list in an answer; none when the answer holds no list. */
    private static <T> List<T> readList(JsonNode list, Class<T> elementType) {
        List<T> elements = new ArrayList<>();
        list.forEach(element -> elements.add(MAPPER.convertValue(element, elementType)));
        return elements;
    }

    /** The field of the answer's data; missing when the query failed. */
    private JsonNode query(String query, String field, Map<String, Object> variables) {
        try (Response response = post(query, variables)) {
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                        "The Monte Carlo query %s failed with HTTP status %d: %s".formatted(field, response.getStatus(), response.readEntity(String.class)));
                return MissingNode.getInstance();
            }
            JsonNode answer = response.readEntity(JsonNode.class);
            if (answer.has("errors")) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "The Monte Carlo query %s answered with errors: %s".formatted(field, answer.get("errors")));
            }
            return answer.path("data").path(field);
        }
    }

    private Response post(String query, Map<String, Object> variables) {
        Map<String, Object> body = Map.of("query", query, "variables", variables);
        return send(null, endpoint, MediaType.APPLICATION_JSON, request -> request
                .header("x-mcd-id", keyId)
                .header("x-mcd-token", secret)
                .post(Entity.json(body)));
    }
}
