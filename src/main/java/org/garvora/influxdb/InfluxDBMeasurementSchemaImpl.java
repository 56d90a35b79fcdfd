/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBMeasurementSchema.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBMeasurementSchema at a caller-given IRI, often
 * one made by InfluxDBMeasurementSchemaMint, by passing both up to
 * KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBMeasurementSchemaImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBMeasurementSchema {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBMeasurementSchemaImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBMeasurementSchema);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public InfluxDBMeasurementSchemaImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBMeasurementSchema);
    }
}
