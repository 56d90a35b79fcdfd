/*
 * Receives the triples of a generated resource when it is emitted, for a caller that keeps no
 * Jena Model.
 */
package org.garvora.sink;

import org.apache.jena.graph.Triple;

@FunctionalInterface
public interface TripleSink {
    void add(Triple triple);
}
