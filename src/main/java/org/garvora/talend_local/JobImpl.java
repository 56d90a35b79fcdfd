/*
 * Generated resource of type TalendLocalKosTerms.Job.
 */
package org.garvora.talend_local;

import org.apache.jena.rdf.model.Model;
import org.garvora.TalendLocalKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the Job type term to KosStatefulResourceGeneratorImpl; the two constructors differ only in
 * the output target, a Jena Model or a TripleSink.
 */
public class JobImpl extends KosStatefulResourceGeneratorImpl implements Job {

    public JobImpl(Model model, String iri) {
        super(model, iri, TalendLocalKosTerms.Job);
    }

    public JobImpl(TripleSink sink, String iri) {
        super(sink, iri, TalendLocalKosTerms.Job);
    }
}
