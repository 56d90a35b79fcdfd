/*
 * Generated resource of type DatabricksKosTerms.DatabricksMetricView.
 */
package org.garvora.databricks;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties a stateful resource generator to the DatabricksMetricView term, backed by either a Jena
 * Model or a TripleSink.
 */
public class DatabricksMetricViewImpl extends KosStatefulResourceGeneratorImpl implements DatabricksMetricView {

    /**
     * Both constructors hand the IRI through unchanged and differ only in the backing store the
     * superclass writes to.
     */
    public DatabricksMetricViewImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.DatabricksMetricView);
    }

    public DatabricksMetricViewImpl(TripleSink sink, String iri) {
        super(sink, iri, DatabricksKosTerms.DatabricksMetricView);
    }
}
