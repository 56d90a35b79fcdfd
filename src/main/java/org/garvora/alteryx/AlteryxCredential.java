/*
 * An Alteryx credential.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts for Alteryx credentials and adds no members.
 */
public interface AlteryxCredential extends KosStatefulResourceGenerator, Resource {
}
