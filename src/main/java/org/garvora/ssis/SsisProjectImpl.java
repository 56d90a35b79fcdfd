/*
 * Generated resource of type SsisKosTerms.SsisProject.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors forward the IRI with SsisKosTerms.SsisProject as the fixed type; one takes a
 * Jena Model, the other a TripleSink, and neither keeps state of its own.
 */
public class SsisProjectImpl extends KosStatefulResourceGeneratorImpl implements SsisProject {

    public SsisProjectImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisProject);
    }

    public SsisProjectImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisProject);
    }
}
