/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBDashboard.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource of type InfluxDbKosTerms.InfluxDBDashboard at the given IRI, and both
 * constructors pass that same term to KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBDashboardImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBDashboard {

    /**
     * Takes a Jena Model.
     */
    public InfluxDBDashboardImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBDashboard);
    }

    /**
     * Takes a TripleSink in place of the Model, with the type term unchanged.
     */
    public InfluxDBDashboardImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBDashboard);
    }
}
