/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBMeasurementColumn.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBMeasurementColumn at an IRI the caller
 * supplies, typically one coined by InfluxDBMeasurementColumnMint, and passes it on to
 * KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBMeasurementColumnImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBMeasurementColumn {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBMeasurementColumnImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBMeasurementColumn);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public InfluxDBMeasurementColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBMeasurementColumn);
    }
}
