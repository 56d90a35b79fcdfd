/*
 * Generated resource of type AzureKosTerms.RefreshSchedule.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties the resource type to AzureKosTerms.RefreshSchedule. The constructors only choose whether a
 * Jena Model or a TripleSink is handed to the superclass with the IRI.
 */
public class RefreshScheduleImpl extends KosStatefulResourceGeneratorImpl implements RefreshSchedule {

    public RefreshScheduleImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.RefreshSchedule);
    }

    public RefreshScheduleImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.RefreshSchedule);
    }
}
