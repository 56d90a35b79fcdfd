/*
 * A webhook declared in an OpenAPI document.
 */
package org.garvora.openapi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Webhook extends KosStatefulResourceGenerator, Resource {
}
