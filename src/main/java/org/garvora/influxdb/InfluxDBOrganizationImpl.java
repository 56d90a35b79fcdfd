/*
 * Generated resource of type InfluxDbKosTerms.InfluxDBOrganization.
 */
package org.garvora.influxdb;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InfluxDbKosTerms.InfluxDBOrganization at the IRI the caller supplies,
 * handing that term to KosStatefulResourceGeneratorImpl in both constructors.
 */
public class InfluxDBOrganizationImpl extends KosStatefulResourceGeneratorImpl implements InfluxDBOrganization {

    /**
     * Builds against a Jena Model.
     */
    public InfluxDBOrganizationImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBOrganization);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public InfluxDBOrganizationImpl(TripleSink sink, String iri) {
        super(sink, iri, InfluxDbKosTerms.InfluxDBOrganization);
    }
}
