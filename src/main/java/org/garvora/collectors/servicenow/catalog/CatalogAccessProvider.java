/*
 * Defers opening the catalog until the first get call, then caches whatever the factory returned.
 * Every later lookup in the run shares one access object and its failure state.
 */
package org.garvora.collectors.servicenow.catalog;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.events.EventReporter;

/**
 * Lazily opens the catalog access once, on first request, and hands out the same access afterwards.
 */
public class CatalogAccessProvider {

    private final Supplier<CatalogAccess> factory;
    /**
     * Stays null until the first get whose factory call returns a value.
     */
    private CatalogAccess access;

    public CatalogAccessProvider(Supplier<CatalogAccess> factory) {
        this.factory = factory;
    }

    /**
     * Creates a provider that opens Table API access to the instance on first use. When the catalog tables are not
     * readable, a warning is reported and an empty access is used instead, so the run continues with the default
     * name case.
     */
    public static CatalogAccessProvider forInstance(
            String instanceUrl,
            String username,
            String password,
            int pageSize,
            EventReporter eventReporter) {
        // The readability probe and its possible warning run inside the factory, so they happen
        // only once, on first use.
        return new CatalogAccessProvider(() -> {
            var tableApi = new TableApiCatalogAccess(instanceUrl, username, password, pageSize, eventReporter);
            CatalogAccess readable = tableApi;
            if (!tableApi.isReadable()) {
                eventReporter.reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "The ServiceNow catalog tables are not readable by this user. Data Fabric lineage uses the default name case for the run",
                        "Grant the collector user read access to sn_dcg_app_resource and sn_dcg_app_relationship",
                        null,
                        CatalogAccessProvider.class);
                // The empty access reports itself unavailable, so the resolver adds no per-table
                // not-found warnings after this one.
                readable = CatalogAccess.empty();
            }
            return readable;
        });
    }

    /**
     * Synchronized so that concurrent first calls do not open the catalog twice. If the factory
     * throws, nothing is cached and the next call tries again.
     */
    public synchronized CatalogAccess get() {
        if (access == null) {
            access = factory.get();
        }
        return access;
    }
}
