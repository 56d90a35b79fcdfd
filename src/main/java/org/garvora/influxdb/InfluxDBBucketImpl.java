/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBBucket.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed as InfluxDbKosTerms.InfluxDBBucket at an IRI the caller supplies,
 * handing that type term to KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBBucketImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBBucket {

    /**
     * Variant that builds against a Jena Model.
     */
    public InfluxDBBucketImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBBucket);
    }

    /**
     * Variant that builds against a TripleSink instead; the IRI and type term are the same.
     */
    public InfluxDBBucketImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBBucket);
    }
}
