/*
 * Answers catalog lookups with Table API reads against the resource and relationship tables.
 * findByName queries resources directly, while parentsOf and childrenOf first read relationship
 * rows and then fetch the resources at the other end in batches of ids. Every read goes through
 * fetchAll, which pages by sys_id and turns any bad response into an empty Optional. The first
 * such failure sets a flag that makes isAvailable false for the rest of this object's life.
 */
package org.garvora.collectors.servicenow.catalog;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import jakarta.ws.rs.core.MediaType;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.events.EventReporter;

/**
 * {@link CatalogAccess} backed by the ServiceNow Table API, answering every lookup by querying the resource and
 * relationship tables rather than by loading the whole graph into memory. The first failed read is reported once,
 * after which the access counts as unavailable.
 */
@Slf4j
public class TableApiCatalogAccess extends AbstractApi implements CatalogAccess {

    static final String RESOURCE_TABLE = "sn_dcg_app_resource";
    static final String RELATIONSHIP_TABLE = "sn_dcg_app_relationship";

    /**
     * fetchResources reads each of these fields by name, so removing one leaves that
     * CatalogResource field null.
     */
    private static final String RESOURCE_FIELDS = "sys_id,name,iri,class_iri,active";
    private static final String RELATIONSHIP_FIELDS = "sys_id,subject,object";
    private static final String STUB_PREFIX = "[Stub]";
    /**
     * Upper bound on sys_ids in one IN query. For example, 250 ids become requests of 100, 100 and
     * 50.
     */
    private static final int ID_BATCH_SIZE = 100;
    /**
     * Used when the given page size is zero or negative.
     */
    private static final int DEFAULT_PAGE_SIZE = 1000;

    private final String instanceUrl;
    private final String username;
    private final String password;
    private final int pageSize;
    /**
     * Set by the first failed read and never cleared. It also guards the failure warning so that
     * it is raised only once.
     */
    private final AtomicBoolean failureReported = new AtomicBoolean();

    public TableApiCatalogAccess(
            String instanceUrl,
            String username,
            String password,
            int pageSize,
            EventReporter eventReporter) {
        // Fixes the retry settings. The package-private constructor lets tests choose them.
        this(instanceUrl, username, password, pageSize, 3, -1, eventReporter);
    }

    @VisibleForTesting
    TableApiCatalogAccess(
            String instanceUrl,
            String username,
            String password,
            int pageSize,
            int maxRetries,
            long retryDelaySeconds,
            EventReporter eventReporter) {
        super(DEFAULT_BASIC_CLIENT, maxRetries, retryDelaySeconds, eventReporter);
        // Ensures a trailing slash so that get can append the API path directly.
        this.instanceUrl = instanceUrl.endsWith("/") ? instanceUrl : instanceUrl + "/";
        this.username = username;
        this.password = password;
        this.pageSize = pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
    }

    /**
     * The collector only ever reads these two tables, so a one-row probe of each tells it whether the access it was
     * given is enough.
     */
    public boolean isReadable() {
        // The && stops after a failed resource-table probe, so the relationship table is probed
        // only when the first probe succeeded.
        return probe(RESOURCE_TABLE) && probe(RELATIONSHIP_TABLE);
    }

    @Override
    public boolean isAvailable() {
        return !failureReported.get();
    }

    /**
     * Queries active resources by name and class, then keeps those whose name equals the given one ignoring case.
     */
    @Override
    public List<CatalogResource> findByName(String name, Collection<String> classIris) {
        List<CatalogResource> found = List.of();
        if (StringUtils.isNotBlank(name) && classIris != null && !classIris.isEmpty()) {
            // The class IRIs are joined with commas into one IN condition. Only the name is
            // escaped.
            var query = "name=%s^class_iriIN%s^active=true".formatted(escapeCaret(name), String.join(",", classIris));
            // The equalsIgnoreCase filter decides the match on this side. A failed read gives an
            // empty list here, and fetchAll has already reported it.
            found = fetchResources(query).orElse(List.of()).stream()
                    .filter(resource -> resource.name().equalsIgnoreCase(name))
                    .toList();
        }
        return found;
    }

    @Override
    public List<CatalogResource> parentsOf(CatalogResource child, String predicateIri) {
        // The child is the object of the relationship row, so its parents are found at the subject
        // end.
        return linked("object=%s^predicate=%s".formatted(child.sysId(), predicateIri), "subject");
    }

    @Override
    public List<CatalogResource> childrenOf(CatalogResource parent, String predicateIri) {
        // Mirror of parentsOf: the parent is the subject, and the children are found at the object
        // end.
        return linked("subject=%s^predicate=%s".formatted(parent.sysId(), predicateIri), "object");
    }

    /**
     * Reads the matching relationships, then fetches the resources at the given end in batches of ids. Empty when any
     * read fails.
     */
    private List<CatalogResource> linked(String relationshipQuery, String endField) {
        List<CatalogResource> linked = List.of();
        var relationships = fetchAll(RELATIONSHIP_TABLE, RELATIONSHIP_FIELDS, relationshipQuery);
        if (relationships.isPresent()) {
            // Blank ends are dropped and repeated ids collapsed, so a resource linked twice is
            // fetched and returned once.
            var ids = relationships.get().stream()
                    .map(row -> text(row, endField))
                    .filter(StringUtils::isNotBlank)
                    .distinct()
                    .toList();
            var batches = Lists.partition(ids, ID_BATCH_SIZE).stream()
                    .map(batch -> fetchResources("sys_idIN%s^active=true".formatted(String.join(",", batch))))
                    .toList();
            // All or nothing: if any batch fails, the whole result is empty rather than a partial
            // list.
            if (batches.stream().allMatch(Optional::isPresent)) {
                linked = batches.stream()
                        .flatMap(batch -> batch.get().stream())
                        .toList();
            }
        }
        return linked;
    }

    /** Inactive, class-less and stub objects are dropped here, so no caller can bind to one. */
    private Optional<List<CatalogResource>> fetchResources(String query) {
        return fetchAll(RESOURCE_TABLE, RESOURCE_FIELDS, query).map(rows -> rows.stream()
                .filter(row -> !"false".equalsIgnoreCase(text(row, "active")))
                .map(row -> new CatalogResource(
                        text(row, "sys_id"),
                        text(row, "name"),
                        text(row, "iri"),
                        text(row, "class_iri")))
                .filter(resource -> StringUtils.isNotBlank(resource.classIri())
                        && !StringUtils.startsWith(resource.name(), STUB_PREFIX))
                .toList());
    }

    /**
     * Walks the result by key set pagination on {@code sys_id} rather than by offset. Empty when a page cannot be read.
     */
    private Optional<List<JsonNode>> fetchAll(String table, String fields, String query) {
        List<JsonNode> rows = new ArrayList<>();
        String lastSysId = null;
        boolean more = true;
        boolean failed = false;
        while (more && !failed) {
            // Key set paging. With pageSize 1000, a first page of 1000 rows ending at sys_id k
            // leads to a query for sys_id>k, and a following page of 400 rows ends the loop.
            var pagedQuery = (lastSysId == null ? query : query + "^sys_id>" + lastSysId) + "^ORDERBYsys_id";
            var response = get(table, fields, pagedQuery, pageSize);
            // A null response, a missing result or a non-array result counts as a failed page.
            if (response != null && response.has("result") && response.get("result").isArray()) {
                var page = response.get("result");
                page.forEach(rows::add);
                // An empty page, or a last row without a sys_id, gives a null key and ends the
                // loop. A result exactly one page long therefore costs one extra, empty request.
                lastSysId = page.isEmpty() ? null : text(page.get(page.size() - 1), "sys_id");
                more = page.size() >= pageSize && lastSysId != null;
            } else {
                failed = true;
                reportFailureOnce(table);
            }
        }
        // Rows gathered before a failed page are discarded, so callers never receive a partial
        // result.
        return failed ? Optional.empty() : Optional.of(rows);
    }

    private boolean probe(String table) {
        // Asks for one row ordered by sys_id. Success needs only a result key, so an empty table
        // still counts as readable.
        var response = get(table, "sys_id", "ORDERBYsys_id", 1);
        return response != null && response.has("result");
    }

    private JsonNode get(String table, String fields, String query, int limit) {
        // Only the query is URL-encoded; the table and field list are inserted as they are.
        // Reference links are excluded so that subject and object come back as plain values, as
        // text expects.
        var url = ("%sapi/now/table/%s?sysparm_fields=%s&sysparm_limit=%d&sysparm_exclude_reference_link=true"
                        + "&sysparm_suppress_pagination_header=true&sysparm_query=%s")
                .formatted(
                        instanceUrl,
                        table,
                        fields,
                        limit,
                        URLEncoder.encode(query, StandardCharsets.UTF_8));
        log.debug("Reading ServiceNow catalog: {}", url);
        JsonNode response = null;
        try {
            // Failed responses map to null, and runtime exceptions are caught and logged. Every
            // failure therefore reaches fetchAll as a null response.
            response = getObject(
                    () -> createBasicAuthHeader(username, password),
                    url,
                    JsonNode.class,
                    MediaType.APPLICATION_JSON,
                    failedResponse -> null);
        } catch (RuntimeException e) {
            log.debug("Catalog read failed for {}", url, e);
        }
        return response;
    }

    private void reportFailureOnce(String table) {
        // compareAndSet lets exactly one caller, even across threads, raise the warning.
        if (failureReported.compareAndSet(false, true)) {
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    ("Reading the ServiceNow catalog table %s failed. Data Fabric lineage uses the default name case "
                                    + "where the catalog is needed")
                            .formatted(table),
                    "Check that the instance is reachable and that the collector user can read "
                            + RESOURCE_TABLE + " and " + RELATIONSHIP_TABLE,
                    null,
                    getClass());
        }
    }

    private static String escapeCaret(String value) {
        // Doubles each caret, the character that joins conditions in the queries built here, so
        // that a caret inside a name is never left single like a separator.
        return value.replace("^", "^^");
    }

    private static String text(JsonNode row, String field) {
        // A missing field and a JSON null both give null; any other node is rendered with asText.
        var node = row.get(field);
        return node != null && !node.isNull() ? node.asText() : null;
    }
}
