/*
 * Generated resource of type OracleKosTerms.OracleDatabaseLink.
 */
package org.garvora.oracle;

import org.apache.jena.rdf.model.Model;
import org.garvora.OracleKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for Oracle database links; both constructors forward the Model or TripleSink
 * and the IRI to KosStatefulResourceGeneratorImpl with OracleKosTerms.OracleDatabaseLink as the
 * type term.
 */
public class OracleDatabaseLinkImpl extends KosStatefulResourceGeneratorImpl implements OracleDatabaseLink {

    public OracleDatabaseLinkImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseLink);
    }

    public OracleDatabaseLinkImpl(TripleSink sink, String iri) {
        super(sink, iri, OracleKosTerms.OracleDatabaseLink);
    }
}
