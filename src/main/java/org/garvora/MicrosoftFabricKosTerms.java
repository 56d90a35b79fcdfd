/*
 * Defines the kos-microsoft-fabric ontology terms as constant Jena resources and properties, each
 * built by appending a local name to NS, plus label enums that tie strings read from source data
 * to the named individuals of each value class. Callers get a StatefulGenerator from one of the
 * two statefulGenerator factories, which fixes one write target (a Jena Model or a TripleSink) and
 * an IRI base for the generator's whole life. Each coin method turns identifiers into an IRI
 * string, and the matching generate method wraps that IRI in the entity's Impl class over the
 * bound target. The mint-based overloads pass IRI construction to a caller-supplied mint together
 * with the stored base. The overloads marked for removal instead call coinIriFromHash, inherited
 * from KosOntologyGeneratorBase, with a fixed label and the identifiers in a fixed order.
 */
package org.garvora;

import java.util.EnumSet;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.microsoft.fabric.ActivityRun;
import org.garvora.microsoft.fabric.ActivityRunImpl;
import org.garvora.microsoft.fabric.ActivityRunIriParameters;
import org.garvora.microsoft.fabric.ActivityRunMint;
import org.garvora.microsoft.fabric.CopyActivity;
import org.garvora.microsoft.fabric.CopyActivityImpl;
import org.garvora.microsoft.fabric.CopyActivityIriParameters;
import org.garvora.microsoft.fabric.CopyActivityMint;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.microsoft.fabric.DataPipelineActivityImpl;
import org.garvora.microsoft.fabric.DataPipelineActivityIriParameters;
import org.garvora.microsoft.fabric.DataPipelineActivityMint;
import org.garvora.microsoft.fabric.DataPipelineRun;
import org.garvora.microsoft.fabric.DataPipelineRunImpl;
import org.garvora.microsoft.fabric.DataPipelineRunIriParameters;
import org.garvora.microsoft.fabric.DataPipelineRunMint;
import org.garvora.microsoft.fabric.DataTransformationActivity;
import org.garvora.microsoft.fabric.DataTransformationActivityImpl;
import org.garvora.microsoft.fabric.DataTransformationActivityIriParameters;
import org.garvora.microsoft.fabric.DataTransformationActivityMint;
import org.garvora.microsoft.fabric.EventstreamDestination;
import org.garvora.microsoft.fabric.EventstreamDestinationImpl;
import org.garvora.microsoft.fabric.EventstreamDestinationIriParameters;
import org.garvora.microsoft.fabric.EventstreamDestinationMint;
import org.garvora.microsoft.fabric.EventstreamSource;
import org.garvora.microsoft.fabric.EventstreamSourceImpl;
import org.garvora.microsoft.fabric.EventstreamSourceIriParameters;
import org.garvora.microsoft.fabric.EventstreamSourceMint;
import org.garvora.microsoft.fabric.FabricApp;
import org.garvora.microsoft.fabric.FabricAppImpl;
import org.garvora.microsoft.fabric.FabricAppIriParameters;
import org.garvora.microsoft.fabric.FabricAppMint;
import org.garvora.microsoft.fabric.FabricDataPipeline;
import org.garvora.microsoft.fabric.FabricDataPipelineImpl;
import org.garvora.microsoft.fabric.FabricDataPipelineIriParameters;
import org.garvora.microsoft.fabric.FabricDataPipelineMint;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDatabaseTableImpl;
import org.garvora.microsoft.fabric.FabricDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricDataflowGen2Cicd;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdImpl;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdIriParameters;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdMint;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTable;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableImpl;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableMint;
import org.garvora.microsoft.fabric.FabricEnvironment;
import org.garvora.microsoft.fabric.FabricEnvironmentImpl;
import org.garvora.microsoft.fabric.FabricEnvironmentIriParameters;
import org.garvora.microsoft.fabric.FabricEnvironmentMint;
import org.garvora.microsoft.fabric.FabricEventhouse;
import org.garvora.microsoft.fabric.FabricEventhouseImpl;
import org.garvora.microsoft.fabric.FabricEventhouseIriParameters;
import org.garvora.microsoft.fabric.FabricEventhouseMint;
import org.garvora.microsoft.fabric.FabricEventstream;
import org.garvora.microsoft.fabric.FabricEventstreamImpl;
import org.garvora.microsoft.fabric.FabricEventstreamIriParameters;
import org.garvora.microsoft.fabric.FabricEventstreamMint;
import org.garvora.microsoft.fabric.FabricGraphQLApi;
import org.garvora.microsoft.fabric.FabricGraphQLApiImpl;
import org.garvora.microsoft.fabric.FabricGraphQLApiIriParameters;
import org.garvora.microsoft.fabric.FabricGraphQLApiMint;
import org.garvora.microsoft.fabric.FabricKqlDatabase;
import org.garvora.microsoft.fabric.FabricKqlDatabaseImpl;
import org.garvora.microsoft.fabric.FabricKqlDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricKqlDatabaseMint;
import org.garvora.microsoft.fabric.FabricLakehouse;
import org.garvora.microsoft.fabric.FabricLakehouseColumn;
import org.garvora.microsoft.fabric.FabricLakehouseColumnImpl;
import org.garvora.microsoft.fabric.FabricLakehouseColumnIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseColumnMint;
import org.garvora.microsoft.fabric.FabricLakehouseImpl;
import org.garvora.microsoft.fabric.FabricLakehouseIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabase;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseImpl;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTable;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableImpl;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricNotebook;
import org.garvora.microsoft.fabric.FabricNotebookImpl;
import org.garvora.microsoft.fabric.FabricNotebookIriParameters;
import org.garvora.microsoft.fabric.FabricNotebookMint;
import org.garvora.microsoft.fabric.FabricOrgApp;
import org.garvora.microsoft.fabric.FabricOrgAppImpl;
import org.garvora.microsoft.fabric.FabricOrgAppIriParameters;
import org.garvora.microsoft.fabric.FabricOrgAppMint;
import org.garvora.microsoft.fabric.FabricResource;
import org.garvora.microsoft.fabric.FabricResourceImpl;
import org.garvora.microsoft.fabric.FabricResourceIriParameters;
import org.garvora.microsoft.fabric.FabricResourceMint;
import org.garvora.microsoft.fabric.FabricSparkJobDefinition;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionImpl;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionIriParameters;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionMint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointImpl;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointIriParameters;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointMint;
import org.garvora.microsoft.fabric.FabricVariableLibrary;
import org.garvora.microsoft.fabric.FabricVariableLibraryImpl;
import org.garvora.microsoft.fabric.FabricVariableLibraryIriParameters;
import org.garvora.microsoft.fabric.FabricVariableLibraryMint;
import org.garvora.microsoft.fabric.FabricWarehouse;
import org.garvora.microsoft.fabric.FabricWarehouseImpl;
import org.garvora.microsoft.fabric.FabricWarehouseIriParameters;
import org.garvora.microsoft.fabric.FabricWarehouseMint;
import org.garvora.microsoft.fabric.JobRun;
import org.garvora.microsoft.fabric.JobRunImpl;
import org.garvora.microsoft.fabric.JobRunIriParameters;
import org.garvora.microsoft.fabric.JobRunMint;
import org.garvora.microsoft.fabric.PowerBICommonObject;
import org.garvora.microsoft.fabric.PowerBICommonObjectImpl;
import org.garvora.microsoft.fabric.PowerBICommonObjectIriParameters;
import org.garvora.microsoft.fabric.PowerBICommonObjectMint;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivity;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivityImpl;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivityIriParameters;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivityMint;
import org.garvora.microsoft.fabric.ValueSet;
import org.garvora.microsoft.fabric.ValueSetCell;
import org.garvora.microsoft.fabric.ValueSetCellImpl;
import org.garvora.microsoft.fabric.ValueSetCellIriParameters;
import org.garvora.microsoft.fabric.ValueSetCellMint;
import org.garvora.microsoft.fabric.ValueSetImpl;
import org.garvora.microsoft.fabric.ValueSetIriParameters;
import org.garvora.microsoft.fabric.ValueSetMint;
import org.garvora.microsoft.fabric.Variable;
import org.garvora.microsoft.fabric.VariableImpl;
import org.garvora.microsoft.fabric.VariableIriParameters;
import org.garvora.microsoft.fabric.VariableMint;
import org.garvora.sink.TripleSink;

/**
 * Vocabulary class for the kos-microsoft-fabric OpenKOS ontology.
 */
public class MicrosoftFabricKosTerms {

    /**
     * Every term below is NS plus its local name. Changing this string therefore renames every
     * class, property and individual at once, and new triples would no longer agree with data
     * already written under the old value. The kos-microsoft-fabric entry of CANONICAL_NS_MAP
     * holds the same string, and the two have to be kept equal by hand.
     */
    public static final String NS = "https://open-kos.org/ext/kos-microsoft-fabric/";

    /**
     * Maps prefixes to the namespaces of this ontology and the vocabularies it draws on. Guava's
     * ImmutableMap keeps insertion order when iterated and rejects null keys or values. build()
     * throws IllegalArgumentException if a prefix is put twice, so a duplicate key added here
     * makes class initialisation fail. Mutating calls through the Map interface throw
     * UnsupportedOperationException, so a caller that needs extra prefixes must copy the map into
     * a new one first.
     */
    public static final java.util.Map<String, String> CANONICAL_NS_MAP = com.google.common.collect.ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-microsoft-fabric", "https://open-kos.org/ext/kos-microsoft-fabric/")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Returns a generator whose generate methods all take their model branch and pass this Model
     * to the Impl constructors. The generator's constructors are package-private, so code outside
     * org.garvora can reach them only through this factory and its TripleSink twin.
     */
    public static StatefulGenerator statefulGenerator(org.apache.jena.rdf.model.Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Sink-backed counterpart of the factory above. The generator stores the sink and leaves model
     * null, and that null is what sends every generate method to its sink branch. iriBase is
     * stored unchanged and becomes the first argument of every mint.coinIri and coinIriFromHash
     * call the generator makes.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    // types
    /** <p>An execution of a Fabric Data Pipeline Activity has occurred</p> */
    public static final Resource ActivityRun = ResourceFactory.createResource(NS + "ActivityRun");

    /** <p>The status of a specific execution of a Fabric Data Pipeline Activity</p> */
    public static final Resource ActivityRunStatus = ResourceFactory.createResource(NS + "ActivityRunStatus");

    /** <p>A Fabric Data Pipeline Activity that generally evaluates a condition</p> */
    public static final Resource ConditionalControlFlowActivity = ResourceFactory.createResource(NS + "ConditionalControlFlowActivity");

    /** <p>A Fabric Data Pipeline Activity for data transfer</p> */
    public static final Resource CopyActivity = ResourceFactory.createResource(NS + "CopyActivity");

    /** <p>A Data Pipeline Activity in Fabric</p> */
    public static final Resource DataPipelineActivity = ResourceFactory.createResource(NS + "DataPipelineActivity");

    /** <p>The type of a Data Pipeline Activity</p> */
    public static final Resource DataPipelineActivityType = ResourceFactory.createResource(NS + "DataPipelineActivityType");

    /** <p>A Pipeline Run Instance in Fabric</p> */
    public static final Resource DataPipelineRun = ResourceFactory.createResource(NS + "DataPipelineRun");

    /** <p>The Invocation Type of a Data Pipeline Run</p> */
    public static final Resource DataPipelineRunInvokeType = ResourceFactory.createResource(NS + "DataPipelineRunInvokeType");

    /** <p>The status of a Data Pipeline Run</p> */
    public static final Resource DataPipelineRunStatus = ResourceFactory.createResource(NS + "DataPipelineRunStatus");

    /** <p>A Fabric Data Pipeline Activity for data transformation (e.g. Notebook execution, Spark Job Execution)</p> */
    public static final Resource DataTransformationActivity = ResourceFactory.createResource(NS + "DataTransformationActivity");

    /** <p>A resource that can be executed in a Fabric resource transformation service (e.g. Notebook, Python or other script, Jar)</p> */
    public static final Resource DataTransformationExecutableResource = ResourceFactory.createResource(NS + "DataTransformationExecutableResource");

    /** <p>A Dynamic Executor Allocation configuration on a Spark Compute definition</p> */
    public static final Resource DynamicExecutorAllocationConfiguration = ResourceFactory.createResource(NS + "DynamicExecutorAllocationConfiguration");

    /** <p>Represents the possible states for dynamic executor allocation in a Spark Compute configuration.</p> */
    public static final Resource DynamicExecutorAllocationState = ResourceFactory.createResource(NS + "DynamicExecutorAllocationState");

    /**
     * Class term with no comment of its own. It is the TYPE_TERM of EnvironmentPublishStateEnum,
     * whose six constants map to the ENVIRONMENT_PUBLISH_STATE_* individuals. Like every constant
     * here, ResourceFactory creates it without tying it to any Model, so it can be used with any
     * model or sink and equals any resource with the same IRI.
     */
    public static final Resource EnvironmentPublishState = ResourceFactory.createResource(NS + "EnvironmentPublishState");

    /** <p>Represents the different levels of event throughput in an Eventstream</p> */
    public static final Resource EventThroughputLevel = ResourceFactory.createResource(NS + "EventThroughputLevel");

    /** <p>Represents a destination in Microsoft Fabric Eventstream.</p> */
    public static final Resource EventstreamDestination = ResourceFactory.createResource(NS + "EventstreamDestination");

    /** <p>Represents a source data stream in Microsoft Fabric Eventstream.</p> */
    public static final Resource EventstreamSource = ResourceFactory.createResource(NS + "EventstreamSource");

    /** <p>A conditional expression that controls whether a pipeline branch should execute</p> */
    public static final Resource ExecutionCondition = ResourceFactory.createResource(NS + "ExecutionCondition");

    /** <p>A custom application hosted in Fabric</p> */
    public static final Resource FabricApp = ResourceFactory.createResource(NS + "FabricApp");

    /** <p>Summarization dashboard</p> */
    public static final Resource FabricDashboard = ResourceFactory.createResource(NS + "FabricDashboard");

    /**
     * Class term that shares its name with the FabricDataPipeline type returned by
     * generateFabricDataPipeline. The overload of that method marked for removal coins the IRI
     * from the dataPipeline label with tenantId and objectId. The current overload leaves the
     * whole IRI shape to the FabricDataPipelineMint the caller supplies.
     */
    public static final Resource FabricDataPipeline = ResourceFactory.createResource(NS + "FabricDataPipeline");

    /** <p>A Source or Destination for Data Pipeline ETL in Fabric</p> */
    public static final Resource FabricDataStorageProduct = ResourceFactory.createResource(NS + "FabricDataStorageProduct");

    /**
     * Class term with no coin or generate method of its own in StatefulGenerator. The
     * database-like types that do have generators (FabricKqlDatabase, FabricWarehouse,
     * FabricSqlAnalyticsEndpoint, FabricMirroredDatabase) each have separate methods with their
     * own argument lists.
     */
    public static final Resource FabricDatabase = ResourceFactory.createResource(NS + "FabricDatabase");

    /** <p>A base representation of a data table in a Fabric data store</p> */
    public static final Resource FabricDatabaseTable = ResourceFactory.createResource(NS + "FabricDatabaseTable");

    /** <p>A dataflow in Fabric</p> */
    public static final Resource FabricDataflow = ResourceFactory.createResource(NS + "FabricDataflow");

    /** <p>A Dataflow Gen2 in Fabric</p> */
    public static final Resource FabricDataflowGen2 = ResourceFactory.createResource(NS + "FabricDataflowGen2");

    /** <p>A Dataflow Gen2 CI/CD item in Fabric</p> */
    public static final Resource FabricDataflowGen2Cicd = ResourceFactory.createResource(NS + "FabricDataflowGen2Cicd");

    /** <p>A Data table managed in a Fabric Lakehouse</p> */
    public static final Resource FabricDeltaLakehouseTable = ResourceFactory.createResource(NS + "FabricDeltaLakehouseTable");

    /** <p>A software environment configuration for a collection of Compute Resources in Fabric</p> */
    public static final Resource FabricEnvironment = ResourceFactory.createResource(NS + "FabricEnvironment");

    /** <p>An Eventhouse in Fabric</p> */
    public static final Resource FabricEventhouse = ResourceFactory.createResource(NS + "FabricEventhouse");

    /** <p>An eventstream in Microsoft Fabric.</p> */
    public static final Resource FabricEventstream = ResourceFactory.createResource(NS + "FabricEventstream");

    /** <p>A GraphQL API in Fabric</p> */
    public static final Resource FabricGraphQLApi = ResourceFactory.createResource(NS + "FabricGraphQLApi");

    /** <p>A Database in Fabric Real-Time Intelligence</p> */
    public static final Resource FabricKqlDatabase = ResourceFactory.createResource(NS + "FabricKqlDatabase");

    /**
     * Class term that matches generateFabricLakehouse. The coin overload marked for removal passes
     * the lakehouse label, context, subContext, the label again, then tenantId and objectId to
     * coinIriFromHash. That is the same layout the other tenantId/objectId types use, with only
     * the label different.
     */
    public static final Resource FabricLakehouse = ResourceFactory.createResource(NS + "FabricLakehouse");

    /** <p>A Delta Lakehouse Table Column in Fabric</p> */
    public static final Resource FabricLakehouseColumn = ResourceFactory.createResource(NS + "FabricLakehouseColumn");

    /** <p>A file managed in a Fabric Lakehouse</p> */
    public static final Resource FabricLakehouseFile = ResourceFactory.createResource(NS + "FabricLakehouseFile");

    /** <p>A folder managed in a Fabric Lakehouse</p> */
    public static final Resource FabricLakehouseFolder = ResourceFactory.createResource(NS + "FabricLakehouseFolder");

    /** <p>A Mirrored Database in Fabric</p> */
    public static final Resource FabricMirroredDatabase = ResourceFactory.createResource(NS + "FabricMirroredDatabase");

    /** <p>A Mirrored Database Table in Fabric</p> */
    public static final Resource FabricMirroredDatabaseTable = ResourceFactory.createResource(NS + "FabricMirroredDatabaseTable");

    /** <p>A Notebook in Fabric</p> */
    public static final Resource FabricNotebook = ResourceFactory.createResource(NS + "FabricNotebook");

    /** <p>A Fabric company app or organizational app.</p> */
    public static final Resource FabricOrgApp = ResourceFactory.createResource(NS + "FabricOrgApp");

    /** <p>Paginated report</p> */
    public static final Resource FabricReport = ResourceFactory.createResource(NS + "FabricReport");

    /** <p>Common parent of all Fabric resources, including OneLake</p> */
    public static final Resource FabricResource = ResourceFactory.createResource(NS + "FabricResource");

    /** <p>A schema of the contents of a Power BI report</p> */
    public static final Resource FabricSemanticModel = ResourceFactory.createResource(NS + "FabricSemanticModel");

    /** <p>A Spark Job Definition (batch script execution with Spark Memory) in Fabric</p> */
    public static final Resource FabricSparkJobDefinition = ResourceFactory.createResource(NS + "FabricSparkJobDefinition");

    /** <p>An SQL Analytics Endpoint on a Fabric Lakehouse</p> */
    public static final Resource FabricSqlAnalyticsEndpoint = ResourceFactory.createResource(NS + "FabricSqlAnalyticsEndpoint");

    /** <p>A Spark table in a Fabric data lakehouse</p> */
    public static final Resource FabricTable = ResourceFactory.createResource(NS + "FabricTable");

    /** <p>Types of tables in the Fabric cluster</p> */
    public static final Resource FabricTableType = ResourceFactory.createResource(NS + "FabricTableType");

    /** <p>A VariableLibrary in Fabric</p> */
    public static final Resource FabricVariableLibrary = ResourceFactory.createResource(NS + "FabricVariableLibrary");

    /** <p>A Warehouse in Fabric</p> */
    public static final Resource FabricWarehouse = ResourceFactory.createResource(NS + "FabricWarehouse");

    /** <p>A generic Fabric workspace.</p> */
    public static final Resource FabricWorkspace = ResourceFactory.createResource(NS + "FabricWorkspace");

    /**
     * Class term with no comment of its own. It is linked through the hasInstancePool object
     * property, and instancePoolType is the datatype property named for it. No generator method in
     * StatefulGenerator creates instances of it.
     */
    public static final Resource InstancePool = ResourceFactory.createResource(NS + "InstancePool");

    /** <p>The execution of a job definition in Fabric</p> */
    public static final Resource JobRun = ResourceFactory.createResource(NS + "JobRun");

    /** <p>The invocation type of a Job Run</p> */
    public static final Resource JobRunInvokeType = ResourceFactory.createResource(NS + "JobRunInvokeType");

    /**
     * Class term with no comment of its own. It is the TYPE_TERM of JobRunStatusEnum, whose five
     * constants map to the JOB_RUN_STATUS_* individuals rather than to the
     * DATA_PIPELINE_RUN_STATUS_* ones.
     */
    public static final Resource JobRunStatus = ResourceFactory.createResource(NS + "JobRunStatus");

    /** <p>A library dependency for resource transformation (usually in Spark)</p> */
    public static final Resource LibraryDependency = ResourceFactory.createResource(NS + "LibraryDependency");

    /** <p>The Library Type</p> */
    public static final Resource LibraryType = ResourceFactory.createResource(NS + "LibraryType");

    /** <p>The current mirroring status of a mirrored database</p> */
    public static final Resource MirroringStatus = ResourceFactory.createResource(NS + "MirroringStatus");

    /** <p>The named properties list</p> */
    public static final Resource NamedPropertiesList = ResourceFactory.createResource(NS + "NamedPropertiesList");

    /** <p>Common parent of all OneLake resources</p> */
    public static final Resource OneLakeResource = ResourceFactory.createResource(NS + "OneLakeResource");

    /** <p>Common parent of all PowerBI resources</p> */
    public static final Resource PowerBICommonObject = ResourceFactory.createResource(NS + "PowerBICommonObject");

    /** <p>Common parent of Retry Policies in Fabric</p> */
    public static final Resource RetryPolicy = ResourceFactory.createResource(NS + "RetryPolicy");

    /** <p>A Fabric Data Pipeline Activity to refresh a semantic model</p> */
    public static final Resource SemanticModelRefreshActivity = ResourceFactory.createResource(NS + "SemanticModelRefreshActivity");

    /** <p>A set of spark-related compute properties</p> */
    public static final Resource SparkCompute = ResourceFactory.createResource(NS + "SparkCompute");

    /** <p>The status of a Table Mirroring Cycle</p> */
    public static final Resource TableMirroringStatus = ResourceFactory.createResource(NS + "TableMirroringStatus");

    /** <p>A set of values</p> */
    public static final Resource ValueSet = ResourceFactory.createResource(NS + "ValueSet");

    /** <p>A value(s) associated with a variable in a set</p> */
    public static final Resource ValueSetCell = ResourceFactory.createResource(NS + "ValueSetCell");

    /** <p>A variable with a value definable in a value set</p> */
    public static final Resource Variable = ResourceFactory.createResource(NS + "Variable");

    /**
     * Class term used as the TYPE_TERM of VariableTypeEnum. Its eight individuals are named
     * VARIABLE_TYPE_*, while the enum labels end in Type, so the label BooleanType is what selects
     * VARIABLE_TYPE_BOOLEAN.
     */
    public static final Resource VariableType = ResourceFactory.createResource(NS + "VariableType");

    // object properties
    /** <p>An item or resource that is connecting to an external Source</p> */
    public static final org.apache.jena.rdf.model.Property connectsToExternalSource = ResourceFactory.createProperty(NS + "connectsToExternalSource");

    /** <p>points to a resource in the context of an instance</p> */
    public static final org.apache.jena.rdf.model.Property containsFabricResource = ResourceFactory.createProperty(NS + "containsFabricResource");

    /** <p>points to a folder in the context of an instance</p> */
    public static final org.apache.jena.rdf.model.Property containsFolder = ResourceFactory.createProperty(NS + "containsFolder");

    /** <p>Copies Data from another resource</p> */
    public static final org.apache.jena.rdf.model.Property copiesDataFrom = ResourceFactory.createProperty(NS + "copiesDataFrom");

    /** <p>Copies data to another destination resource</p> */
    public static final org.apache.jena.rdf.model.Property copiesDataTo = ResourceFactory.createProperty(NS + "copiesDataTo");

    /** <p>Links to the status of an ActivityRun</p> */
    public static final org.apache.jena.rdf.model.Property hasActivityRunStatus = ResourceFactory.createProperty(NS + "hasActivityRunStatus");

    /** <p>Links to another value set.</p> */
    public static final org.apache.jena.rdf.model.Property hasAlternateValueSet = ResourceFactory.createProperty(NS + "hasAlternateValueSet");

    /**
     * Object properties are built with ResourceFactory.createProperty, which returns a Property
     * not attached to any Model. It can therefore serve as a predicate with both the Model-backed
     * and the sink-backed generator paths, and it compares equal to any Property with the same
     * IRI.
     */
    public static final org.apache.jena.rdf.model.Property hasChildKqlDatabase = ResourceFactory.createProperty(NS + "hasChildKqlDatabase");

    /** <p>Indicates resource items such as scalars, values, variables of a condition</p> */
    public static final org.apache.jena.rdf.model.Property hasCondition = ResourceFactory.createProperty(NS + "hasCondition");

    /** <p>Points to the type of a data pipeline activity</p> */
    public static final org.apache.jena.rdf.model.Property hasDataPipelineActivityType = ResourceFactory.createProperty(NS + "hasDataPipelineActivityType");

    /** <p>Indicates the Run invoke type for a Data Pipeline RUn</p> */
    public static final org.apache.jena.rdf.model.Property hasDataPipelineRunInvokeType = ResourceFactory.createProperty(NS + "hasDataPipelineRunInvokeType");

    /**
     * Status predicate for pipeline runs. getTerm on a DataPipelineRunStatusEnum constant returns
     * one of the five DATA_PIPELINE_RUN_STATUS_* individuals, which are the status terms this
     * class defines for that run kind.
     */
    public static final org.apache.jena.rdf.model.Property hasDataPipelineRunStatus = ResourceFactory.createProperty(NS + "hasDataPipelineRunStatus");

    /** <p>Links to the default value set associated with a key for variable resolution</p> */
    public static final org.apache.jena.rdf.model.Property hasDefaultValueSet = ResourceFactory.createProperty(NS + "hasDefaultValueSet");

    /** <p>Links to the full configuration of a Dynamic Executor Allocation</p> */
    public static final org.apache.jena.rdf.model.Property hasDynamicExecutorAllocationConfiguration = ResourceFactory.createProperty(NS + "hasDynamicExecutorAllocationConfiguration");

    /** <p>Links to the state of a configured Dynamic Executor Allocation</p> */
    public static final org.apache.jena.rdf.model.Property hasDynamicExecutorAllocationState = ResourceFactory.createProperty(NS + "hasDynamicExecutorAllocationState");

    /** <p>The current throughput levels of the source</p> */
    public static final org.apache.jena.rdf.model.Property hasEventThroughputLevel = ResourceFactory.createProperty(NS + "hasEventThroughputLevel");

    /** <p>Indicates an Eventstream Destination</p> */
    public static final org.apache.jena.rdf.model.Property hasEventstreamDestination = ResourceFactory.createProperty(NS + "hasEventstreamDestination");

    /** <p>Indicates an Eventstream Source</p> */
    public static final org.apache.jena.rdf.model.Property hasEventstreamSource = ResourceFactory.createProperty(NS + "hasEventstreamSource");

    /** <p>Links to an Instance Pool, usually associated with a spark compute</p> */
    public static final org.apache.jena.rdf.model.Property hasInstancePool = ResourceFactory.createProperty(NS + "hasInstancePool");

    /** <p>Indicates the Run invoke type for a Job Run</p> */
    public static final org.apache.jena.rdf.model.Property hasJobRunInvokeType = ResourceFactory.createProperty(NS + "hasJobRunInvokeType");

    /**
     * Status predicate for job runs. JobRunStatusEnum uses exactly the same labels as
     * DataPipelineRunStatusEnum (Cancelled, Completed, Failed, In_Progress, Not_Started) but maps
     * them to JOB_RUN_STATUS_* individuals. The enum must therefore be chosen by the kind of run,
     * because the label alone does not decide the IRI.
     */
    public static final org.apache.jena.rdf.model.Property hasJobRunStatus = ResourceFactory.createProperty(NS + "hasJobRunStatus");

    /** <p>Associates library dependencies Used in Library configuration</p> */
    public static final org.apache.jena.rdf.model.Property hasLibraryDependency = ResourceFactory.createProperty(NS + "hasLibraryDependency");

    /** <p>The library type</p> */
    public static final org.apache.jena.rdf.model.Property hasLibraryType = ResourceFactory.createProperty(NS + "hasLibraryType");

    /** <p>Indicates the status of a mirrored database</p> */
    public static final org.apache.jena.rdf.model.Property hasMirroringStatus = ResourceFactory.createProperty(NS + "hasMirroringStatus");

    /** <p>Associates a set of properties with a bag node</p> */
    public static final org.apache.jena.rdf.model.Property hasNestedProperties = ResourceFactory.createProperty(NS + "hasNestedProperties");

    /** <p>The state of the environment publish operation</p> */
    public static final org.apache.jena.rdf.model.Property hasPublishState = ResourceFactory.createProperty(NS + "hasPublishState");

    /** <p>links to a retry policy, usually within activities</p> */
    public static final org.apache.jena.rdf.model.Property hasRetryPolicy = ResourceFactory.createProperty(NS + "hasRetryPolicy");

    public static final org.apache.jena.rdf.model.Property hasSettings = ResourceFactory.createProperty(NS + "hasSettings");

    /** <p>Links to an associated Spark Compute Definition</p> */
    public static final org.apache.jena.rdf.model.Property hasSparkCompute = ResourceFactory.createProperty(NS + "hasSparkCompute");

    /** <p>The Spark Libraries Publishing State</p> */
    public static final org.apache.jena.rdf.model.Property hasSparkLibrariesPublishState = ResourceFactory.createProperty(NS + "hasSparkLibrariesPublishState");

    /** <p>the set of Spark Properties in the environment</p> */
    public static final org.apache.jena.rdf.model.Property hasSparkProperty = ResourceFactory.createProperty(NS + "hasSparkProperty");

    /** <p>The state of the Spark Settings publish operation</p> */
    public static final org.apache.jena.rdf.model.Property hasSparkSettingsPublishState = ResourceFactory.createProperty(NS + "hasSparkSettingsPublishState");

    /** <p>Links to an associated SQL Endpoint</p> */
    public static final org.apache.jena.rdf.model.Property hasSqlEndpoint = ResourceFactory.createProperty(NS + "hasSqlEndpoint");

    /** <p>Indicates the status of a mirrored database table</p> */
    public static final org.apache.jena.rdf.model.Property hasTableMirroringStatus = ResourceFactory.createProperty(NS + "hasTableMirroringStatus");

    /** <p>Indicates the type of a Table resource</p> */
    public static final org.apache.jena.rdf.model.Property hasTableType = ResourceFactory.createProperty(NS + "hasTableType");

    /** <p>links to a second level based on the contents of the variable</p> */
    public static final org.apache.jena.rdf.model.Property hasValueSetCell = ResourceFactory.createProperty(NS + "hasValueSetCell");

    /** <p>associates a variable with a resource</p> */
    public static final org.apache.jena.rdf.model.Property hasVariable = ResourceFactory.createProperty(NS + "hasVariable");

    /** <p>The type of a variable</p> */
    public static final org.apache.jena.rdf.model.Property hasVariableType = ResourceFactory.createProperty(NS + "hasVariableType");

    /** <p>Indicates the resource where data is ingested from (e.g. CDC, Batch copies, etc)</p> */
    public static final org.apache.jena.rdf.model.Property ingestsDataFrom = ResourceFactory.createProperty(NS + "ingestsDataFrom");

    /** <p>A generic link to another fabric resource</p> */
    public static final org.apache.jena.rdf.model.Property linksToFabricResource = ResourceFactory.createProperty(NS + "linksToFabricResource");

    /** <p>Points to the variable a cell is meant to override</p> */
    public static final org.apache.jena.rdf.model.Property overridesVariable = ResourceFactory.createProperty(NS + "overridesVariable");

    /** <p>Indicates the resource where the pipeline publish data to (e.g. SQL Server on Premises, Azure Blob, etc)</p> */
    public static final org.apache.jena.rdf.model.Property publishesDataTo = ResourceFactory.createProperty(NS + "publishesDataTo");

    /** <p>Refreshes a Power BI Semantic Model</p> */
    public static final org.apache.jena.rdf.model.Property refreshesModel = ResourceFactory.createProperty(NS + "refreshesModel");

    /** <p>Indicates that execution of a transformation resource triggers the execution of another transformation resource</p> */
    public static final org.apache.jena.rdf.model.Property triggersExecutionOf = ResourceFactory.createProperty(NS + "triggersExecutionOf");

    /** <p>points to a spark environment</p> */
    public static final org.apache.jena.rdf.model.Property usesEnvironment = ResourceFactory.createProperty(NS + "usesEnvironment");

    /** <p>points to a variable library</p> */
    public static final org.apache.jena.rdf.model.Property usesVariableLibrary = ResourceFactory.createProperty(NS + "usesVariableLibrary");

    // datatype properties
    /** <p>The path of a file abfsFilePath</p> */
    public static final org.apache.jena.rdf.model.Property abfsFilePath = ResourceFactory.createProperty(NS + "abfsFilePath");

    /** <p>References the name of the currently active value set for the variable library instance</p> */
    public static final org.apache.jena.rdf.model.Property activeValueSetName = ResourceFactory.createProperty(NS + "activeValueSetName");

    /** <p>An addition Library URI</p> */
    public static final org.apache.jena.rdf.model.Property additionalLibraryUri = ResourceFactory.createProperty(NS + "additionalLibraryUri");

    /** <p>The name of the collation to use for text columns in the database</p> */
    public static final org.apache.jena.rdf.model.Property collationType = ResourceFactory.createProperty(NS + "collationType");

    /** <p>The condition type of a Condition Control Flow Activity</p> */
    public static final org.apache.jena.rdf.model.Property conditionType = ResourceFactory.createProperty(NS + "conditionType");

    /** <p>The conditional expression for a given Condition Control Flow Activity</p> */
    public static final org.apache.jena.rdf.model.Property conditionalExpression = ResourceFactory.createProperty(NS + "conditionalExpression");

    /**
     * Datatype properties come from the same createProperty call as object properties. The Java
     * type does not tell the two kinds apart, so whether a literal or a resource is written as the
     * object is decided only by the calling code.
     */
    public static final org.apache.jena.rdf.model.Property connectionInfo = ResourceFactory.createProperty(NS + "connectionInfo");

    /** <p>The sink type of the copy activity</p> */
    public static final org.apache.jena.rdf.model.Property copyActivitySinkType = ResourceFactory.createProperty(NS + "copyActivitySinkType");

    public static final org.apache.jena.rdf.model.Property copyActivitySourceQuery = ResourceFactory.createProperty(NS + "copyActivitySourceQuery");

    /** <p>The source type of the copy activity</p> */
    public static final org.apache.jena.rdf.model.Property copyActivitySourceType = ResourceFactory.createProperty(NS + "copyActivitySourceType");

    /** <p>The default schema name</p> */
    public static final org.apache.jena.rdf.model.Property defaultSchema = ResourceFactory.createProperty(NS + "defaultSchema");

    /**
     * Its local name is just definition, so the full IRI is NS followed by that word. It stays
     * distinct from graphqlApiDefinition, and from any definition term in the other namespaces
     * listed in CANONICAL_NS_MAP, because only full IRIs are compared.
     */
    public static final org.apache.jena.rdf.model.Property definition = ResourceFactory.createProperty(NS + "definition");

    /** <p>The Delta Data Type of a column or variable.</p> */
    public static final org.apache.jena.rdf.model.Property deltaDataType = ResourceFactory.createProperty(NS + "deltaDataType");

    /** <p>The Status of the destination in an Eventstream ETL Model</p> */
    public static final org.apache.jena.rdf.model.Property destinationStatus = ResourceFactory.createProperty(NS + "destinationStatus");

    /** <p>The Type of the destination in an Eventstream ETL Model</p> */
    public static final org.apache.jena.rdf.model.Property destinationType = ResourceFactory.createProperty(NS + "destinationType");

    /** <p>The number of CPU cores on the driver node for a Spark Compute definition</p> */
    public static final org.apache.jena.rdf.model.Property driverCores = ResourceFactory.createProperty(NS + "driverCores");

    /**
     * No datatype or unit is attached here, nor to executorMemory below. The class supplies only
     * the predicate IRI, so the literal form written with it is chosen entirely by callers.
     */
    public static final org.apache.jena.rdf.model.Property driverMemory = ResourceFactory.createProperty(NS + "driverMemory");

    /** <p>The Error Message resulting from an ActivityRun Instance</p> */
    public static final org.apache.jena.rdf.model.Property errorMessage = ResourceFactory.createProperty(NS + "errorMessage");

    /** <p>The file path to an executable resource (Notebook, Script, Batch).</p> */
    public static final org.apache.jena.rdf.model.Property executableFilePath = ResourceFactory.createProperty(NS + "executableFilePath");

    /** <p>The number of CPU cores per executor for a Spark Compute definition</p> */
    public static final org.apache.jena.rdf.model.Property executorCores = ResourceFactory.createProperty(NS + "executorCores");

    public static final org.apache.jena.rdf.model.Property executorMemory = ResourceFactory.createProperty(NS + "executorMemory");

    /** <p>Some Conditional Flow Activities use a simple boolean expression with registers in order to evaluate a condition. This attribute indicates said expression.</p> */
    public static final org.apache.jena.rdf.model.Property expressionConditionType = ResourceFactory.createProperty(NS + "expressionConditionType");

    /**
     * This is a predicate IRI only. Nothing in this class connects it to the tenantId or objectId
     * arguments used when coining IRIs, so storing an identifier under fabricId has no effect on
     * how the subject IRI is coined.
     */
    public static final org.apache.jena.rdf.model.Property fabricId = ResourceFactory.createProperty(NS + "fabricId");

    /** <p>The failure reason of a Data Pipeline Run if failed or cancelled.</p> */
    public static final org.apache.jena.rdf.model.Property failureReason = ResourceFactory.createProperty(NS + "failureReason");

    /**
     * A generic local name. Its IRI differs from terms with the same name in other vocabularies
     * only through the NS prefix, so using the right constant matters more than the spelling of
     * the word.
     */
    public static final org.apache.jena.rdf.model.Property format = ResourceFactory.createProperty(NS + "format");

    public static final org.apache.jena.rdf.model.Property graphqlApiDefinition = ResourceFactory.createProperty(NS + "graphqlApiDefinition");

    /** <p>Ingestion Service URI for an Eventhouse Service</p> */
    public static final org.apache.jena.rdf.model.Property ingestionServiceUri = ResourceFactory.createProperty(NS + "ingestionServiceUri");

    /** <p>The instance pool type</p> */
    public static final org.apache.jena.rdf.model.Property instancePoolType = ResourceFactory.createProperty(NS + "instancePoolType");

    /** <p>An interval between retries for a Fabric Resource Activity or Job</p> */
    public static final org.apache.jena.rdf.model.Property intervalBetweenRetriesInSeconds = ResourceFactory.createProperty(NS + "intervalBetweenRetriesInSeconds");

    public static final org.apache.jena.rdf.model.Property isActive = ResourceFactory.createProperty(NS + "isActive");

    /** <p>The Failure reason when a Job Run fails</p> */
    public static final org.apache.jena.rdf.model.Property jobRunFailureReason = ResourceFactory.createProperty(NS + "jobRunFailureReason");

    public static final org.apache.jena.rdf.model.Property jobType = ResourceFactory.createProperty(NS + "jobType");

    /** <p>The language of a Spark Job Definition</p> */
    public static final org.apache.jena.rdf.model.Property language = ResourceFactory.createProperty(NS + "language");

    /** <p>The version of a Custom or External Library dependency for a resource transformation (usually in Spark)</p> */
    public static final org.apache.jena.rdf.model.Property libraryVersion = ResourceFactory.createProperty(NS + "libraryVersion");

    /** <p>The entry point (Main-Class) of a Spark Job Definition</p> */
    public static final org.apache.jena.rdf.model.Property mainClass = ResourceFactory.createProperty(NS + "mainClass");

    /** <p>The maximum number of executors for a Spark Compute definition</p> */
    public static final org.apache.jena.rdf.model.Property maxExecutors = ResourceFactory.createProperty(NS + "maxExecutors");

    /** <p>The minimum number of executors for a Spark Compute definition</p> */
    public static final org.apache.jena.rdf.model.Property minExecutors = ResourceFactory.createProperty(NS + "minExecutors");

    /**
     * oneLakeRootPath has a capital L, while onelakeFilesPath and onelakeTablesPath below are all
     * lower case. Local names are case-sensitive parts of the IRI, so each spelling must be copied
     * exactly from its constant.
     */
    public static final org.apache.jena.rdf.model.Property oneLakeRootPath = ResourceFactory.createProperty(NS + "oneLakeRootPath");

    public static final org.apache.jena.rdf.model.Property onelakeFilesPath = ResourceFactory.createProperty(NS + "onelakeFilesPath");

    public static final org.apache.jena.rdf.model.Property onelakeTablesPath = ResourceFactory.createProperty(NS + "onelakeTablesPath");

    /** <p>The Execution Message of an ActivityRun Instance</p> */
    public static final org.apache.jena.rdf.model.Property outputMessage = ResourceFactory.createProperty(NS + "outputMessage");

    public static final org.apache.jena.rdf.model.Property partitionIndex = ResourceFactory.createProperty(NS + "partitionIndex");

    /** <p>An enum record to indicate the type of a retry policy</p> */
    public static final org.apache.jena.rdf.model.Property policyType = ResourceFactory.createProperty(NS + "policyType");

    public static final org.apache.jena.rdf.model.Property provisioningStatus = ResourceFactory.createProperty(NS + "provisioningStatus");

    /** <p>The end of the publish operation</p> */
    public static final org.apache.jena.rdf.model.Property publishEndTime = ResourceFactory.createProperty(NS + "publishEndTime");

    /** <p>The start of the publish operation</p> */
    public static final org.apache.jena.rdf.model.Property publishStartTime = ResourceFactory.createProperty(NS + "publishStartTime");

    /** <p>Query Service URI for an Eventhouse Service</p> */
    public static final org.apache.jena.rdf.model.Property queryServiceUri = ResourceFactory.createProperty(NS + "queryServiceUri");

    /** <p>The number of days for which the database retains data</p> */
    public static final org.apache.jena.rdf.model.Property retentionTimeInDays = ResourceFactory.createProperty(NS + "retentionTimeInDays");

    /** <p>The current number of a Retry Attempt</p> */
    public static final org.apache.jena.rdf.model.Property retryAttempt = ResourceFactory.createProperty(NS + "retryAttempt");

    /** <p>The total number of retries for a Fabric Resource Activity or Job</p> */
    public static final org.apache.jena.rdf.model.Property retryCount = ResourceFactory.createProperty(NS + "retryCount");

    /** <p>The Spark runtime semantic version</p> */
    public static final org.apache.jena.rdf.model.Property runtimeVersion = ResourceFactory.createProperty(NS + "runtimeVersion");

    /** <p>The Status of a source in an Eventstream ETL model</p> */
    public static final org.apache.jena.rdf.model.Property sourceStatus = ResourceFactory.createProperty(NS + "sourceStatus");

    /** <p>The type of a source in an Eventstream ETL model</p> */
    public static final org.apache.jena.rdf.model.Property sourceType = ResourceFactory.createProperty(NS + "sourceType");

    /** <p>A Connection String used for remote SQL Endpoint querying</p> */
    public static final org.apache.jena.rdf.model.Property sqlEndpointConnectionString = ResourceFactory.createProperty(NS + "sqlEndpointConnectionString");

    /**
     * A generic state predicate, separate from the enum-backed status properties such as
     * hasMirroringStatus. No enum in this class checks the values written with it.
     */
    public static final org.apache.jena.rdf.model.Property state = ResourceFactory.createProperty(NS + "state");

    /** <p>The generic value of a cell</p> */
    public static final org.apache.jena.rdf.model.Property value = ResourceFactory.createProperty(NS + "value");

    /** <p>Declares a human-readable named value set</p> */
    public static final org.apache.jena.rdf.model.Property valueSetName = ResourceFactory.createProperty(NS + "valueSetName");

    /** <p>A brief description of the function of a variable</p> */
    public static final org.apache.jena.rdf.model.Property variableNote = ResourceFactory.createProperty(NS + "variableNote");

    // named individuals
    public static final Resource ACTIVITY_RUN_STATUS_CANCELLED = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_CANCELLED");
    /**
     * Named individuals are plain resources, like the class terms. Each one is reached from its
     * enum constant through getTerm, and the constant is reached from a label through lookup. This
     * pair of calls is the path from a source string to one of these IRIs.
     */
    public static final Resource ACTIVITY_RUN_STATUS_FAILED = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_FAILED");
    public static final Resource ACTIVITY_RUN_STATUS_INACTIVE = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_INACTIVE");
    public static final Resource ACTIVITY_RUN_STATUS_IN_PROGRESS = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_IN_PROGRESS");
    public static final Resource ACTIVITY_RUN_STATUS_QUEUED = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_QUEUED");
    public static final Resource ACTIVITY_RUN_STATUS_SUCCEEDED = ResourceFactory.createResource(NS + "ACTIVITY_RUN_STATUS_SUCCEEDED");
    /**
     * The activity-type individuals, from APPEND_VARIABLE through WEB, back the 23 constants of
     * DataPipelineActivityTypeEnum one to one. The local name of each follows its enum label in
     * upper case, except for STORED_PROCEDURE.
     */
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_APPEND_VARIABLE = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_APPEND_VARIABLE");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_COPY = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_COPY");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_DELETE = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_DELETE");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_FAIL = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_FAIL");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_FILTER = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_FILTER");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_FOR_EACH = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_FOR_EACH");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_GET_METADATA = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_GET_METADATA");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_IF_CONDITION = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_IF_CONDITION");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_INVOKE_PIPELINE = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_INVOKE_PIPELINE");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_KQL = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_KQL");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_LOOKUP = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_LOOKUP");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_NOTEBOOK = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_NOTEBOOK");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_REFRESH_DATAFLOW = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_REFRESH_DATAFLOW");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_SEMANTIC_MODEL_REFRESH = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_SEMANTIC_MODEL_REFRESH");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_SET_VARIABLE = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_SET_VARIABLE");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_SPARK_JOB_DEFINITION = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_SPARK_JOB_DEFINITION");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_SQL_SCRIPT = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_SQL_SCRIPT");
    /**
     * Backs the enum constant SQL_Server_Stored_Procedure. Its local name drops the SQL_SERVER
     * part that the label carries, so the IRI cannot be derived by upper-casing the label.
     */
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_STORED_PROCEDURE = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_STORED_PROCEDURE");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_SWITCH = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_SWITCH");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_UNKNOWN = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_UNKNOWN");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_UNTIL = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_UNTIL");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_WAIT = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_WAIT");
    public static final Resource DATA_PIPELINE_ACTIVITY_TYPE_WEB = ResourceFactory.createResource(NS + "DATA_PIPELINE_ACTIVITY_TYPE_WEB");
    /**
     * Invoke types for pipeline runs. JOB_RUN_INVOKE_TYPE_MANUAL and JOB_RUN_INVOKE_TYPE_SCHEDULED
     * below are separate individuals with the same labels, reached through JobRunInvokeTypeEnum
     * instead.
     */
    public static final Resource DATA_PIPELINE_RUN_INVOKE_TYPE_MANUAL = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_INVOKE_TYPE_MANUAL");
    public static final Resource DATA_PIPELINE_RUN_INVOKE_TYPE_SCHEDULED = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_INVOKE_TYPE_SCHEDULED");
    public static final Resource DATA_PIPELINE_RUN_STATUS_CANCELLED = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_STATUS_CANCELLED");
    public static final Resource DATA_PIPELINE_RUN_STATUS_COMPLETED = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_STATUS_COMPLETED");
    public static final Resource DATA_PIPELINE_RUN_STATUS_FAILED = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_STATUS_FAILED");
    public static final Resource DATA_PIPELINE_RUN_STATUS_IN_PROGRESS = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_STATUS_IN_PROGRESS");
    public static final Resource DATA_PIPELINE_RUN_STATUS_NOT_STARTED = ResourceFactory.createResource(NS + "DATA_PIPELINE_RUN_STATUS_NOT_STARTED");
    /**
     * These back DynamicExecutorAllocationStateEnum. Their local names leave out the STATE segment
     * found in the class name DynamicExecutorAllocationState, so a search by the class name will
     * not find them.
     */
    public static final Resource DYNAMIC_EXECUTOR_ALLOCATION_DISABLED = ResourceFactory.createResource(NS + "DYNAMIC_EXECUTOR_ALLOCATION_DISABLED");
    public static final Resource DYNAMIC_EXECUTOR_ALLOCATION_ENABLED = ResourceFactory.createResource(NS + "DYNAMIC_EXECUTOR_ALLOCATION_ENABLED");
    /**
     * Six publish states behind EnvironmentPublishStateEnum. The enum constants are declared in
     * the same alphabetical order as these fields, so ordinal() reflects the alphabet and not the
     * progress of a publish operation.
     */
    public static final Resource ENVIRONMENT_PUBLISH_STATE_CANCELLED = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_CANCELLED");
    public static final Resource ENVIRONMENT_PUBLISH_STATE_CANCELLING = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_CANCELLING");
    public static final Resource ENVIRONMENT_PUBLISH_STATE_FAILED = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_FAILED");
    public static final Resource ENVIRONMENT_PUBLISH_STATE_RUNNING = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_RUNNING");
    public static final Resource ENVIRONMENT_PUBLISH_STATE_SUCCESS = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_SUCCESS");
    public static final Resource ENVIRONMENT_PUBLISH_STATE_WAITING = ResourceFactory.createResource(NS + "ENVIRONMENT_PUBLISH_STATE_WAITING");
    /**
     * Declared alphabetically as HIGH, LOW, MEDIUM. EventThroughputLevelEnum keeps that order, so
     * ordinal() gives High 0, Low 1, Medium 2 and cannot be used to rank throughput.
     */
    public static final Resource EVENT_THROUGHPUT_LEVEL_HIGH = ResourceFactory.createResource(NS + "EVENT_THROUGHPUT_LEVEL_HIGH");
    public static final Resource EVENT_THROUGHPUT_LEVEL_LOW = ResourceFactory.createResource(NS + "EVENT_THROUGHPUT_LEVEL_LOW");
    public static final Resource EVENT_THROUGHPUT_LEVEL_MEDIUM = ResourceFactory.createResource(NS + "EVENT_THROUGHPUT_LEVEL_MEDIUM");
    /**
     * Backs FabricTableTypeEnum.External. The DATABASE_TABLE prefix does not match the enum and
     * its TYPE_TERM, which are named FabricTableType, so this IRI has to be taken from the
     * constant and not built from the class name.
     */
    public static final Resource FABRIC_DATABASE_TABLE_TYPE_EXTERNAL = ResourceFactory.createResource(NS + "FABRIC_DATABASE_TABLE_TYPE_EXTERNAL");
    public static final Resource FABRIC_DATABASE_TABLE_TYPE_MANAGED = ResourceFactory.createResource(NS + "FABRIC_DATABASE_TABLE_TYPE_MANAGED");
    public static final Resource JOB_RUN_INVOKE_TYPE_MANUAL = ResourceFactory.createResource(NS + "JOB_RUN_INVOKE_TYPE_MANUAL");
    public static final Resource JOB_RUN_INVOKE_TYPE_SCHEDULED = ResourceFactory.createResource(NS + "JOB_RUN_INVOKE_TYPE_SCHEDULED");
    public static final Resource JOB_RUN_STATUS_CANCELLED = ResourceFactory.createResource(NS + "JOB_RUN_STATUS_CANCELLED");
    public static final Resource JOB_RUN_STATUS_COMPLETED = ResourceFactory.createResource(NS + "JOB_RUN_STATUS_COMPLETED");
    public static final Resource JOB_RUN_STATUS_FAILED = ResourceFactory.createResource(NS + "JOB_RUN_STATUS_FAILED");
    public static final Resource JOB_RUN_STATUS_IN_PROGRESS = ResourceFactory.createResource(NS + "JOB_RUN_STATUS_IN_PROGRESS");
    public static final Resource JOB_RUN_STATUS_NOT_STARTED = ResourceFactory.createResource(NS + "JOB_RUN_STATUS_NOT_STARTED");
    /**
     * Backs LibraryTypeEnum.Custom. LibraryTypeEnum.External maps to LIBRARY_TYPE_EXTERNAL, while
     * FabricTableTypeEnum.External maps to FABRIC_DATABASE_TABLE_TYPE_EXTERNAL. Two constants with
     * the same label and Java name therefore lead to different IRIs.
     */
    public static final Resource LIBRARY_TYPE_CUSTOM = ResourceFactory.createResource(NS + "LIBRARY_TYPE_CUSTOM");
    public static final Resource LIBRARY_TYPE_EXTERNAL = ResourceFactory.createResource(NS + "LIBRARY_TYPE_EXTERNAL");
    /**
     * Seven database-level mirroring states. The table-level TABLE_MIRRORING_STATUS_* set below
     * shares the labels Initialized and Stopped, but its IRIs are different. MirroringStatusEnum
     * and TableMirroringStatusEnum therefore cannot stand in for each other.
     */
    public static final Resource MIRRORING_STATUS_INITIALIZED = ResourceFactory.createResource(NS + "MIRRORING_STATUS_INITIALIZED");
    public static final Resource MIRRORING_STATUS_INITIALIZING = ResourceFactory.createResource(NS + "MIRRORING_STATUS_INITIALIZING");
    public static final Resource MIRRORING_STATUS_PAUSED = ResourceFactory.createResource(NS + "MIRRORING_STATUS_PAUSED");
    public static final Resource MIRRORING_STATUS_RUNNING = ResourceFactory.createResource(NS + "MIRRORING_STATUS_RUNNING");
    public static final Resource MIRRORING_STATUS_STARTING = ResourceFactory.createResource(NS + "MIRRORING_STATUS_STARTING");
    public static final Resource MIRRORING_STATUS_STOPPED = ResourceFactory.createResource(NS + "MIRRORING_STATUS_STOPPED");
    public static final Resource MIRRORING_STATUS_STOPPING = ResourceFactory.createResource(NS + "MIRRORING_STATUS_STOPPING");
    public static final Resource TABLE_MIRRORING_STATUS_FAILED = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_FAILED");
    public static final Resource TABLE_MIRRORING_STATUS_INITIALIZED = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_INITIALIZED");
    public static final Resource TABLE_MIRRORING_STATUS_REPLICATING = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_REPLICATING");
    public static final Resource TABLE_MIRRORING_STATUS_RESEEDING = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_RESEEDING");
    public static final Resource TABLE_MIRRORING_STATUS_SNAPSHOTTING = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_SNAPSHOTTING");
    public static final Resource TABLE_MIRRORING_STATUS_STOPPED = ResourceFactory.createResource(NS + "TABLE_MIRRORING_STATUS_STOPPED");
    public static final Resource VARIABLE_TYPE_BOOLEAN = ResourceFactory.createResource(NS + "VARIABLE_TYPE_BOOLEAN");
    public static final Resource VARIABLE_TYPE_CONNECTION_REFERENCE = ResourceFactory.createResource(NS + "VARIABLE_TYPE_CONNECTION_REFERENCE");
    /**
     * DATETIME is written as one word here, while the enum label is DateTimeType. Neither the
     * label nor the Java name predicts this local name, so only the constant should be used.
     */
    public static final Resource VARIABLE_TYPE_DATETIME = ResourceFactory.createResource(NS + "VARIABLE_TYPE_DATETIME");
    public static final Resource VARIABLE_TYPE_GUID = ResourceFactory.createResource(NS + "VARIABLE_TYPE_GUID");
    public static final Resource VARIABLE_TYPE_INTEGER = ResourceFactory.createResource(NS + "VARIABLE_TYPE_INTEGER");
    public static final Resource VARIABLE_TYPE_ITEM_REFERENCE = ResourceFactory.createResource(NS + "VARIABLE_TYPE_ITEM_REFERENCE");
    public static final Resource VARIABLE_TYPE_NUMBER = ResourceFactory.createResource(NS + "VARIABLE_TYPE_NUMBER");
    public static final Resource VARIABLE_TYPE_STRING = ResourceFactory.createResource(NS + "VARIABLE_TYPE_STRING");

    // enumeration types
    public enum ActivityRunStatusEnum implements KosTermEnum {

        /**
         * Each constant carries a label equal to its Java name and the named individual it stands
         * for. Declaration order fixes ordinal() and the order in which lookup scans. The labels
         * are unique, so lookup can match at most one constant.
         */
        Cancelled("Cancelled", ACTIVITY_RUN_STATUS_CANCELLED),
        Failed("Failed", ACTIVITY_RUN_STATUS_FAILED),
        Inactive("Inactive", ACTIVITY_RUN_STATUS_INACTIVE),
        In_Progress("In_Progress", ACTIVITY_RUN_STATUS_IN_PROGRESS),
        Queued("Queued", ACTIVITY_RUN_STATUS_QUEUED),
        Succeeded("Succeeded", ACTIVITY_RUN_STATUS_SUCCEEDED);

        /**
         * Ties the enum to the class term ActivityRunStatus, the class paired with these
         * individuals. It is a static field, so code holding only the enum class can read it
         * without an instance.
         */
        public static final Resource TYPE_TERM = ActivityRunStatus;
        private final String label;
        private final Resource term;

        /**
         * Runs once per constant while the enum initialises. Reading an ACTIVITY_RUN_STATUS_*
         * field here forces the outer class to initialise first, and the outer static initialiser
         * never touches the enums, so term is never null.
         */
        ActivityRunStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual fixed at construction, the same Resource instance on every call.
         * Both identity and equals comparisons against the outer constant therefore succeed.
         */
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label instead of Enum's default name(), although the two are the same for
         * every constant here. Because lookup turns its argument into a string with
         * String.valueOf, lookup(Failed) on a constant gives back the same constant.
         */
        public String toString() {
            return this.label;
        }

        /**
         * Builds a fresh EnumSet of all constants, streams it in ordinal order and returns the
         * first constant whose label equals String.valueOf(value), or null if none does. Matching
         * is exact and case-sensitive: "Succeeded" gives Succeeded, but "succeeded" or "
         * Succeeded" give null. A null argument becomes the string "null", matches nothing and
         * also yields null, so only the result needs a null check.
         */
        public static ActivityRunStatusEnum lookup(Object value) {
            return EnumSet.allOf(ActivityRunStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * The largest label enum, with 23 constants. lookup allocates an EnumSet of all of them and
     * compares up to 23 labels on every call, so that cost is paid once per value mapped.
     */
    public enum DataPipelineActivityTypeEnum implements KosTermEnum {

        Append_Variable("Append_Variable", DATA_PIPELINE_ACTIVITY_TYPE_APPEND_VARIABLE),
        Copy("Copy", DATA_PIPELINE_ACTIVITY_TYPE_COPY),
        Delete("Delete", DATA_PIPELINE_ACTIVITY_TYPE_DELETE),
        Fail("Fail", DATA_PIPELINE_ACTIVITY_TYPE_FAIL),
        Filter("Filter", DATA_PIPELINE_ACTIVITY_TYPE_FILTER),
        For_Each("For_Each", DATA_PIPELINE_ACTIVITY_TYPE_FOR_EACH),
        Get_Metadata("Get_Metadata", DATA_PIPELINE_ACTIVITY_TYPE_GET_METADATA),
        If_Condition("If_Condition", DATA_PIPELINE_ACTIVITY_TYPE_IF_CONDITION),
        Invoke_Pipeline("Invoke_Pipeline", DATA_PIPELINE_ACTIVITY_TYPE_INVOKE_PIPELINE),
        KQL("KQL", DATA_PIPELINE_ACTIVITY_TYPE_KQL),
        Lookup("Lookup", DATA_PIPELINE_ACTIVITY_TYPE_LOOKUP),
        Notebook("Notebook", DATA_PIPELINE_ACTIVITY_TYPE_NOTEBOOK),
        Refresh_Dataflow("Refresh_Dataflow", DATA_PIPELINE_ACTIVITY_TYPE_REFRESH_DATAFLOW),
        Semantic_Model_Refresh("Semantic_Model_Refresh", DATA_PIPELINE_ACTIVITY_TYPE_SEMANTIC_MODEL_REFRESH),
        Set_Variable("Set_Variable", DATA_PIPELINE_ACTIVITY_TYPE_SET_VARIABLE),
        Spark_Job_Definition("Spark_Job_Definition", DATA_PIPELINE_ACTIVITY_TYPE_SPARK_JOB_DEFINITION),
        SQL_Script("SQL_Script", DATA_PIPELINE_ACTIVITY_TYPE_SQL_SCRIPT),
        /**
         * The label keeps the full SQL_Server_Stored_Procedure name even though the term's local
         * name is shorter. lookup("SQL_Server_Stored_Procedure") reaches
         * DATA_PIPELINE_ACTIVITY_TYPE_STORED_PROCEDURE, while lookup("Stored_Procedure") returns
         * null.
         */
        SQL_Server_Stored_Procedure("SQL_Server_Stored_Procedure", DATA_PIPELINE_ACTIVITY_TYPE_STORED_PROCEDURE),
        Switch("Switch", DATA_PIPELINE_ACTIVITY_TYPE_SWITCH),
        /**
         * lookup returns null, not Unknown, for a label that matches nothing. A caller that wants
         * this constant as the fallback must substitute it when lookup returns null.
         */
        Unknown("Unknown", DATA_PIPELINE_ACTIVITY_TYPE_UNKNOWN),
        Until("Until", DATA_PIPELINE_ACTIVITY_TYPE_UNTIL),
        Wait("Wait", DATA_PIPELINE_ACTIVITY_TYPE_WAIT),
        Web("Web", DATA_PIPELINE_ACTIVITY_TYPE_WEB);

        /**
         * Pairs the enum with the DataPipelineActivityType class term. hasDataPipelineActivityType
         * is the object property named for that class, and getTerm on a constant supplies the
         * matching individual.
         */
        public static final Resource TYPE_TERM = DataPipelineActivityType;
        private final String label;
        private final Resource term;

        DataPipelineActivityTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * For example, lookup("KQL") returns KQL, but lookup("Kql") returns null because matching
         * is case-sensitive. lookup(For_Each) returns For_Each because toString yields its label.
         */
        public static DataPipelineActivityTypeEnum lookup(Object value) {
            return EnumSet.allOf(DataPipelineActivityTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * A two-valued enum whose labels, Manual and Scheduled, are shared with JobRunInvokeTypeEnum.
     * lookup compares only strings, so passing JobRunInvokeTypeEnum.Manual here returns this
     * enum's Manual, whose term is DATA_PIPELINE_RUN_INVOKE_TYPE_MANUAL.
     */
    public enum DataPipelineRunInvokeTypeEnum implements KosTermEnum {

        Manual("Manual", DATA_PIPELINE_RUN_INVOKE_TYPE_MANUAL),
        Scheduled("Scheduled", DATA_PIPELINE_RUN_INVOKE_TYPE_SCHEDULED);

        public static final Resource TYPE_TERM = DataPipelineRunInvokeType;
        private final String label;
        private final Resource term;

        DataPipelineRunInvokeTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Any object whose String.valueOf is "Manual" or "Scheduled" matches. A StringBuilder
         * holding "Manual" returns Manual, while "MANUAL" returns null.
         */
        public static DataPipelineRunInvokeTypeEnum lookup(Object value) {
            return EnumSet.allOf(DataPipelineRunInvokeTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Five run states. This enum uses Completed where ActivityRunStatusEnum uses Succeeded, so one
     * source status string does not map through both enums.
     */
    public enum DataPipelineRunStatusEnum implements KosTermEnum {

        Cancelled("Cancelled", DATA_PIPELINE_RUN_STATUS_CANCELLED),
        Completed("Completed", DATA_PIPELINE_RUN_STATUS_COMPLETED),
        Failed("Failed", DATA_PIPELINE_RUN_STATUS_FAILED),
        In_Progress("In_Progress", DATA_PIPELINE_RUN_STATUS_IN_PROGRESS),
        Not_Started("Not_Started", DATA_PIPELINE_RUN_STATUS_NOT_STARTED);

        public static final Resource TYPE_TERM = DataPipelineRunStatus;
        private final String label;
        private final Resource term;

        DataPipelineRunStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * lookup("Not_Started") returns Not_Started, but lookup("NotStarted") returns null because
         * the underscore is part of the label.
         */
        public static DataPipelineRunStatusEnum lookup(Object value) {
            return EnumSet.allOf(DataPipelineRunStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * An Enabled/Disabled pair with no conversion from a boolean. lookup(true) turns the argument
     * into "true", which matches neither label, so it returns null.
     */
    public enum DynamicExecutorAllocationStateEnum implements KosTermEnum {

        Disabled("Disabled", DYNAMIC_EXECUTOR_ALLOCATION_DISABLED),
        Enabled("Enabled", DYNAMIC_EXECUTOR_ALLOCATION_ENABLED);

        public static final Resource TYPE_TERM = DynamicExecutorAllocationState;
        private final String label;
        private final Resource term;

        DynamicExecutorAllocationStateEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        public static DynamicExecutorAllocationStateEnum lookup(Object value) {
            return EnumSet.allOf(DynamicExecutorAllocationStateEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Six publish states. This enum uses Success where ActivityRunStatusEnum has Succeeded and the
     * run-status enums have Completed, so each source field needs the enum made for it.
     */
    public enum EnvironmentPublishStateEnum implements KosTermEnum {

        Cancelled("Cancelled", ENVIRONMENT_PUBLISH_STATE_CANCELLED),
        Cancelling("Cancelling", ENVIRONMENT_PUBLISH_STATE_CANCELLING),
        Failed("Failed", ENVIRONMENT_PUBLISH_STATE_FAILED),
        Running("Running", ENVIRONMENT_PUBLISH_STATE_RUNNING),
        Success("Success", ENVIRONMENT_PUBLISH_STATE_SUCCESS),
        Waiting("Waiting", ENVIRONMENT_PUBLISH_STATE_WAITING);

        public static final Resource TYPE_TERM = EnvironmentPublishState;
        private final String label;
        private final Resource term;

        EnvironmentPublishStateEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * lookup("Cancelling") and lookup("Cancelled") return different constants. A prefix such
         * as "Cancel" returns null, because equals compares whole strings.
         */
        public static EnvironmentPublishStateEnum lookup(Object value) {
            return EnumSet.allOf(EnvironmentPublishStateEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * ordinal() follows the alphabetical declaration High, Low, Medium, so compareTo puts Medium
     * above High. Ranking by throughput needs an explicit ordering, not the enum's natural order.
     */
    public enum EventThroughputLevelEnum implements KosTermEnum {

        High("High", EVENT_THROUGHPUT_LEVEL_HIGH),
        Low("Low", EVENT_THROUGHPUT_LEVEL_LOW),
        Medium("Medium", EVENT_THROUGHPUT_LEVEL_MEDIUM);

        public static final Resource TYPE_TERM = EventThroughputLevel;
        private final String label;
        private final Resource term;

        EventThroughputLevelEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        public static EventThroughputLevelEnum lookup(Object value) {
            return EnumSet.allOf(EventThroughputLevelEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * TYPE_TERM is FabricTableType, but the constants map to the FABRIC_DATABASE_TABLE_TYPE_*
     * individuals. The link between that class and those individuals is carried only by this enum,
     * not by naming.
     */
    public enum FabricTableTypeEnum implements KosTermEnum {

        External("External", FABRIC_DATABASE_TABLE_TYPE_EXTERNAL),
        Managed("Managed", FABRIC_DATABASE_TABLE_TYPE_MANAGED);

        public static final Resource TYPE_TERM = FabricTableType;
        private final String label;
        private final Resource term;

        FabricTableTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * lookup("Managed") returns Managed. The same string given to LibraryTypeEnum.lookup
         * returns null, and "External" matches in both enums with different terms.
         */
        public static FabricTableTypeEnum lookup(Object value) {
            return EnumSet.allOf(FabricTableTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Mirrors DataPipelineRunInvokeTypeEnum label for label. Only the terms differ, pointing at
     * the JOB_RUN_INVOKE_TYPE_* individuals.
     */
    public enum JobRunInvokeTypeEnum implements KosTermEnum {

        Manual("Manual", JOB_RUN_INVOKE_TYPE_MANUAL),
        Scheduled("Scheduled", JOB_RUN_INVOKE_TYPE_SCHEDULED);

        public static final Resource TYPE_TERM = JobRunInvokeType;
        private final String label;
        private final Resource term;

        JobRunInvokeTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        public static JobRunInvokeTypeEnum lookup(Object value) {
            return EnumSet.allOf(JobRunInvokeTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Its labels match DataPipelineRunStatusEnum exactly. lookup("Failed") here returns the
     * constant whose term is JOB_RUN_STATUS_FAILED, not DATA_PIPELINE_RUN_STATUS_FAILED.
     */
    public enum JobRunStatusEnum implements KosTermEnum {

        Cancelled("Cancelled", JOB_RUN_STATUS_CANCELLED),
        Completed("Completed", JOB_RUN_STATUS_COMPLETED),
        Failed("Failed", JOB_RUN_STATUS_FAILED),
        In_Progress("In_Progress", JOB_RUN_STATUS_IN_PROGRESS),
        Not_Started("Not_Started", JOB_RUN_STATUS_NOT_STARTED);

        public static final Resource TYPE_TERM = JobRunStatus;
        private final String label;
        private final Resource term;

        JobRunStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * A DataPipelineRunStatusEnum constant passed here is turned into its label and matched.
         * lookup(DataPipelineRunStatusEnum.Completed) therefore returns
         * JobRunStatusEnum.Completed.
         */
        public static JobRunStatusEnum lookup(Object value) {
            return EnumSet.allOf(JobRunStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Two library kinds. The Java name External is also used by FabricTableTypeEnum, so code that
     * imports both nested enums must qualify the constant to get the right term.
     */
    public enum LibraryTypeEnum implements KosTermEnum {

        Custom("Custom", LIBRARY_TYPE_CUSTOM),
        External("External", LIBRARY_TYPE_EXTERNAL);

        public static final Resource TYPE_TERM = LibraryType;
        private final String label;
        private final Resource term;

        LibraryTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        public static LibraryTypeEnum lookup(Object value) {
            return EnumSet.allOf(LibraryTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Seven database-level states. Initialized and Initializing differ only in their suffix, and
     * lookup treats them as unrelated labels.
     */
    public enum MirroringStatusEnum implements KosTermEnum {

        Initialized("Initialized", MIRRORING_STATUS_INITIALIZED),
        Initializing("Initializing", MIRRORING_STATUS_INITIALIZING),
        Paused("Paused", MIRRORING_STATUS_PAUSED),
        Running("Running", MIRRORING_STATUS_RUNNING),
        Starting("Starting", MIRRORING_STATUS_STARTING),
        Stopped("Stopped", MIRRORING_STATUS_STOPPED),
        Stopping("Stopping", MIRRORING_STATUS_STOPPING);

        public static final Resource TYPE_TERM = MirroringStatus;
        private final String label;
        private final Resource term;

        MirroringStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * lookup("Paused") returns Paused. TableMirroringStatusEnum has no Paused label, so the
         * same string returns null there.
         */
        public static MirroringStatusEnum lookup(Object value) {
            return EnumSet.allOf(MirroringStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Six table-level states. Failed, Replicating, Reseeding and Snapshotting appear only here,
     * and Initialized and Stopped also appear in MirroringStatusEnum with different terms.
     */
    public enum TableMirroringStatusEnum implements KosTermEnum {

        Failed("Failed", TABLE_MIRRORING_STATUS_FAILED),
        Initialized("Initialized", TABLE_MIRRORING_STATUS_INITIALIZED),
        Replicating("Replicating", TABLE_MIRRORING_STATUS_REPLICATING),
        Reseeding("Reseeding", TABLE_MIRRORING_STATUS_RESEEDING),
        Snapshotting("Snapshotting", TABLE_MIRRORING_STATUS_SNAPSHOTTING),
        Stopped("Stopped", TABLE_MIRRORING_STATUS_STOPPED);

        public static final Resource TYPE_TERM = TableMirroringStatus;
        private final String label;
        private final Resource term;

        TableMirroringStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        public static TableMirroringStatusEnum lookup(Object value) {
            return EnumSet.allOf(TableMirroringStatusEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }
    /**
     * Labels carry a Type suffix that neither the Java names nor the VARIABLE_TYPE_* individuals
     * follow. For example, DateTimeType maps to VARIABLE_TYPE_DATETIME and GuidType to
     * VARIABLE_TYPE_GUID.
     */
    public enum VariableTypeEnum implements KosTermEnum {

        BooleanType("BooleanType", VARIABLE_TYPE_BOOLEAN),
        ConnectionReferenceType("ConnectionReferenceType", VARIABLE_TYPE_CONNECTION_REFERENCE),
        DateTimeType("DateTimeType", VARIABLE_TYPE_DATETIME),
        GuidType("GuidType", VARIABLE_TYPE_GUID),
        IntegerType("IntegerType", VARIABLE_TYPE_INTEGER),
        ItemReferenceType("ItemReferenceType", VARIABLE_TYPE_ITEM_REFERENCE),
        NumberType("NumberType", VARIABLE_TYPE_NUMBER),
        StringType("StringType", VARIABLE_TYPE_STRING);

        public static final Resource TYPE_TERM = VariableType;
        private final String label;
        private final Resource term;

        VariableTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * lookup("StringType") returns StringType, while lookup("String") returns null. Source
         * values without the suffix must have Type appended before lookup.
         */
        public static VariableTypeEnum lookup(Object value) {
            return EnumSet.allOf(VariableTypeEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }

    }

    /**
     * Holds one write target and one IRI base and pairs IRI coining with object construction for
     * each entity type. Every public method depends only on its arguments and these final fields,
     * so an instance can be reused for any number of calls. The class adds no synchronisation, so
     * concurrent use depends on the Model or TripleSink it wraps.
     */
    public static class StatefulGenerator extends org.garvora.generator.KosOntologyGeneratorBase {

        /**
         * Set only by the Model constructor. Every generate method tests it for null to choose its
         * target, so it also serves as the mode flag.
         */
        private final org.apache.jena.rdf.model.Model model;
        /**
         * Set only by the TripleSink constructor and null otherwise. It is read only in the false
         * branch of the model != null tests.
         */
        private final TripleSink sink;
        /**
         * Passed unchanged as the first argument to every mint.coinIri and coinIriFromHash call.
         * The generator never checks or normalises it, so whether it ends in a separator flows
         * straight into the minting code.
         */
        private final String iriBase;

        /**
         * Leaves sink null. When the model given is non-null, every generate method takes its
         * model branch.
         */
        StatefulGenerator(org.apache.jena.rdf.model.Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Leaves model null, which sends every generate method to its sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Marked for removal. It builds the IRI through the inherited coinIriFromHash, passing the
         * activityRun label, context, subContext, the label again, then pipelineId, resourceName
         * and activityRunId in that order. Reordering these arguments changes what coinIriFromHash
         * receives, so the order has to stay fixed for IRIs to match those coined earlier.
         */
        @Deprecated(forRemoval = true)
        public String coinActivityRunIri(String context, String subContext, String pipelineId, String resourceName, String activityRunId) {
            return coinIriFromHash(this.iriBase, "activityRun", context, subContext, "activityRun",pipelineId, resourceName, activityRunId);
        }

        /**
         * The ternary chooses the Model or the sink constructor of ActivityRunImpl. Only the
         * chosen branch is evaluated, so the IRI is coined once per call even though the coin call
         * appears twice in the source.
         */
        @Deprecated(forRemoval = true)
        public ActivityRun generateActivityRun(String context, String subContext, String pipelineId, String resourceName, String activityRunId) {
            return model != null
                    ? new ActivityRunImpl(model, coinActivityRunIri(context, subContext, pipelineId, resourceName, activityRunId))
                    : new ActivityRunImpl(sink, coinActivityRunIri(context, subContext, pipelineId, resourceName, activityRunId));
        }

        /**
         * Delegates entirely to the mint with the stored iriBase. The generator adds no prefix,
         * hashing or checks, so the IRI format and the handling of missing parameters are whatever
         * the mint implements.
         */
        public String coinActivityRunIri(ActivityRunIriParameters parameters, ActivityRunMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        /**
         * Returns a new ActivityRunImpl on every call. Nothing is cached, so repeated calls with
         * equal parameters build separate wrapper objects over whatever IRI the mint returns each
         * time.
         */
        public ActivityRun generateActivityRun(ActivityRunIriParameters parameters, ActivityRunMint mint) {
            return model != null
                    ? new ActivityRunImpl(model, coinActivityRunIri(parameters, mint))
                    : new ActivityRunImpl(sink, coinActivityRunIri(parameters, mint));
        }

        /**
         * Overloads are chosen by argument types. Passing CopyActivityIriParameters with a
         * CopyActivityMint always reaches this method, even though a four-String sibling with the
         * same name sits below.
         */
        public String coinCopyActivityIri(CopyActivityIriParameters parameters, CopyActivityMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public CopyActivity generateCopyActivity(CopyActivityIriParameters parameters, CopyActivityMint mint) {
            return model != null
                    ? new CopyActivityImpl(model, coinCopyActivityIri(parameters, mint))
                    : new CopyActivityImpl(sink, coinCopyActivityIri(parameters, mint));
        }

        /**
         * Passes the activity label with pipelineId and resourceName. The removal-marked coin
         * methods for DataPipelineActivity, DataTransformationActivity and
         * SemanticModelRefreshActivity build exactly the same argument list, so equal inputs give
         * all four the same values in coinIriFromHash whatever the activity kind. Only the Impl
         * class chosen in the generate method differs.
         */
        @Deprecated(forRemoval = true)
        public String coinCopyActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            return coinIriFromHash(this.iriBase, "activity", context, subContext, "activity",pipelineId, resourceName);
        }

        @Deprecated(forRemoval = true)
        public CopyActivity generateCopyActivity(String context, String subContext, String pipelineId, String resourceName) {
            return model != null
                    ? new CopyActivityImpl(model, coinCopyActivityIri(context, subContext, pipelineId, resourceName))
                    : new CopyActivityImpl(sink, coinCopyActivityIri(context, subContext, pipelineId, resourceName));
        }

        /**
         * Same argument list as the removal-marked CopyActivity coin method: activity, context,
         * subContext, activity, pipelineId, resourceName.
         */
        @Deprecated(forRemoval = true)
        public String coinDataPipelineActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            return coinIriFromHash(this.iriBase, "activity", context, subContext, "activity",pipelineId, resourceName);
        }

        @Deprecated(forRemoval = true)
        public DataPipelineActivity generateDataPipelineActivity(String context, String subContext, String pipelineId, String resourceName) {
            return model != null
                    ? new DataPipelineActivityImpl(model, coinDataPipelineActivityIri(context, subContext, pipelineId, resourceName))
                    : new DataPipelineActivityImpl(sink, coinDataPipelineActivityIri(context, subContext, pipelineId, resourceName));
        }

        public String coinDataPipelineActivityIri(DataPipelineActivityIriParameters parameters, DataPipelineActivityMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public DataPipelineActivity generateDataPipelineActivity(DataPipelineActivityIriParameters parameters, DataPipelineActivityMint mint) {
            return model != null
                    ? new DataPipelineActivityImpl(model, coinDataPipelineActivityIri(parameters, mint))
                    : new DataPipelineActivityImpl(sink, coinDataPipelineActivityIri(parameters, mint));
        }

        /**
         * Passes the pipelineRun label with pipelineId and then pipelineRunId. Unlike the activity
         * overloads there is no resourceName, so only the pipeline and run identifiers, plus
         * context and subContext, shape the arguments.
         */
        @Deprecated(forRemoval = true)
        public String coinDataPipelineRunIri(String context, String subContext, String pipelineId, String pipelineRunId) {
            return coinIriFromHash(this.iriBase, "pipelineRun", context, subContext, "pipelineRun",pipelineId, pipelineRunId);
        }

        @Deprecated(forRemoval = true)
        public DataPipelineRun generateDataPipelineRun(String context, String subContext, String pipelineId, String pipelineRunId) {
            return model != null
                    ? new DataPipelineRunImpl(model, coinDataPipelineRunIri(context, subContext, pipelineId, pipelineRunId))
                    : new DataPipelineRunImpl(sink, coinDataPipelineRunIri(context, subContext, pipelineId, pipelineRunId));
        }

        public String coinDataPipelineRunIri(DataPipelineRunIriParameters parameters, DataPipelineRunMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public DataPipelineRun generateDataPipelineRun(DataPipelineRunIriParameters parameters, DataPipelineRunMint mint) {
            return model != null
                    ? new DataPipelineRunImpl(model, coinDataPipelineRunIri(parameters, mint))
                    : new DataPipelineRunImpl(sink, coinDataPipelineRunIri(parameters, mint));
        }

        /**
         * Argument layout identical to the removal-marked CopyActivity and DataPipelineActivity
         * coin methods.
         */
        @Deprecated(forRemoval = true)
        public String coinDataTransformationActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            return coinIriFromHash(this.iriBase, "activity", context, subContext, "activity",pipelineId, resourceName);
        }

        @Deprecated(forRemoval = true)
        public DataTransformationActivity generateDataTransformationActivity(String context, String subContext, String pipelineId, String resourceName) {
            return model != null
                    ? new DataTransformationActivityImpl(model, coinDataTransformationActivityIri(context, subContext, pipelineId, resourceName))
                    : new DataTransformationActivityImpl(sink, coinDataTransformationActivityIri(context, subContext, pipelineId, resourceName));
        }

        public String coinDataTransformationActivityIri(DataTransformationActivityIriParameters parameters, DataTransformationActivityMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public DataTransformationActivity generateDataTransformationActivity(DataTransformationActivityIriParameters parameters, DataTransformationActivityMint mint) {
            return model != null
                    ? new DataTransformationActivityImpl(model, coinDataTransformationActivityIri(parameters, mint))
                    : new DataTransformationActivityImpl(sink, coinDataTransformationActivityIri(parameters, mint));
        }

        /**
         * EventstreamDestination has only the mint-based pair. So do EventstreamSource, FabricApp,
         * FabricDeltaLakehouseTable, FabricEnvironment, FabricEventstream, FabricGraphQLApi,
         * FabricLakehouseColumn, FabricMirroredDatabaseTable, FabricOrgApp, FabricVariableLibrary
         * and PowerBICommonObject, so none of these can be coined without a mint.
         */
        public String coinEventstreamDestinationIri(EventstreamDestinationIriParameters parameters, EventstreamDestinationMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public EventstreamDestination generateEventstreamDestination(EventstreamDestinationIriParameters parameters, EventstreamDestinationMint mint) {
            return model != null
                    ? new EventstreamDestinationImpl(model, coinEventstreamDestinationIri(parameters, mint))
                    : new EventstreamDestinationImpl(sink, coinEventstreamDestinationIri(parameters, mint));
        }

        public String coinEventstreamSourceIri(EventstreamSourceIriParameters parameters, EventstreamSourceMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public EventstreamSource generateEventstreamSource(EventstreamSourceIriParameters parameters, EventstreamSourceMint mint) {
            return model != null
                    ? new EventstreamSourceImpl(model, coinEventstreamSourceIri(parameters, mint))
                    : new EventstreamSourceImpl(sink, coinEventstreamSourceIri(parameters, mint));
        }

        public String coinFabricAppIri(FabricAppIriParameters parameters, FabricAppMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricApp generateFabricApp(FabricAppIriParameters parameters, FabricAppMint mint) {
            return model != null
                    ? new FabricAppImpl(model, coinFabricAppIri(parameters, mint))
                    : new FabricAppImpl(sink, coinFabricAppIri(parameters, mint));
        }

        /**
         * Passes the dataPipeline label with tenantId and objectId. The same tenantId/objectId
         * layout is used for the dataflow, eventhouse, lakehouse, mirroredDatabase, notebook,
         * unknown, sparkJob and jobRun overloads, so only the label keeps these types apart in
         * what coinIriFromHash receives.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricDataPipelineIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "dataPipeline", context, subContext, "dataPipeline",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricDataPipeline generateFabricDataPipeline(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricDataPipelineImpl(model, coinFabricDataPipelineIri(context, subContext, tenantId, objectId))
                    : new FabricDataPipelineImpl(sink, coinFabricDataPipelineIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricDataPipelineIri(FabricDataPipelineIriParameters parameters, FabricDataPipelineMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricDataPipeline generateFabricDataPipeline(FabricDataPipelineIriParameters parameters, FabricDataPipelineMint mint) {
            return model != null
                    ? new FabricDataPipelineImpl(model, coinFabricDataPipelineIri(parameters, mint))
                    : new FabricDataPipelineImpl(sink, coinFabricDataPipelineIri(parameters, mint));
        }

        /**
         * Puts the tbl label twice ahead of context and subcontext, while most removal-marked
         * overloads place the label before context and again after subContext. The table itself is
         * then identified by dblocation, dbid, schema and table in that order, and this exact
         * order has to be kept for IRIs to stay consistent.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricDatabaseTableIri(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return coinIriFromHash(this.iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, schema, table);
        }

        @Deprecated(forRemoval = true)
        public FabricDatabaseTable generateFabricDatabaseTable(String context, String subcontext, String dblocation, String dbid, String schema, String table) {
            return model != null
                    ? new FabricDatabaseTableImpl(model, coinFabricDatabaseTableIri(context, subcontext, dblocation, dbid, schema, table))
                    : new FabricDatabaseTableImpl(sink, coinFabricDatabaseTableIri(context, subcontext, dblocation, dbid, schema, table));
        }

        public String coinFabricDatabaseTableIri(FabricDatabaseTableIriParameters parameters, FabricDatabaseTableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricDatabaseTable generateFabricDatabaseTable(FabricDatabaseTableIriParameters parameters, FabricDatabaseTableMint mint) {
            return model != null
                    ? new FabricDatabaseTableImpl(model, coinFabricDatabaseTableIri(parameters, mint))
                    : new FabricDatabaseTableImpl(sink, coinFabricDatabaseTableIri(parameters, mint));
        }

        /**
         * Coins FabricDataflowGen2Cicd IRIs under the dataflow label, which no other method in
         * this class uses.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricDataflowGen2CicdIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "dataflow", context, subContext, "dataflow",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricDataflowGen2Cicd generateFabricDataflowGen2Cicd(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricDataflowGen2CicdImpl(model, coinFabricDataflowGen2CicdIri(context, subContext, tenantId, objectId))
                    : new FabricDataflowGen2CicdImpl(sink, coinFabricDataflowGen2CicdIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricDataflowGen2CicdIri(FabricDataflowGen2CicdIriParameters parameters, FabricDataflowGen2CicdMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricDataflowGen2Cicd generateFabricDataflowGen2Cicd(FabricDataflowGen2CicdIriParameters parameters, FabricDataflowGen2CicdMint mint) {
            return model != null
                    ? new FabricDataflowGen2CicdImpl(model, coinFabricDataflowGen2CicdIri(parameters, mint))
                    : new FabricDataflowGen2CicdImpl(sink, coinFabricDataflowGen2CicdIri(parameters, mint));
        }

        public String coinFabricDeltaLakehouseTableIri(FabricDeltaLakehouseTableIriParameters parameters, FabricDeltaLakehouseTableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricDeltaLakehouseTable generateFabricDeltaLakehouseTable(FabricDeltaLakehouseTableIriParameters parameters, FabricDeltaLakehouseTableMint mint) {
            return model != null
                    ? new FabricDeltaLakehouseTableImpl(model, coinFabricDeltaLakehouseTableIri(parameters, mint))
                    : new FabricDeltaLakehouseTableImpl(sink, coinFabricDeltaLakehouseTableIri(parameters, mint));
        }

        public String coinFabricEnvironmentIri(FabricEnvironmentIriParameters parameters, FabricEnvironmentMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricEnvironment generateFabricEnvironment(FabricEnvironmentIriParameters parameters, FabricEnvironmentMint mint) {
            return model != null
                    ? new FabricEnvironmentImpl(model, coinFabricEnvironmentIri(parameters, mint))
                    : new FabricEnvironmentImpl(sink, coinFabricEnvironmentIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinFabricEventhouseIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "eventhouse", context, subContext, "eventhouse",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricEventhouse generateFabricEventhouse(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricEventhouseImpl(model, coinFabricEventhouseIri(context, subContext, tenantId, objectId))
                    : new FabricEventhouseImpl(sink, coinFabricEventhouseIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricEventhouseIri(FabricEventhouseIriParameters parameters, FabricEventhouseMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricEventhouse generateFabricEventhouse(FabricEventhouseIriParameters parameters, FabricEventhouseMint mint) {
            return model != null
                    ? new FabricEventhouseImpl(model, coinFabricEventhouseIri(parameters, mint))
                    : new FabricEventhouseImpl(sink, coinFabricEventhouseIri(parameters, mint));
        }

        public String coinFabricEventstreamIri(FabricEventstreamIriParameters parameters, FabricEventstreamMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricEventstream generateFabricEventstream(FabricEventstreamIriParameters parameters, FabricEventstreamMint mint) {
            return model != null
                    ? new FabricEventstreamImpl(model, coinFabricEventstreamIri(parameters, mint))
                    : new FabricEventstreamImpl(sink, coinFabricEventstreamIri(parameters, mint));
        }

        public String coinFabricGraphQLApiIri(FabricGraphQLApiIriParameters parameters, FabricGraphQLApiMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricGraphQLApi generateFabricGraphQLApi(FabricGraphQLApiIriParameters parameters, FabricGraphQLApiMint mint) {
            return model != null
                    ? new FabricGraphQLApiImpl(model, coinFabricGraphQLApiIri(parameters, mint))
                    : new FabricGraphQLApiImpl(sink, coinFabricGraphQLApiIri(parameters, mint));
        }

        /**
         * Passes the same db, db, context, subcontext, dblocation, dbid arguments as
         * coinFabricWarehouseIri. A KQL database and a warehouse with equal inputs therefore give
         * coinIriFromHash identical values, and only the Impl class in generate tells them apart.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricKqlDatabaseIri(String context, String subcontext, String dblocation, String dbid) {
            return coinIriFromHash(this.iriBase, "db", "db", context, subcontext, dblocation, dbid);
        }

        @Deprecated(forRemoval = true)
        public FabricKqlDatabase generateFabricKqlDatabase(String context, String subcontext, String dblocation, String dbid) {
            return model != null
                    ? new FabricKqlDatabaseImpl(model, coinFabricKqlDatabaseIri(context, subcontext, dblocation, dbid))
                    : new FabricKqlDatabaseImpl(sink, coinFabricKqlDatabaseIri(context, subcontext, dblocation, dbid));
        }

        public String coinFabricKqlDatabaseIri(FabricKqlDatabaseIriParameters parameters, FabricKqlDatabaseMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricKqlDatabase generateFabricKqlDatabase(FabricKqlDatabaseIriParameters parameters, FabricKqlDatabaseMint mint) {
            return model != null
                    ? new FabricKqlDatabaseImpl(model, coinFabricKqlDatabaseIri(parameters, mint))
                    : new FabricKqlDatabaseImpl(sink, coinFabricKqlDatabaseIri(parameters, mint));
        }

        /**
         * Lakehouse IRIs from this overload use the lakehouse label. The deprecated SQL endpoint
         * overload uses db with dblocation and dbid, so a lakehouse and its endpoint get their
         * IRIs from different argument lists.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricLakehouseIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "lakehouse", context, subContext, "lakehouse",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricLakehouse generateFabricLakehouse(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricLakehouseImpl(model, coinFabricLakehouseIri(context, subContext, tenantId, objectId))
                    : new FabricLakehouseImpl(sink, coinFabricLakehouseIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricLakehouseIri(FabricLakehouseIriParameters parameters, FabricLakehouseMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricLakehouse generateFabricLakehouse(FabricLakehouseIriParameters parameters, FabricLakehouseMint mint) {
            return model != null
                    ? new FabricLakehouseImpl(model, coinFabricLakehouseIri(parameters, mint))
                    : new FabricLakehouseImpl(sink, coinFabricLakehouseIri(parameters, mint));
        }

        public String coinFabricLakehouseColumnIri(FabricLakehouseColumnIriParameters parameters, FabricLakehouseColumnMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricLakehouseColumn generateFabricLakehouseColumn(FabricLakehouseColumnIriParameters parameters, FabricLakehouseColumnMint mint) {
            return model != null
                    ? new FabricLakehouseColumnImpl(model, coinFabricLakehouseColumnIri(parameters, mint))
                    : new FabricLakehouseColumnImpl(sink, coinFabricLakehouseColumnIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinFabricMirroredDatabaseIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "mirroredDatabase", context, subContext, "mirroredDatabase",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricMirroredDatabase generateFabricMirroredDatabase(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricMirroredDatabaseImpl(model, coinFabricMirroredDatabaseIri(context, subContext, tenantId, objectId))
                    : new FabricMirroredDatabaseImpl(sink, coinFabricMirroredDatabaseIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricMirroredDatabaseIri(FabricMirroredDatabaseIriParameters parameters, FabricMirroredDatabaseMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricMirroredDatabase generateFabricMirroredDatabase(FabricMirroredDatabaseIriParameters parameters, FabricMirroredDatabaseMint mint) {
            return model != null
                    ? new FabricMirroredDatabaseImpl(model, coinFabricMirroredDatabaseIri(parameters, mint))
                    : new FabricMirroredDatabaseImpl(sink, coinFabricMirroredDatabaseIri(parameters, mint));
        }

        public String coinFabricMirroredDatabaseTableIri(FabricMirroredDatabaseTableIriParameters parameters, FabricMirroredDatabaseTableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricMirroredDatabaseTable generateFabricMirroredDatabaseTable(FabricMirroredDatabaseTableIriParameters parameters, FabricMirroredDatabaseTableMint mint) {
            return model != null
                    ? new FabricMirroredDatabaseTableImpl(model, coinFabricMirroredDatabaseTableIri(parameters, mint))
                    : new FabricMirroredDatabaseTableImpl(sink, coinFabricMirroredDatabaseTableIri(parameters, mint));
        }

        public String coinFabricNotebookIri(FabricNotebookIriParameters parameters, FabricNotebookMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricNotebook generateFabricNotebook(FabricNotebookIriParameters parameters, FabricNotebookMint mint) {
            return model != null
                    ? new FabricNotebookImpl(model, coinFabricNotebookIri(parameters, mint))
                    : new FabricNotebookImpl(sink, coinFabricNotebookIri(parameters, mint));
        }

        /**
         * Declared after its mint-based siblings. Placement has no effect on overload resolution,
         * which goes by the four String parameters.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricNotebookIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "notebook", context, subContext, "notebook",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricNotebook generateFabricNotebook(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricNotebookImpl(model, coinFabricNotebookIri(context, subContext, tenantId, objectId))
                    : new FabricNotebookImpl(sink, coinFabricNotebookIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricOrgAppIri(FabricOrgAppIriParameters parameters, FabricOrgAppMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricOrgApp generateFabricOrgApp(FabricOrgAppIriParameters parameters, FabricOrgAppMint mint) {
            return model != null
                    ? new FabricOrgAppImpl(model, coinFabricOrgAppIri(parameters, mint))
                    : new FabricOrgAppImpl(sink, coinFabricOrgAppIri(parameters, mint));
        }

        /**
         * Generic FabricResource IRIs use the unknown label. Among the overloads sharing the
         * tenantId/objectId layout, that label is the only argument that separates them from the
         * typed resources.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricResourceIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "unknown", context, subContext, "unknown",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricResource generateFabricResource(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricResourceImpl(model, coinFabricResourceIri(context, subContext, tenantId, objectId))
                    : new FabricResourceImpl(sink, coinFabricResourceIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricResourceIri(FabricResourceIriParameters parameters, FabricResourceMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricResource generateFabricResource(FabricResourceIriParameters parameters, FabricResourceMint mint) {
            return model != null
                    ? new FabricResourceImpl(model, coinFabricResourceIri(parameters, mint))
                    : new FabricResourceImpl(sink, coinFabricResourceIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinFabricSparkJobDefinitionIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "sparkJob", context, subContext, "sparkJob",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public FabricSparkJobDefinition generateFabricSparkJobDefinition(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new FabricSparkJobDefinitionImpl(model, coinFabricSparkJobDefinitionIri(context, subContext, tenantId, objectId))
                    : new FabricSparkJobDefinitionImpl(sink, coinFabricSparkJobDefinitionIri(context, subContext, tenantId, objectId));
        }

        public String coinFabricSparkJobDefinitionIri(FabricSparkJobDefinitionIriParameters parameters, FabricSparkJobDefinitionMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricSparkJobDefinition generateFabricSparkJobDefinition(FabricSparkJobDefinitionIriParameters parameters, FabricSparkJobDefinitionMint mint) {
            return model != null
                    ? new FabricSparkJobDefinitionImpl(model, coinFabricSparkJobDefinitionIri(parameters, mint))
                    : new FabricSparkJobDefinitionImpl(sink, coinFabricSparkJobDefinitionIri(parameters, mint));
        }

        /**
         * Also uses db, but in the label, context, subContext, label order of the other
         * removal-marked overloads, not the doubled-label order of coinFabricKqlDatabaseIri and
         * coinFabricWarehouseIri. Equal inputs therefore do not give these methods the same
         * argument list.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricSqlAnalyticsEndpointIri(String context, String subContext, String dblocation, String dbid) {
            return coinIriFromHash(this.iriBase, "db", context, subContext, "db",dblocation, dbid);
        }

        @Deprecated(forRemoval = true)
        public FabricSqlAnalyticsEndpoint generateFabricSqlAnalyticsEndpoint(String context, String subContext, String dblocation, String dbid) {
            return model != null
                    ? new FabricSqlAnalyticsEndpointImpl(model, coinFabricSqlAnalyticsEndpointIri(context, subContext, dblocation, dbid))
                    : new FabricSqlAnalyticsEndpointImpl(sink, coinFabricSqlAnalyticsEndpointIri(context, subContext, dblocation, dbid));
        }

        public String coinFabricSqlAnalyticsEndpointIri(FabricSqlAnalyticsEndpointIriParameters parameters, FabricSqlAnalyticsEndpointMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricSqlAnalyticsEndpoint generateFabricSqlAnalyticsEndpoint(FabricSqlAnalyticsEndpointIriParameters parameters, FabricSqlAnalyticsEndpointMint mint) {
            return model != null
                    ? new FabricSqlAnalyticsEndpointImpl(model, coinFabricSqlAnalyticsEndpointIri(parameters, mint))
                    : new FabricSqlAnalyticsEndpointImpl(sink, coinFabricSqlAnalyticsEndpointIri(parameters, mint));
        }

        public String coinFabricVariableLibraryIri(FabricVariableLibraryIriParameters parameters, FabricVariableLibraryMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricVariableLibrary generateFabricVariableLibrary(FabricVariableLibraryIriParameters parameters, FabricVariableLibraryMint mint) {
            return model != null
                    ? new FabricVariableLibraryImpl(model, coinFabricVariableLibraryIri(parameters, mint))
                    : new FabricVariableLibraryImpl(sink, coinFabricVariableLibraryIri(parameters, mint));
        }

        /**
         * Same arguments as the removal-marked coinFabricKqlDatabaseIri: db twice, then context,
         * subcontext, dblocation and dbid.
         */
        @Deprecated(forRemoval = true)
        public String coinFabricWarehouseIri(String context, String subcontext, String dblocation, String dbid) {
            return coinIriFromHash(this.iriBase, "db", "db", context, subcontext, dblocation, dbid);
        }

        @Deprecated(forRemoval = true)
        public FabricWarehouse generateFabricWarehouse(String context, String subcontext, String dblocation, String dbid) {
            return model != null
                    ? new FabricWarehouseImpl(model, coinFabricWarehouseIri(context, subcontext, dblocation, dbid))
                    : new FabricWarehouseImpl(sink, coinFabricWarehouseIri(context, subcontext, dblocation, dbid));
        }

        public String coinFabricWarehouseIri(FabricWarehouseIriParameters parameters, FabricWarehouseMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public FabricWarehouse generateFabricWarehouse(FabricWarehouseIriParameters parameters, FabricWarehouseMint mint) {
            return model != null
                    ? new FabricWarehouseImpl(model, coinFabricWarehouseIri(parameters, mint))
                    : new FabricWarehouseImpl(sink, coinFabricWarehouseIri(parameters, mint));
        }

        /**
         * Passes the jobRun label with tenantId and objectId as the run identifiers, where the
         * pipeline-run overload takes pipelineId and pipelineRunId.
         */
        @Deprecated(forRemoval = true)
        public String coinJobRunIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(this.iriBase, "jobRun", context, subContext, "jobRun",tenantId, objectId);
        }

        @Deprecated(forRemoval = true)
        public JobRun generateJobRun(String context, String subContext, String tenantId, String objectId) {
            return model != null
                    ? new JobRunImpl(model, coinJobRunIri(context, subContext, tenantId, objectId))
                    : new JobRunImpl(sink, coinJobRunIri(context, subContext, tenantId, objectId));
        }

        public String coinJobRunIri(JobRunIriParameters parameters, JobRunMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public JobRun generateJobRun(JobRunIriParameters parameters, JobRunMint mint) {
            return model != null
                    ? new JobRunImpl(model, coinJobRunIri(parameters, mint))
                    : new JobRunImpl(sink, coinJobRunIri(parameters, mint));
        }

        public String coinPowerBICommonObjectIri(PowerBICommonObjectIriParameters parameters, PowerBICommonObjectMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public PowerBICommonObject generatePowerBICommonObject(PowerBICommonObjectIriParameters parameters, PowerBICommonObjectMint mint) {
            return model != null
                    ? new PowerBICommonObjectImpl(model, coinPowerBICommonObjectIri(parameters, mint))
                    : new PowerBICommonObjectImpl(sink, coinPowerBICommonObjectIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinSemanticModelRefreshActivityIri(String context, String subContext, String pipelineId, String resourceName) {
            return coinIriFromHash(this.iriBase, "activity", context, subContext, "activity",pipelineId, resourceName);
        }

        @Deprecated(forRemoval = true)
        public SemanticModelRefreshActivity generateSemanticModelRefreshActivity(String context, String subContext, String pipelineId, String resourceName) {
            return model != null
                    ? new SemanticModelRefreshActivityImpl(model, coinSemanticModelRefreshActivityIri(context, subContext, pipelineId, resourceName))
                    : new SemanticModelRefreshActivityImpl(sink, coinSemanticModelRefreshActivityIri(context, subContext, pipelineId, resourceName));
        }

        public String coinSemanticModelRefreshActivityIri(SemanticModelRefreshActivityIriParameters parameters, SemanticModelRefreshActivityMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public SemanticModelRefreshActivity generateSemanticModelRefreshActivity(SemanticModelRefreshActivityIriParameters parameters, SemanticModelRefreshActivityMint mint) {
            return model != null
                    ? new SemanticModelRefreshActivityImpl(model, coinSemanticModelRefreshActivityIri(parameters, mint))
                    : new SemanticModelRefreshActivityImpl(sink, coinSemanticModelRefreshActivityIri(parameters, mint));
        }

        /**
         * Keyed by variableLibraryId and valueSetName. coinValueSetCellIri adds variableName after
         * those two, and coinVariableIri uses variableLibraryId with variableName, so all three
         * have the library id as their first identifier.
         */
        @Deprecated(forRemoval = true)
        public String coinValueSetIri(String context, String subContext, String variableLibraryId, String valueSetName) {
            return coinIriFromHash(this.iriBase, "valueSet", context, subContext, "valueSet",variableLibraryId, valueSetName);
        }

        @Deprecated(forRemoval = true)
        public ValueSet generateValueSet(String context, String subContext, String variableLibraryId, String valueSetName) {
            return model != null
                    ? new ValueSetImpl(model, coinValueSetIri(context, subContext, variableLibraryId, valueSetName))
                    : new ValueSetImpl(sink, coinValueSetIri(context, subContext, variableLibraryId, valueSetName));
        }

        public String coinValueSetIri(ValueSetIriParameters parameters, ValueSetMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public ValueSet generateValueSet(ValueSetIriParameters parameters, ValueSetMint mint) {
            return model != null
                    ? new ValueSetImpl(model, coinValueSetIri(parameters, mint))
                    : new ValueSetImpl(sink, coinValueSetIri(parameters, mint));
        }

        /**
         * Passes valueSetCell with variableLibraryId, valueSetName and variableName. A cell is
         * identified by its library, its value set and the variable together, so changing any one
         * of them changes the arguments.
         */
        @Deprecated(forRemoval = true)
        public String coinValueSetCellIri(String context, String subContext, String variableLibraryId, String valueSetName, String variableName) {
            return coinIriFromHash(this.iriBase, "valueSetCell", context, subContext, "valueSetCell",variableLibraryId, valueSetName, variableName);
        }

        @Deprecated(forRemoval = true)
        public ValueSetCell generateValueSetCell(String context, String subContext, String variableLibraryId, String valueSetName, String variableName) {
            return model != null
                    ? new ValueSetCellImpl(model, coinValueSetCellIri(context, subContext, variableLibraryId, valueSetName, variableName))
                    : new ValueSetCellImpl(sink, coinValueSetCellIri(context, subContext, variableLibraryId, valueSetName, variableName));
        }

        public String coinValueSetCellIri(ValueSetCellIriParameters parameters, ValueSetCellMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public ValueSetCell generateValueSetCell(ValueSetCellIriParameters parameters, ValueSetCellMint mint) {
            return model != null
                    ? new ValueSetCellImpl(model, coinValueSetCellIri(parameters, mint))
                    : new ValueSetCellImpl(sink, coinValueSetCellIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinVariableIri(String context, String subContext, String variableLibraryId, String variableName) {
            return coinIriFromHash(this.iriBase, "variable", context, subContext, "variable",variableLibraryId, variableName);
        }

        @Deprecated(forRemoval = true)
        public Variable generateVariable(String context, String subContext, String variableLibraryId, String variableName) {
            return model != null
                    ? new VariableImpl(model, coinVariableIri(context, subContext, variableLibraryId, variableName))
                    : new VariableImpl(sink, coinVariableIri(context, subContext, variableLibraryId, variableName));
        }

        public String coinVariableIri(VariableIriParameters parameters, VariableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        /**
         * Like every generate method, it does not check parameters or mint for null. A null mint
         * makes mint.coinIri throw NullPointerException before any VariableImpl is built.
         */
        public Variable generateVariable(VariableIriParameters parameters, VariableMint mint) {
            return model != null
                    ? new VariableImpl(model, coinVariableIri(parameters, mint))
                    : new VariableImpl(sink, coinVariableIri(parameters, mint));
        }
    }

}
