/*
 * Supplies the RDF vocabulary for Confluent Cloud as fixed Jena terms, plus a generator that mints
 * environment IRIs and wraps them in Environment objects. Every term IRI is built by appending a
 * local name to NS. A StatefulGenerator is bound at creation to either a Jena Model or a
 * TripleSink, and to an IRI base. Each generate call first coins the IRI with the matching coin
 * method and then hands that IRI and the bound target to EnvironmentImpl.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.confluent_cloud.Environment;
import org.garvora.confluent_cloud.EnvironmentImpl;
import org.garvora.confluent_cloud.EnvironmentIriParameters;
import org.garvora.confluent_cloud.EnvironmentMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

public class ConfluentCloudKosTerms {
    
    /**
     * Base namespace for the terms below; each Resource and Property IRI is this string followed
     * by its local name, and it matches the kos-confluent-cloud entry in CANONICAL_NS_MAP.
     */
    public static final String NS = "https://open-kos.org/ext/kos-confluent-cloud/";
    
    /**
     * Prefix-to-namespace table; the Guava builder keeps insertion order and fails at build time
     * if a prefix is put twice, so adding a prefix that is already present breaks class loading.
     */
    public static final Map<String,String> CANONICAL_NS_MAP=ImmutableMap.<String,String>builder()
        .put("kos-codegen","https://open-kos.org/codegen/")
        .put("owl","http://www.w3.org/2002/07/owl#")
        .put("xsd","http://www.w3.org/2001/XMLSchema#")
        .put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
        .put("kos-kafka","https://open-kos.org/ext/kos-kafka/")
        .put("kos","https://open-kos.org/schema/")
        .put("kos-object-schema","https://open-kos.org/ext/kos-object-schema/")
        .put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml","http://www.w3.org/XML/1998/namespace")
        .put("kos-confluent-cloud","https://open-kos.org/ext/kos-confluent-cloud/")
        .put("prov","http://www.w3.org/ns/prov#")
        .build();
    
    /**
     * ResourceFactory creates terms that belong to no model, so these constants can be shared and
     * used against any Model.
     */
    public static final Resource Environment=ResourceFactory.createResource(NS+"Environment");
    
    public static final Property provisions=ResourceFactory.createProperty(NS+"provisions");
    
    /**
     * Constructors are package-private, so callers obtain generators through these two factories;
     * this one writes into the given Model.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model,iriBase);
    }
    
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink,iriBase);
    }
    
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        
        /**
         * The constructors set exactly one of model and sink and leave the other null; every
         * generate method tests model first and falls back to sink.
         */
        private final Model model;
        private final TripleSink sink;
        private final String iriBase;
        
        StatefulGenerator(Model model, String iriBase) {
            this.model=model;
            this.sink=null;
            this.iriBase=iriBase;
        }
        
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model=null;
            this.sink=sink;
            this.iriBase=iriBase;
        }
        
        /**
         * Marked for removal in favour of the parameters-and-mint overload; passes the iriBase,
         * the type tag "confluent-cloud-environment" twice, and context, subContext and
         * environmentId to coinIriFromHash.
         */
        @Deprecated(forRemoval=true)
        public String coinEnvironmentIri(String context, String subContext, String environmentId) {
            return coinIriFromHash(iriBase,
                "confluent-cloud-environment",
                context,
                subContext,
                "confluent-cloud-environment",
                environmentId)
                ;
        }
        
        @Deprecated(forRemoval=true)
        public Environment generateEnvironment(String context, String subContext, String environmentId) {
            // Only one branch of the conditional runs, so the IRI is coined once per call.
            return model!=null
                ?new EnvironmentImpl(model,coinEnvironmentIri(context,subContext,environmentId))
                :new EnvironmentImpl(sink,coinEnvironmentIri(context,subContext,environmentId))
                ;
        }
        
        /**
         * The mint alone decides the IRI layout; this generator contributes only its iriBase.
         */
        public String coinEnvironmentIri(EnvironmentIriParameters parameters, EnvironmentMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        public Environment generateEnvironment(EnvironmentIriParameters parameters, EnvironmentMint mint) {
            return model!=null
                ?new EnvironmentImpl(model,coinEnvironmentIri(parameters,mint))
                :new EnvironmentImpl(sink,coinEnvironmentIri(parameters,mint))
                ;
        }
        
    }
    
}
