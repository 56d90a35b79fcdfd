/*
 * Generated resource of type AzureAdfKosTerms.AdfTable.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AdfTable type term; with no members of its own, its behaviour all comes from
 * KosStatefulResourceGeneratorImpl.
 */
public class AdfTableImpl extends KosStatefulResourceGeneratorImpl implements AdfTable {

    /**
     * Variant built on a Jena Model.
     */
    public AdfTableImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfTable);
    }

    /**
     * Variant built on a TripleSink; the same type term is passed up.
     */
    public AdfTableImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfTable);
    }
}
