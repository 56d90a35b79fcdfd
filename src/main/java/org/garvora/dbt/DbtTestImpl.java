/*
 * Generated resource of type DbtKosTerms.DbtTest.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class DbtTestImpl extends KosStatefulResourceGeneratorImpl implements DbtTest {

    /**
     * Both constructors pass DbtKosTerms.DbtTest as the type, so the caller chooses only the Model
     * or TripleSink and the IRI.
     */
    public DbtTestImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtTest);
    }

    /**
     * TripleSink variant of the Model constructor, same type term.
     */
    public DbtTestImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtTest);
    }
}
