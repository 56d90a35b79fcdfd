/*
 * Generated resource of type GrafanaKosTerms.GrafanaPlaylist.
 */
package org.garvora.grafana;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each instance is typed GrafanaKosTerms.GrafanaPlaylist; constructors take a Jena Model or a
 * TripleSink plus an IRI and pass both on with the term.
 */
public class GrafanaPlaylistImpl extends KosStatefulResourceGeneratorImpl implements GrafanaPlaylist {

    public GrafanaPlaylistImpl(Model model, String iri) {
        super(model, iri, GrafanaKosTerms.GrafanaPlaylist);
    }

    /**
     * The TripleSink form of the constructor above.
     */
    public GrafanaPlaylistImpl(TripleSink sink, String iri) {
        super(sink, iri, GrafanaKosTerms.GrafanaPlaylist);
    }
}
