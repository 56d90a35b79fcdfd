/*
 * Generated resource of type MarquezKosTerms.MarquezJob.
 */
package org.garvora.marquez;

import org.apache.jena.rdf.model.Model;
import org.garvora.MarquezKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete class for MarquezJob: both constructors hand the superclass the iri and the same type
 * term MarquezKosTerms.MarquezJob, and differ only in whether a Jena Model or a TripleSink goes
 * with them.
 */
public class MarquezJobImpl extends KosStatefulResourceGeneratorImpl implements MarquezJob {

    public MarquezJobImpl(Model model, String iri) {
        super(model, iri, MarquezKosTerms.MarquezJob);
    }

    public MarquezJobImpl(TripleSink sink, String iri) {
        super(sink, iri, MarquezKosTerms.MarquezJob);
    }
}
