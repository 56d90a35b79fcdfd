/*
 * An Informatica CDI mapping.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource without adding members. MappingImpl
 * implements it.
 */
public interface Mapping extends KosStatefulResourceGenerator, Resource {
}
