/*
 * Generated resource of type AzureKosTerms.Measure.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the resource type to AzureKosTerms.Measure. Each constructor passes the IRI and either a
 * Jena Model or a TripleSink to the superclass.
 */
public class MeasureImpl extends KosStatefulResourceGeneratorImpl implements Measure {

    public MeasureImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.Measure);
    }

    public MeasureImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.Measure);
    }
}
