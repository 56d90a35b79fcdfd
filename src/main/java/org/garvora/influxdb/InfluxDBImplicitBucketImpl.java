/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBImplicitBucket.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource of type InfluxDbKosTerms.InfluxDBImplicitBucket at a caller-given IRI, with
 * KosStatefulResourceGeneratorImpl receiving the IRI and that term.
 */
public class InfluxDBImplicitBucketImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBImplicitBucket {

    /**
     * Form that receives a Jena Model.
     */
    public InfluxDBImplicitBucketImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBImplicitBucket);
    }

    /**
     * Form that receives a TripleSink; it forwards the same type term as the Model form.
     */
    public InfluxDBImplicitBucketImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBImplicitBucket);
    }
}
