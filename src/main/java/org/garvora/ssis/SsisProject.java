/*
 * An SSIS project.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts, adding no members.
 */
public interface SsisProject extends KosStatefulResourceGenerator, Resource {
}
