/*
 * Generated resource of type MarquezKosTerms.MarquezJobRun.
 */
package org.garvora.marquez;

import org.apache.jena.rdf.model.Model;
import org.garvora.MarquezKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete class for MarquezJobRun: both constructors hand the superclass the iri and the same
 * type term MarquezKosTerms.MarquezJobRun, and differ only in whether a Jena Model or a TripleSink
 * goes with them.
 */
public class MarquezJobRunImpl extends KosStatefulResourceGeneratorImpl implements MarquezJobRun {

    public MarquezJobRunImpl(Model model, String iri) {
        super(model, iri, MarquezKosTerms.MarquezJobRun);
    }

    public MarquezJobRunImpl(TripleSink sink, String iri) {
        super(sink, iri, MarquezKosTerms.MarquezJobRun);
    }
}
