/*
 * Generated resource of type KosTerms.File.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the File contract to the shared generator base; both constructors pass KosTerms.File,
 * fixing the type term.
 */
public class FileImpl extends KosStatefulResourceGeneratorImpl implements File {

    public FileImpl(Model model, String iri) {
        super(model, iri, KosTerms.File);
    }

    /**
     * Same as the Model constructor, except the base receives a TripleSink instead of a Jena
     * Model.
     */
    public FileImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.File);
    }
}
