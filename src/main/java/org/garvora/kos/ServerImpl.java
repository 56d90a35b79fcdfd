/*
 * Generated resource of type KosTerms.Server.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Server; both constructors pass KosTerms.Server to the generator base as the type term.
 */
public class ServerImpl extends KosStatefulResourceGeneratorImpl implements Server {

    public ServerImpl(Model model, String iri) {
        super(model, iri, KosTerms.Server);
    }

    /**
     * TripleSink counterpart of the Model constructor above.
     */
    public ServerImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Server);
    }
}
