/*
 * Generated resource of type AzureAdfKosTerms.CopyActivity.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the CopyActivity type term; it adds no members, so all behaviour comes from
 * KosStatefulResourceGeneratorImpl.
 */
public class CopyActivityImpl extends KosStatefulResourceGeneratorImpl implements CopyActivity {

    /**
     * Variant built on a Jena Model.
     */
    public CopyActivityImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.CopyActivity);
    }

    /**
     * Variant built on a TripleSink; the type term passed up is the same.
     */
    public CopyActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.CopyActivity);
    }
}
