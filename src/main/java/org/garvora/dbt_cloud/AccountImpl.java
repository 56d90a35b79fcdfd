/*
 * Generated resource of type DbtCloudKosTerms.Account.
 */
package org.garvora.dbt_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

public class AccountImpl extends KosStatefulResourceGeneratorImpl implements Account {

    /**
     * Both constructors pass DbtCloudKosTerms.Account as the type, so the caller chooses only the
     * Model or TripleSink and the IRI.
     */
    public AccountImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.Account);
    }

    /**
     * TripleSink variant of the Model constructor, keeping the same type term.
     */
    public AccountImpl(TripleSink sink, String iri) {
        super(sink, iri, DbtCloudKosTerms.Account);
    }
}
