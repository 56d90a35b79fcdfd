/*
 * Generated resource of type ServiceNowKosTerms.VaultDataClassificationAssignment.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Carries no state of its own; both constructors bind the IRI to
 * ServiceNowKosTerms.VaultDataClassificationAssignment, so a caller picks a Jena Model or a
 * TripleSink without affecting which type term the base receives.
 */
public class VaultDataClassificationAssignmentImpl extends KosStatefulResourceGeneratorImpl implements VaultDataClassificationAssignment {

    public VaultDataClassificationAssignmentImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.VaultDataClassificationAssignment);
    }

    public VaultDataClassificationAssignmentImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.VaultDataClassificationAssignment);
    }
}
