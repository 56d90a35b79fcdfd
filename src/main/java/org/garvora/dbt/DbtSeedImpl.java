/*
 * Generated resource of type DbtKosTerms.DbtSeed.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class DbtSeedImpl extends KosStatefulResourceGeneratorImpl implements DbtSeed {

    /**
     * Both constructors pass DbtKosTerms.DbtSeed as the type, so the caller chooses only the Model
     * or TripleSink and the IRI.
     */
    public DbtSeedImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtSeed);
    }

    /**
     * TripleSink variant of the Model constructor, with the same type term.
     */
    public DbtSeedImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtSeed);
    }
}
