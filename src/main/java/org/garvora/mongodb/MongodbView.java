/*
 * A MongoDB view.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no methods; it only unites the generator and Resource contracts under one type.
 */
public interface MongodbView extends KosStatefulResourceGenerator, Resource {
}
