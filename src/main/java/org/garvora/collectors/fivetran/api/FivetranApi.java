/*
 * The REST client of the Fivetran API (v1): groups, the destination of a group, the connectors of
 * a group with their schema configuration, and connector-type metadata. Answers come as
 * {code, data}; lists as data.items, page by page through data.next_cursor. The API's host is
 * fixed; the system property fivetran.api.url points the client at another one.
 */
package org.garvora.collectors.fivetran.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garvora.CollectorException;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.fivetran.FivetranCollectorConfig;
import org.garvora.collectors.fivetran.model.Connector;
import org.garvora.collectors.fivetran.model.ConnectorType;
import org.garvora.collectors.fivetran.model.Destination;
import org.garvora.collectors.fivetran.model.Group;
import org.garvora.collectors.fivetran.model.SchemaMetadata;
import org.garvora.events.EventReporter;
import org.glassfish.jersey.client.ClientProperties;

public class FivetranApi extends AbstractApi {

    public static final String API_URL_PROPERTY = "fivetran.api.url";
    static final String DEFAULT_API_URL = "https://api.fivetran.com/v1";
    static final int PAGE_SIZE = 1000;

    private static final Client CLIENT = createClient(0, 0);
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final String url = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    private final int connectTimeoutMs;
    private final int readTimeoutMs;

    public FivetranApi(Client client, int maxRetries, long retryDelay, int connectTimeoutMs, int readTimeoutMs,
                       EventReporter eventReporter) {
        super(client, maxRetries, retryDelay, eventReporter);
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    /** The client all Fivetran API objects share; the timeouts are set on each request. */
    public static Client getClientForContext() {
        return CLIENT;
    }

    /** The first page of groups: readable only with a working API key. */
    public ApiHealthCheck getApiHealthCheck(String authHeader) {
        return new ApiHealthCheck(Map.of("primary", () -> send(() -> authHeader, url + "/groups?limit=1",
                MediaType.APPLICATION_JSON, request -> withTimeouts(request).get())));
    }

    @Override
    public void runHealthCheck(ApiHealthCheck healthCheck) {
        super.runHealthCheck(healthCheck);
    }

    /** Every group, or those whose id or name the config includes when it names any. */
    public List<Group> getGroups(FivetranCollectorConfig config, String authHeader) {
        List<Group> groups = getAll(authHeader, url + "/groups", Group.class);
        if (!config.getIncludedGroups().isEmpty()) {
            groups.removeIf(group -> !config.getIncludedGroups().contains(group.getId()) && !config.getIncludedGroups().contains(group.getName()));
        }
        return groups;
    }

    /** The group's destination, or null when it has none (404). */
    public Destination getDestinationForGroup(String authHeader, String groupId) {
        JsonNode data = getData(authHeader, url + "/destinations/" + encode(groupId), true);
        return data == null ? null : MAPPER.convertValue(data, Destination.class);
    }

    public List<Connector> getConnectorsForGroup(String authHeader, String groupId) {
        return getAll(authHeader, url + "/groups/" + encode(groupId) + "/connectors", Connector.class);
    }

    /**
     * The synced schemas of the connector by source name, with their synced tables and columns. The
     * columns of a table the schema configuration does not list are read from the table's columns.
     */
    public Map<String, SchemaMetadata> getSchemaMetadataForConnector(String authHeader, String connectorId) {
        String schemasUrl = url + "/connectors/" + encode(connectorId) + "/schemas";
        Map<String, SchemaMetadata> schemas = MAPPER.convertValue(getData(authHeader, schemasUrl, false).path("schemas"),
                new TypeReference<Map<String, SchemaMetadata>>() { });
        schemas.values().removeIf(schema -> Boolean.FALSE.equals(schema.getEnabled()));
        schemas.forEach((schemaName, schema) -> {
            schema.getTables().values().removeIf(table -> Boolean.FALSE.equals(table.getEnabled()));
            schema.getTables().forEach((tableName, table) -> {
                if (table.getColumns().isEmpty()) {
                    table.getColumns().putAll(MAPPER.convertValue(getData(authHeader, schemasUrl + "/" + encode(schemaName)
                            + "/tables/" + encode(tableName) + "/columns", false).path("columns"),
                            new TypeReference<Map<String, SchemaMetadata.ColumnMetadata>>() { }));
                }
                table.getColumns().values().removeIf(column -> Boolean.FALSE.equals(column.getEnabled()));
            });
        });
        return schemas;
    }

    /** The metadata of the connector type, or null when Fivetran does not know it (404). */
    public ConnectorType getConnectorTypeDetail(String authHeader, String connectorTypeId) {
        JsonNode data = getData(authHeader, url + "/metadata/connector-types/" + encode(connectorTypeId), true);
        return data == null ? null : MAPPER.convertValue(data, ConnectorType.class);
    }

    /** Follows data.next_cursor from page to page. */
    private <T> List<T> getAll(String authHeader, String listUrl, Class<T> type) {
        List<T> items = new ArrayList<>();
        String cursor = null;
        do {
            JsonNode data = getData(authHeader, listUrl + "?limit=" + PAGE_SIZE + (cursor == null ? "" : "&cursor=" + encode(cursor)), false);
            data.path("items").forEach(item -> items.add(MAPPER.convertValue(item, type)));
            cursor = data.path("next_cursor").isTextual() ? data.get("next_cursor").asText() : null;
        } while (cursor != null && !cursor.isEmpty());
        return items;
    }

    /** The data of the answer; null for a 404 when notFoundIsNull, else a failed answer ends the run. */
    private JsonNode getData(String authHeader, String dataUrl, boolean notFoundIsNull) {
        JsonNode answer = read(send(() -> authHeader, dataUrl, MediaType.APPLICATION_JSON, request -> withTimeouts(request).get()), dataUrl, notFoundIsNull);
        return answer == null ? null : answer.path("data");
    }

    private static JsonNode read(Response response, String dataUrl, boolean notFoundIsNull) {
        try (response) {
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                return response.readEntity(JsonNode.class);
            }
            if (notFoundIsNull && response.getStatus() == 404) {
                return null;
            }
            throw new CollectorException("The Fivetran API did not answer %s: HTTP %d %s"
                    .formatted(dataUrl, response.getStatus(), response.readEntity(String.class)));
        }
    }

    private Invocation.Builder withTimeouts(Invocation.Builder request) {
        return request.property(ClientProperties.CONNECT_TIMEOUT, connectTimeoutMs).property(ClientProperties.READ_TIMEOUT, readTimeoutMs);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
