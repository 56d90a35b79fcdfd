/*
 * Generated resource of type AzureKosTerms.LogicalTable.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to AzureKosTerms.LogicalTable. The two constructors differ only in
 * whether a Jena Model or a TripleSink goes to the superclass, along with the IRI.
 */
public class LogicalTableImpl extends KosStatefulResourceGeneratorImpl implements LogicalTable {

    public LogicalTableImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.LogicalTable);
    }

    public LogicalTableImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.LogicalTable);
    }
}
