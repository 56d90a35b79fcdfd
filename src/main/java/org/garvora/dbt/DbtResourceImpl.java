/*
 * Generated resource of type DbtKosTerms.DbtResource.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtResource term, backed by either a Jena Model or a
 * TripleSink.
 */
public class DbtResourceImpl extends KosStatefulResourceGeneratorImpl implements DbtResource {

    /**
     * Both constructors forward the IRI unchanged and differ only in the backing store.
     */
    public DbtResourceImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtResource);
    }

    public DbtResourceImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtResource);
    }
}
