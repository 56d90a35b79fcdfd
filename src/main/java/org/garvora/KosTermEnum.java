/*
 * An enum of a vocabulary whose constants each stand for one RDF term.
 */
package org.garvora;

import org.apache.jena.rdf.model.Resource;

public interface KosTermEnum {
    Resource getTerm();
}
