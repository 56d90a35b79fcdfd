/*
 * Generated resource of type SsisKosTerms.SsisFolder.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour; each constructor forwards the iri with SsisKosTerms.SsisFolder as its type.
 */
public class SsisFolderImpl extends KosStatefulResourceGeneratorImpl implements SsisFolder {

    /**
     * Variant over a Jena Model.
     */
    public SsisFolderImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisFolder);
    }

    /**
     * Variant over a TripleSink, with the same iri and type.
     */
    public SsisFolderImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisFolder);
    }
}
