/*
 * An SSIS connection manager.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members; it only joins KosStatefulResourceGenerator and Resource under one type.
 */
public interface SsisConnectionManager extends KosStatefulResourceGenerator, Resource {
}
