/*
 * The Salesforce client of the collector. authenticate logs in with the OAuth username-password
 * flow at the login URL (by default https://{salesforceHost}) and keeps the access token, the
 * instance URL and the identity URL it answers with; every later call goes to the instance URL
 * with the token: the identity URL for the organization id, the REST API for the object names and
 * describes and for SOQL queries of reports and dashboards, the Tooling API for queries of
 * FieldDefinition, CustomField and CustomObject and for custom field details, and the Analytics API
 * for recently viewed reports and dashboards. Query answers are read page by page. A failed call
 * is reported and gives null or an empty list.
 */
package org.garvora.collectors.salesforce;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.Getter;

import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.salesforce.model.SalesforceCustomFieldDetailMetadata;
import org.garvora.collectors.salesforce.model.SalesforceCustomFieldQueryMetadata;
import org.garvora.collectors.salesforce.model.SalesforceFieldQueryMetadata;
import org.garvora.collectors.salesforce.model.SalesforceObjectMetadata;
import org.garvora.collectors.salesforce.model.SalesforceRecentDashboard;
import org.garvora.collectors.salesforce.model.SalesforceRecentReport;
import org.garvora.events.EventReporter;

/**
 * Call authenticate before any other method: every request URL starts with instanceUrl, and every
 * bearer header uses accessToken, and both stay null until a login succeeds.
 */
public class SalesforceApi extends AbstractApi {

    /**
     * Part of DATA_PATH, so changing it moves every REST, Tooling and Analytics path at once.
     */
    static final String API_VERSION = "v62.0";
    /**
     * Passed to AbstractApi together with the delay below; how attempts are spent is decided
     * there.
     */
    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY_SECONDS = 5;
    private static final String DATA_PATH = "/services/data/" + API_VERSION;
    /**
     * Salesforce answers carry more fields than the model classes, such as the attributes object
     * on each SOQL record, so unknown properties are ignored rather than making convertValue
     * throw.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final SalesforceCollectorConfig config;
    /**
     * Filled only by authenticate; a later failed login leaves the values from an earlier success
     * in place.
     */
    private String accessToken;
    private String instanceUrl;
    private String identityUrl;

    public SalesforceApi(Client client, Function<Response, CollectorException> healthCheckErrorHandler,
                         SalesforceCollectorConfig config, EventReporter eventReporter) {
        super(client, healthCheckErrorHandler, MAX_RETRIES, RETRY_DELAY_SECONDS, eventReporter);
        this.config = config;
    }

    /** A dashboard row of the SOQL query of Dashboard. */
    @Getter
    public static class DashboardRecord {
        /**
         * Maps Salesforce's capitalised SOQL field names onto the fields.
         */
        @JsonProperty("Id")
        private String id;
        @JsonProperty("Title")
        private String title;
        @JsonProperty("Description")
        private String description;
        @JsonProperty("Type")
        private String type;
    }

    /** A report row of the SOQL query of Report. */
    @Getter
    public static class ReportRecord {
        @JsonProperty("Id")
        private String id;
        @JsonProperty("Name")
        private String name;
        @JsonProperty("Description")
        private String description;
        @JsonProperty("Format")
        private String format;
    }

    /** Logs in and returns the access token, or null when the login is refused. */
    public String authenticate() {
        var loginUrl = config.getLoginUrl() != null ? config.getLoginUrl() : "https://" + config.getSalesforceHost();
        var form = new Form()
                .param("grant_type", "password")
                .param("client_id", config.getClientId())
                .param("client_secret", config.getClientSecret())
                .param("username", config.getUsername())
                .param("password", config.getPassword());
        var tokenUrl = loginUrl + "/services/oauth2/token";
        // No auth header is sent because no token exists yet; on a refused login the handler
        // reports an Authentication error and returns null, so token is null.
        JsonNode token = postObject(null, tokenUrl, Entity.form(form), JsonNode.class, MediaType.APPLICATION_JSON, response -> {
            eventReporter.reportError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
                    "Salesforce login at %s failed with HTTP status %d: %s".formatted(tokenUrl, response.getStatus(), response.readEntity(String.class)),
                    "Check the client id and secret of the connected app and the username and password (with the security token appended if the org asks for one).", null);
            return null;
        });
        if (token != null) {
            // asText(null) leaves a field null when the answer lacks it; the identity URL comes
            // from the id field.
            accessToken = token.path("access_token").asText(null);
            instanceUrl = token.path("instance_url").asText(null);
            identityUrl = token.path("id").asText(null);
        }
        // Returns null both when the login fails and when the answer has no access_token.
        return token == null ? null : accessToken;
    }

    public String getSalesforceOrganizationId() {
        // identityUrl is already absolute, so no instance prefix is added; a missing
        // organization_id gives null.
        var identity = get(identityUrl);
        return identity == null ? null : identity.path("organization_id").asText(null);
    }

    public List<String> getObjectNames() {
        var sobjects = get(instanceUrl + DATA_PATH + "/sobjects");
        // A failed call gives an empty list; an entry without a name contributes an empty string.
        return sobjects == null ? List.of() : ids(sobjects.path("sobjects"), "name");
    }

    public SalesforceObjectMetadata describeObject(String objectName) {
        // The name is path-encoded; a failed call passes null through convert.
        return convert(get(instanceUrl + DATA_PATH + "/sobjects/" + encode(objectName) + "/describe"), SalesforceObjectMetadata.class);
    }

    public Collection<SalesforceFieldQueryMetadata> queryObjects(List<String> objectNames) {
        // Every given name goes into a single IN clause, each turned into a SOQL literal by quote,
        // so the list size sets the query size.
        return query(DATA_PATH + "/tooling/query", "SELECT QualifiedApiName, Description, ComplianceGroup, SecurityClassification, "
                + "EntityDefinition.QualifiedApiName, EntityDefinition.Description FROM FieldDefinition "
                + "WHERE EntityDefinition.QualifiedApiName IN (" + objectNames.stream().map(SalesforceApi::quote).collect(Collectors.joining(", ")) + ")",
                SalesforceFieldQueryMetadata.class);
    }

    /** The custom fields of the org; a field of a custom object gets that object's CustomObject row. */
    public List<SalesforceCustomFieldQueryMetadata> queryCustomFields() {
        // Collectors.toMap throws IllegalStateException if the same Id comes back twice.
        Map<String, SalesforceCustomFieldQueryMetadata.CustomObject> customObjects = query(DATA_PATH + "/tooling/query",
                "SELECT Id, DeveloperName, NamespacePrefix, LastModifiedBy.Name, LastModifiedDate FROM CustomObject",
                SalesforceCustomFieldQueryMetadata.CustomObject.class).stream()
                .collect(Collectors.toMap(SalesforceCustomFieldQueryMetadata.CustomObject::getId, o -> o));
        var customFields = query(DATA_PATH + "/tooling/query", "SELECT Id, DeveloperName, NamespacePrefix, TableEnumOrId, SummaryOperation, "
                + "InlineHelpText, CreatedBy.Name, CreatedDate, LastModifiedBy.Name, LastModifiedDate FROM CustomField",
                SalesforceCustomFieldQueryMetadata.class);
        // TableEnumOrId finds a CustomObject only when it holds that object's Id; otherwise the
        // lookup misses and the field's object is set to null.
        customFields.forEach(field -> field.setObject(customObjects.get(field.getTableEnumOrId())));
        return customFields;
    }

    public SalesforceCustomFieldDetailMetadata getCustomFieldDetailMetadata(String customFieldId) {
        return convert(get(instanceUrl + DATA_PATH + "/tooling/sobjects/CustomField/" + encode(customFieldId)), SalesforceCustomFieldDetailMetadata.class);
    }

    public List<String> getRecentDashboardIds() {
        var dashboards = get(instanceUrl + DATA_PATH + "/analytics/dashboards");
        // The Analytics answer is read as a list of items, and each item's id is taken.
        return dashboards == null ? List.of() : ids(dashboards, "id");
    }

    public SalesforceRecentDashboard getRecentDashboard(String dashboardId) {
        return convert(get(instanceUrl + DATA_PATH + "/analytics/dashboards/" + encode(dashboardId) + "/describe"), SalesforceRecentDashboard.class);
    }

    public List<DashboardRecord> queryAllDashboards() {
        // Uses the plain REST query endpoint, not the Tooling one.
        return query(DATA_PATH + "/query", "SELECT Id, Title, Description, Type FROM Dashboard", DashboardRecord.class);
    }

    public List<String> getRecentReportIds() {
        var reports = get(instanceUrl + DATA_PATH + "/analytics/reports");
        return reports == null ? List.of() : ids(reports, "id");
    }

    public SalesforceRecentReport getRecentReport(String reportId) {
        return convert(get(instanceUrl + DATA_PATH + "/analytics/reports/" + encode(reportId) + "/describe"), SalesforceRecentReport.class);
    }

    public List<ReportRecord> queryAllReports() {
        return query(DATA_PATH + "/query", "SELECT Id, Name, Description, Format FROM Report", ReportRecord.class);
    }

    /** Runs the SOQL query at the path and reads every page of its records. */
    private <T> List<T> query(String path, String soql, Class<T> type) {
        // Records from pages read before a failed page are kept; the failed page ends the loop.
        List<T> records = new ArrayList<>();
        var url = instanceUrl + path + "?q=" + encode(soql);
        while (url != null) {
            var page = get(url);
            if (page == null) {
                break;
            }
            page.path("records").forEach(record -> records.add(convert(record, type)));
            // done=false with nextRecordsUrl /services/data/v62.0/query/X-2000 gives instanceUrl
            // plus that relative path as the next URL; done=true, or a missing done, gives null
            // and ends the loop.
            url = page.path("done").asBoolean(true) ? null : instanceUrl + page.path("nextRecordsUrl").asText();
        }
        return records;
    }

    private JsonNode get(String url) {
        // A Supplier, so the header is built from whatever token is current when the request is
        // made.
        Supplier<String> authHeader = () -> createBearerAuthHeader(accessToken);
        // A failed request is reported as a Connection warning and gives null, which every caller
        // maps to null or an empty list.
        return getObject(authHeader, url, JsonNode.class, MediaType.APPLICATION_JSON, response -> {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    "Salesforce request %s failed with HTTP status %d: %s".formatted(url, response.getStatus(), response.readEntity(String.class)),
                    "Confirm Salesforce API version and permissions.");
            return null;
        });
    }

    private static <T> T convert(JsonNode node, Class<T> type) {
        return node == null ? null : MAPPER.convertValue(node, type);
    }

    private static List<String> ids(JsonNode items, String idField) {
        List<String> ids = new ArrayList<>();
        // A missing id field gives an empty string, so the list keeps one entry per item.
        items.forEach(item -> ids.add(item.path(idField).asText()));
        return ids;
    }

    private static String encode(String value) {
        // URLEncoder turns spaces into + and a literal plus into %2B, so this replace touches only
        // spaces: SELECT Id FROM Report becomes SELECT%20Id%20FROM%20Report.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** A SOQL string literal of the value. */
    private static String quote(String value) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added before a quote would be doubled as well. O'Brien becomes 'O\'Brien'.
        return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
