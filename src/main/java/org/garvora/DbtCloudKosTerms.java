/*
 * Supplies the RDF vocabulary for dbt Cloud, with classes such as Account, Environment, Job,
 * Project and Run and the properties that link and describe them, as fixed Jena terms. The file
 * also holds a generator that coins IRIs for those five entity kinds and wraps them in their Impl
 * objects. A StatefulGenerator is bound once to either a Jena Model or a TripleSink, and to an IRI
 * base. For every kind there is a coin and generate pair that takes parameters and a mint, plus a
 * pair marked for removal that takes context and objectId. Each generate method coins its IRI
 * through its own coin method, so the two methods of a pair always build the IRI the same way.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.dbt_cloud.Account;
import org.garvora.dbt_cloud.AccountImpl;
import org.garvora.dbt_cloud.AccountIriParameters;
import org.garvora.dbt_cloud.AccountMint;
import org.garvora.dbt_cloud.Environment;
import org.garvora.dbt_cloud.EnvironmentImpl;
import org.garvora.dbt_cloud.EnvironmentIriParameters;
import org.garvora.dbt_cloud.EnvironmentMint;
import org.garvora.dbt_cloud.Job;
import org.garvora.dbt_cloud.JobImpl;
import org.garvora.dbt_cloud.JobIriParameters;
import org.garvora.dbt_cloud.JobMint;
import org.garvora.dbt_cloud.Project;
import org.garvora.dbt_cloud.ProjectImpl;
import org.garvora.dbt_cloud.ProjectIriParameters;
import org.garvora.dbt_cloud.ProjectMint;
import org.garvora.dbt_cloud.Run;
import org.garvora.dbt_cloud.RunImpl;
import org.garvora.dbt_cloud.RunIriParameters;
import org.garvora.dbt_cloud.RunMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

public class DbtCloudKosTerms {
    
    /**
     * Every Resource and Property below is this namespace followed by its local name; it equals
     * the kos-dbt-cloud entry in CANONICAL_NS_MAP.
     */
    public static final String NS = "https://open-kos.org/ext/kos-dbt-cloud/";
    
    /**
     * Prefix-to-namespace table in insertion order; Guava's builder throws at build time if a
     * prefix is repeated, which would fail class initialisation.
     */
    public static final Map<String,String> CANONICAL_NS_MAP=ImmutableMap.<String,String>builder()
        .put("kos-codegen","https://open-kos.org/codegen/")
        .put("kos-dbt-cloud","https://open-kos.org/ext/kos-dbt-cloud/")
        .put("owl","http://www.w3.org/2002/07/owl#")
        .put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml","http://www.w3.org/XML/1998/namespace")
        .put("kos-dbt","https://open-kos.org/ext/kos-dbt/")
        .put("xsd","http://www.w3.org/2001/XMLSchema#")
        .put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
        .put("prov","http://www.w3.org/ns/prov#")
        .put("kos","https://open-kos.org/schema/")
        .build();
    
    /**
     * Class terms built with ResourceFactory, so they are bound to no model and can be used with
     * any Model or sink.
     */
    public static final Resource Account=ResourceFactory.createResource(NS+"Account");
    public static final Resource DbtCloudResource=ResourceFactory.createResource(NS+"DbtCloudResource");
    public static final Resource Environment=ResourceFactory.createResource(NS+"Environment");
    public static final Resource Job=ResourceFactory.createResource(NS+"Job");
    public static final Resource JobCommand=ResourceFactory.createResource(NS+"JobCommand");
    public static final Resource JobCommandList=ResourceFactory.createResource(NS+"JobCommandList");
    public static final Resource Project=ResourceFactory.createResource(NS+"Project");
    public static final Resource Run=ResourceFactory.createResource(NS+"Run");
    
    /**
     * These properties name relations among the classes above; like every term here, each one is
     * just NS plus its local name, created once.
     */
    public static final Property configuredBy=ResourceFactory.createProperty(NS+"configuredBy");
    public static final Property controlledBy=ResourceFactory.createProperty(NS+"controlledBy");
    public static final Property generatedArtifactsFor=ResourceFactory.createProperty(NS+"generatedArtifactsFor");
    public static final Property hasCommandSteps=ResourceFactory.createProperty(NS+"hasCommandSteps");
    public static final Property hasProject=ResourceFactory.createProperty(NS+"hasProject");
    public static final Property hasStep=ResourceFactory.createProperty(NS+"hasStep");
    
    /**
     * A second group of properties, built the same way as the first.
     */
    public static final Property command=ResourceFactory.createProperty(NS+"command");
    public static final Property repositoryName=ResourceFactory.createProperty(NS+"repositoryName");
    public static final Property scheduleCronSpecification=ResourceFactory.createProperty(NS+"scheduleCronSpecification");
    public static final Property scheduleDescription=ResourceFactory.createProperty(NS+"scheduleDescription");
    
    /**
     * The constructors are package-private, so these two factories are the entry points; this one
     * targets a Jena Model.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model,iriBase);
    }
    
    /**
     * Same as the factory above, but the generator writes through a TripleSink instead.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink,iriBase);
    }
    
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        
        /**
         * Exactly one of model and sink is non-null, fixed at construction; every generate method
         * checks model first and uses sink otherwise.
         */
        private final Model model;
        private final TripleSink sink;
        /**
         * Prefix handed to every coin call, whether it goes to a mint or to coinIriFromHash.
         */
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
         * The mint decides the whole IRI layout from iriBase and the parameters; this method only
         * adds the bound base.
         */
        public String coinAccountIri(AccountIriParameters parameters, AccountMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        /**
         * Coins the IRI with coinAccountIri and then builds an AccountImpl over the bound target;
         * only one branch of the conditional runs, so the IRI is coined once.
         */
        public Account generateAccount(AccountIriParameters parameters, AccountMint mint) {
            return model!=null
                ?new AccountImpl(model,coinAccountIri(parameters,mint))
                :new AccountImpl(sink,coinAccountIri(parameters,mint))
                ;
        }
        
        /**
         * Marked for removal in favour of the mint overload; calls coinIriFromHash with iriBase,
         * the tag "dbt-cloud-account", context, the same tag again, and objectId.
         */
        @Deprecated(forRemoval=true)
        public String coinAccountIri(String context, String objectId) {
            return coinIriFromHash(iriBase, "dbt-cloud-account", context, "dbt-cloud-account", objectId);
        }
        
        /**
         * Builds the IRI the same way as the two-string coinAccountIri, so code that still uses
         * this pair produces the same IRIs as that coin method.
         */
        @Deprecated(forRemoval=true)
        public Account generateAccount(String context, String objectId) {
            return model!=null
                ?new AccountImpl(model, coinAccountIri(context, objectId))
                :new AccountImpl(sink, coinAccountIri(context, objectId))
                ;
        }
        
        /**
         * Environment counterpart of coinAccountIri; the IRI comes from the mint.
         */
        public String coinEnvironmentIri(EnvironmentIriParameters parameters, EnvironmentMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        /**
         * Coins once through coinEnvironmentIri, then wraps the IRI in an EnvironmentImpl over the
         * Model or the sink.
         */
        public Environment generateEnvironment(EnvironmentIriParameters parameters, EnvironmentMint mint) {
            return model!=null
                ?new EnvironmentImpl(model,coinEnvironmentIri(parameters,mint))
                :new EnvironmentImpl(sink,coinEnvironmentIri(parameters,mint))
                ;
        }
        
        /**
         * Marked for removal; follows the account layout with the tag "dbt-cloud-environment" in
         * both tag positions.
         */
        @Deprecated(forRemoval=true)
        public String coinEnvironmentIri(String context, String objectId) {
            return coinIriFromHash(iriBase, "dbt-cloud-environment", context, "dbt-cloud-environment", objectId);
        }
        
        /**
         * Keeps its IRIs in step with the two-string coinEnvironmentIri above.
         */
        @Deprecated(forRemoval=true)
        public Environment generateEnvironment(String context, String objectId) {
            return model!=null
                ?new EnvironmentImpl(model, coinEnvironmentIri(context, objectId))
                :new EnvironmentImpl(sink, coinEnvironmentIri(context, objectId))
                ;
        }
        
        /**
         * Job IRIs are coined by the supplied JobMint from iriBase and the parameters.
         */
        public String coinJobIri(JobIriParameters parameters, JobMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        /**
         * Coins once through coinJobIri, then wraps the result in a JobImpl over the bound target.
         */
        public Job generateJob(JobIriParameters parameters, JobMint mint) {
            return model!=null
                ?new JobImpl(model,coinJobIri(parameters,mint))
                :new JobImpl(sink,coinJobIri(parameters,mint))
                ;
        }
        
        /**
         * Marked for removal; uses the shared hash layout with the tag "dbt-cloud-job".
         */
        @Deprecated(forRemoval=true)
        public String coinJobIri(String context, String objectId) {
            return coinIriFromHash(iriBase, "dbt-cloud-job", context, "dbt-cloud-job", objectId);
        }
        
        /**
         * Builds its IRI with the two-string coinJobIri.
         */
        @Deprecated(forRemoval=true)
        public Job generateJob(String context, String objectId) {
            return model!=null
                ?new JobImpl(model, coinJobIri(context, objectId))
                :new JobImpl(sink, coinJobIri(context, objectId))
                ;
        }
        
        /**
         * Project IRIs are coined by the supplied ProjectMint from iriBase and the parameters.
         */
        public String coinProjectIri(ProjectIriParameters parameters, ProjectMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        /**
         * Coins once through coinProjectIri, then wraps the result in a ProjectImpl.
         */
        public Project generateProject(ProjectIriParameters parameters, ProjectMint mint) {
            return model!=null
                ?new ProjectImpl(model,coinProjectIri(parameters,mint))
                :new ProjectImpl(sink,coinProjectIri(parameters,mint))
                ;
        }
        
        @Deprecated(forRemoval=true)
        public String coinProjectIri(String context, String objectId) {
            // The tag "dbt-cloud-project" fills both tag positions around context.
            return coinIriFromHash(iriBase, "dbt-cloud-project", context, "dbt-cloud-project", objectId);
        }
        
        @Deprecated(forRemoval=true)
        public Project generateProject(String context, String objectId) {
            return model!=null
                ?new ProjectImpl(model, coinProjectIri(context, objectId))
                :new ProjectImpl(sink, coinProjectIri(context, objectId))
                ;
        }
        
        /**
         * Run IRIs are coined by the supplied RunMint from iriBase and the parameters.
         */
        public String coinRunIri(RunIriParameters parameters, RunMint mint) {
            return mint.coinIri(iriBase,parameters);
        }
        
        /**
         * Coins once through coinRunIri, then wraps the result in a RunImpl over the Model or the
         * sink.
         */
        public Run generateRun(RunIriParameters parameters, RunMint mint) {
            return model!=null
                ?new RunImpl(model,coinRunIri(parameters,mint))
                :new RunImpl(sink,coinRunIri(parameters,mint))
                ;
        }
        
        /**
         * Marked for removal; uses the same hash layout with the tag "dbt-cloud-run".
         */
        @Deprecated(forRemoval=true)
        public String coinRunIri(String context, String objectId) {
            return coinIriFromHash(iriBase, "dbt-cloud-run", context, "dbt-cloud-run", objectId);
        }
        
        /**
         * Builds its IRI with the two-string coinRunIri, so the two methods of the pair agree.
         */
        @Deprecated(forRemoval=true)
        public Run generateRun(String context, String objectId) {
            return model!=null
                ?new RunImpl(model, coinRunIri(context, objectId))
                :new RunImpl(sink, coinRunIri(context, objectId))
                ;
        }
        
    }
    
}
