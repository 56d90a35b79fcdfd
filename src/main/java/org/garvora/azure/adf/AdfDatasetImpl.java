/*
 * Generated resource of type AzureAdfKosTerms.AdfDataset.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Forwards the IRI and the fixed type AzureAdfKosTerms.AdfDataset to
 * KosStatefulResourceGeneratorImpl; the constructors differ only in passing a Jena Model or a
 * TripleSink as target.
 */
public class AdfDatasetImpl extends KosStatefulResourceGeneratorImpl implements AdfDataset {

    public AdfDatasetImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfDataset);
    }

    public AdfDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfDataset);
    }
}
