/*
 * Generated resource of type DbtCloudKosTerms.Job.
 */
package org.garvora.dbt_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class JobImpl extends KosStatefulResourceGeneratorImpl implements Job {

    /**
     * Both constructors pass DbtCloudKosTerms.Job as the type, so the caller chooses only the
     * Model or TripleSink and the IRI.
     */
    public JobImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.Job);
    }

    /**
     * TripleSink variant of the Model constructor, same type term.
     */
    public JobImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtCloudKosTerms.Job);
    }
}
