/*
 * The client of the ThoughtSpot REST API v2 (/api/rest/2.0) of one instance. startup asks for a
 * full-access token with the user's name and password (/auth/token/full); every later request
 * carries it as a Bearer token. The listings search the metadata of one type (/metadata/search,
 * with details, and with dependents for columns) page by page; answers and liveboards get their
 * SQL queries (/metadata/answer/sql, /metadata/liveboard/sql); users and connections are searched
 * by id (/users/search, /connection/search). A request that still fails after the retries ends the
 * run.
 */
package org.garvora.collectors.thoughtspot;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.thoughtspot.model.Answer;
import org.garvora.collectors.thoughtspot.model.Connection;
import org.garvora.collectors.thoughtspot.model.Liveboard;
import org.garvora.collectors.thoughtspot.model.LogicalColumn;
import org.garvora.collectors.thoughtspot.model.LogicalTable;
import org.garvora.collectors.thoughtspot.model.SqlQuery;
import org.garvora.collectors.thoughtspot.model.ThoughtspotTag;
import org.garvora.collectors.thoughtspot.model.User;
import org.garvora.events.EventReporter;

public class ThoughtspotApi extends AbstractApi {

    static final int PAGE_SIZE = 100;
    /** How long the token of a run stays valid. */
    static final int TOKEN_VALIDITY_SECONDS = 3600;

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final String url;
    private final String username;
    private final String password;
    private String token;

    public ThoughtspotApi(String hostname, String username, String password, int maxRetries, long retryDelay,
                          int connectTimeoutMs, int readTimeoutMs, EventReporter eventReporter) {
        super(createClient(connectTimeoutMs, readTimeoutMs), maxRetries, retryDelay, eventReporter);
        String baseUrl = hostname.startsWith("http") ? hostname : "https://" + hostname;
        this.url = baseUrl.replaceAll("/+$", "") + "/api/rest/2.0";
        this.username = username;
        this.password = password;
    }

    /** Asks for the token of the run; a refusal or an unreachable host is reported and leaves the API not started. */
    public void startup() {
        try (Response response = send(null, url + "/auth/token/full", MediaType.APPLICATION_JSON, request -> request.post(Entity.json(
                Map.of("username", username, "password", password, "validity_time_in_sec", TOKEN_VALIDITY_SECONDS))))) {
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                token = response.readEntity(JsonNode.class).path("token").asText(null);
            } else {
                eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Authentication,
                        "ThoughtSpot refused a token for user %s: HTTP %d %s".formatted(username, response.getStatus(), response.readEntity(String.class)),
                        "Check the username and password.");
            }
        } catch (ProcessingException e) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Connection,
                    "ThoughtSpot could not be reached at %s: %s".formatted(url, e.getMessage()), "Check the host name.");
        }
    }

    public boolean successfullyStarted() {
        return token != null;
    }

    public List<Liveboard> listLiveboards() {
        List<Liveboard> liveboards = search("LIVEBOARD", false, Liveboard.class);
        liveboards.forEach(liveboard -> liveboard.setSqlQueries(sqlQueries("liveboard", liveboard.getMetadataId())));
        return liveboards;
    }

    public List<LogicalColumn> listLogicalColumns() {
        return search("LOGICAL_COLUMN", true, LogicalColumn.class);
    }

    public List<Answer> listAnswers() {
        List<Answer> answers = search("ANSWER", false, Answer.class);
        answers.forEach(answer -> answer.setSqlQueries(sqlQueries("answer", answer.getMetadataId())));
        return answers;
    }

    public List<LogicalTable> listLogicalTables() {
        return search("LOGICAL_TABLE", false, LogicalTable.class);
    }

    public List<ThoughtspotTag> listTags() {
        return search("TAG", false, ThoughtspotTag.class);
    }

    /** The user with the id; null when there is none. */
    public User searchUser(String id) {
        JsonNode users = post("/users/search", Map.of("user_identifier", id));
        return users.size() == 0 ? null : MAPPER.convertValue(users.get(0), User.class);
    }

    /** The connection with the id, with its details; null when there is none. */
    public Connection searchConnection(String dataSourceId) {
        JsonNode connections = post("/connection/search", Map.of("connections", List.of(Map.of("identifier", dataSourceId)), "include_details", true));
        return connections.size() == 0 ? null : MAPPER.convertValue(connections.get(0), Connection.class);
    }

    /** Every object of the metadata type, with its details, a page at a time. */
    private <T> List<T> search(String type, boolean includeDependentObjects, Class<T> objectType) {
        List<T> objects = new ArrayList<>();
        for (int offset = 0; ; offset += PAGE_SIZE) {
            JsonNode page = post("/metadata/search", Map.of("metadata", List.of(Map.of("type", type)), "include_details", true,
                    "include_dependent_objects", includeDependentObjects, "record_offset", offset, "record_size", PAGE_SIZE));
            page.forEach(object -> objects.add(MAPPER.convertValue(object, objectType)));
            if (page.size() < PAGE_SIZE) {
                return objects;
            }
        }
    }

    private List<SqlQuery> sqlQueries(String type, String id) {
        List<SqlQuery> queries = new ArrayList<>();
        post("/metadata/" + type + "/sql", Map.of("metadata_identifier", id)).path("sql_queries")
                .forEach(query -> queries.add(MAPPER.convertValue(query, SqlQuery.class)));
        return queries;
    }

    private JsonNode post(String path, Map<String, Object> body) {
        try (Response response = send(() -> createBearerAuthHeader(token), url + path, MediaType.APPLICATION_JSON,
                request -> request.post(Entity.json(body)))) {
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                throw new CollectorException("The ThoughtSpot API did not answer %s: HTTP %d %s"
                        .formatted(path, response.getStatus(), response.readEntity(String.class)));
            }
            return response.readEntity(JsonNode.class);
        }
    }
}
