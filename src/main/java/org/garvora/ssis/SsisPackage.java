/*
 * An SSIS package.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Has no members; it only combines KosStatefulResourceGenerator and Resource.
 */
public interface SsisPackage extends KosStatefulResourceGenerator, Resource {
}
