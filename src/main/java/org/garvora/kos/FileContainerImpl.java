/*
 * Generated resource of type KosTerms.FileContainer.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the FileContainer contract to the shared generator base; both constructors pass
 * KosTerms.FileContainer, so callers never supply the type term.
 */
public class FileContainerImpl extends KosStatefulResourceGeneratorImpl implements FileContainer {

    public FileContainerImpl(Model model, String iri) {
        super(model, iri, KosTerms.FileContainer);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public FileContainerImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.FileContainer);
    }
}
