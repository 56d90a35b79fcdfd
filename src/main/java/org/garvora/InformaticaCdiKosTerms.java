/*
 * Defines the RDF vocabulary of the kos-informatica-cdi namespace as Jena Resource and Property
 * constants, plus a prefix map for writing it out and an enum that maps connection-type labels to
 * their term resources. The nested StatefulGenerator binds an IRI base to one output target,
 * either a Jena Model or a TripleSink. For each entity type it offers a coin method, which turns
 * inputs into an IRI string, and a generate method, which wraps that IRI in the type's Impl object
 * on the bound target. Callers get a generator from the two static statefulGenerator factories and
 * may then call generate methods in any order, since the generator keeps only the three fields
 * fixed at construction. Each type also keeps a deprecated string-based pair that builds IRIs
 * through the inherited coinIriFromHash instead of a mint.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.informatica.cdi.AzureConnection;
import org.garvora.informatica.cdi.AzureConnectionImpl;
import org.garvora.informatica.cdi.AzureConnectionIriParameters;
import org.garvora.informatica.cdi.AzureConnectionMint;
import org.garvora.informatica.cdi.BigqueryConnection;
import org.garvora.informatica.cdi.BigqueryConnectionImpl;
import org.garvora.informatica.cdi.BigqueryConnectionIriParameters;
import org.garvora.informatica.cdi.BigqueryConnectionMint;
import org.garvora.informatica.cdi.Component;
import org.garvora.informatica.cdi.ComponentImpl;
import org.garvora.informatica.cdi.ComponentIriParameters;
import org.garvora.informatica.cdi.ComponentMint;
import org.garvora.informatica.cdi.Connection;
import org.garvora.informatica.cdi.ConnectionImpl;
import org.garvora.informatica.cdi.ConnectionIriParameters;
import org.garvora.informatica.cdi.ConnectionMint;
import org.garvora.informatica.cdi.DataTransferTask;
import org.garvora.informatica.cdi.DataTransferTaskImpl;
import org.garvora.informatica.cdi.DataTransferTaskIriParameters;
import org.garvora.informatica.cdi.DataTransferTaskMint;
import org.garvora.informatica.cdi.DynamicMappingTask;
import org.garvora.informatica.cdi.DynamicMappingTaskImpl;
import org.garvora.informatica.cdi.DynamicMappingTaskIriParameters;
import org.garvora.informatica.cdi.DynamicMappingTaskMint;
import org.garvora.informatica.cdi.FlatFileConnection;
import org.garvora.informatica.cdi.FlatFileConnectionImpl;
import org.garvora.informatica.cdi.FlatFileConnectionIriParameters;
import org.garvora.informatica.cdi.FlatFileConnectionMint;
import org.garvora.informatica.cdi.JdbcConnection;
import org.garvora.informatica.cdi.JdbcConnectionImpl;
import org.garvora.informatica.cdi.JdbcConnectionIriParameters;
import org.garvora.informatica.cdi.JdbcConnectionMint;
import org.garvora.informatica.cdi.Job;
import org.garvora.informatica.cdi.JobImpl;
import org.garvora.informatica.cdi.JobIriParameters;
import org.garvora.informatica.cdi.JobMint;
import org.garvora.informatica.cdi.Mapping;
import org.garvora.informatica.cdi.MappingImpl;
import org.garvora.informatica.cdi.MappingIriParameters;
import org.garvora.informatica.cdi.MappingMint;
import org.garvora.informatica.cdi.MappingTask;
import org.garvora.informatica.cdi.MappingTaskImpl;
import org.garvora.informatica.cdi.MappingTaskIriParameters;
import org.garvora.informatica.cdi.MappingTaskMint;
import org.garvora.informatica.cdi.Mapplet;
import org.garvora.informatica.cdi.MappletImpl;
import org.garvora.informatica.cdi.MappletIriParameters;
import org.garvora.informatica.cdi.MappletMint;
import org.garvora.informatica.cdi.MaskingTask;
import org.garvora.informatica.cdi.MaskingTaskImpl;
import org.garvora.informatica.cdi.MaskingTaskIriParameters;
import org.garvora.informatica.cdi.MaskingTaskMint;
import org.garvora.informatica.cdi.MassInjectionTask;
import org.garvora.informatica.cdi.MassInjectionTaskImpl;
import org.garvora.informatica.cdi.MassInjectionTaskIriParameters;
import org.garvora.informatica.cdi.MassInjectionTaskMint;
import org.garvora.informatica.cdi.OdbcConnection;
import org.garvora.informatica.cdi.OdbcConnectionImpl;
import org.garvora.informatica.cdi.OdbcConnectionIriParameters;
import org.garvora.informatica.cdi.OdbcConnectionMint;
import org.garvora.informatica.cdi.PowerCenterTask;
import org.garvora.informatica.cdi.PowerCenterTaskImpl;
import org.garvora.informatica.cdi.PowerCenterTaskIriParameters;
import org.garvora.informatica.cdi.PowerCenterTaskMint;
import org.garvora.informatica.cdi.ReplicationTask;
import org.garvora.informatica.cdi.ReplicationTaskImpl;
import org.garvora.informatica.cdi.ReplicationTaskIriParameters;
import org.garvora.informatica.cdi.ReplicationTaskMint;
import org.garvora.informatica.cdi.RuntimeEnvironment;
import org.garvora.informatica.cdi.RuntimeEnvironmentImpl;
import org.garvora.informatica.cdi.RuntimeEnvironmentIriParameters;
import org.garvora.informatica.cdi.RuntimeEnvironmentMint;
import org.garvora.informatica.cdi.S3Connection;
import org.garvora.informatica.cdi.S3ConnectionImpl;
import org.garvora.informatica.cdi.S3ConnectionIriParameters;
import org.garvora.informatica.cdi.S3ConnectionMint;
import org.garvora.informatica.cdi.SavedQuery;
import org.garvora.informatica.cdi.SavedQueryImpl;
import org.garvora.informatica.cdi.SavedQueryIriParameters;
import org.garvora.informatica.cdi.SavedQueryMint;
import org.garvora.informatica.cdi.SecureAgent;
import org.garvora.informatica.cdi.SecureAgentImpl;
import org.garvora.informatica.cdi.SecureAgentIriParameters;
import org.garvora.informatica.cdi.SecureAgentMint;
import org.garvora.informatica.cdi.SharedSequence;
import org.garvora.informatica.cdi.SharedSequenceImpl;
import org.garvora.informatica.cdi.SharedSequenceIriParameters;
import org.garvora.informatica.cdi.SharedSequenceMint;
import org.garvora.informatica.cdi.SynchronizationTask;
import org.garvora.informatica.cdi.SynchronizationTaskImpl;
import org.garvora.informatica.cdi.SynchronizationTaskIriParameters;
import org.garvora.informatica.cdi.SynchronizationTaskMint;
import org.garvora.informatica.cdi.Task;
import org.garvora.informatica.cdi.TaskImpl;
import org.garvora.informatica.cdi.TaskIriParameters;
import org.garvora.informatica.cdi.TaskMint;
import org.garvora.informatica.cdi.Taskflow;
import org.garvora.informatica.cdi.TaskflowImpl;
import org.garvora.informatica.cdi.TaskflowIriParameters;
import org.garvora.informatica.cdi.TaskflowMint;
import org.garvora.informatica.cdi.UserDefinedFunction;
import org.garvora.informatica.cdi.UserDefinedFunctionImpl;
import org.garvora.informatica.cdi.UserDefinedFunctionIriParameters;
import org.garvora.informatica.cdi.UserDefinedFunctionMint;
import org.garvora.informatica.cdi.Workflow;
import org.garvora.informatica.cdi.WorkflowImpl;
import org.garvora.informatica.cdi.WorkflowIriParameters;
import org.garvora.informatica.cdi.WorkflowMint;
import org.garvora.sink.TripleSink;

/**
 * Every member is static: constants, the connection-type enum, the generator class and its two
 * factories. Nothing reads or writes instance state of this outer class.
 */
public class InformaticaCdiKosTerms
{
    /**
     * Namespace shared by every term below. The term literals spell the namespace out in full
     * instead of concatenating NS, so changing this value alone leaves the IRIs of the terms
     * unchanged; the two must be edited together.
     */
    public static final String NS = "https://open-kos.org/ext/kos-informatica-cdi/";

    /**
     * Maps each prefix to its namespace IRI for serializers that want readable prefixes. Guava's
     * ImmutableMap keeps insertion order and throws on any attempt to modify it. build() throws
     * IllegalArgumentException when the same key is put twice, so a duplicated prefix makes class
     * initialization fail as soon as the class loads. The kos-informatica-cdi entry holds the same
     * string as NS, which is what lets prefixed names resolve to the terms declared here.
     */
    public static final Map<String,String> CANONICAL_NS_MAP =
        new ImmutableMap.Builder<String,String>()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-informatica-cdi", "https://open-kos.org/ext/kos-informatica-cdi/")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Class terms. ResourceFactory creates free-standing resources that belong to no Model, so
     * declaring them adds no triples anywhere; they are IRIs that other code puts into statements.
     * Example: Asset is the resource whose IRI is the NS string followed by Asset. ApiResource,
     * Asset and several other terms in this block have no matching generate method in
     * StatefulGenerator; they are available only as constants.
     */
    public static final Resource ApiResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ApiResource");
    public static final Resource Asset = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Asset");
    public static final Resource AwsConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/AwsConnection");
    /**
     * This field shares its simple name with the imported AzureConnection interface. Java tells
     * them apart by context, so the name used as an expression means this Resource and the name
     * used as a type means the interface; the same holds for the other fields in this block that
     * share a name with an imported type.
     */
    public static final Resource AzureConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/AzureConnection");
    public static final Resource BigqueryConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/BigqueryConnection");
    public static final Resource Component = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Component");
    /**
     * Componentable, Connectable, Environmental, Mappletable and Runnable are declared like the
     * other class terms. The only difference in the shown code is that none of them has a generate
     * method in StatefulGenerator.
     */
    public static final Resource Componentable = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Componentable");
    public static final Resource Connectable = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Connectable");
    public static final Resource Connection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Connection");
    /**
     * ConnectionTypeEnum.TYPE_TERM refers to this resource. The individual connection-type
     * resources declared after the enum are separate fields, linked to this term only through that
     * enum.
     */
    public static final Resource ConnectionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ConnectionType");
    public static final Resource DataTransferTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/DataTransferTask");
    public static final Resource DynamicMappingTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/DynamicMappingTask");
    public static final Resource Environmental = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Environmental");
    public static final Resource FlatFileConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/FlatFileConnection");
    public static final Resource JdbcConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/JdbcConnection");
    public static final Resource Job = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Job");
    public static final Resource Mapping = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Mapping");
    public static final Resource MappingTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/MappingTask");
    public static final Resource Mapplet = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Mapplet");
    public static final Resource Mappletable = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Mappletable");
    public static final Resource MaskingTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/MaskingTask");
    public static final Resource MassInjectionTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/MassInjectionTask");
    public static final Resource OdbcConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/OdbcConnection");
    public static final Resource PowerCenterTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/PowerCenterTask");
    public static final Resource ReplicationTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ReplicationTask");
    /**
     * This field's simple name matches java.lang.Runnable. Inside this class the expression
     * Runnable means this Resource, while Runnable used as a type still means the Java interface.
     */
    public static final Resource Runnable = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Runnable");
    public static final Resource RuntimeEnvironment = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/RuntimeEnvironment");
    public static final Resource S3Connection = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/S3Connection");
    public static final Resource SavedQuery = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SavedQuery");
    public static final Resource SecureAgent = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SecureAgent");
    public static final Resource SharedSequence = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SharedSequence");
    public static final Resource SynchronizationTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SynchronizationTask");
    public static final Resource Task = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Task");
    public static final Resource Taskflow = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Taskflow");
    public static final Resource UserDefinedFunction = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/UserDefinedFunction");
    public static final Resource Workflow = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/Workflow");

    /**
     * Property terms, created the same free-standing way with createProperty. A Jena Property is
     * also a Resource, so these constants can appear as subjects in schema statements as well as
     * predicates in data statements.
     */
    public static final Property hasConnectionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/hasConnectionType");
    public static final Property hasInnerMapplet = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/hasInnerMapplet");
    public static final Property usesComponent = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesComponent");
    public static final Property usesConnection = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesConnection");
    public static final Property usesMapping = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesMapping");
    public static final Property usesMapplet = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesMapplet");
    public static final Property usesRuntimeEnvironment = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesRuntimeEnvironment");
    public static final Property usesTaskflowTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesTaskflowTask");
    public static final Property usesWorkflowTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/usesWorkflowTask");

    /**
     * A second block of property terms, sorted alphabetically like the first. A new property fits
     * in by name and needs the full namespace literal like the rest, because nothing here derives
     * it from NS.
     */
    public static final Property accountName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/accountName");
    public static final Property accountUserName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/accountUserName");
    public static final Property agentHost = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/agentHost");
    public static final Property agentVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/agentVersion");
    public static final Property authenticationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/authenticationType");
    public static final Property awsRegionName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/awsRegionName");
    public static final Property bucketName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/bucketName");
    public static final Property clientId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/clientId");
    public static final Property codePage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/codePage");
    public static final Property database = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/database");
    public static final Property datasetName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/datasetName");
    public static final Property dateFormat = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/dateFormat");
    public static final Property dbUserName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/dbUserName");
    public static final Property directory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/directory");
    public static final Property errorMessage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/errorMessage");
    public static final Property failedSourceRows = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/failedSourceRows");
    public static final Property failedTargetRows = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/failedTargetRows");
    public static final Property fileSystemName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/fileSystemName");
    public static final Property host = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/host");
    public static final Property iamRoleArn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/iamRoleArn");
    public static final Property idv2 = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/idv2");
    public static final Property idv3 = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/idv3");
    public static final Property informaticaSubType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/informaticaSubType");
    public static final Property informaticaType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/informaticaType");
    public static final Property isValidMapping = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/isValidMapping");
    public static final Property isValidMappingTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/isValidMappingTask");
    public static final Property jdbcUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/jdbcUrl");
    public static final Property jobState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/jobState");
    public static final Property odbcSubtype = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/odbcSubtype");
    public static final Property operation = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/operation");
    public static final Property parameterFileName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/parameterFileName");
    public static final Property parameterFileType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/parameterFileType");
    public static final Property path = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/path");
    public static final Property platform = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/platform");
    public static final Property port = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/port");
    public static final Property postprocessingCommand = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/postprocessingCommand");
    public static final Property preprocessingCommand = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/preprocessingCommand");
    public static final Property projectId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/projectId");
    public static final Property s3AccountType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/s3AccountType");
    public static final Property schema = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/schema");
    public static final Property serviceUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/serviceUrl");
    public static final Property sourceObjectName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/sourceObjectName");
    public static final Property successSourceRows = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/successSourceRows");
    public static final Property successTargetRows = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/successTargetRows");
    public static final Property tablePrefix = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/tablePrefix");
    public static final Property targetObject = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/targetObject");
    public static final Property targetOperation = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/targetOperation");
    public static final Property tenantId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-informatica-cdi/tenantId");

    /**
     * Closed list of connection kinds, each pairing a label string with the Resource that
     * represents it in RDF. lookup goes from a label back to a constant, and getTerm goes from a
     * constant to its resource. Values outside this list have no constant, so code that stores a
     * connection type must decide what to do when lookup finds nothing.
     */
    public enum ConnectionTypeEnum
        implements KosTermEnum
    {
        /**
         * Each constant's term is a static field of the outer class declared further down. The
         * enum is its own class, so its constants are built when it is first used, and reading an
         * outer field at that moment makes the outer class complete its own static setup first. If
         * a static initializer of the outer class ever touched this enum before those fields were
         * assigned, the terms read here would be null.
         */
        ADLS_gen1_connection_type("ADLS_gen1_connection_type", ADLS_GEN1_CONNECTION_TYPE),
        ADLS_gen2_connection_type("ADLS_gen2_connection_type", ADLS_GEN2_CONNECTION_TYPE),
        AWS_S3_connection_type("AWS_S3_connection_type", AWS_S3_CONNECTION_TYPE),
        Bigquery_connection_type("Bigquery_connection_type", BIGQUERY_CONNECTION_TYPE),
        Databricks_connection_type("Databricks_connection_type", DATABRICKS_CONNECTION_TYPE),
        Flat_file_connection_type("Flat_file_connection_type", FLAT_FILE_CONNECTION_TYPE),
        MSSQL_connection_type("MSSQL_connection_type", MSSQL_CONNECTION_TYPE),
        Mysql_connection_type("Mysql_connection_type", MYSQL_CONNECTION_TYPE),
        Netezza_connection_type("Netezza_connection_type", NETEZZA_CONNECTION_TYPE),
        ODBC_connection_type("ODBC_connection_type", ODBC_CONNECTION_TYPE),
        Oracle_connection_type("Oracle_connection_type", ORACLE_CONNECTION_TYPE),
        Postgres_connection_type("Postgres_connection_type", POSTGRES_CONNECTION_TYPE),
        Redshift_connection_type("Redshift_connection_type", REDSHIFT_CONNECTION_TYPE),
        Salesforce_connection_type("Salesforce_connection_type", SALESFORCE_CONNECTION_TYPE),
        Salesforce_marketing_cloud_connection_type("Salesforce_marketing_cloud_connection_type", SALESFORCE_MARKETING_CLOUD_CONNECTION_TYPE),
        Snowflake_connection_type("Snowflake_connection_type", SNOWFLAKE_CONNECTION_TYPE),
        Teradata_connection_type("Teradata_connection_type", TERADATA_CONNECTION_TYPE),
        /**
         * A regular constant like the others. lookup returns null for an unknown label, not this
         * constant, so mapping unrecognized input to Unsupported_connection_type is left to the
         * caller.
         */
        Unsupported_connection_type("Unsupported_connection_type", UNSUPPORTED_CONNECTION_TYPE),
        ;

        /**
         * Text that lookup matches and toString returns. In every entry it equals the constant's
         * own name, but lookup reads this field and not name(), so the two would diverge if an
         * entry's label were edited.
         */
        private final String label;
        /**
         * Resource from the outer class that this constant stands for in RDF. It is set once in
         * the constructor and returned unchanged by getTerm.
         */
        private final Resource term;

        /**
         * The class resource shared by all constants, reached as ConnectionTypeEnum.TYPE_TERM. As
         * an enum static field it is assigned after the constants are built, which causes no
         * problem because the constructor never reads it.
         */
        public static final Resource TYPE_TERM = ConnectionType;

        /**
         * Stores the pair as given, with no check. A null term passed here would simply be
         * returned later by getTerm.
         */
        ConnectionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the outer-class resource given at construction. For example,
         * Mysql_connection_type returns the resource whose local name is MYSQL_CONNECTION_TYPE, in
         * upper case unlike the label.
         */
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, so String.valueOf on a constant yields exactly the text lookup
         * compares against. lookup(Mysql_connection_type) therefore returns that same constant.
         */
        public String toString() {
            return label;
        }

        /**
         * Scans all constants in declaration order and returns the first whose label equals
         * String.valueOf(value), or null when none does. Matching is exact and case-sensitive:
         * "Mysql_connection_type" yields Mysql_connection_type, whose term is
         * MYSQL_CONNECTION_TYPE, while "MYSQL_CONNECTION_TYPE" yields null. A null argument
         * becomes the text "null", matches nothing and also gives null. EnumSet.allOf builds a
         * fresh set on every call, so each lookup is a linear scan of eighteen entries.
         */
        public static ConnectionTypeEnum lookup(Object value) {
            return EnumSet.allOf(ConnectionTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Term resources that the enum constants point to, one per constant. Their local names are the
     * upper-case form of the labels, so looking up a term's local name finds nothing. Adding a
     * connection kind takes a field here and a matching constant above.
     */
    public static final Resource ADLS_GEN1_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ADLS_GEN1_CONNECTION_TYPE");
    public static final Resource ADLS_GEN2_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ADLS_GEN2_CONNECTION_TYPE");
    public static final Resource AWS_S3_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/AWS_S3_CONNECTION_TYPE");
    public static final Resource BIGQUERY_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/BIGQUERY_CONNECTION_TYPE");
    public static final Resource DATABRICKS_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/DATABRICKS_CONNECTION_TYPE");
    public static final Resource FLAT_FILE_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/FLAT_FILE_CONNECTION_TYPE");
    public static final Resource MSSQL_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/MSSQL_CONNECTION_TYPE");
    public static final Resource MYSQL_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/MYSQL_CONNECTION_TYPE");
    public static final Resource NETEZZA_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/NETEZZA_CONNECTION_TYPE");
    public static final Resource ODBC_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ODBC_CONNECTION_TYPE");
    public static final Resource ORACLE_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/ORACLE_CONNECTION_TYPE");
    public static final Resource POSTGRES_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/POSTGRES_CONNECTION_TYPE");
    public static final Resource REDSHIFT_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/REDSHIFT_CONNECTION_TYPE");
    public static final Resource SALESFORCE_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SALESFORCE_CONNECTION_TYPE");
    public static final Resource SALESFORCE_MARKETING_CLOUD_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SALESFORCE_MARKETING_CLOUD_CONNECTION_TYPE");
    public static final Resource SNOWFLAKE_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/SNOWFLAKE_CONNECTION_TYPE");
    public static final Resource TERADATA_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/TERADATA_CONNECTION_TYPE");
    public static final Resource UNSUPPORTED_CONNECTION_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-informatica-cdi/UNSUPPORTED_CONNECTION_TYPE");

    /**
     * Binds an IRI base and a single output target. Each constructor sets exactly one of model and
     * sink, and every generate method tests model first, so a generator built from a Model always
     * uses the Impl constructors that take a Model and one built from a sink always uses those
     * that take a sink. All fields are final and no method changes them, so one generator can
     * serve any number of calls.
     */
    public static class StatefulGenerator
        extends KosOntologyGeneratorBase
    {
        /**
         * Non-null only when the generator came from the Model constructor. Whether it is null is
         * the branch test in every generate method below.
         */
        private final Model model;
        /**
         * Read only when model is null. It is assigned null by the Model constructor, so its value
         * matters only for generators made from a sink.
         */
        private final TripleSink sink;
        /**
         * Prefix passed unchanged to every mint and to coinIriFromHash. This class does not check
         * or normalize it, so a trailing separator, or the lack of one, is whatever the caller
         * supplied.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora must go through statefulGenerator. The
         * model argument must not be null: with a null model every generate method takes the sink
         * branch, and sink is null here.
         */
        StatefulGenerator(Model model, String iriBase)
        {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Leaves model null so that every generate method takes the sink branch. The sink is
         * stored as given and passed on to each Impl constructor without a null check.
         */
        StatefulGenerator(TripleSink sink, String iriBase)
        {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Adds only the bound iriBase. How the IRI is built from the parameters is entirely the
         * mint's choice, so the same parameters given to different mints can give different IRIs.
         * A null mint causes a NullPointerException on this call.
         */
        public String coinAzureConnectionIri(AzureConnectionIriParameters parameters, AzureConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins the IRI inside whichever branch runs, so the mint is called exactly once per
         * generate call. An earlier call to coinAzureConnectionIri is a separate mint call, and
         * its result matches this one only if the mint returns the same IRI for the same base and
         * parameters.
         */
        public AzureConnection generateAzureConnection(AzureConnectionIriParameters parameters, AzureConnectionMint mint)
        {
            return model != null ?
                    new AzureConnectionImpl(model, coinAzureConnectionIri(parameters, mint))
                : new AzureConnectionImpl(sink, coinAzureConnectionIri(parameters, mint));
        }

        /**
         * forRemoval = true makes javac emit removal warnings where this is called. The IRI comes
         * from the inherited coinIriFromHash, which receives the base, the type slug, context,
         * subContext, the same slug again and the id, in that order; no mint or parameters object
         * takes part.
         */
        @Deprecated(forRemoval = true)
        public String coinAzureConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-azure-connection", context, subContext, "informatica-cdi-azure-connection", id);
        }

        /**
         * Makes the same Model-or-sink choice as the mint-based overload, but takes its IRI from
         * the string-based coin method above. Nothing in this class ties an IRI from this path to
         * one a mint would produce for the same entity.
         */
        @Deprecated(forRemoval = true)
        public AzureConnection generateAzureConnection(String context, String subContext, String id)
        {
            return model != null ?
                new AzureConnectionImpl(model, coinAzureConnectionIri(context, subContext, id))
                :  new AzureConnectionImpl(sink, coinAzureConnectionIri(context, subContext, id));
        }

        /**
         * The parameter and mint types are specific to BigqueryConnection, so the compiler rejects
         * a mint meant for another type. The mint receives the base first and the parameters
         * second.
         */
        public String coinBigqueryConnectionIri(BigqueryConnectionIriParameters parameters, BigqueryConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns the BigqueryConnection interface, not BigqueryConnectionImpl, so callers do not
         * depend on which Impl constructor ran. Both branches build the same Impl class and differ
         * only in the target passed first.
         */
        public BigqueryConnection generateBigqueryConnection(BigqueryConnectionIriParameters parameters, BigqueryConnectionMint mint)
        {
            return model != null ?
                    new BigqueryConnectionImpl(model, coinBigqueryConnectionIri(parameters, mint))
                : new BigqueryConnectionImpl(sink, coinBigqueryConnectionIri(parameters, mint));
        }

        /**
         * This slug spells big-query with a hyphen, unlike the class name, because each slug is
         * written by hand per type. Editing it changes what coinIriFromHash receives for every id
         * of this type.
         */
        @Deprecated(forRemoval = true)
        public String coinBigqueryConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-big-query-connection", context, subContext, "informatica-cdi-big-query-connection", id);
        }

        /**
         * The String overload takes three arguments and the mint overload takes two, so overload
         * resolution never confuses them, even when null is passed.
         */
        @Deprecated(forRemoval = true)
        public BigqueryConnection generateBigqueryConnection(String context, String subContext, String id)
        {
            return model != null ?
                new BigqueryConnectionImpl(model, coinBigqueryConnectionIri(context, subContext, id))
                :  new BigqueryConnectionImpl(sink, coinBigqueryConnectionIri(context, subContext, id));
        }

        /**
         * Any exception thrown by the mint propagates from here unchanged, and the generate method
         * that calls this one then builds no ComponentImpl.
         */
        public String coinComponentIri(ComponentIriParameters parameters, ComponentMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Each call returns a new wrapper object. Two calls with equal inputs give two
         * ComponentImpl instances bound to the same Model or sink, which point to one IRI only
         * when the mint returns the same IRI twice.
         */
        public Component generateComponent(ComponentIriParameters parameters, ComponentMint mint)
        {
            return model != null ?
                    new ComponentImpl(model, coinComponentIri(parameters, mint))
                : new ComponentImpl(sink, coinComponentIri(parameters, mint));
        }

        /**
         * context and subContext go to coinIriFromHash between the two copies of the slug, in that
         * order, so swapping them at a call site changes the input the method receives.
         */
        @Deprecated(forRemoval = true)
        public String coinComponentIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-component", context, subContext, "informatica-cdi-component", id);
        }

        /**
         * Callers still on this overload receive the same Component interface as with the mint
         * overload, so moving to a mint changes only how the IRI is formed, not the returned type.
         */
        @Deprecated(forRemoval = true)
        public Component generateComponent(String context, String subContext, String id)
        {
            return model != null ?
                new ComponentImpl(model, coinComponentIri(context, subContext, id))
                :  new ComponentImpl(sink, coinComponentIri(context, subContext, id));
        }

        /**
         * Coins IRIs for the general Connection type only. The subtype methods, such as
         * coinJdbcConnectionIri, use their own mints and slugs, so this class does not link a
         * connection coined here to one coined through a subtype method.
         */
        public String coinConnectionIri(ConnectionIriParameters parameters, ConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Uses ConnectionImpl whatever the parameters describe. Obtaining a subtype wrapper such
         * as JdbcConnection requires calling that type's own generate method.
         */
        public Connection generateConnection(ConnectionIriParameters parameters, ConnectionMint mint)
        {
            return model != null ?
                    new ConnectionImpl(model, coinConnectionIri(parameters, mint))
                : new ConnectionImpl(sink, coinConnectionIri(parameters, mint));
        }

        /**
         * The slug is informatica-cdi-connection, a prefix of the subtype slugs such as
         * informatica-cdi-jdbc-connection, but the full slug is passed here, so the two never
         * receive the same input.
         */
        @Deprecated(forRemoval = true)
        public String coinConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-connection", context, subContext, "informatica-cdi-connection", id);
        }

        /**
         * The IRI is recomputed on every call from the three strings and the bound base; nothing
         * is cached between calls.
         */
        @Deprecated(forRemoval = true)
        public Connection generateConnection(String context, String subContext, String id)
        {
            return model != null ?
                new ConnectionImpl(model, coinConnectionIri(context, subContext, id))
                :  new ConnectionImpl(sink, coinConnectionIri(context, subContext, id));
        }

        /**
         * Forwards both arguments to the mint with the bound base added in front. The parameters
         * object is not read or copied here.
         */
        public String coinDataTransferTaskIri(DataTransferTaskIriParameters parameters, DataTransferTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * The ternary evaluates only the chosen branch, so coinDataTransferTaskIri runs once per
         * call and the mint sees one request.
         */
        public DataTransferTask generateDataTransferTask(DataTransferTaskIriParameters parameters, DataTransferTaskMint mint)
        {
            return model != null ?
                    new DataTransferTaskImpl(model, coinDataTransferTaskIri(parameters, mint))
                : new DataTransferTaskImpl(sink, coinDataTransferTaskIri(parameters, mint));
        }

        /**
         * Uses the slug informatica-cdi-data-transfer-task, the class name lowercased with a
         * hyphen between words, which is the pattern most slugs in this class follow.
         */
        @Deprecated(forRemoval = true)
        public String coinDataTransferTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-data-transfer-task", context, subContext, "informatica-cdi-data-transfer-task", id);
        }

        /**
         * Deprecated for removal like its coin method. Replacing both with the
         * DataTransferTaskMint overloads keeps the return type but may change the IRIs produced.
         */
        @Deprecated(forRemoval = true)
        public DataTransferTask generateDataTransferTask(String context, String subContext, String id)
        {
            return model != null ?
                new DataTransferTaskImpl(model, coinDataTransferTaskIri(context, subContext, id))
                :  new DataTransferTaskImpl(sink, coinDataTransferTaskIri(context, subContext, id));
        }

        /**
         * The mint decides the IRI. This method only fixes the base, so two generators with
         * different bases give different inputs for the same parameters.
         */
        public String coinDynamicMappingTaskIri(DynamicMappingTaskIriParameters parameters, DynamicMappingTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DynamicMappingTaskImpl on the Model when one is bound and otherwise on the
         * sink; the choice was fixed when the generator was constructed.
         */
        public DynamicMappingTask generateDynamicMappingTask(DynamicMappingTaskIriParameters parameters, DynamicMappingTaskMint mint)
        {
            return model != null ?
                    new DynamicMappingTaskImpl(model, coinDynamicMappingTaskIri(parameters, mint))
                : new DynamicMappingTaskImpl(sink, coinDynamicMappingTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-dynamic-mapping-task, passed twice, before and after context and
         * subContext.
         */
        @Deprecated(forRemoval = true)
        public String coinDynamicMappingTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-dynamic-mapping-task", context, subContext, "informatica-cdi-dynamic-mapping-task", id);
        }

        /**
         * Keeps working only as long as coinIriFromHash remains in KosOntologyGeneratorBase, since
         * every deprecated coin method relies on it.
         */
        @Deprecated(forRemoval = true)
        public DynamicMappingTask generateDynamicMappingTask(String context, String subContext, String id)
        {
            return model != null ?
                new DynamicMappingTaskImpl(model, coinDynamicMappingTaskIri(context, subContext, id))
                :  new DynamicMappingTaskImpl(sink, coinDynamicMappingTaskIri(context, subContext, id));
        }

        /**
         * Same delegation as the other coin methods: FlatFileConnectionMint.coinIri(iriBase,
         * parameters) and nothing else.
         */
        public String coinFlatFileConnectionIri(FlatFileConnectionIriParameters parameters, FlatFileConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns the FlatFileConnection interface. Which Impl constructor runs depends only on
         * whether this generator holds a Model.
         */
        public FlatFileConnection generateFlatFileConnection(FlatFileConnectionIriParameters parameters, FlatFileConnectionMint mint)
        {
            return model != null ?
                    new FlatFileConnectionImpl(model, coinFlatFileConnectionIri(parameters, mint))
                : new FlatFileConnectionImpl(sink, coinFlatFileConnectionIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-flat-file-connection. Flat file has its own connection-type
         * constant in the enum, but this method neither reads nor sets it.
         */
        @Deprecated(forRemoval = true)
        public String coinFlatFileConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-flat-file-connection", context, subContext, "informatica-cdi-flat-file-connection", id);
        }

        /**
         * Delegates to the deprecated coin method, so both deprecated methods for this type always
         * use the same slug.
         */
        @Deprecated(forRemoval = true)
        public FlatFileConnection generateFlatFileConnection(String context, String subContext, String id)
        {
            return model != null ?
                new FlatFileConnectionImpl(model, coinFlatFileConnectionIri(context, subContext, id))
                :  new FlatFileConnectionImpl(sink, coinFlatFileConnectionIri(context, subContext, id));
        }

        /**
         * JdbcConnectionMint is given the base and the parameters. Any validation of the
         * parameters, if any, happens in the mint, not here.
         */
        public String coinJdbcConnectionIri(JdbcConnectionIriParameters parameters, JdbcConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call and one JdbcConnectionImpl construction per call; a failure in the mint
         * leaves no object created.
         */
        public JdbcConnection generateJdbcConnection(JdbcConnectionIriParameters parameters, JdbcConnectionMint mint)
        {
            return model != null ?
                    new JdbcConnectionImpl(model, coinJdbcConnectionIri(parameters, mint))
                : new JdbcConnectionImpl(sink, coinJdbcConnectionIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-jdbc-connection. Changing it would alter the input for every JDBC
         * connection id coined through this overload.
         */
        @Deprecated(forRemoval = true)
        public String coinJdbcConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-jdbc-connection", context, subContext, "informatica-cdi-jdbc-connection", id);
        }

        /**
         * Same target choice as generateJdbcConnection with a mint, but the IRI comes from the
         * hash-based string path.
         */
        @Deprecated(forRemoval = true)
        public JdbcConnection generateJdbcConnection(String context, String subContext, String id)
        {
            return model != null ?
                new JdbcConnectionImpl(model, coinJdbcConnectionIri(context, subContext, id))
                :  new JdbcConnectionImpl(sink, coinJdbcConnectionIri(context, subContext, id));
        }

        /**
         * The Job mint gets the same iriBase as every other mint of this generator, so all types
         * coined here share one base.
         */
        public String coinJobIri(JobIriParameters parameters, JobMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a fresh JobImpl bound to this generator's target for each call; the generator
         * keeps no record of what it has created.
         */
        public Job generateJob(JobIriParameters parameters, JobMint mint)
        {
            return model != null ?
                    new JobImpl(model, coinJobIri(parameters, mint))
                : new JobImpl(sink, coinJobIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-job. A null context, subContext or id is passed to coinIriFromHash
         * as given.
         */
        @Deprecated(forRemoval = true)
        public String coinJobIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-job", context, subContext, "informatica-cdi-job", id);
        }

        /**
         * With a Model bound, the JobImpl is built on the Model; otherwise it is built on the sink
         * given at construction.
         */
        @Deprecated(forRemoval = true)
        public Job generateJob(String context, String subContext, String id)
        {
            return model != null ?
                new JobImpl(model, coinJobIri(context, subContext, id))
                :  new JobImpl(sink, coinJobIri(context, subContext, id));
        }

        /**
         * Coins a Mapping IRI without creating anything, which is useful for referring to a
         * mapping before or without generating its wrapper.
         */
        public String coinMappingIri(MappingIriParameters parameters, MappingMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Calls coinMappingIri internally. Overriding that method in a subclass would change the
         * IRI this method uses, since the call is dispatched virtually.
         */
        public Mapping generateMapping(MappingIriParameters parameters, MappingMint mint)
        {
            return model != null ?
                    new MappingImpl(model, coinMappingIri(parameters, mint))
                : new MappingImpl(sink, coinMappingIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-mapping, which is also the start of informatica-cdi-mapping-task.
         * Each is passed whole, so the two types do not share an input.
         */
        @Deprecated(forRemoval = true)
        public String coinMappingIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-mapping", context, subContext, "informatica-cdi-mapping", id);
        }

        /**
         * Returns the Mapping interface built through MappingImpl, whichever target this generator
         * holds.
         */
        @Deprecated(forRemoval = true)
        public Mapping generateMapping(String context, String subContext, String id)
        {
            return model != null ?
                new MappingImpl(model, coinMappingIri(context, subContext, id))
                :  new MappingImpl(sink, coinMappingIri(context, subContext, id));
        }

        /**
         * MappingTask has its own parameters and mint types, separate from Mapping, so neither
         * mint can be passed to the other type's method.
         */
        public String coinMappingTaskIri(MappingTaskIriParameters parameters, MappingTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * The coin call appears in both branches, but only one runs, so the mint is called once.
         */
        public MappingTask generateMappingTask(MappingTaskIriParameters parameters, MappingTaskMint mint)
        {
            return model != null ?
                    new MappingTaskImpl(model, coinMappingTaskIri(parameters, mint))
                : new MappingTaskImpl(sink, coinMappingTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-mapping-task, passed as both the second and the fifth argument.
         */
        @Deprecated(forRemoval = true)
        public String coinMappingTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-mapping-task", context, subContext, "informatica-cdi-mapping-task", id);
        }

        /**
         * This deprecated path never uses a MappingTaskMint; the only input besides the three
         * strings is iriBase.
         */
        @Deprecated(forRemoval = true)
        public MappingTask generateMappingTask(String context, String subContext, String id)
        {
            return model != null ?
                new MappingTaskImpl(model, coinMappingTaskIri(context, subContext, id))
                :  new MappingTaskImpl(sink, coinMappingTaskIri(context, subContext, id));
        }

        /**
         * Delegates to MappletMint. The base comes from the generator, so callers cannot choose a
         * different base on a per-call basis.
         */
        public String coinMappletIri(MappletIriParameters parameters, MappletMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * A new MappletImpl for each call, on the bound Model or sink.
         */
        public Mapplet generateMapplet(MappletIriParameters parameters, MappletMint mint)
        {
            return model != null ?
                    new MappletImpl(model, coinMappletIri(parameters, mint))
                : new MappletImpl(sink, coinMappletIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-mapplet.
         */
        @Deprecated(forRemoval = true)
        public String coinMappletIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-mapplet", context, subContext, "informatica-cdi-mapplet", id);
        }

        /**
         * Uses the deprecated coinMappletIri; it is not mixed with the mint-based path.
         */
        @Deprecated(forRemoval = true)
        public Mapplet generateMapplet(String context, String subContext, String id)
        {
            return model != null ?
                new MappletImpl(model, coinMappletIri(context, subContext, id))
                :  new MappletImpl(sink, coinMappletIri(context, subContext, id));
        }

        /**
         * Mint-based coin for MaskingTask. The result is returned as the mint gives it, with no
         * post-processing.
         */
        public String coinMaskingTaskIri(MaskingTaskIriParameters parameters, MaskingTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds MaskingTaskImpl with the target first and the IRI second, in both branches.
         */
        public MaskingTask generateMaskingTask(MaskingTaskIriParameters parameters, MaskingTaskMint mint)
        {
            return model != null ?
                    new MaskingTaskImpl(model, coinMaskingTaskIri(parameters, mint))
                : new MaskingTaskImpl(sink, coinMaskingTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-masking-task.
         */
        @Deprecated(forRemoval = true)
        public String coinMaskingTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-masking-task", context, subContext, "informatica-cdi-masking-task", id);
        }

        /**
         * Same branch test on model as every other generate method in this class.
         */
        @Deprecated(forRemoval = true)
        public MaskingTask generateMaskingTask(String context, String subContext, String id)
        {
            return model != null ?
                new MaskingTaskImpl(model, coinMaskingTaskIri(context, subContext, id))
                :  new MaskingTaskImpl(sink, coinMaskingTaskIri(context, subContext, id));
        }

        /**
         * Delegates to MassInjectionTaskMint with the base in front.
         */
        public String coinMassInjectionTaskIri(MassInjectionTaskIriParameters parameters, MassInjectionTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Each call goes to the mint exactly once and returns a new MassInjectionTaskImpl.
         */
        public MassInjectionTask generateMassInjectionTask(MassInjectionTaskIriParameters parameters, MassInjectionTaskMint mint)
        {
            return model != null ?
                    new MassInjectionTaskImpl(model, coinMassInjectionTaskIri(parameters, mint))
                : new MassInjectionTaskImpl(sink, coinMassInjectionTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-mass-injection-task. It follows the class name word for word,
         * hyphenated and lowercased.
         */
        @Deprecated(forRemoval = true)
        public String coinMassInjectionTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-mass-injection-task", context, subContext, "informatica-cdi-mass-injection-task", id);
        }

        /**
         * Deprecated for removal; the replacement is the overload that takes
         * MassInjectionTaskIriParameters and a mint.
         */
        @Deprecated(forRemoval = true)
        public MassInjectionTask generateMassInjectionTask(String context, String subContext, String id)
        {
            return model != null ?
                new MassInjectionTaskImpl(model, coinMassInjectionTaskIri(context, subContext, id))
                :  new MassInjectionTaskImpl(sink, coinMassInjectionTaskIri(context, subContext, id));
        }

        /**
         * OdbcConnection uses its own mint; the ODBC constant in ConnectionTypeEnum is not
         * consulted here.
         */
        public String coinOdbcConnectionIri(OdbcConnectionIriParameters parameters, OdbcConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns an OdbcConnection built on whichever target the generator was constructed with.
         */
        public OdbcConnection generateOdbcConnection(OdbcConnectionIriParameters parameters, OdbcConnectionMint mint)
        {
            return model != null ?
                    new OdbcConnectionImpl(model, coinOdbcConnectionIri(parameters, mint))
                : new OdbcConnectionImpl(sink, coinOdbcConnectionIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-odbc-connection.
         */
        @Deprecated(forRemoval = true)
        public String coinOdbcConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-odbc-connection", context, subContext, "informatica-cdi-odbc-connection", id);
        }

        /**
         * Uses the hash-based IRI from coinOdbcConnectionIri with the three given strings.
         */
        @Deprecated(forRemoval = true)
        public OdbcConnection generateOdbcConnection(String context, String subContext, String id)
        {
            return model != null ?
                new OdbcConnectionImpl(model, coinOdbcConnectionIri(context, subContext, id))
                :  new OdbcConnectionImpl(sink, coinOdbcConnectionIri(context, subContext, id));
        }

        /**
         * Only the base is added to the mint call; the PowerCenterTask parameters go through
         * unchanged.
         */
        public String coinPowerCenterTaskIri(PowerCenterTaskIriParameters parameters, PowerCenterTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Creates a PowerCenterTaskImpl on the Model when model is non-null, and otherwise on the
         * sink.
         */
        public PowerCenterTask generatePowerCenterTask(PowerCenterTaskIriParameters parameters, PowerCenterTaskMint mint)
        {
            return model != null ?
                    new PowerCenterTaskImpl(model, coinPowerCenterTaskIri(parameters, mint))
                : new PowerCenterTaskImpl(sink, coinPowerCenterTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-power-center-task, which splits PowerCenter into two words in the
         * same way the class name is split.
         */
        @Deprecated(forRemoval = true)
        public String coinPowerCenterTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-power-center-task", context, subContext, "informatica-cdi-power-center-task", id);
        }

        /**
         * Deprecated counterpart of generatePowerCenterTask; it returns the same interface type.
         */
        @Deprecated(forRemoval = true)
        public PowerCenterTask generatePowerCenterTask(String context, String subContext, String id)
        {
            return model != null ?
                new PowerCenterTaskImpl(model, coinPowerCenterTaskIri(context, subContext, id))
                :  new PowerCenterTaskImpl(sink, coinPowerCenterTaskIri(context, subContext, id));
        }

        /**
         * ReplicationTaskMint receives the base and the parameters and alone decides the IRI.
         */
        public String coinReplicationTaskIri(ReplicationTaskIriParameters parameters, ReplicationTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call and one new ReplicationTaskImpl per call.
         */
        public ReplicationTask generateReplicationTask(ReplicationTaskIriParameters parameters, ReplicationTaskMint mint)
        {
            return model != null ?
                    new ReplicationTaskImpl(model, coinReplicationTaskIri(parameters, mint))
                : new ReplicationTaskImpl(sink, coinReplicationTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-replication-task.
         */
        @Deprecated(forRemoval = true)
        public String coinReplicationTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-replication-task", context, subContext, "informatica-cdi-replication-task", id);
        }

        /**
         * Target choice and IRI source follow the same pattern as every other deprecated generate
         * method in this class.
         */
        @Deprecated(forRemoval = true)
        public ReplicationTask generateReplicationTask(String context, String subContext, String id)
        {
            return model != null ?
                new ReplicationTaskImpl(model, coinReplicationTaskIri(context, subContext, id))
                :  new ReplicationTaskImpl(sink, coinReplicationTaskIri(context, subContext, id));
        }

        /**
         * The mint-based coin for RuntimeEnvironment, a type that several other types may
         * reference through the usesRuntimeEnvironment property declared above.
         */
        public String coinRuntimeEnvironmentIri(RuntimeEnvironmentIriParameters parameters, RuntimeEnvironmentMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a RuntimeEnvironment wrapper. Adding statements that link it to tasks or agents
         * happens outside this method.
         */
        public RuntimeEnvironment generateRuntimeEnvironment(RuntimeEnvironmentIriParameters parameters, RuntimeEnvironmentMint mint)
        {
            return model != null ?
                    new RuntimeEnvironmentImpl(model, coinRuntimeEnvironmentIri(parameters, mint))
                : new RuntimeEnvironmentImpl(sink, coinRuntimeEnvironmentIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-runtime-environment.
         */
        @Deprecated(forRemoval = true)
        public String coinRuntimeEnvironmentIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-runtime-environment", context, subContext, "informatica-cdi-runtime-environment", id);
        }

        /**
         * Builds the wrapper from the deprecated hash-based IRI; no mint is needed.
         */
        @Deprecated(forRemoval = true)
        public RuntimeEnvironment generateRuntimeEnvironment(String context, String subContext, String id)
        {
            return model != null ?
                new RuntimeEnvironmentImpl(model, coinRuntimeEnvironmentIri(context, subContext, id))
                :  new RuntimeEnvironmentImpl(sink, coinRuntimeEnvironmentIri(context, subContext, id));
        }

        /**
         * S3Connection is coined through its own mint. The AWS_S3 constant in ConnectionTypeEnum
         * is unrelated to this call.
         */
        public String coinS3ConnectionIri(S3ConnectionIriParameters parameters, S3ConnectionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * A new S3ConnectionImpl on the bound target for each call.
         */
        public S3Connection generateS3Connection(S3ConnectionIriParameters parameters, S3ConnectionMint mint)
        {
            return model != null ?
                    new S3ConnectionImpl(model, coinS3ConnectionIri(parameters, mint))
                : new S3ConnectionImpl(sink, coinS3ConnectionIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-s3-connection.
         */
        @Deprecated(forRemoval = true)
        public String coinS3ConnectionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-s3-connection", context, subContext, "informatica-cdi-s3-connection", id);
        }

        /**
         * Passes the three strings through coinS3ConnectionIri before constructing the Impl.
         */
        @Deprecated(forRemoval = true)
        public S3Connection generateS3Connection(String context, String subContext, String id)
        {
            return model != null ?
                new S3ConnectionImpl(model, coinS3ConnectionIri(context, subContext, id))
                :  new S3ConnectionImpl(sink, coinS3ConnectionIri(context, subContext, id));
        }

        /**
         * Delegates to SavedQueryMint with the bound base.
         */
        public String coinSavedQueryIri(SavedQueryIriParameters parameters, SavedQueryMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a SavedQuery wrapper built on the Model or on the sink, decided by model.
         */
        public SavedQuery generateSavedQuery(SavedQueryIriParameters parameters, SavedQueryMint mint)
        {
            return model != null ?
                    new SavedQueryImpl(model, coinSavedQueryIri(parameters, mint))
                : new SavedQueryImpl(sink, coinSavedQueryIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-saved-query.
         */
        @Deprecated(forRemoval = true)
        public String coinSavedQueryIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-saved-query", context, subContext, "informatica-cdi-saved-query", id);
        }

        /**
         * Deprecated for removal together with its coin method.
         */
        @Deprecated(forRemoval = true)
        public SavedQuery generateSavedQuery(String context, String subContext, String id)
        {
            return model != null ?
                new SavedQueryImpl(model, coinSavedQueryIri(context, subContext, id))
                :  new SavedQueryImpl(sink, coinSavedQueryIri(context, subContext, id));
        }

        /**
         * SecureAgentMint coins the IRI from the base and parameters.
         */
        public String coinSecureAgentIri(SecureAgentIriParameters parameters, SecureAgentMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call per invocation, and a new SecureAgentImpl each time.
         */
        public SecureAgent generateSecureAgent(SecureAgentIriParameters parameters, SecureAgentMint mint)
        {
            return model != null ?
                    new SecureAgentImpl(model, coinSecureAgentIri(parameters, mint))
                : new SecureAgentImpl(sink, coinSecureAgentIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-secure-agent.
         */
        @Deprecated(forRemoval = true)
        public String coinSecureAgentIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-secure-agent", context, subContext, "informatica-cdi-secure-agent", id);
        }

        /**
         * Same target selection as the mint-based generateSecureAgent.
         */
        @Deprecated(forRemoval = true)
        public SecureAgent generateSecureAgent(String context, String subContext, String id)
        {
            return model != null ?
                new SecureAgentImpl(model, coinSecureAgentIri(context, subContext, id))
                :  new SecureAgentImpl(sink, coinSecureAgentIri(context, subContext, id));
        }

        /**
         * Delegates to SharedSequenceMint with the bound base.
         */
        public String coinSharedSequenceIri(SharedSequenceIriParameters parameters, SharedSequenceMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a SharedSequence interface backed by SharedSequenceImpl on the bound target.
         */
        public SharedSequence generateSharedSequence(SharedSequenceIriParameters parameters, SharedSequenceMint mint)
        {
            return model != null ?
                    new SharedSequenceImpl(model, coinSharedSequenceIri(parameters, mint))
                : new SharedSequenceImpl(sink, coinSharedSequenceIri(parameters, mint));
        }

        /**
         * The slug is informatica-cdi-sequence, which drops the Shared part of the class name.
         * Renaming it to match the class would change the input for every existing id.
         */
        @Deprecated(forRemoval = true)
        public String coinSharedSequenceIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-sequence", context, subContext, "informatica-cdi-sequence", id);
        }

        /**
         * Uses the hash-based IRI from the deprecated coin method above.
         */
        @Deprecated(forRemoval = true)
        public SharedSequence generateSharedSequence(String context, String subContext, String id)
        {
            return model != null ?
                new SharedSequenceImpl(model, coinSharedSequenceIri(context, subContext, id))
                :  new SharedSequenceImpl(sink, coinSharedSequenceIri(context, subContext, id));
        }

        /**
         * SynchronizationTaskMint gets the base and the parameters unchanged.
         */
        public String coinSynchronizationTaskIri(SynchronizationTaskIriParameters parameters, SynchronizationTaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds SynchronizationTaskImpl once per call on the Model or the sink.
         */
        public SynchronizationTask generateSynchronizationTask(SynchronizationTaskIriParameters parameters, SynchronizationTaskMint mint)
        {
            return model != null ?
                    new SynchronizationTaskImpl(model, coinSynchronizationTaskIri(parameters, mint))
                : new SynchronizationTaskImpl(sink, coinSynchronizationTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-synchronization-task.
         */
        @Deprecated(forRemoval = true)
        public String coinSynchronizationTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-synchronization-task", context, subContext, "informatica-cdi-synchronization-task", id);
        }

        /**
         * Deprecated generate for SynchronizationTask; the IRI comes from
         * coinSynchronizationTaskIri with the three strings.
         */
        @Deprecated(forRemoval = true)
        public SynchronizationTask generateSynchronizationTask(String context, String subContext, String id)
        {
            return model != null ?
                new SynchronizationTaskImpl(model, coinSynchronizationTaskIri(context, subContext, id))
                :  new SynchronizationTaskImpl(sink, coinSynchronizationTaskIri(context, subContext, id));
        }

        /**
         * Coins IRIs for the general Task type. The specific task types, such as MappingTask, have
         * their own mints and are not routed through here.
         */
        public String coinTaskIri(TaskIriParameters parameters, TaskMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Always builds TaskImpl, never one of the specific task Impl classes, whatever the
         * parameters hold.
         */
        public Task generateTask(TaskIriParameters parameters, TaskMint mint)
        {
            return model != null ?
                    new TaskImpl(model, coinTaskIri(parameters, mint))
                : new TaskImpl(sink, coinTaskIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-task, a shorter form of the specific task slugs; each type passes
         * its own full slug, so their inputs stay distinct.
         */
        @Deprecated(forRemoval = true)
        public String coinTaskIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-task", context, subContext, "informatica-cdi-task", id);
        }

        /**
         * Uses the hash-based Task IRI and the bound target.
         */
        @Deprecated(forRemoval = true)
        public Task generateTask(String context, String subContext, String id)
        {
            return model != null ?
                new TaskImpl(model, coinTaskIri(context, subContext, id))
                :  new TaskImpl(sink, coinTaskIri(context, subContext, id));
        }

        /**
         * Delegates to TaskflowMint with the base in front.
         */
        public String coinTaskflowIri(TaskflowIriParameters parameters, TaskflowMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a new TaskflowImpl on the bound target. Linking it to its tasks through
         * usesTaskflowTask happens elsewhere.
         */
        public Taskflow generateTaskflow(TaskflowIriParameters parameters, TaskflowMint mint)
        {
            return model != null ?
                    new TaskflowImpl(model, coinTaskflowIri(parameters, mint))
                : new TaskflowImpl(sink, coinTaskflowIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-taskflow, written as one word just as Taskflow is in the class
         * name.
         */
        @Deprecated(forRemoval = true)
        public String coinTaskflowIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-taskflow", context, subContext, "informatica-cdi-taskflow", id);
        }

        /**
         * Deprecated counterpart of generateTaskflow, built on the hash-based coin method.
         */
        @Deprecated(forRemoval = true)
        public Taskflow generateTaskflow(String context, String subContext, String id)
        {
            return model != null ?
                new TaskflowImpl(model, coinTaskflowIri(context, subContext, id))
                :  new TaskflowImpl(sink, coinTaskflowIri(context, subContext, id));
        }

        /**
         * UserDefinedFunctionMint receives the base and the parameters.
         */
        public String coinUserDefinedFunctionIri(UserDefinedFunctionIriParameters parameters, UserDefinedFunctionMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * One mint call per invocation, and a fresh UserDefinedFunctionImpl each time.
         */
        public UserDefinedFunction generateUserDefinedFunction(UserDefinedFunctionIriParameters parameters, UserDefinedFunctionMint mint)
        {
            return model != null ?
                    new UserDefinedFunctionImpl(model, coinUserDefinedFunctionIri(parameters, mint))
                : new UserDefinedFunctionImpl(sink, coinUserDefinedFunctionIri(parameters, mint));
        }

        /**
         * The slug is the abbreviation informatica-cdi-udf, not the full class name. Like every
         * other slug it is a fixed literal, so it must stay as it is for existing IRIs to be
         * coined from the same input.
         */
        @Deprecated(forRemoval = true)
        public String coinUserDefinedFunctionIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-udf", context, subContext, "informatica-cdi-udf", id);
        }

        /**
         * Builds the wrapper from the deprecated coinUserDefinedFunctionIri on the bound target.
         */
        @Deprecated(forRemoval = true)
        public UserDefinedFunction generateUserDefinedFunction(String context, String subContext, String id)
        {
            return model != null ?
                new UserDefinedFunctionImpl(model, coinUserDefinedFunctionIri(context, subContext, id))
                :  new UserDefinedFunctionImpl(sink, coinUserDefinedFunctionIri(context, subContext, id));
        }

        /**
         * Delegates to WorkflowMint; this is the last of the mint-based coin methods, and each new
         * type added to the class needs the same four methods.
         */
        public String coinWorkflowIri(WorkflowIriParameters parameters, WorkflowMint mint)
        {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Chooses between the Model and the sink like every other generate method, then wraps the
         * single coined IRI in WorkflowImpl.
         */
        public Workflow generateWorkflow(WorkflowIriParameters parameters, WorkflowMint mint)
        {
            return model != null ?
                    new WorkflowImpl(model, coinWorkflowIri(parameters, mint))
                : new WorkflowImpl(sink, coinWorkflowIri(parameters, mint));
        }

        /**
         * Slug informatica-cdi-workflow.
         */
        @Deprecated(forRemoval = true)
        public String coinWorkflowIri(String context, String subContext, String id)
        {
            return coinIriFromHash(iriBase, "informatica-cdi-workflow", context, subContext, "informatica-cdi-workflow", id);
        }

        /**
         * Deprecated generate for Workflow, using the hash-based IRI and the bound target.
         */
        @Deprecated(forRemoval = true)
        public Workflow generateWorkflow(String context, String subContext, String id)
        {
            return model != null ?
                new WorkflowImpl(model, coinWorkflowIri(context, subContext, id))
                :  new WorkflowImpl(sink, coinWorkflowIri(context, subContext, id));
        }
    }

    /**
     * Factory for a generator that writes through a Model; outside this package it is the only way
     * to get one, since the constructors are package-private. A literal null as the first argument
     * does not compile, because both overloads accept it; a null held in a typed variable picks
     * the overload by its declared type.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase)
    {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Factory for a generator that writes to a TripleSink. The resulting generator always uses the
     * sink branch, because its model field stays null.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase)
    {
        return new StatefulGenerator(sink, iriBase);
    }

}
