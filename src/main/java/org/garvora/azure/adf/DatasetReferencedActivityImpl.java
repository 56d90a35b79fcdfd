/*
 * Generated resource of type AzureAdfKosTerms.DatasetReferencedActivity.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the DatasetReferencedActivity type term; it declares no members, so all
 * behaviour comes from KosStatefulResourceGeneratorImpl.
 */
public class DatasetReferencedActivityImpl extends KosStatefulResourceGeneratorImpl implements DatasetReferencedActivity {

    /**
     * Variant built on a Jena Model.
     */
    public DatasetReferencedActivityImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.DatasetReferencedActivity);
    }

    /**
     * Variant built on a TripleSink; the type term handed to the superclass is the same.
     */
    public DatasetReferencedActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.DatasetReferencedActivity);
    }
}
