/*
 * Generated resource of type MicrosoftFabricKosTerms.JobRun.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the JobRun setters to the generator base. Both constructors pass
 * MicrosoftFabricKosTerms.JobRun as the fixed type term.
 */
public class JobRunImpl extends KosStatefulResourceGeneratorImpl implements JobRun {

    public JobRunImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.JobRun);
    }

    /**
     * Takes a TripleSink instead of a Jena Model; the type term is the same.
     */
    public JobRunImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.JobRun);
    }
}
