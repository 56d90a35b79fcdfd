/*
 * Generated resource of type KosTerms.TabularDataSource.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete TabularDataSource; each constructor passes KosTerms.TabularDataSource to the generator
 * base as the type term.
 */
public class TabularDataSourceImpl extends KosStatefulResourceGeneratorImpl implements TabularDataSource {

    public TabularDataSourceImpl(Model model, String iri) {
        super(model, iri, KosTerms.TabularDataSource);
    }

    /**
     * Takes a TripleSink where the constructor above takes a Jena Model.
     */
    public TabularDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.TabularDataSource);
    }
}
