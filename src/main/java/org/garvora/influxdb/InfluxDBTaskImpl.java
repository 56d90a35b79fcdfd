/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBTask.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBTask at the given IRI, passing that term to
 * KosStatefulResourceGeneratorImpl from both constructors.
 */
public class InfluxDBTaskImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBTask {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBTaskImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBTask);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public InfluxDBTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBTask);
    }
}
