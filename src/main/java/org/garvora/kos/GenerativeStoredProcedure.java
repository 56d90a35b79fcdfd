package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Mixin interface for DatabaseStoredProcedure resources that generate tabular data.
 * Always extends {@link DatabaseStoredProcedure}.
 */
public interface GenerativeStoredProcedure extends KosStatefulResourceGenerator, DatabaseStoredProcedure,TabularQueryResource,Resource,DataResource {
}
