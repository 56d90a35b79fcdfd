/*
 * Generated resource of type MicrosoftFabricKosTerms.ActivityRun.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete class for ActivityRun: both constructors hand the superclass the iri and the type term
 * MicrosoftFabricKosTerms.ActivityRun, and differ only in whether a Jena Model or a TripleSink
 * goes with them.
 */
public class ActivityRunImpl extends KosStatefulResourceGeneratorImpl implements ActivityRun {

    public ActivityRunImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.ActivityRun);
    }

    public ActivityRunImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.ActivityRun);
    }
}
