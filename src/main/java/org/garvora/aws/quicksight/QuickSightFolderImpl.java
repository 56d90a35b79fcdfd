/*
 * Generated resource of type AWSQuickSightKosTerms.QuickSightFolder.
 */
package org.garvora.aws.quicksight;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete QuickSightFolder: its setters are the interface defaults, its state lives in
 * KosStatefulResourceGeneratorImpl, and both constructors pass
 * AWSQuickSightKosTerms.QuickSightFolder as the type term.
 */
public class QuickSightFolderImpl extends KosStatefulResourceGeneratorImpl implements QuickSightFolder {

    /**
     * Writes to a Jena Model.
     */
    public QuickSightFolderImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightFolder);
    }

    /**
     * Writes to a TripleSink.
     */
    public QuickSightFolderImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSQuickSightKosTerms.QuickSightFolder);
    }
}
