/*
 * Generated resource of type DbtKosTerms.DbtEntity.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DbtEntity term, backed by either a Jena Model or a
 * TripleSink.
 */
public class DbtEntityImpl extends KosStatefulResourceGeneratorImpl implements DbtEntity {

    /**
     * Both constructors forward the IRI unchanged; only the backing store differs.
     */
    public DbtEntityImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtEntity);
    }

    public DbtEntityImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtEntity);
    }
}
