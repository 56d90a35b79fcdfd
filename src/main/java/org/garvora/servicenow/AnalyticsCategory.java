/*
 * A ServiceNow analytics category.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members of its own beyond the two interfaces it extends.
 */
public interface AnalyticsCategory extends KosStatefulResourceGenerator, Resource {
}
