/*
 * Generated resource of type OracleKosTerms.OracleDatabaseRole.
 */
package org.garvora.oracle;

import org.apache.jena.rdf.model.Model;
import org.garvora.OracleKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for Oracle database roles; its constructors pass a Model or TripleSink and
 * the IRI upward with the fixed type term OracleKosTerms.OracleDatabaseRole.
 */
public class OracleDatabaseRoleImpl extends KosStatefulResourceGeneratorImpl implements OracleDatabaseRole {

    public OracleDatabaseRoleImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseRole);
    }

    public OracleDatabaseRoleImpl(TripleSink sink, String iri) {
        super(sink, iri, OracleKosTerms.OracleDatabaseRole);
    }
}
