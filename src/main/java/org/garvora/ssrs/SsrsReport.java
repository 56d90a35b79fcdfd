/*
 * A Reporting Services report.
 */
package org.garvora.ssrs;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members; it only combines the generator and resource contracts.
 */
public interface SsrsReport extends KosStatefulResourceGenerator, Resource {
}
