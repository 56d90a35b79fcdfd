/*
 * Generated resource of type MicrosoftFabricKosTerms.DataTransformationActivity.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pairs DataTransformationActivity's inherited interfaces with KosStatefulResourceGeneratorImpl,
 * fixing MicrosoftFabricKosTerms.DataTransformationActivity as the type term.
 */
public class DataTransformationActivityImpl extends KosStatefulResourceGeneratorImpl implements DataTransformationActivity {

    /**
     * Both constructors hand super the same type term; the only difference is the Model or
     * TripleSink target.
     */
    public DataTransformationActivityImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.DataTransformationActivity);
    }

    public DataTransformationActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.DataTransformationActivity);
    }
}
