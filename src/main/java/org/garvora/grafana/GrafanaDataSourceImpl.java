/*
 * Generated resource of type GrafanaKosTerms.GrafanaDataSource.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Constructors differ only in target, a Jena Model or a TripleSink; both pass the IRI and
 * GrafanaKosTerms.GrafanaDataSource to the superclass.
 */
public class GrafanaDataSourceImpl extends KosStatefulResourceGeneratorImpl implements GrafanaDataSource {

    public GrafanaDataSourceImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaDataSource);
    }

    /**
     * TripleSink variant; the type term is the same fixed constant.
     */
    public GrafanaDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaDataSource);
    }
}
