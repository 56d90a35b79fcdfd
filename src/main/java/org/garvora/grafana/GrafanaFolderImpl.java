/*
 * Generated resource of type GrafanaKosTerms.GrafanaFolder.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the type to GrafanaKosTerms.GrafanaFolder; the two constructors accept a Jena Model or a
 * TripleSink as target plus the IRI.
 */
public class GrafanaFolderImpl extends KosStatefulResourceGeneratorImpl implements GrafanaFolder {

    public GrafanaFolderImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaFolder);
    }

    /**
     * Mirrors the Model constructor for a TripleSink target.
     */
    public GrafanaFolderImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaFolder);
    }
}
