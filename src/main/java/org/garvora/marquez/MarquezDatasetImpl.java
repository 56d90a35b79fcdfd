/*
 * Generated resource of type MarquezKosTerms.MarquezDataset.
 */
package org.garvora.marquez;

import org.apache.jena.rdf.model.Model;
import org.garvora.MarquezKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete MarquezDataset; its type term comes from MarquezKosTerms rather than KosTerms and is
 * passed to the generator base by both constructors.
 */
public class MarquezDatasetImpl extends KosStatefulResourceGeneratorImpl implements MarquezDataset {

    public MarquezDatasetImpl(Model model, String iri) {
        super(model, iri, MarquezKosTerms.MarquezDataset);
    }

    /**
     * TripleSink form of the Model constructor above.
     */
    public MarquezDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, MarquezKosTerms.MarquezDataset);
    }
}
