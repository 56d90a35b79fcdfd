/*
 * Generated resource of type ConfluentCloudKosTerms.Environment.
 */
package org.garvora.confluent_cloud;

import org.apache.jena.rdf.model.Model;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds Environment to KosStatefulResourceGeneratorImpl with type
 * ConfluentCloudKosTerms.Environment; the two constructors differ only in whether triples go to a
 * Jena Model or a TripleSink.
 */
public class EnvironmentImpl extends KosStatefulResourceGeneratorImpl implements Environment {

    public EnvironmentImpl(Model model, String iri) {
        super(model, iri, ConfluentCloudKosTerms.Environment);
    }

    public EnvironmentImpl(TripleSink sink, String iri) {
        super(sink, iri, ConfluentCloudKosTerms.Environment);
    }
}
