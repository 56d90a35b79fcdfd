/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBTelegrafConfiguration.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBTelegrafConfiguration at a caller-given IRI;
 * each constructor passes the IRI and that term to KosStatefulResourceGeneratorImpl.
 */
public class InfluxDBTelegrafConfigurationImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBTelegrafConfiguration {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBTelegrafConfigurationImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBTelegrafConfiguration);
    }

    /**
     * Builds against a TripleSink in place of the Model; the type term is the same.
     */
    public InfluxDBTelegrafConfigurationImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBTelegrafConfiguration);
    }
}
