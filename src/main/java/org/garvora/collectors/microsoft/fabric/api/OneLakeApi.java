/*
 * The OneLake client of the collector, signed in as the service principal for the storage scope:
 * file listings of a lakehouse folder through the OneLake DFS API (read page by page, following
 * the x-ms-continuation header), and the schemas and tables of schema-enabled lakehouses through
 * the OneLake table API (Unity Catalog form, paged by next_page_token). A failed call is reported
 * and gives null or an empty list.
 */
package org.garvora.collectors.microsoft.fabric.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeFile;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeSchema;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeTable;
import org.garvora.events.EventReporter;

/**
 * Every request builds its Authorization header from accessToken at the moment it is sent, so
 * authenticate must run before any list or get method.
 */
public class OneLakeApi extends AbstractApi {

    /**
     * The one token asked for in authenticate serves both the DFS listing calls and the table API
     * calls.
     */
    static final String STORAGE_SCOPE = "https://storage.azure.com/.default";
    /**
     * Sent as the x-ms-version header on the listFiles page requests only; the table API requests
     * go without it.
     */
    private static final String DFS_VERSION = "2023-11-03";

    private final FabricConfig config;
    private final MicrosoftFabricApi signIn;
    /**
     * Null until authenticate gets a token; a later authenticate call replaces it, and authHeader
     * picks up the new value on the next request.
     */
    private String accessToken;

    public OneLakeApi(FabricConfig config, EventReporter eventReporter) {
        // The retry count and delay are taken from MicrosoftFabricApi, so this client retries as
        // the Fabric API client does.
        super(createClient(30_000, 120_000), MicrosoftFabricApi.MAX_RETRIES, MicrosoftFabricApi.RETRY_DELAY_SECONDS, eventReporter);
        this.config = config;
        // This second client is used only to get tokens and, through failed(url), to report failed
        // responses the same way Fabric API calls are reported.
        this.signIn = new MicrosoftFabricApi(config, eventReporter);
    }

    /** Asks for the token of the storage scope; a refusal is reported, not thrown. */
    public void authenticate() {
        accessToken = signIn.requestToken(STORAGE_SCOPE);
    }

    public boolean successfullyAuthenticated() {
        // True only after authenticate received a non-null token.
        return accessToken != null;
    }

    /** Every path under {lakehouseId}/{rootFolder}, at any depth. */
    public List<OneLakeFile> listFiles(String workspaceId, String lakehouseId, String rootFolder) {
        List<OneLakeFile> files = new ArrayList<>();
        // The lakehouse and folder are encoded together as one query value, so the slash is
        // escaped too: lakehouse "lh1" and folder "Files" give directory=lh1%2FFiles.
        String url = "%s/%s?resource=filesystem&recursive=true&directory=%s".formatted(
                config.getOneLakeDfsUrl(), workspaceId, encode(lakehouseId + "/" + rootFolder));
        // Null marks the first page, which is requested without a continuation parameter.
        String continuation = null;
        do {
            // Each later page appends the token to the base url rather than to the previous page's
            // url, so only one continuation parameter is ever sent.
            String pageUrl = continuation == null ? url : url + "&continuation=" + encode(continuation);
            try (Response response = send(authHeader(), pageUrl, MediaType.APPLICATION_JSON,
                    request -> request.header("x-ms-version", DFS_VERSION).get())) {
                // A failed page ends the loop but keeps what earlier pages added, so a failure
                // partway through yields a partial listing.
                if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                    // The handler from failed(pageUrl) is only applied to report the response; its
                    // result is discarded.
                    signIn.failed(pageUrl).apply(response);
                    break;
                }
                JsonNode page = response.readEntity(JsonNode.class);
                files.addAll(MicrosoftFabricApi.convert(page.path("paths"), new TypeReference<List<OneLakeFile>>() {
                }));
                // getHeaderString gives null when the header is absent; a null or empty value ends
                // the loop, e.g. a header "t1" on page one leads to a second request with
                // &continuation=t1.
                continuation = response.getHeaderString("x-ms-continuation");
            }
        } while (continuation != null && !continuation.isEmpty());
        return files;
    }

    public List<OneLakeSchema> listSchemas(String workspaceId, String lakehouseId, String lakehouseDisplayName) {
        // catalog_name is the lakehouse id, the same id that already sits in the catalogUrl path.
        return listPaged(catalogUrl(workspaceId, lakehouseId) + "/schemas?catalog_name=" + encode(lakehouseId),
                "schemas", new TypeReference<>() {
                });
    }

    public List<OneLakeTable> listTables(String workspaceId, String lakehouseId, String lakehouseDisplayName, String schemaName) {
        return listPaged(catalogUrl(workspaceId, lakehouseId) + "/tables?catalog_name=" + encode(lakehouseId) + "&schema_name=" + encode(schemaName),
                "tables", new TypeReference<>() {
                });
    }

    /** The table with its columns, or null (reported) when it can't be had. */
    public OneLakeTable getTable(String workspaceId, String lakehouseId, String lakehouseDisplayName, String schemaName, String tableName) {
        // The three-part name is one encoded path segment; URLEncoder leaves dots as they are, so
        // "lh1", "dbo", "sales" give /tables/lh1.dbo.sales.
        String url = catalogUrl(workspaceId, lakehouseId) + "/tables/" + encode(lakehouseId + "." + schemaName + "." + tableName);
        return MicrosoftFabricApi.convert(getJson(url), OneLakeTable.class);
    }

    private <T> List<T> listPaged(String url, String field, TypeReference<List<T>> type) {
        List<T> elements = new ArrayList<>();
        String pageUrl = url;
        // Paging ends when a page fails or when next_page_token is missing, null or empty;
        // elements from earlier pages are kept.
        while (pageUrl != null) {
            JsonNode page = getJson(pageUrl);
            if (page == null) {
                break;
            }
            elements.addAll(MicrosoftFabricApi.convert(page.path(field), type));
            // asText("") returns the default for both a missing field and a JSON null, so either
            // one counts as the last page.
            String token = page.path("next_page_token").asText("");
            // The base url already carries a query string, hence "&"; the token is always added to
            // the base url, never to the previous page's url.
            pageUrl = token.isEmpty() ? null : url + "&page_token=" + encode(token);
        }
        return elements;
    }

    private String catalogUrl(String workspaceId, String lakehouseId) {
        // Every table API path is built under this prefix for one workspace and lakehouse.
        return "%s/delta/%s/%s/api/2.1/unity-catalog".formatted(config.getOneLakeTableApiUrl(), workspaceId, lakehouseId);
    }

    private JsonNode getJson(String url) {
        return getObject(authHeader(), url, JsonNode.class, MediaType.APPLICATION_JSON, signIn.failed(url));
    }

    private Supplier<String> authHeader() {
        // A Supplier rather than a fixed string, so the header reflects the token current when
        // each request is made.
        return () -> createBearerAuthHeader(accessToken);
    }

    private static String encode(String value) {
        // Form encoding: a space becomes "+", and "/" and most other reserved characters are
        // percent-escaped.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
