/*
 * Generated resource of type SsisKosTerms.SsisPackage.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members; each constructor passes the iri unchanged with SsisKosTerms.SsisPackage as the
 * type.
 */
public class SsisPackageImpl extends KosStatefulResourceGeneratorImpl implements SsisPackage {

    /**
     * Variant over a Jena Model.
     */
    public SsisPackageImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisPackage);
    }

    /**
     * Variant over a TripleSink, with the same iri and type.
     */
    public SsisPackageImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisPackage);
    }
}
