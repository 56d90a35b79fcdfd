/*
 * A variable of an SSIS catalog environment.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisEnvironmentVariable extends KosStatefulResourceGenerator, Resource {
}
