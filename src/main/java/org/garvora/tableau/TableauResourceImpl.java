/*
 * Generated resource of type TableauKosTerms.TableauResource.
 */
package org.garvora.tableau;

import org.apache.jena.rdf.model.Model;
import org.garvora.TableauKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing of its own; both constructors forward the IRI together with the fixed
 * TableauResource term, so every behavior comes from the superclass.
 */
public class TableauResourceImpl extends KosStatefulResourceGeneratorImpl implements TableauResource {

    public TableauResourceImpl(Model model, String iri) {
        super(model, iri, TableauKosTerms.TableauResource);
    }

    /**
     * Mirrors the Model constructor, taking a TripleSink in place of a Jena Model and forwarding
     * the IRI and term unchanged.
     */
    public TableauResourceImpl(TripleSink sink, String iri) {
        super(sink, iri, TableauKosTerms.TableauResource);
    }
}
