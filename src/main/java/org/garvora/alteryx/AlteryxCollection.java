/*
 * An Alteryx collection.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts for Alteryx collections and adds no members.
 */
public interface AlteryxCollection extends KosStatefulResourceGenerator, Resource {
}
