/*
 * An Alteryx data connection.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts for Alteryx connections and adds no members.
 */
public interface AlteryxConnection extends KosStatefulResourceGenerator, Resource {
}
