/*
 * A Talend job read from a local workspace.
 */
package org.garvora.talend_local;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Job extends KosStatefulResourceGenerator, Resource {
}
