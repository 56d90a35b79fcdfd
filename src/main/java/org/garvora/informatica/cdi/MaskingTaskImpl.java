/*
 * Generated resource of type InformaticaCdiKosTerms.MaskingTask.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.MaskingTask as the type term,
 * so only the target and the IRI differ.
 */
public class MaskingTaskImpl extends KosStatefulResourceGeneratorImpl implements MaskingTask {

    /**
     * Uses a Jena Model as the target.
     */
    public MaskingTaskImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.MaskingTask);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public MaskingTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.MaskingTask);
    }
}
