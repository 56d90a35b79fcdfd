/*
 * Generated resource of type KosTerms.Catalog.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the superclass type to KosTerms.Catalog. The constructors differ only in taking a Jena
 * Model or a TripleSink first.
 */
public class CatalogImpl extends KosStatefulResourceGeneratorImpl implements Catalog {

    public CatalogImpl(Model model, String iri) {
        super(model, iri, KosTerms.Catalog);
    }

    public CatalogImpl(TripleSink sink, String iri) {
        super(sink, iri, KosTerms.Catalog);
    }
}
