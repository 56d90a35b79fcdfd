/*
 * A path of an OpenAPI document.
 */
package org.garvora.openapi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Path extends KosStatefulResourceGenerator, Resource {
}
