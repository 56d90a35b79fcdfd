/*
 * Generated resource of type OracleKosTerms.OracleDatabaseStoredProcedure.
 */
package org.garvora.oracle;

import org.apache.jena.rdf.model.Model;
import org.garvora.OracleKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for Oracle stored procedures. Its constructors pass a Model or TripleSink and
 * the IRI, unchecked here, to KosStatefulResourceGeneratorImpl with
 * OracleKosTerms.OracleDatabaseStoredProcedure as the type term.
 */
public class OracleDatabaseStoredProcedureImpl extends KosStatefulResourceGeneratorImpl implements OracleDatabaseStoredProcedure {

    public OracleDatabaseStoredProcedureImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseStoredProcedure);
    }

    public OracleDatabaseStoredProcedureImpl(TripleSink sink, String iri) {
        super(sink, iri, OracleKosTerms.OracleDatabaseStoredProcedure);
    }
}
