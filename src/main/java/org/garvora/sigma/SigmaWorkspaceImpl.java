/*
 * Generated resource of type SigmaKosTerms.SigmaWorkspace.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SigmaKosTerms.SigmaWorkspace and hands it, with the IRI, to the
 * shared generator base; the two constructors differ only in taking a Jena Model or a TripleSink.
 */
public class SigmaWorkspaceImpl extends KosStatefulResourceGeneratorImpl implements SigmaWorkspace {

    public SigmaWorkspaceImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaWorkspace);
    }

    public SigmaWorkspaceImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaWorkspace);
    }
}
