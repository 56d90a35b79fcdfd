/*
 * Generated resource of type SigmaKosTerms.SigmaWorkbookPage.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SigmaKosTerms.SigmaWorkbookPage and hands it, with the IRI, to the
 * shared generator base; the two constructors differ only in whether they take a Jena Model or a
 * TripleSink.
 */
public class SigmaWorkbookPageImpl extends KosStatefulResourceGeneratorImpl implements SigmaWorkbookPage {

    public SigmaWorkbookPageImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaWorkbookPage);
    }

    public SigmaWorkbookPageImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaWorkbookPage);
    }
}
