/*
 * Generated resource of type SsisKosTerms.SsisColumn.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class SsisColumnImpl extends KosStatefulResourceGeneratorImpl implements SsisColumn {

    /**
     * Passes SsisKosTerms.SsisColumn as the fixed type for a Jena Model target, together with the
     * caller's IRI.
     */
    public SsisColumnImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisColumn);
    }

    /**
     * Same fixed type, with a TripleSink as target.
     */
    public SsisColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisColumn);
    }
}
