/*
 * Generated resource of type OracleKosTerms.OraclePackage.
 */
package org.garvora.oracle;

import org.apache.jena.rdf.model.Model;
import org.garvora.OracleKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the same resource type, OracleKosTerms.OraclePackage, to the superclass,
 * so a caller supplies only the IRI and a Jena Model or TripleSink.
 */
public class OraclePackageImpl extends KosStatefulResourceGeneratorImpl implements OraclePackage {

    public OraclePackageImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OraclePackage);
    }

    /**
     * Identical to the Model constructor except for the first argument handed to the superclass.
     */
    public OraclePackageImpl(TripleSink sink, String iri) {
        super(sink, iri, OracleKosTerms.OraclePackage);
    }
}
