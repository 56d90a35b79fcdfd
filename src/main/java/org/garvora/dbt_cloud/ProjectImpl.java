/*
 * Generated resource of type DbtCloudKosTerms.Project.
 */
package org.garvora.dbt_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Only fixes the RDF type; all state and triple writing come from
 * KosStatefulResourceGeneratorImpl.
 */
public class ProjectImpl extends KosStatefulResourceGeneratorImpl implements Project {

    public ProjectImpl(Model model, String iri) {
        // Writes into the given Jena Model; the TripleSink constructor below emits the same type
        // to a sink instead.
        super(model, iri, DbtCloudKosTerms.Project);
    }

    public ProjectImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtCloudKosTerms.Project);
    }
}
