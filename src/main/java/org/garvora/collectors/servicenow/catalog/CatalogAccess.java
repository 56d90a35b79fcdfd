/*
 * Defines the small catalog contract the name resolver depends on, plus one shared empty
 * implementation for when the catalog cannot be read. The resolver finds tables by name, then
 * climbs with parentsOf and descends with childrenOf, passing the predicate IRI for each step.
 */
package org.garvora.collectors.servicenow.catalog;

import java.util.Collection;
import java.util.List;

/**
 * What the collector needs from the ServiceNow catalog: looking up objects by name and walking containment one
 * predicate step at a time.
 */
public interface CatalogAccess {

    /**
     * Reports itself unavailable and answers every lookup with an empty list. The resolver then
     * keeps the default case without raising not-found warnings.
     */
    CatalogAccess EMPTY = new CatalogAccess() {
        @Override
        public boolean isAvailable() {
            return false;
        }

        @Override
        public List<CatalogResource> findByName(String name, Collection<String> classIris) {
            return List.of();
        }

        @Override
        public List<CatalogResource> parentsOf(CatalogResource child, String predicateIri) {
            return List.of();
        }

        @Override
        public List<CatalogResource> childrenOf(CatalogResource parent, String predicateIri) {
            return List.of();
        }
    };

    /**
     * Always returns the single shared EMPTY instance.
     */
    static CatalogAccess empty() {
        return EMPTY;
    }

    /**
     * Whether the catalog could be read. A false here lets the caller tell a lookup that found nothing from one whose
     * reads failed, so a failure that was already reported does not lead to a second warning.
     */
    default boolean isAvailable() {
        // Implementations that do not track failures count as always available.
        return true;
    }

    /**
     * The active, non-stub objects of these classes whose name matches the given one ignoring case.
     */
    List<CatalogResource> findByName(String name, Collection<String> classIris);

    /** The objects reached by one step up, where the given predicate relates them to the child. */
    List<CatalogResource> parentsOf(CatalogResource child, String predicateIri);

    /** The objects reached by one step down, where the parent relates them by the given predicate. */
    List<CatalogResource> childrenOf(CatalogResource parent, String predicateIri);
}
