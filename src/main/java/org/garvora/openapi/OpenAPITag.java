/*
 * A tag declared in an OpenAPI document.
 */
package org.garvora.openapi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface OpenAPITag extends KosStatefulResourceGenerator, Resource {
}
