/*
 * Generated resource of type AlteryxKosTerms.AlteryxSchedule.
 */
package org.garvora.alteryx;

import org.apache.jena.rdf.model.Model;
import org.garvora.AlteryxKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to the AlteryxSchedule term; every other behavior comes from the
 * generator base class.
 */
public class AlteryxScheduleImpl extends KosStatefulResourceGeneratorImpl implements AlteryxSchedule {

    /**
     * Backs the resource with a Jena model under the given IRI.
     */
    public AlteryxScheduleImpl(Model model, String iri) {
        super(model, iri, AlteryxKosTerms.AlteryxSchedule);
    }

    /**
     * Writes the resource through a TripleSink instead.
     */
    public AlteryxScheduleImpl(TripleSink sink, String iri) {
        super(sink, iri, AlteryxKosTerms.AlteryxSchedule);
    }
}
