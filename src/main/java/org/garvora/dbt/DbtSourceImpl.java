/*
 * Generated resource of type DbtKosTerms.DbtSource.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class DbtSourceImpl extends KosStatefulResourceGeneratorImpl implements DbtSource {

    /**
     * Both constructors pass DbtKosTerms.DbtSource as the type, so the caller chooses only the
     * Model or TripleSink and the IRI.
     */
    public DbtSourceImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtSource);
    }

    /**
     * TripleSink variant of the Model constructor, keeping the same type term.
     */
    public DbtSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtSource);
    }
}
