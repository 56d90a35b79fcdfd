/*
 * Generated resource of type AWSQuickSightKosTerms.QuickSightDataSource.
 */
package org.garvora.aws.quicksight;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource tied to the AWSQuickSightKosTerms.QuickSightDataSource term, which both constructors
 * hand to the superclass.
 */
public class QuickSightDataSourceImpl extends KosStatefulResourceGeneratorImpl implements QuickSightDataSource {

    /**
     * Builds the data source resource against a Jena Model.
     */
    public QuickSightDataSourceImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightDataSource);
    }

    /**
     * Builds the data source resource against a TripleSink.
     */
    public QuickSightDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSQuickSightKosTerms.QuickSightDataSource);
    }
}
