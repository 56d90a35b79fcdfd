/*
 * A ServiceNow application scope.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares nothing beyond the two interfaces it extends.
 */
public interface ApplicationScope extends KosStatefulResourceGenerator, Resource {
}
