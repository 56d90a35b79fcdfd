/*
 * An SSIS catalog environment.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares nothing itself; it merges KosStatefulResourceGenerator and Resource into one type.
 */
public interface SsisEnvironment extends KosStatefulResourceGenerator, Resource {
}
