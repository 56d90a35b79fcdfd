/*
 * Generated resource of type DbtCloudKosTerms.Environment.
 */
package org.garvora.dbt_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class EnvironmentImpl extends KosStatefulResourceGeneratorImpl implements Environment {

    /**
     * Both constructors pass DbtCloudKosTerms.Environment as the type, so the caller chooses only
     * the Jena Model or TripleSink and the IRI.
     */
    public EnvironmentImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.Environment);
    }

    /**
     * TripleSink variant of the Model constructor, keeping the same fixed type term.
     */
    public EnvironmentImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtCloudKosTerms.Environment);
    }
}
