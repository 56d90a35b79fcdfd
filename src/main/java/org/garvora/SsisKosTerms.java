/*
 * Defines the kos-ssis vocabulary as Jena Resource and Property constants, together with a
 * prefix-to-namespace table. Two enums map plain labels to the operation-type and process-status
 * individuals. StatefulGenerator turns identifying values into IRIs and wraps each IRI in the
 * matching SSIS entity implementation. A generator is obtained from the statefulGenerator
 * factories, which fix an IRI base and exactly one write target (a Model or a TripleSink); these
 * stay shared by all later calls on that instance. Every generate method first coins an IRI and
 * then passes it, with whichever target was bound, to the entity's Impl constructor. It coins
 * either through the inherited coinIriFromHash with positional strings, or through a
 * caller-supplied mint and parameter bundle.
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
import org.garvora.sink.TripleSink;
import org.garvora.ssis.SsisColumn;
import org.garvora.ssis.SsisColumnImpl;
import org.garvora.ssis.SsisColumnIriParameters;
import org.garvora.ssis.SsisColumnMint;
import org.garvora.ssis.SsisConnectionManager;
import org.garvora.ssis.SsisConnectionManagerImpl;
import org.garvora.ssis.SsisConnectionManagerIriParameters;
import org.garvora.ssis.SsisConnectionManagerMint;
import org.garvora.ssis.SsisControlFlowExecutable;
import org.garvora.ssis.SsisControlFlowExecutableImpl;
import org.garvora.ssis.SsisControlFlowExecutableIriParameters;
import org.garvora.ssis.SsisControlFlowExecutableMint;
import org.garvora.ssis.SsisDataFlowComponent;
import org.garvora.ssis.SsisDataFlowComponentImpl;
import org.garvora.ssis.SsisDataFlowComponentIriParameters;
import org.garvora.ssis.SsisDataFlowComponentMint;
import org.garvora.ssis.SsisDataFlowExecutable;
import org.garvora.ssis.SsisDataFlowExecutableImpl;
import org.garvora.ssis.SsisDataFlowExecutableIriParameters;
import org.garvora.ssis.SsisDataFlowExecutableMint;
import org.garvora.ssis.SsisEnvironment;
import org.garvora.ssis.SsisEnvironmentImpl;
import org.garvora.ssis.SsisEnvironmentIriParameters;
import org.garvora.ssis.SsisEnvironmentMint;
import org.garvora.ssis.SsisEnvironmentVariable;
import org.garvora.ssis.SsisEnvironmentVariableImpl;
import org.garvora.ssis.SsisEnvironmentVariableIriParameters;
import org.garvora.ssis.SsisEnvironmentVariableMint;
import org.garvora.ssis.SsisExecution;
import org.garvora.ssis.SsisExecutionImpl;
import org.garvora.ssis.SsisExecutionIriParameters;
import org.garvora.ssis.SsisExecutionMint;
import org.garvora.ssis.SsisFolder;
import org.garvora.ssis.SsisFolderImpl;
import org.garvora.ssis.SsisFolderIriParameters;
import org.garvora.ssis.SsisFolderMint;
import org.garvora.ssis.SsisOperation;
import org.garvora.ssis.SsisOperationImpl;
import org.garvora.ssis.SsisOperationIriParameters;
import org.garvora.ssis.SsisOperationMint;
import org.garvora.ssis.SsisPackage;
import org.garvora.ssis.SsisPackageImpl;
import org.garvora.ssis.SsisPackageIriParameters;
import org.garvora.ssis.SsisPackageMint;
import org.garvora.ssis.SsisParameter;
import org.garvora.ssis.SsisParameterImpl;
import org.garvora.ssis.SsisParameterIriParameters;
import org.garvora.ssis.SsisParameterMint;
import org.garvora.ssis.SsisProject;
import org.garvora.ssis.SsisProjectImpl;
import org.garvora.ssis.SsisProjectIriParameters;
import org.garvora.ssis.SsisProjectMint;
import org.garvora.ssis.SsisVariable;
import org.garvora.ssis.SsisVariableImpl;
import org.garvora.ssis.SsisVariableIriParameters;
import org.garvora.ssis.SsisVariableMint;

/**
 * Every member is static: term constants, two enums and a nested generator class. All term IRIs
 * are NS followed by a local name, so those local name strings are exactly what appears in emitted
 * triples.
 */
public class SsisKosTerms {
	/**
	 * Base of every term below; SsisFolder, for example, becomes NS followed by "SsisFolder". The
	 * kos-ssis entry in CANONICAL_NS_MAP repeats this string as a separate literal, so changing
	 * one without the other leaves the prefix map pointing at a different namespace from the
	 * terms.
	 */
	public static final String NS = "https://open-kos.org/ext/kos-ssis/";

	/**
	 * Prefix-to-namespace table. Guava's ImmutableMap keeps insertion order and cannot be modified
	 * by callers. Its builder throws IllegalArgumentException from build() if a prefix is put
	 * twice, so any new entry needs a key not already listed.
	 */
	public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("kos-ssis", "https://open-kos.org/ext/kos-ssis/")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
                .build();

	/**
	 * Class terms. ResourceFactory creates resources that belong to no Model, so these constants
	 * carry only an IRI and can be used as subjects or objects in any model or sink.
	 */
	public static final Resource Configuration = ResourceFactory.createResource(NS + "Configuration");
	public static final Resource DataResourceClient = ResourceFactory.createResource(NS + "DataResourceClient");
	/**
	 * OperationType and ProcessStatusType are the classes of the individuals declared further
	 * down, and the two enums expose them as TYPE_TERM.
	 */
	public static final Resource OperationType = ResourceFactory.createResource(NS + "OperationType");
	public static final Resource Process = ResourceFactory.createResource(NS + "Process");
	public static final Resource ProcessStatusType = ResourceFactory.createResource(NS + "ProcessStatusType");
	/**
	 * StatefulGenerator has a generate method for each term from SsisColumn through SsisVariable;
	 * Configuration, DataResourceClient, OperationType, Process, ProcessStatusType and
	 * SsisResource have none in this class.
	 */
	public static final Resource SsisColumn = ResourceFactory.createResource(NS + "SsisColumn");
	public static final Resource SsisConnectionManager = ResourceFactory.createResource(NS + "SsisConnectionManager");
	public static final Resource SsisControlFlowExecutable = ResourceFactory.createResource(NS + "SsisControlFlowExecutable");
	public static final Resource SsisDataFlowComponent = ResourceFactory.createResource(NS + "SsisDataFlowComponent");
	public static final Resource SsisDataFlowExecutable = ResourceFactory.createResource(NS + "SsisDataFlowExecutable");
	public static final Resource SsisEnvironment = ResourceFactory.createResource(NS + "SsisEnvironment");
	public static final Resource SsisEnvironmentVariable = ResourceFactory.createResource(NS + "SsisEnvironmentVariable");
	public static final Resource SsisExecution = ResourceFactory.createResource(NS + "SsisExecution");
	public static final Resource SsisFolder = ResourceFactory.createResource(NS + "SsisFolder");
	public static final Resource SsisOperation = ResourceFactory.createResource(NS + "SsisOperation");
	public static final Resource SsisPackage = ResourceFactory.createResource(NS + "SsisPackage");
	public static final Resource SsisParameter = ResourceFactory.createResource(NS + "SsisParameter");
	public static final Resource SsisProject = ResourceFactory.createResource(NS + "SsisProject");
	public static final Resource SsisResource = ResourceFactory.createResource(NS + "SsisResource");
	public static final Resource SsisVariable = ResourceFactory.createResource(NS + "SsisVariable");

	/**
	 * First block of properties; createProperty attaches no domain or range, so nothing in this
	 * class constrains which subjects or objects are used with them.
	 */
	public static final Property accessesDataFrom = ResourceFactory.createProperty(NS + "accessesDataFrom");
	public static final Property connectsTo = ResourceFactory.createProperty(NS + "connectsTo");
	public static final Property containsControlFlowExecutable = ResourceFactory.createProperty(NS + "containsControlFlowExecutable");
	public static final Property containsDataFlowComponent = ResourceFactory.createProperty(NS + "containsDataFlowComponent");
	public static final Property containsDataFlowExecutable = ResourceFactory.createProperty(NS + "containsDataFlowExecutable");
	public static final Property containsEnvironmentVariable = ResourceFactory.createProperty(NS + "containsEnvironmentVariable");
	public static final Property containsPackage = ResourceFactory.createProperty(NS + "containsPackage");
	public static final Property containsSsisResource = ResourceFactory.createProperty(NS + "containsSsisResource");
	public static final Property deployedBy = ResourceFactory.createProperty(NS + "deployedBy");
	public static final Property executesPackage = ResourceFactory.createProperty(NS + "executesPackage");
	public static final Property executesStoredProcedure = ResourceFactory.createProperty(NS + "executesStoredProcedure");
	public static final Property hasColumn = ResourceFactory.createProperty(NS + "hasColumn");
	public static final Property hasOperationType = ResourceFactory.createProperty(NS + "hasOperationType");
	public static final Property hasParameter = ResourceFactory.createProperty(NS + "hasParameter");
	public static final Property hasStatus = ResourceFactory.createProperty(NS + "hasStatus");
	public static final Property hasVariable = ResourceFactory.createProperty(NS + "hasVariable");
	public static final Property isConnectionFor = ResourceFactory.createProperty(NS + "isConnectionFor");
	public static final Property referencesParameter = ResourceFactory.createProperty(NS + "referencesParameter");
	public static final Property referencesVariable = ResourceFactory.createProperty(NS + "referencesVariable");
	public static final Property refersEnvironmentVariable = ResourceFactory.createProperty(NS + "refersEnvironmentVariable");
	public static final Property startedBy = ResourceFactory.createProperty(NS + "startedBy");
	public static final Property stoppedBy = ResourceFactory.createProperty(NS + "stoppedBy");
	public static final Property usesEnvironment = ResourceFactory.createProperty(NS + "usesEnvironment");

	/**
	 * Second block of properties, named after scalar attributes such as memory sizes, counts,
	 * version parts and strings like connectionString and sqlStatement. No datatype is bound here,
	 * so this class does not restrict which literal is stored under them.
	 */
	public static final Property availablePageMemory = ResourceFactory.createProperty(NS + "availablePageMemory");
	public static final Property availablePhysicalMemory = ResourceFactory.createProperty(NS + "availablePhysicalMemory");
	public static final Property connectionString = ResourceFactory.createProperty(NS + "connectionString");
	public static final Property cpuCount = ResourceFactory.createProperty(NS + "cpuCount");
	public static final Property deployedAt = ResourceFactory.createProperty(NS + "deployedAt");
	public static final Property entryPoint = ResourceFactory.createProperty(NS + "entryPoint");
	public static final Property errorOrTruncationOperation = ResourceFactory.createProperty(NS + "errorOrTruncationOperation");
	public static final Property errorRowDisposition = ResourceFactory.createProperty(NS + "errorRowDisposition");
	public static final Property executionCount = ResourceFactory.createProperty(NS + "executionCount");
	public static final Property expression = ResourceFactory.createProperty(NS + "expression");
	public static final Property hasSideEffects = ResourceFactory.createProperty(NS + "hasSideEffects");
	public static final Property isSorted = ResourceFactory.createProperty(NS + "isSorted");
	public static final Property machineName = ResourceFactory.createProperty(NS + "machineName");
	public static final Property packageFormatVersion = ResourceFactory.createProperty(NS + "packageFormatVersion");
	public static final Property projectFormatVersion = ResourceFactory.createProperty(NS + "projectFormatVersion");
	public static final Property refId = ResourceFactory.createProperty(NS + "refId");
	public static final Property required = ResourceFactory.createProperty(NS + "required");
	public static final Property retryCount = ResourceFactory.createProperty(NS + "retryCount");
	public static final Property retryInterval = ResourceFactory.createProperty(NS + "retryInterval");
	public static final Property sensitive = ResourceFactory.createProperty(NS + "sensitive");
	public static final Property serverName = ResourceFactory.createProperty(NS + "serverName");
	public static final Property sqlStatement = ResourceFactory.createProperty(NS + "sqlStatement");
	public static final Property totalPageMemory = ResourceFactory.createProperty(NS + "totalPageMemory");
	public static final Property totalPhysicalMemory = ResourceFactory.createProperty(NS + "totalPhysicalMemory");
	public static final Property truncationRowDisposition = ResourceFactory.createProperty(NS + "truncationRowDisposition");
	/**
	 * This is NS plus "type", a kos-ssis property distinct from rdf:type; value below is likewise
	 * distinct from rdf:value, so code that imports both vocabularies has to qualify which one it
	 * means.
	 */
	public static final Property type = ResourceFactory.createProperty(NS + "type");
	public static final Property value = ResourceFactory.createProperty(NS + "value");
	public static final Property valueType = ResourceFactory.createProperty(NS + "valueType");
	public static final Property version = ResourceFactory.createProperty(NS + "version");
	public static final Property versionBuild = ResourceFactory.createProperty(NS + "versionBuild");
	public static final Property versionComments = ResourceFactory.createProperty(NS + "versionComments");
	public static final Property versionGuid = ResourceFactory.createProperty(NS + "versionGuid");
	public static final Property versionMajor = ResourceFactory.createProperty(NS + "versionMajor");
	public static final Property versionMinor = ResourceFactory.createProperty(NS + "versionMinor");

	/**
	 * Individuals of OperationType, one per OperationTypeEnum constant. Each local name is the
	 * enum label upper-cased with OPERATION_TYPE_ in front; for example, label deploy_project goes
	 * with OPERATION_TYPE_DEPLOY_PROJECT.
	 */
	public static final Resource OPERATION_TYPE_CONFIGURE_CATALOG = ResourceFactory.createResource(NS + "OPERATION_TYPE_CONFIGURE_CATALOG");
	public static final Resource OPERATION_TYPE_CREATE_START_EXECUTION = ResourceFactory.createResource(NS + "OPERATION_TYPE_CREATE_START_EXECUTION");
	public static final Resource OPERATION_TYPE_DEPLOY_PROJECT = ResourceFactory.createResource(NS + "OPERATION_TYPE_DEPLOY_PROJECT");
	public static final Resource OPERATION_TYPE_GET_PROJECT = ResourceFactory.createResource(NS + "OPERATION_TYPE_GET_PROJECT");
	public static final Resource OPERATION_TYPE_RESTORE_PROJECT = ResourceFactory.createResource(NS + "OPERATION_TYPE_RESTORE_PROJECT");
	public static final Resource OPERATION_TYPE_STOP_OPERATION = ResourceFactory.createResource(NS + "OPERATION_TYPE_STOP_OPERATION");
	public static final Resource OPERATION_TYPE_VALIDATE_PACKAGE = ResourceFactory.createResource(NS + "OPERATION_TYPE_VALIDATE_PACKAGE");
	public static final Resource OPERATION_TYPE_VALIDATE_PROJECT = ResourceFactory.createResource(NS + "OPERATION_TYPE_VALIDATE_PROJECT");

	/**
	 * Individuals of ProcessStatusType, one per ProcessStatusTypeEnum constant. The enum does not
	 * derive its terms from its labels, so a new status needs both a constant here and an enum
	 * entry that names it.
	 */
	public static final Resource PROCESS_STATUS_TYPE_CANCELED = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_CANCELED");
	public static final Resource PROCESS_STATUS_TYPE_COMPLETED = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_COMPLETED");
	public static final Resource PROCESS_STATUS_TYPE_CREATED = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_CREATED");
	public static final Resource PROCESS_STATUS_TYPE_ENDED_UNEXPECTEDLY = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_ENDED_UNEXPECTEDLY");
	public static final Resource PROCESS_STATUS_TYPE_FAILED = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_FAILED");
	public static final Resource PROCESS_STATUS_TYPE_PENDING = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_PENDING");
	public static final Resource PROCESS_STATUS_TYPE_RUNNING = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_RUNNING");
	public static final Resource PROCESS_STATUS_TYPE_STOPPING = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_STOPPING");
	public static final Resource PROCESS_STATUS_TYPE_SUCCEEDED = ResourceFactory.createResource(NS + "PROCESS_STATUS_TYPE_SUCCEEDED");


	/**
	 * Entry point for a generator that writes into a Jena Model. Both StatefulGenerator
	 * constructors are package-private, so code outside org.garvora has to come through these two
	 * factories.
	 */
	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
			return new StatefulGenerator(model, iriBase);
	}

	/**
	 * Binds the generator to a TripleSink instead of a Model. The factory chosen here decides
	 * which Impl constructor every later generate call on the returned instance uses.
	 */
	public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
			return new StatefulGenerator(sink, iriBase);
	}

	/**
	 * Maps string labels to the OPERATION_TYPE_* individuals and meets KosTermEnum through
	 * getTerm.
	 */
	public enum OperationTypeEnum implements KosTermEnum {
	  configure_catalog("configure_catalog", OPERATION_TYPE_CONFIGURE_CATALOG),
		create_start_execution("create_start_execution", OPERATION_TYPE_CREATE_START_EXECUTION),
		deploy_project("deploy_project", OPERATION_TYPE_DEPLOY_PROJECT),
		get_project("get_project", OPERATION_TYPE_GET_PROJECT),
		restore_project("restore_project", OPERATION_TYPE_RESTORE_PROJECT),
		stop_operation("stop_operation", OPERATION_TYPE_STOP_OPERATION),
		validate_package("validate_package", OPERATION_TYPE_VALIDATE_PACKAGE),
		validate_project("validate_project", OPERATION_TYPE_VALIDATE_PROJECT),
		;

	  /**
	   * Class of every term this enum's getTerm returns, reachable through the enum without naming
	   * the outer OperationType constant.
	   */
	  public static final Resource TYPE_TERM = OperationType;

		/**
		 * In every entry the label equals the constant's name, so toString and name() return the
		 * same text. lookup compares against this field, not name(), so renaming a constant while
		 * keeping its label keeps lookup working.
		 */
		private final String label;
		private final Resource term;

		OperationTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		@Override
		public Resource getTerm() {
			return this.term;
		}

		/**
		 * Returning the label means String.valueOf of a constant is its label, which is what lets
		 * lookup accept a constant and give the same constant back.
		 */
		@Override
		public String toString() {
			return this.label;
		}

		/**
		 * Finds a constant by exact, case-sensitive label match after converting the argument with
		 * String.valueOf, so any object is matched by its toString. lookup("get_project") gives
		 * get_project; lookup("GET_PROJECT") gives null, and lookup(null) also gives null because
		 * null becomes the string "null". Unlike valueOf, it returns null rather than throwing.
		 * Each call builds a fresh EnumSet and scans all eight constants.
		 */
		public static OperationTypeEnum lookup(Object value) {
			return EnumSet.allOf(OperationTypeEnum.class).stream()
					.filter((v) -> {
						// v.label is never null because every constant passes a literal, so equals
						// cannot throw. Labels are unique, so findFirst meets at most one match.
						return v.label.equals(String.valueOf(value));
					})
					.findFirst()
					.orElse(null);
		}
	}

	/**
	 * Same structure as OperationTypeEnum, mapping nine status labels to the PROCESS_STATUS_TYPE_*
	 * individuals.
	 */
	public enum ProcessStatusTypeEnum implements KosTermEnum {
	  canceled("canceled", PROCESS_STATUS_TYPE_CANCELED),
		completed("completed", PROCESS_STATUS_TYPE_COMPLETED),
		created("created", PROCESS_STATUS_TYPE_CREATED),
		ended_unexpectedly("ended_unexpectedly", PROCESS_STATUS_TYPE_ENDED_UNEXPECTEDLY),
		failed("failed", PROCESS_STATUS_TYPE_FAILED),
		pending("pending", PROCESS_STATUS_TYPE_PENDING),
		running("running", PROCESS_STATUS_TYPE_RUNNING),
		stopping("stopping", PROCESS_STATUS_TYPE_STOPPING),
		succeeded("succeeded", PROCESS_STATUS_TYPE_SUCCEEDED),
		;

	  /**
	   * Class of all nine status individuals returned by getTerm.
	   */
	  public static final Resource TYPE_TERM = ProcessStatusType;

		private final String label;
		private final Resource term;

		ProcessStatusTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		@Override
		public Resource getTerm() {
			return this.term;
		}

		@Override
		public String toString() {
			return this.label;
		}

		/**
		 * Exact-label lookup as in OperationTypeEnum. lookup("ended_unexpectedly") gives
		 * ended_unexpectedly, while lookup("ended unexpectedly") with a space gives null.
		 * lookup(ProcessStatusTypeEnum.failed) gives failed again, because String.valueOf calls
		 * toString and that returns the label "failed".
		 */
		public static ProcessStatusTypeEnum lookup(Object value) {
			return EnumSet.allOf(ProcessStatusTypeEnum.class).stream()
					.filter((v) -> {
						// equals runs on the label, so a non-String argument whose toString
						// matches a label is still accepted.
						return v.label.equals(String.valueOf(value));
					})
					.findFirst()
					.orElse(null);
		}
	}

	/**
	 * Fixes the IRI base and one write target at construction; all fields are final, so every coin
	 * and generate call on one instance uses the same base and target. For each entity it pairs a
	 * coin method that builds the IRI string with a generate method that coins and wraps it. Most
	 * entities have a deprecated positional-string pair and a current pair taking an IriParameters
	 * bundle and a Mint. Java picks between the two by argument types.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Set only by the Model constructor. Every generate method tests this field alone to choose
     * the Model branch.
     */
    private final Model model;
		/**
		 * Set only by the TripleSink constructor and used whenever model is null.
		 */
		private final TripleSink sink;
    /**
     * Handed unchanged to every coin call, both to coinIriFromHash and to each mint's coinIri.
     */
    private final String iriBase;

		/**
		 * Leaves sink null. If the model passed is itself null, both targets are null, and
		 * generate methods take the sink branch and hand null to the Impl constructor.
		 */
		StatefulGenerator(Model model, String iriBase) {
	    this.model = model;
			this.sink = null;
	    this.iriBase = iriBase;
		}

		/**
		 * Leaves model null, so every generate call on this instance takes the sink branch.
		 */
		StatefulGenerator(TripleSink sink, String iriBase) {
	    this.model = null;
			this.sink = sink;
	    this.iriBase = iriBase;
		}

		/**
		 * Calls the coinIriFromHash inherited from KosOntologyGeneratorBase with iriBase, then the
		 * type name, then the parts. The type name appears twice: once as its own argument and
		 * again as the third part after context and subContext. For a column the parts are
		 * context, subContext, "ssisColumn", ssisHost, resourceType, projectId, packageId,
		 * dataflowId, columnId; keeping that order keeps the inputs identical for the same column.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisColumnIri(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataflowId, String columnId) {
			return coinIriFromHash(
				iriBase,
				"ssisColumn",
				context, subContext, "ssisColumn", ssisHost, resourceType, projectId, packageId, dataflowId, columnId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisColumn generateSsisColumn(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataflowId, String columnId) {
			// Only one ternary branch runs, so the IRI is coined once per call. A new
			// SsisColumnImpl is built on every call, even when the arguments repeat.
			return (model != null)
      ? new SsisColumnImpl(model,
				        coinSsisColumnIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataflowId, columnId))
			  : new SsisColumnImpl(sink,
					  		coinSsisColumnIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataflowId, columnId));
		}

		/**
		 * Current scheme: the mint alone decides how params become an IRI under iriBase. This
		 * method adds nothing beyond supplying the base, so the IRI's format lives entirely in the
		 * mint.
		 */
		public String coinSsisColumnIri(SsisColumnIriParameters params, SsisColumnMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Picks the target the same way as the deprecated overload; the two overloads differ only
		 * in how the IRI is coined.
		 */
		public SsisColumn generateSsisColumn(SsisColumnIriParameters params, SsisColumnMint mint) {
			return (model != null)
			? new SsisColumnImpl(model,
							coinSsisColumnIri(params, mint))
			: new SsisColumnImpl(sink,
							coinSsisColumnIri(params, mint));
		}

    /**
     * Connection managers are keyed by host, resourceType and connectionId only, with no project
     * or package id. The parts are context, subContext, "ssisConnectionManager", ssisHost,
     * resourceType, connectionId.
     */
    @Deprecated(forRemoval = true)
    public String coinSsisConnectionManagerIri(String context, String subContext, String ssisHost, String resourceType, String connectionId) {
        return coinIriFromHash(
            iriBase,
            "ssisConnectionManager",
            context, subContext, "ssisConnectionManager", ssisHost, resourceType, connectionId
        );
    }

    @Deprecated(forRemoval = true)
    public SsisConnectionManager generateSsisConnectionManager(String context, String subContext, String ssisHost, String resourceType, String connectionId) {
        // The same positional arguments are forwarded in both branches, so the Model and sink
        // paths coin the same IRI for the same input.
        return (model != null)
                ? new SsisConnectionManagerImpl(model,
				                coinSsisConnectionManagerIri(context, subContext, ssisHost, resourceType, connectionId))
                : new SsisConnectionManagerImpl(sink,
				                coinSsisConnectionManagerIri(context, subContext, ssisHost, resourceType, connectionId));
    }

		/**
		 * The mint type is specific to connection managers, so a mint for another entity is
		 * rejected at compile time.
		 */
		public String coinSsisConnectionManagerIri(SsisConnectionManagerIriParameters params, SsisConnectionManagerMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Coins through the connection-manager mint, then wraps the result in a model-bound or
		 * sink-bound SsisConnectionManagerImpl.
		 */
		public SsisConnectionManager generateSsisConnectionManager(SsisConnectionManagerIriParameters params, SsisConnectionManagerMint mint) {
			return (model != null)
	            ? new SsisConnectionManagerImpl(model,
							coinSsisConnectionManagerIri(params, mint))
				: new SsisConnectionManagerImpl(sink,
							coinSsisConnectionManagerIri(params, mint));
		}

		/**
		 * Here the current pair is declared before the deprecated pair; declaration order has no
		 * effect on which overload a call resolves to.
		 */
		public String coinSsisControlFlowExecutableIri(SsisControlFlowExecutableIriParameters params, SsisControlFlowExecutableMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Wraps the mint-coined IRI in a SsisControlFlowExecutableImpl bound to whichever target
		 * the constructor set.
		 */
		public SsisControlFlowExecutable generateSsisControlFlowExecutable(SsisControlFlowExecutableIriParameters params, SsisControlFlowExecutableMint mint) {
			return (model != null)
				? new SsisControlFlowExecutableImpl(model,
							coinSsisControlFlowExecutableIri(params, mint))
				: new SsisControlFlowExecutableImpl(sink,
							coinSsisControlFlowExecutableIri(params, mint));
		}

		/**
		 * Parts: context, subContext, "ssisControlFlowExecutable", ssisHost, resourceType,
		 * projectId, packageId, controlFlowExecutableId. Data flow components and data flow
		 * executables below use the same shape and differ only in the type name, so equal ids
		 * under different types still give different inputs.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisControlFlowExecutableIri(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String controlFlowExecutableId) {
			return coinIriFromHash(
				iriBase,
				"ssisControlFlowExecutable",
				context, subContext, "ssisControlFlowExecutable", ssisHost, resourceType, projectId, packageId, controlFlowExecutableId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisControlFlowExecutable generateSsisControlFlowExecutable(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String controlFlowExecutableId) {
			return (model != null)
				? new SsisControlFlowExecutableImpl(model,
				        coinSsisControlFlowExecutableIri(context, subContext, ssisHost, resourceType, projectId, packageId, controlFlowExecutableId))
			  : new SsisControlFlowExecutableImpl(sink,
							  coinSsisControlFlowExecutableIri(context, subContext, ssisHost, resourceType, projectId, packageId, controlFlowExecutableId));
		}

		/**
		 * Same part layout as control flow executables, with "ssisDataFlowComponent" as the type
		 * name in both positions.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisDataFlowComponentIri(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataFlowComponentId) {
			return coinIriFromHash(
				iriBase,
				"ssisDataFlowComponent",
				context, subContext, "ssisDataFlowComponent", ssisHost, resourceType, projectId, packageId, dataFlowComponentId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisDataFlowComponent generateSsisDataFlowComponent(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataFlowComponentId) {
			// Model is tested first, so a generator built from a Model never uses the sink path.
			return (model != null)
				? new SsisDataFlowComponentImpl(model,
							coinSsisDataFlowComponentIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataFlowComponentId))
			  : new SsisDataFlowComponentImpl(sink,
									coinSsisDataFlowComponentIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataFlowComponentId));
		}

		/**
		 * Delegates wholly to the data flow component mint with this generator's base.
		 */
		public String coinSsisDataFlowComponentIri(SsisDataFlowComponentIriParameters params, SsisDataFlowComponentMint mint) {
			return mint.coinIri(iriBase, params);
		}

		/**
		 * Coins once, then builds a SsisDataFlowComponentImpl on the bound target.
		 */
		public SsisDataFlowComponent generateSsisDataFlowComponent(SsisDataFlowComponentIriParameters params, SsisDataFlowComponentMint mint) {
			return (model != null)
				? new SsisDataFlowComponentImpl(model,
							coinSsisDataFlowComponentIri(params, mint))
			  : new SsisDataFlowComponentImpl(sink,
									coinSsisDataFlowComponentIri(params, mint));
		}

		/**
		 * Type name "ssisDataFlowExecutable". Unlike the column coin, there is no dataflowId
		 * between packageId and the last id; the last part is the executable's own id.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisDataFlowExecutableIri(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataFlowExecutableId) {
			return coinIriFromHash(
				iriBase,
				"ssisDataFlowExecutable",
				context, subContext, "ssisDataFlowExecutable", ssisHost, resourceType, projectId, packageId, dataFlowExecutableId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisDataFlowExecutable generateSsisDataFlowExecutable(String context, String subContext, String ssisHost, String resourceType, String projectId, String packageId, String dataFlowExecutableId) {
			return (model != null)
				? new SsisDataFlowExecutableImpl(model,
							coinSsisDataFlowExecutableIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataFlowExecutableId))
			  : new SsisDataFlowExecutableImpl(sink,
									coinSsisDataFlowExecutableIri(context, subContext, ssisHost, resourceType, projectId, packageId, dataFlowExecutableId));
		}

		/**
		 * Hands iriBase and params straight to the data flow executable mint.
		 */
		public String coinSsisDataFlowExecutableIri(SsisDataFlowExecutableIriParameters params, SsisDataFlowExecutableMint mint) {
		  return mint.coinIri(iriBase, params);
		}
		/**
		 * Wraps the mint result in a SsisDataFlowExecutableImpl on whichever of model or sink is
		 * set.
		 */
		public SsisDataFlowExecutable generateSsisDataFlowExecutable(SsisDataFlowExecutableIriParameters params, SsisDataFlowExecutableMint mint) {
		  return (model != null)
					? new SsisDataFlowExecutableImpl(model,
						            coinSsisDataFlowExecutableIri(params, mint))
						: new SsisDataFlowExecutableImpl(sink,
				        		coinSsisDataFlowExecutableIri(params, mint));
		}

		/**
		 * Environments sit under a folderId rather than a project. Parts: context, subContext,
		 * "ssisEnvironment", ssisHost, resourceType, folderId, environmentId.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisEnvironmentIri(String context, String subContext, String ssisHost, String resourceType, String folderId, String environmentId) {
			return coinIriFromHash(
				iriBase,
				"ssisEnvironment",
				context, subContext, "ssisEnvironment", ssisHost, resourceType, folderId, environmentId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisEnvironment generateSsisEnvironment(String context, String subContext, String ssisHost, String resourceType, String folderId, String environmentId) {
			return (model != null)
						? new SsisEnvironmentImpl(model,
							coinSsisEnvironmentIri(context, subContext, ssisHost, resourceType, folderId, environmentId))
						: new SsisEnvironmentImpl(sink,
				        		coinSsisEnvironmentIri(context, subContext, ssisHost, resourceType, folderId, environmentId));
		}

		/**
		 * Environment IRIs from this overload follow the mint's scheme, not the positional list
		 * above.
		 */
		public String coinSsisEnvironmentIri(SsisEnvironmentIriParameters params, SsisEnvironmentMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Coins through the environment mint and binds the Impl to the model when present,
		 * otherwise to the sink.
		 */
		public SsisEnvironment generateSsisEnvironment(SsisEnvironmentIriParameters params, SsisEnvironmentMint mint) {
			return (model != null)
			? new SsisEnvironmentImpl(model,
							coinSsisEnvironmentIri(params, mint))
			: new SsisEnvironmentImpl(sink,
							coinSsisEnvironmentIri(params, mint));
		}

		/**
		 * Environment variables are keyed by environmentId and variableName, with no folderId.
		 * Trace: coinSsisEnvironmentVariableIri("c","s","h","t","e1","v") passes iriBase and
		 * "ssisEnvironmentVariable", then parts c, s, ssisEnvironmentVariable, h, t, e1, v.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisEnvironmentVariableIri(String context, String subContext, String ssisHost, String resourceType, String environmentId, String variableName) {
			return coinIriFromHash(
				iriBase,
				"ssisEnvironmentVariable",
				context, subContext, "ssisEnvironmentVariable", ssisHost, resourceType, environmentId, variableName
			);
		}

		@Deprecated(forRemoval = true)
		public SsisEnvironmentVariable generateSsisEnvironmentVariable(String context, String subContext, String ssisHost, String resourceType, String environmentId, String variableName) {
			return (model != null)
					? new SsisEnvironmentVariableImpl(model,
								coinSsisEnvironmentVariableIri(context, subContext, ssisHost, resourceType, environmentId, variableName))
					: new SsisEnvironmentVariableImpl(sink,
											coinSsisEnvironmentVariableIri(context, subContext, ssisHost, resourceType, environmentId, variableName));
		}

		/**
		 * Delegates to the environment variable mint.
		 */
		public String coinSsisEnvironmentVariableIri(SsisEnvironmentVariableIriParameters params, SsisEnvironmentVariableMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Coins once and wraps the IRI in a SsisEnvironmentVariableImpl on the bound target.
		 */
		public SsisEnvironmentVariable generateSsisEnvironmentVariable(SsisEnvironmentVariableIriParameters params, SsisEnvironmentVariableMint mint) {
			return (model != null)
			? new SsisEnvironmentVariableImpl(model,
							coinSsisEnvironmentVariableIri(params, mint))
			: new SsisEnvironmentVariableImpl(sink,
									coinSsisEnvironmentVariableIri(params, mint));
		}

		/**
		 * Executions take a single id after resourceType: context, subContext, "ssisExecution",
		 * ssisHost, resourceType, executionId.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisExecutionIri(String context, String subContext, String ssisHost, String resourceType, String executionId) {
			return coinIriFromHash(
				iriBase,
				"ssisExecution",
				context, subContext, "ssisExecution", ssisHost, resourceType, executionId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisExecution generateSsisExecution(String context, String subContext, String ssisHost, String resourceType, String executionId) {
			return (model != null)
					? new SsisExecutionImpl(model, coinSsisExecutionIri(context, subContext, ssisHost, resourceType, executionId))
			      : new SsisExecutionImpl(sink, coinSsisExecutionIri(context, subContext, ssisHost, resourceType, executionId));
		}

		/**
		 * Delegates to the execution mint with this generator's base.
		 */
		public String coinSsisExecutionIri(SsisExecutionIriParameters params, SsisExecutionMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Both branches receive the same coined IRI; only the target handed to SsisExecutionImpl
		 * differs.
		 */
		public SsisExecution generateSsisExecution(SsisExecutionIriParameters params, SsisExecutionMint mint) {
			return (model != null)
			    ? new SsisExecutionImpl(model, coinSsisExecutionIri(params, mint))
			    : new SsisExecutionImpl(sink, coinSsisExecutionIri(params, mint));
		}

		/**
		 * Folder parts end at folderId. Projects and environments add their own id after folderId,
		 * so their inputs share a prefix with the folder's but carry a different type name.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisFolderIri(String context, String subContext, String ssisHost, String resourceType, String folderId) {
			return coinIriFromHash(
				iriBase,
				"ssisFolder",
				context, subContext, "ssisFolder", ssisHost, resourceType, folderId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisFolder generateSsisFolder(String context, String subContext, String ssisHost, String resourceType, String folderId) {
			return (model != null)
					? new SsisFolderImpl(model, coinSsisFolderIri(context, subContext, ssisHost, resourceType, folderId))
			      : new SsisFolderImpl(sink, coinSsisFolderIri(context, subContext, ssisHost, resourceType, folderId));
		}

		/**
		 * Delegates to the folder mint; the split parameter list changes nothing about behaviour.
		 */
		public String coinSsisFolderIri(SsisFolderIriParameters params, 
										SsisFolderMint mint) {
			return mint.coinIri(iriBase, params);
		}
		
		/**
		 * Wraps the mint-coined folder IRI in a SsisFolderImpl on model or sink.
		 */
		public SsisFolder generateSsisFolder(SsisFolderIriParameters params,
											 SsisFolderMint mint) {
			return (model != null)
                    ? new SsisFolderImpl(model, coinSsisFolderIri(params, mint))
                    : new SsisFolderImpl(sink, coinSsisFolderIri(params, mint));
		}

		/**
		 * Parts: context, subContext, "ssisOperation", ssisHost, resourceType, operationId.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisOperationIri(String context, String subContext, String ssisHost, String resourceType, String operationId) {
			return coinIriFromHash(
				iriBase,
				"ssisOperation",
				context, subContext, "ssisOperation", ssisHost, resourceType, operationId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisOperation generateSsisOperation(String context, String subContext, String ssisHost, String resourceType, String operationId) {
			return (model != null)
					? new SsisOperationImpl(model, coinSsisOperationIri(context, subContext, ssisHost, resourceType, operationId))
			      : new SsisOperationImpl(sink, coinSsisOperationIri(context, subContext, ssisHost, resourceType, operationId));
		}
		
		/**
		 * Delegates to the operation mint with this generator's base.
		 */
		public String coinSsisOperationIri(SsisOperationIriParameters params,
										   SsisOperationMint mint) {
			return mint.coinIri(iriBase, params);
		}
		
		/**
		 * Coins once and wraps the IRI in a SsisOperationImpl on the bound target.
		 */
		public SsisOperation generateSsisOperation(SsisOperationIriParameters params, 
												   SsisOperationMint mint) {
			return (model != null)
  			    ? new SsisOperationImpl(model, coinSsisOperationIri(params, mint))
			      : new SsisOperationImpl(sink, coinSsisOperationIri(params, mint));
		}

		/**
		 * The package's current pair precedes its deprecated pair; both end in the same
		 * SsisPackageImpl constructors.
		 */
		public String coinSsisPackageIri(SsisPackageIriParameters params, SsisPackageMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Coins through the package mint, then binds the Impl to the model when set, otherwise to
		 * the sink.
		 */
		public SsisPackage generateSsisPackage(SsisPackageIriParameters params, SsisPackageMint mint) {
			return (model != null)
				? new SsisPackageImpl(model, coinSsisPackageIri(params, mint))
				: new SsisPackageImpl(sink, coinSsisPackageIri(params, mint));
		}

		/**
		 * Parts put a parentId before packageId: context, subContext, "ssisPackage", ssisHost,
		 * resourceType, parentId, packageId. The same packageId under two different parentId
		 * values therefore gives two different input lists.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisPackageIri(String context, String subContext, String ssisHost, String resourceType, String parentId, String packageId) {
			return coinIriFromHash(
				iriBase,
				"ssisPackage",
				context, subContext, "ssisPackage", ssisHost, resourceType, parentId, packageId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisPackage generateSsisPackage(String context, String subContext, String ssisHost, String resourceType, String parentId, String packageId) {
			return (model != null)
					? new SsisPackageImpl(model, coinSsisPackageIri(context, subContext, ssisHost, resourceType, parentId, packageId))
			    : new SsisPackageImpl(sink, coinSsisPackageIri(context, subContext, ssisHost, resourceType, parentId, packageId));
		}

		/**
		 * Parameters follow the package pattern: parentId, then parameterId, after the shared
		 * context, subContext, type name, ssisHost and resourceType.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisParameterIri(String context, String subContext, String ssisHost, String resourceType, String parentId, String parameterId) {
			return coinIriFromHash(
				iriBase,
				"ssisParameter",
				context, subContext, "ssisParameter", ssisHost, resourceType, parentId, parameterId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisParameter generateSsisParameter(String context, String subContext, String ssisHost, String resourceType, String parentId, String parameterId) {
			return (model != null)
				? new SsisParameterImpl(model, coinSsisParameterIri(context, subContext, ssisHost, resourceType, parentId, parameterId))
			  : new SsisParameterImpl(sink, coinSsisParameterIri(context, subContext, ssisHost, resourceType, parentId, parameterId));
		}

		/**
		 * Delegates to the parameter mint.
		 */
		public String coinSsisParameterIri(SsisParameterIriParameters params, SsisParameterMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Wraps the mint-coined IRI in a SsisParameterImpl on the bound target.
		 */
		public SsisParameter generateSsisParameter(SsisParameterIriParameters params, SsisParameterMint mint) {
			return (model != null)
					? new SsisParameterImpl(model, coinSsisParameterIri(params, mint))
					: new SsisParameterImpl(sink, coinSsisParameterIri(params, mint));
		}

		/**
		 * Delegates to the project mint with this generator's base.
		 */
		public String coinSsisProjectIri(SsisProjectIriParameters params, SsisProjectMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Coins once and builds a SsisProjectImpl on whichever target is set.
		 */
		public SsisProject generateSsisProject(SsisProjectIriParameters params, SsisProjectMint mint) {
			return (model != null)
					? new SsisProjectImpl(model, coinSsisProjectIri(params, mint))
			  : new SsisProjectImpl(sink, coinSsisProjectIri(params, mint));
		}

		/**
		 * Projects sit under a folder: context, subContext, "ssisProject", ssisHost, resourceType,
		 * folderId, projectId.
		 */
		@Deprecated(forRemoval = true)
		public String coinSsisProjectIri(String context, String subContext, String ssisHost, String resourceType, String folderId, String projectId) {
			return coinIriFromHash(
				iriBase,
				"ssisProject",
				context, subContext, "ssisProject", ssisHost, resourceType, folderId, projectId
			);
		}

		@Deprecated(forRemoval = true)
		public SsisProject generateSsisProject(String context, String subContext, String ssisHost, String resourceType, String folderId, String projectId) {
			return (model != null)
					? new SsisProjectImpl(model, coinSsisProjectIri(context, subContext, ssisHost, resourceType, folderId, projectId))
			  : new SsisProjectImpl(sink, coinSsisProjectIri(context, subContext, ssisHost, resourceType, folderId, projectId));
		}

		/**
		 * Variables have only the mint-based pair and no positional coinIriFromHash overload, so
		 * every variable IRI comes from a SsisVariableMint.
		 */
		public String coinSsisVariableIri(SsisVariableIriParameters params, SsisVariableMint mint) {
			return mint.coinIri(iriBase, params);
		}
		/**
		 * Last generate method. Like the others it tests model first and falls back to sink,
		 * building a new SsisVariableImpl on each call.
		 */
		public SsisVariable generateSsisVariable(SsisVariableIriParameters params, SsisVariableMint mint) {
			return (model != null)
					? new SsisVariableImpl(model, coinSsisVariableIri(params, mint))
					: new SsisVariableImpl(sink, coinSsisVariableIri(params, mint));
		}

	}

}
