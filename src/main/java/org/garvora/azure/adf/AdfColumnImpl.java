/*
 * Generated resource of type AzureAdfKosTerms.AdfColumn.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Hands the given IRI and the fixed type term AzureAdfKosTerms.AdfColumn to
 * KosStatefulResourceGeneratorImpl; the two constructors differ only in the target they pass
 * along, a Jena Model or a TripleSink.
 */
public class AdfColumnImpl extends KosStatefulResourceGeneratorImpl implements AdfColumn {

    public AdfColumnImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfColumn);
    }

    public AdfColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfColumn);
    }
}
