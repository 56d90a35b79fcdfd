/*
 * Generated resource of type DbtKosTerms.DbtSnapshot.
 */
package org.garvora.dbt;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class DbtSnapshotImpl extends KosStatefulResourceGeneratorImpl implements DbtSnapshot {

    /**
     * Both constructors pass DbtKosTerms.DbtSnapshot as the type, so the caller chooses only the
     * Model or TripleSink and the IRI.
     */
    public DbtSnapshotImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtSnapshot);
    }

    /**
     * TripleSink variant of the Model constructor, keeping the same type term.
     */
    public DbtSnapshotImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtKosTerms.DbtSnapshot);
    }
}
