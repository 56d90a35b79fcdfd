/*
 * Generated resource of type OracleKosTerms.OracleDatabaseFunction.
 */
package org.garvora.oracle;

import org.apache.jena.rdf.model.Model;
import org.garvora.OracleKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for Oracle functions. Each constructor passes its Model or TripleSink and the
 * IRI, taken as given with no checks here, to KosStatefulResourceGeneratorImpl with the type term
 * OracleKosTerms.OracleDatabaseFunction.
 */
public class OracleDatabaseFunctionImpl extends KosStatefulResourceGeneratorImpl implements OracleDatabaseFunction {

    public OracleDatabaseFunctionImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseFunction);
    }

    public OracleDatabaseFunctionImpl(TripleSink sink, String iri) {
        super(sink, iri, OracleKosTerms.OracleDatabaseFunction);
    }
}
