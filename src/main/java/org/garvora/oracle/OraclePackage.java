/*
 * An Oracle package.
 */
package org.garvora.oracle;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares nothing itself; it only combines the generator and Resource contracts under one type.
 */
public interface OraclePackage extends KosStatefulResourceGenerator, Resource {
}
