/*
 * Generated resource of type SigmaKosTerms.SigmaWorkbook.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to SigmaKosTerms.SigmaWorkbook and hands it, with the IRI, to the shared
 * generator base; the two constructors differ only in taking a Jena Model or a TripleSink.
 */
public class SigmaWorkbookImpl extends KosStatefulResourceGeneratorImpl implements SigmaWorkbook {

    public SigmaWorkbookImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaWorkbook);
    }

    public SigmaWorkbookImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaWorkbook);
    }
}
