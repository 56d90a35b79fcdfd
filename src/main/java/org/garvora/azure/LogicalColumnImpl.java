/*
 * Generated resource of type AzureKosTerms.LogicalColumn.
 */
package org.garvora.azure;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members; everything beyond the type comes from KosStatefulResourceGeneratorImpl.
 */
public class LogicalColumnImpl extends KosStatefulResourceGeneratorImpl implements LogicalColumn {

    /**
     * Both constructors pass AzureKosTerms.LogicalColumn as the type and differ only in the Model
     * or TripleSink target.
     */
    public LogicalColumnImpl(Model model, String iri) {
        super(model, iri, AzureKosTerms.LogicalColumn);
    }

    public LogicalColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureKosTerms.LogicalColumn);
    }
}
