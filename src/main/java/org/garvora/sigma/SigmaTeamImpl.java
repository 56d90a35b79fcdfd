/*
 * Generated resource of type SigmaKosTerms.SigmaTeam.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SigmaKosTerms.SigmaTeam and hands it, with the IRI, to the shared
 * generator base; the two constructors differ only in taking a Jena Model or a TripleSink.
 */
public class SigmaTeamImpl extends KosStatefulResourceGeneratorImpl implements SigmaTeam {

    public SigmaTeamImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaTeam);
    }

    public SigmaTeamImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaTeam);
    }
}
