/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBExplicitBucket.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource of type InfluxDbKosTerms.InfluxDBExplicitBucket at a caller-given IRI by
 * passing the IRI and that term up to KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBExplicitBucketImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBExplicitBucket {

    /**
     * Form that receives a Jena Model.
     */
    public InfluxDBExplicitBucketImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBExplicitBucket);
    }

    /**
     * Form that receives a TripleSink; it forwards the same type term as the Model form.
     */
    public InfluxDBExplicitBucketImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBExplicitBucket);
    }
}
