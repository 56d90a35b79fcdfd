/*
 * Generated resource of type DbtCloudKosTerms.Run.
 */
package org.garvora.dbt_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Only fixes the RDF type to DbtCloudKosTerms.Run; behaviour comes from
 * KosStatefulResourceGeneratorImpl.
 */
public class RunImpl extends KosStatefulResourceGeneratorImpl implements Run {

    public RunImpl(Model model, String iri) {
        // Model-backed form; the TripleSink constructor below writes the same type to a sink.
        super(model, iri, DbtCloudKosTerms.Run);
    }

    public RunImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtCloudKosTerms.Run);
    }
}
