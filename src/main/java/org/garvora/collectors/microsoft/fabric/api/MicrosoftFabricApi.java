/*
 * The Fabric REST API client of the collector. authenticate asks the tenant's authority for a
 * token by the OAuth client-credentials grant of the service principal, for the Fabric API scope;
 * every later call sends it. Lists are read page by page, following continuationUri. Item
 * definitions (getDefinition) come as base64 parts, waited for when the API answers 202 with an
 * operation to poll; the part the collector needs is decoded. The Power BI pass reads the semantic
 * models of workspaces by scans of the Power BI admin API (a token of the Power BI API scope, up to
 * 100 workspaces a scan, polled until it succeeds). A failed call is reported and gives null or an
 * empty list.
 */
package org.garvora.collectors.microsoft.fabric.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.DataPipelineDefinition;
import org.garvora.collectors.microsoft.fabric.model.Eventhouse;
import org.garvora.collectors.microsoft.fabric.model.Item;
import org.garvora.collectors.microsoft.fabric.model.ItemJobInstance;
import org.garvora.collectors.microsoft.fabric.model.ItemSchedule;
import org.garvora.collectors.microsoft.fabric.model.KqlDatabase;
import org.garvora.collectors.microsoft.fabric.model.Lakehouse;
import org.garvora.collectors.microsoft.fabric.model.Table;
import org.garvora.collectors.microsoft.fabric.model.Warehouse;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.environment.Environment;
import org.garvora.collectors.microsoft.fabric.model.environment.Library;
import org.garvora.collectors.microsoft.fabric.model.environment.SparkComputeConfiguration;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamProperties;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamTopology;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabase;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabaseDefinition;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.TableMirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.collectors.microsoft.fabric.model.run.PipelineRunsResponse;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinition;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinitionInfo;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.ValueSet;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.Variable;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibrary;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibraryDefinition;
import org.garvora.collectors.powerbi.model.PowerBIDataset;
import org.garvora.events.EventReporter;

/**
 * The client holds one Fabric token and one Power BI token. Call authenticate before any Fabric
 * request and authenticatePowerBI before getScannedDatasets, or the requests carry a null bearer
 * token.
 */
public class MicrosoftFabricApi extends AbstractApi {

    /**
     * The client-credentials grant requires a scope of the form resource/.default. That scope asks
     * for the application permissions already granted to the service principal.
     */
    static final String FABRIC_SCOPE = "https://api.fabric.microsoft.com/.default";
    static final String POWER_BI_SCOPE = "https://analysis.windows.net/powerbi/api/.default";
    /** The most workspaces one scan of the Power BI admin API takes. */
    static final int WORKSPACES_PER_SCAN = 100;
    /**
     * The retry count and delay are only passed to the base class.
     */
    static final int MAX_RETRIES = 3;
    static final long RETRY_DELAY_SECONDS = 5;
    /**
     * JavaTimeModule lets time fields such as startTimeUtc map to java.time types. Unknown JSON
     * fields are ignored, so new API fields do not make conversion fail.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /** How often a long-running definition request is polled before giving up. */
    private static final int MAX_OPERATION_POLLS = 30;

    private final FabricConfig config;
    private final String baseUrl;
    /**
     * This stays null until authenticate succeeds. authHeader() reads it at each request, not when
     * the client is built.
     */
    private String accessToken;
    private String powerBiAccessToken;

    public MicrosoftFabricApi(FabricConfig config, EventReporter eventReporter) {
        // The event reporter passed here becomes the eventReporter field of the base class that
        // every warning below goes through.
        super(createClient(30_000, 120_000), MAX_RETRIES, RETRY_DELAY_SECONDS, eventReporter);
        this.config = config;
        this.baseUrl = config.getFabricApiUrl();
    }

    /** Asks for the token of the Fabric API scope; a refusal is reported, not thrown. */
    public void authenticate() {
        // A refused sign-in sets this back to null, so a second failed call clears an earlier
        // token.
        accessToken = requestToken(FABRIC_SCOPE);
    }

    public boolean successfullyAuthenticated() {
        return accessToken != null;
    }

    /** Asks for the token of the Power BI API scope; a refusal is reported, not thrown. */
    public void authenticatePowerBI() {
        powerBiAccessToken = requestToken(POWER_BI_SCOPE);
    }

    public boolean successfullyAuthenticatedToPowerBI() {
        return powerBiAccessToken != null;
    }

    /** The access token of the client-credentials grant for the scope, or null (reported) when refused. */
    String requestToken(String scope) {
        String tokenUrl = "%s/%s/oauth2/v2.0/token".formatted(config.getAuthorityUrl(), config.getTenantId());
        Form form = new Form()
                .param("grant_type", "client_credentials")
                .param("client_id", config.getClientId())
                .param("client_secret", config.getClientSecret())
                .param("scope", scope);
        try {
            // No auth header is sent because no token exists yet. A non-success status is reported
            // with its body and gives null.
            JsonNode token = postObject(null, tokenUrl, Entity.form(form), JsonNode.class, MediaType.APPLICATION_JSON, response -> {
                eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Authentication,
                        "Sign-in at %s for %s failed with HTTP status %d: %s".formatted(tokenUrl, scope, response.getStatus(), response.readEntity(String.class)),
                        "Check the tenant ID, client ID and client secret of the service principal.");
                return null;
            });
            // asText(null) turns a missing access_token field into null, so a success response
            // without a token also counts as not signed in.
            return token == null ? null : token.path("access_token").asText(null);
        } catch (RuntimeException e) {
            // Connection-level errors are reported rather than thrown, so the caller sees only the
            // null token.
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Authentication,
                    "Sign-in at %s failed: %s".formatted(tokenUrl, e.getMessage()), "Check the authority URL and the network.", e);
            return null;
        }
    }

    public List<Workspace> getWorkspaces() {
        return getList(baseUrl + "/workspaces", Workspace.class);
    }

    public List<Item> getAllWorkspaceItems(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/items", Item.class);
    }

    public Environment getEnvironment(String workspaceId, String environmentId) {
        // On a failed request, getJson gives null and convert passes that null through.
        return get(workspaceUrl(workspaceId) + "/environments/" + environmentId, Environment.class);
    }

    public SparkComputeConfiguration getEnvironmentSparkCompute(String workspaceId, String environmentId) {
        return get(workspaceUrl(workspaceId) + "/environments/" + environmentId + "/sparkcompute", SparkComputeConfiguration.class);
    }

    public List<Library> getLibraries(String workspaceId, String environmentId) {
        JsonNode libraries = getJson(workspaceUrl(workspaceId) + "/environments/" + environmentId + "/libraries");
        // A failed request gives null here. A response without a libraries field gives an empty
        // list, so callers can tell the two apart.
        return libraries == null ? null : convert(libraries.path("libraries"), new TypeReference<>() {
        });
    }

    public String getNotebookDefinition(String workspaceId, String notebookId) {
        // The part is matched by prefix, and the first part in list order whose path starts with
        // notebook-content is decoded.
        return decodePart(getDefinition(workspaceUrl(workspaceId) + "/notebooks/" + notebookId), path -> path.startsWith("notebook-content"));
    }

    public String getGraphQLApiDefinition(String workspaceId, String graphQLApiId) {
        return decodePart(getDefinition(workspaceUrl(workspaceId) + "/GraphQLApis/" + graphQLApiId), path -> path.startsWith("graphql-definition"));
    }

    public VariableLibrary getVariableLibrary(String workspaceId, String variableLibraryId) {
        return get(workspaceUrl(workspaceId) + "/variableLibraries/" + variableLibraryId, VariableLibrary.class);
    }

    /** The variables and value sets of the library; both null when its definition can't be had. */
    public VariableLibraryDefinition getVariableLibraryDefinition(String workspaceId, String variableLibraryId) {
        // A missing definition gives a definition object with both lists null rather than a null
        // result.
        JsonNode parts = getDefinition(workspaceUrl(workspaceId) + "/variableLibraries/" + variableLibraryId);
        if (parts == null) {
            return new VariableLibraryDefinition(null, null);
        }
        String variablesJson = decodePart(parts, "variables.json"::equals);
        // Without a variables.json part, variables stays null while value sets are still
        // collected.
        List<Variable> variables = variablesJson == null ? null : convert(readTree(variablesJson).path("variables"), new TypeReference<>() {
        });
        List<ValueSet> valueSets = new ArrayList<>();
        // Every part under valueSets/ becomes one ValueSet. An unreadable part makes readTree
        // throw, which aborts the whole call.
        parts.forEach(part -> {
            if (part.path("path").asText("").startsWith("valueSets/")) {
                valueSets.add(convert(readTree(decode(part)), ValueSet.class));
            }
        });
        return new VariableLibraryDefinition(variables, valueSets);
    }

    public List<MirroredDatabase> getMirroredDatabases(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/mirroredDatabases", MirroredDatabase.class);
    }

    public MirroredDatabaseDefinition getMirroredDatabaseDefinition(String workspaceId, String mirroredDatabaseId) {
        String mirroring = decodePart(getDefinition(workspaceUrl(workspaceId) + "/mirroredDatabases/" + mirroredDatabaseId), "mirroring.json"::equals);
        return mirroring == null ? null : convert(readTree(mirroring), MirroredDatabaseDefinition.class);
    }

    public MirroringStatus getMirroringStatus(String workspaceId, String mirroredDatabaseId) {
        // This endpoint is a POST with an empty JSON body. A failed call gives null.
        return convert(post(workspaceUrl(workspaceId) + "/mirroredDatabases/" + mirroredDatabaseId + "/getMirroringStatus"), MirroringStatus.class);
    }

    public List<TableMirroringStatus> getTableMirroringStatus(String workspaceId, String mirroredDatabaseId) {
        List<TableMirroringStatus> statuses = new ArrayList<>();
        String url = workspaceUrl(workspaceId) + "/mirroredDatabases/" + mirroredDatabaseId + "/getTablesMirroringStatus";
        // Pages are fetched by POST, following continuationUri. A failed page ends the loop,
        // keeping the statuses already read, so the result is never null.
        while (url != null) {
            JsonNode page = post(url);
            if (page == null) {
                break;
            }
            statuses.addAll(convert(page.path("data"), new TypeReference<List<TableMirroringStatus>>() {
            }));
            url = page.path("continuationUri").asText(null);
        }
        return statuses;
    }

    public List<Connection> getItemConnections(String workspaceId, String itemId) {
        return getList(workspaceUrl(workspaceId) + "/items/" + itemId + "/connections", Connection.class);
    }

    public SparkJobDefinition getSparkJobDefinition(String workspaceId, String sparkJobDefinitionId) {
        return get(workspaceUrl(workspaceId) + "/sparkJobDefinitions/" + sparkJobDefinitionId, SparkJobDefinition.class);
    }

    public SparkJobDefinitionInfo getSparkJobDefinitionInfo(String workspaceId, String sparkJobDefinitionId) {
        String info = decodePart(getDefinition(workspaceUrl(workspaceId) + "/sparkJobDefinitions/" + sparkJobDefinitionId), "SparkJobDefinitionV1.json"::equals);
        return info == null ? null : convert(readTree(info), SparkJobDefinitionInfo.class);
    }

    public List<KqlDatabase> getKqlDatabases(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/kqlDatabases", KqlDatabase.class);
    }

    public List<Eventhouse> getEventhouses(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/eventhouses", Eventhouse.class);
    }

    public List<Warehouse> getWarehouses(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/warehouses", Warehouse.class);
    }

    public List<Lakehouse> getLakehouses(String workspaceId) {
        return getList(workspaceUrl(workspaceId) + "/lakehouses", Lakehouse.class);
    }

    /** The tables of a lakehouse without schemas. */
    public List<Table> getLakehouseTables(String workspaceId, String lakehouseId) {
        // This endpoint lists its rows under data instead of value.
        return getList(workspaceUrl(workspaceId) + "/lakehouses/" + lakehouseId + "/tables", "data", Table.class);
    }

    public EventstreamTopology getEventstreamTopology(String workspaceId, String eventstreamId) {
        return get(workspaceUrl(workspaceId) + "/eventstreams/" + eventstreamId + "/topology", EventstreamTopology.class);
    }

    public EventstreamProperties getEventstreamProperties(String workspaceId, String eventstreamId) {
        String properties = decodePart(getDefinition(workspaceUrl(workspaceId) + "/eventstreams/" + eventstreamId), "eventstreamProperties.json"::equals);
        return properties == null ? null : convert(readTree(properties), EventstreamProperties.class);
    }

    public List<ItemJobInstance> getItemJobInstances(String workspaceId, String itemId) {
        return getList(workspaceUrl(workspaceId) + "/items/" + itemId + "/jobs/instances", ItemJobInstance.class);
    }

    public List<ItemSchedule> getItemSchedules(String workspaceId, String itemId, String jobType) {
        // The job type is part of the path, so schedules are read for one job type at a time.
        return getList(workspaceUrl(workspaceId) + "/items/" + itemId + "/jobs/" + jobType + "/schedules", ItemSchedule.class);
    }

    public DataPipelineDefinition getDataPipelineDefinition(String workspaceId, String pipelineId) {
        String content = decodePart(getDefinition(workspaceUrl(workspaceId) + "/dataPipelines/" + pipelineId), "pipeline-content.json"::equals);
        return content == null ? null : convert(readTree(content), DataPipelineDefinition.class);
    }

    /** The pipeline's run that started last, or null when it has none. */
    public PipelineRunsResponse.JobInstance getLatestPipelineRun(String workspaceId, String pipelineId) {
        // This reads the same job instances endpoint as getItemJobInstances. Runs without a start
        // time are skipped, and an empty list gives null.
        return getList(workspaceUrl(workspaceId) + "/items/" + pipelineId + "/jobs/instances", PipelineRunsResponse.JobInstance.class).stream()
                .filter(run -> run.getStartTimeUtc() != null)
                .max(Comparator.comparing(PipelineRunsResponse.JobInstance::getStartTimeUtc))
                .orElse(null);
    }

    /** The activity runs of the pipeline run updated in the last 30 days, page by page, or null when they can't be had. */
    public List<ActivityRunsResponse.ActivityRun> getLatestActivityRuns(String workspaceId, String pipelineRunId) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        // The map is copied into a HashMap because the loop adds continuationToken, which may be
        // null. Map.of allows neither adding entries nor null values. The window runs from 30 days
        // before now to one day after now, both in UTC.
        Map<String, Object> query = new HashMap<>(Map.of(
                "filters", List.of(),
                "orderBy", List.of(Map.of("orderBy", "ActivityRunStart", "order", "DESC")),
                "lastUpdatedAfter", now.minusDays(30).toString(),
                "lastUpdatedBefore", now.plusDays(1).toString()));
        String url = workspaceUrl(workspaceId) + "/datapipelines/pipelineruns/" + pipelineRunId + "/queryactivityruns";
        List<ActivityRunsResponse.ActivityRun> activityRuns = new ArrayList<>();
        do {
            // This uses a POST with the query as the JSON body, sending the Fabric token.
            JsonNode runs = postObject(authHeader(), url, Entity.json(query), JsonNode.class, MediaType.APPLICATION_JSON, failed(url));
            if (runs == null) {
                // If the first page fails, the result is null. If a later page fails, the runs
                // already read are returned.
                return activityRuns.isEmpty() ? null : activityRuns;
            }
            // The response is accepted either as a bare array or as an object with a value array.
            activityRuns.addAll(convert(runs.isArray() ? runs : runs.path("value"), new TypeReference<List<ActivityRunsResponse.ActivityRun>>() {
            }));
            // A response without continuationToken puts null into the map, which ends the loop.
            query.put("continuationToken", runs.path("continuationToken").asText(null));
        } while (query.get("continuationToken") != null);
        return activityRuns;
    }

    /**
     * The semantic models of the workspaces with their tables, columns and table source expressions,
     * scanned by the Power BI admin API; those of a scan that fails are left out (reported).
     */
    public List<PowerBIDataset> getScannedDatasets(List<String> workspaceIds) {
        List<PowerBIDataset> datasets = new ArrayList<>();
        // The supplier reads the Power BI token at each request, and that token must have been set
        // by authenticatePowerBI.
        Supplier<String> authHeader = () -> createBearerAuthHeader(powerBiAccessToken);
        String adminUrl = config.getPowerBiApiUrl() + "/admin/workspaces";
        // Workspaces are scanned in batches of WORKSPACES_PER_SCAN. For example, 250 ids give
        // scans of 0–99, 100–199 and 200–249.
        for (int from = 0; from < workspaceIds.size(); from += WORKSPACES_PER_SCAN) {
            List<String> batch = workspaceIds.subList(from, Math.min(workspaceIds.size(), from + WORKSPACES_PER_SCAN));
            // These query flags ask the scan to include table and column schemas and source
            // expressions in the dataset results.
            String url = adminUrl + "/getInfo?datasetSchema=True&datasetExpressions=True";
            JsonNode scan = postObject(authHeader, url, Entity.json(Map.of("workspaces", batch)), JsonNode.class, MediaType.APPLICATION_JSON, failed(url));
            String scanId = scan == null ? null : scan.path("id").asText(null);
            // No scan id means the request failed, and failed() has already reported it, so the
            // batch is skipped without polling.
            JsonNode result = scanId == null ? null
                    : await(authHeader, adminUrl + "/scanStatus/" + scanId, adminUrl + "/scanResult/" + scanId, "The Power BI workspace scan " + scanId);
            if (result != null) {
                // Datasets from every workspace in the scan result are added to one flat list,
                // without their workspace.
                result.path("workspaces").forEach(workspace -> datasets.addAll(convert(workspace.path("datasets"), new TypeReference<List<PowerBIDataset>>() {
                })));
            }
        }
        return datasets;
    }

    // ------------------------------------------------------------------ requests

    private String workspaceUrl(String workspaceId) {
        return baseUrl + "/workspaces/" + workspaceId;
    }

    private Supplier<String> authHeader() {
        return () -> createBearerAuthHeader(accessToken);
    }

    private <T> T get(String url, Class<T> type) {
        return convert(getJson(url), type);
    }

    private JsonNode getJson(String url) {
        return getObject(authHeader(), url, JsonNode.class, MediaType.APPLICATION_JSON, failed(url));
    }

    private JsonNode post(String url) {
        return postObject(authHeader(), url, Entity.json("{}"), JsonNode.class, MediaType.APPLICATION_JSON, failed(url));
    }

    private <T> List<T> getList(String url, Class<T> type) {
        return getList(url, "value", type);
    }

    /** Every element of the field over all pages; the pages read before a failed one. */
    private <T> List<T> getList(String url, String field, Class<T> type) {
        // When a page fails, the loop stops and the elements read from earlier pages are returned.
        // The result is never null.
        List<T> elements = new ArrayList<>();
        String pageUrl = url;
        while (pageUrl != null) {
            JsonNode page = getJson(pageUrl);
            if (page == null) {
                break;
            }
            page.path(field).forEach(element -> elements.add(convert(element, type)));
            // The next page is the absolute URL given in continuationUri. When that field is
            // missing, asText(null) gives null and the loop ends.
            pageUrl = page.path("continuationUri").asText(null);
        }
        return elements;
    }

    /**
     * The parts of the item's definition; an answer 202 names the operation, polled until it
     * succeeds, whose result holds the definition. Null when it can't be had.
     */
    private JsonNode getDefinition(String itemUrl) {
        String url = itemUrl + "/getDefinition";
        JsonNode definition;
        // Try-with-resources closes the response on every branch, including after the 202 path has
        // polled the operation.
        try (Response response = send(authHeader(), url, MediaType.APPLICATION_JSON, request -> request.post(Entity.json("{}")))) {
            if (response.getStatus() == 202) {
                // The Location header is the operation URL, and its result sits at that URL plus
                // /result. Without the header, operationUrl is null, so await polls nothing and
                // reports failure.
                String operationUrl = response.getHeaderString("Location");
                definition = await(authHeader(), operationUrl, operationUrl + "/result", "The definition operation " + operationUrl);
            } else if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                definition = response.readEntity(JsonNode.class);
            } else {
                definition = this.<JsonNode>failed(url).apply(response);
            }
        }
        // If the body has no definition.parts, path() yields a missing node, not null. decodePart
        // then finds no parts and returns null.
        return definition == null ? null : definition.path("definition").path("parts");
    }

    /** The result of an operation, read once its status (polled) says it succeeded; null (reported) when it fails or takes too long. */
    private JsonNode await(Supplier<String> authHeader, String statusUrl, String resultUrl, String operation) {
        // The operation is polled at most MAX_OPERATION_POLLS times, one second apart, so about 30
        // seconds plus request time before giving up.
        for (int poll = 0; statusUrl != null && poll < MAX_OPERATION_POLLS; poll++) {
            JsonNode state = getObject(authHeader, statusUrl, JsonNode.class, MediaType.APPLICATION_JSON, failed(statusUrl));
            // A failed status request counts as Failed. Any status other than Succeeded or Failed
            // means keep waiting.
            String status = state == null ? "Failed" : state.path("status").asText("");
            if (status.equals("Succeeded")) {
                return getObject(authHeader, resultUrl, JsonNode.class, MediaType.APPLICATION_JSON, failed(resultUrl));
            }
            if (status.equals("Failed")) {
                break;
            }
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                // The interrupt flag is set again before the collector exception is thrown, so
                // callers up the stack can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new CollectorException("Interrupted while waiting for " + statusUrl, e);
            }
        }
        // This point is reached on a Failed status, when polls run out, or when there is no status
        // URL.
        eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Other, "%s did not succeed".formatted(operation));
        return null;
    }

    /** The decoded payload of the first part whose path is accepted, or null. */
    private static String decodePart(JsonNode parts, Predicate<String> path) {
        if (parts == null) {
            return null;
        }
        for (JsonNode part : parts) {
            if (path.test(part.path("path").asText(""))) {
                // Only the first matching part is decoded, so the order of the parts decides which
                // duplicate wins.
                return decode(part);
            }
        }
        return null;
    }

    private static String decode(JsonNode part) {
        // The payload is base64 text, decoded into a string as UTF-8.
        return new String(Base64.getDecoder().decode(part.path("payload").asText("")), StandardCharsets.UTF_8);
    }

    private static JsonNode readTree(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (IOException e) {
            // A part that is not valid JSON stops the collector through CollectorException instead
            // of being reported.
            throw new CollectorException("Unreadable definition part: " + e.getMessage(), e);
        }
    }

    static <T> T convert(JsonNode node, Class<T> type) {
        // Missing and JSON null nodes both become null, which is how a failed request shows up as
        // a null object.
        return node == null || node.isMissingNode() || node.isNull() ? null : MAPPER.convertValue(node, type);
    }

    static <T> List<T> convert(JsonNode node, TypeReference<List<T>> type) {
        // The empty list is a new ArrayList, so callers can addAll the result without checking for
        // null.
        return node == null || node.isMissingNode() || node.isNull() ? new ArrayList<>() : MAPPER.convertValue(node, type);
    }

    <T> Function<Response, T> failed(String url) {
        // The handler reads the response body as text into the warning and returns null, which
        // callers treat as no data.
        return response -> {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Other,
                    "Request %s failed with HTTP status %d: %s".formatted(url, response.getStatus(), response.readEntity(String.class)));
            return null;
        };
    }
}
