/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBLabel.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBLabel at the given IRI, passing that term to
 * KosStatefulResourceGeneratorImpl from both constructors.
 */
public class InfluxDBLabelImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBLabel {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBLabelImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBLabel);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public InfluxDBLabelImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBLabel);
    }
}
