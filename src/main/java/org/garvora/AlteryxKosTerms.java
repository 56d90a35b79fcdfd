/*
 * Defines the RDF vocabulary of the Alteryx extension as Jena terms built by appending local names
 * to NS, and provides a generator for typed instances of the Alteryx classes. A caller first
 * obtains a StatefulGenerator from one of the statefulGenerator factories, choosing either a Jena
 * Model or a TripleSink as the write target. Each generate method coins an IRI, through either the
 * inherited hash routine or a caller-supplied mint, and wraps it in the matching Impl bound to
 * that target. The nested enums pair a text label with one of the individual resources declared
 * here: lookup turns text into a constant, and getTerm turns a constant into its RDF term.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.alteryx.AlteryxCollection;
import org.garvora.alteryx.AlteryxCollectionImpl;
import org.garvora.alteryx.AlteryxCollectionIriParameters;
import org.garvora.alteryx.AlteryxCollectionMint;
import org.garvora.alteryx.AlteryxConnection;
import org.garvora.alteryx.AlteryxConnectionImpl;
import org.garvora.alteryx.AlteryxConnectionIriParameters;
import org.garvora.alteryx.AlteryxConnectionMint;
import org.garvora.alteryx.AlteryxCredential;
import org.garvora.alteryx.AlteryxCredentialImpl;
import org.garvora.alteryx.AlteryxCredentialIriParameters;
import org.garvora.alteryx.AlteryxCredentialMint;
import org.garvora.alteryx.AlteryxSchedule;
import org.garvora.alteryx.AlteryxScheduleImpl;
import org.garvora.alteryx.AlteryxScheduleIriParameters;
import org.garvora.alteryx.AlteryxScheduleMint;
import org.garvora.alteryx.AlteryxWorkflow;
import org.garvora.alteryx.AlteryxWorkflowImpl;
import org.garvora.alteryx.AlteryxWorkflowIriParameters;
import org.garvora.alteryx.AlteryxWorkflowJob;
import org.garvora.alteryx.AlteryxWorkflowJobImpl;
import org.garvora.alteryx.AlteryxWorkflowJobIriParameters;
import org.garvora.alteryx.AlteryxWorkflowJobMint;
import org.garvora.alteryx.AlteryxWorkflowMint;
import org.garvora.alteryx.AlteryxWorkflowNode;
import org.garvora.alteryx.AlteryxWorkflowNodeImpl;
import org.garvora.alteryx.AlteryxWorkflowNodeIriParameters;
import org.garvora.alteryx.AlteryxWorkflowNodeMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * KOS namespace definitions for the Alteryx ontology.
 * <p>
 * This ontology extends the core KOS ontology for semantic descriptions of Alteryx automation software.
 */
public class AlteryxKosTerms {
    /**
     * Namespace prefix.
     */
    public static final String NS = "https://open-kos.org/ext/kos-alteryx/";

    /**
     * Ontology-specific namespaces.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos-alteryx", "https://open-kos.org/ext/kos-alteryx/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     *Represents a set of organized server entities.
     */
    public static final Resource AlteryxCollection = ResourceFactory.createResource(NS + "AlteryxCollection");

    /**
     *Represents a connection within Alteryx that links workflows to other services.
     */
    public static final Resource AlteryxConnection = ResourceFactory.createResource(NS + "AlteryxConnection");

    /**
     *Represents stored credentials for any connections.
     */
    public static final Resource AlteryxCredential = ResourceFactory.createResource(NS + "AlteryxCredential");

    /**
     *Represents a unit of work that can be scheduled, such as workflow jobs, validation jobs, apps, and apps that depend on workflow jobs.
     */
    public static final Resource AlteryxResource = ResourceFactory.createResource(NS + "AlteryxResource");

    /**
     *Represents the priority of a scheduled job, with higher priority ensuring that it gets processed sooner.
     */
    public static final Resource AlteryxResourcePriority = ResourceFactory.createResource(NS + "AlteryxResourcePriority");

    /**
     *Represents a predefined time interval and other options for job execution.
     */
    public static final Resource AlteryxSchedule = ResourceFactory.createResource(NS + "AlteryxSchedule");

    /**
     *Represents a comprehensive set of processes and tasks designed for specialized data management.
     */
    public static final Resource AlteryxWorkflow = ResourceFactory.createResource(NS + "AlteryxWorkflow");

    /**
     *Represents a specific instance of workflow execution.
     */
    public static final Resource AlteryxWorkflowJob = ResourceFactory.createResource(NS + "AlteryxWorkflowJob");

    /**
     *Represents a node in a workflow.
     */
    public static final Resource AlteryxWorkflowNode = ResourceFactory.createResource(NS + "AlteryxWorkflowNode");

    /**
     *Represents type of connection.
     */
    public static final Resource ConnectionType = ResourceFactory.createResource(NS + "ConnectionType");

    /**
     *Represents modes of running a workflow.
     */
    public static final Resource ExecutionMode = ResourceFactory.createResource(NS + "ExecutionMode");

    /**
     *Represents expression properties of a node.
     */
    public static final Resource ExpressionField = ResourceFactory.createResource(NS + "ExpressionField");

    /**
     *Represents message sent by the server on execution of a Workflow Job.
     */
    public static final Resource JobMessage = ResourceFactory.createResource(NS + "JobMessage");

    /**
     *Represents status code of messages sent during execution of a Workflow Job.
     */
    public static final Resource JobMessageStatus = ResourceFactory.createResource(NS + "JobMessageStatus");

    /**
     *Represents outputs of a job.
     */
    public static final Resource JobOutput = ResourceFactory.createResource(NS + "JobOutput");

    /**
     *Represents a task or resource that can be scheduled for execution, such as workflow jobs, validation jobs, apps, and apps that depend on workflows.
     */
    public static final Resource RunnableEntity = ResourceFactory.createResource(NS + "RunnableEntity");

    /**
     *Represents Name and action for a particular field in a node.
     */
    public static final Resource SummarizeField = ResourceFactory.createResource(NS + "SummarizeField");

    /**
     *Represents a specific version of a workflow that is published and available for use.
     */
    public static final Resource WorkflowVersion = ResourceFactory.createResource(NS + "WorkflowVersion");

    /**
     *Represents a relationship where the first entity is linked to the second entity, using the second entity's information or functionality.
     */
    public static final Property connectsTo = ResourceFactory.createProperty(NS + "connectsTo");

    /**
     *Represents a relationship where a collection contains a set of nodes as defined in that collection.
     */
    public static final Property containsNode = ResourceFactory.createProperty(NS + "containsNode");

    /**
     *Represents a relationship where a collection contains a set of schedules as defined in that collection.
     */
    public static final Property containsSchedule = ResourceFactory.createProperty(NS + "containsSchedule");

    /**
     *Represents a relationship where a collection contains a set of workflows as defined in that collection.
     */
    public static final Property containsWorkflow = ResourceFactory.createProperty(NS + "containsWorkflow");

    /**
     *Represents a relationship where a user performs actions within the Alteryx application that lead to the generation of a specific message.
     */
    public static final Property emitsMessage = ResourceFactory.createProperty(NS + "emitsMessage");

    /**
     *Represents a relationship where a connection is associated with a specific type.
     */
    public static final Property hasConnectionType = ResourceFactory.createProperty(NS + "hasConnectionType");

    /**
     *Represents a relationship where a runnable entity is associated with a specific execution mode.
     */
    public static final Property hasExecutionMode = ResourceFactory.createProperty(NS + "hasExecutionMode");

    /**
     *Represents a relationship where a node contains at least one expression.
     */
    public static final Property hasExpressionField = ResourceFactory.createProperty(NS + "hasExpressionField");

    /**
     *Represents a relationship where a message emitted during a job carries a specific status value.
     */
    public static final Property hasMessageStatus = ResourceFactory.createProperty(NS + "hasMessageStatus");

    /**
     *Represents a relationship where a runnable entities have a specific priority level.
     */
    public static final Property hasPriority = ResourceFactory.createProperty(NS + "hasPriority");

    /**
     *Represents a relationship where a node contains at least one summarize field.
     */
    public static final Property hasSummarizeField = ResourceFactory.createProperty(NS + "hasSummarizeField");

    /**
     *Represents a relationship where a workflow has a specific version identified by a distinct version number.
     */
    public static final Property hasWorkflowVersion = ResourceFactory.createProperty(NS + "hasWorkflowVersion");

    /**
     *Represents a relationship where a specific workflow is the scheduled job entity.
     */
    public static final Property isScheduledBy = ResourceFactory.createProperty(NS + "isScheduledBy");

    /**
     *Represents a relationship where a job results in particular output.
     */
    public static final Property producesOutput = ResourceFactory.createProperty(NS + "producesOutput");

    /**
     *Represents a relationship where a connection refers to a specific node, establishing a direct link so that they can be utilized to interact with or access data from the node.
     */
    public static final Property refersNode = ResourceFactory.createProperty(NS + "refersNode");

    /**
     *Represents a relationship where a particular connection uses a specific credentials.
     */
    public static final Property usesCredential = ResourceFactory.createProperty(NS + "usesCredential");

    /**
     *A general action including further details specified by a pointer to a node tool.
     */
    public static final Property action = ResourceFactory.createProperty(NS + "action");

    /**
     *Represents whether the filter is case-insensitive.
     */
    public static final Property caseInsensitive = ResourceFactory.createProperty(NS + "caseInsensitive");

    /**
     *Represents whether or not to change the type of the field to the corresponding join field.
     */
    public static final Property changeFieldType = ResourceFactory.createProperty(NS + "changeFieldType");

    /**
     *Represents a string used in the input process to specify the end of a sequence.
     */
    public static final Property concatEndExpression = ResourceFactory.createProperty(NS + "concatEndExpression");

    /**
     *Represents string used in the concatenate process to separate each concatenated element.
     */
    public static final Property concatSeparatorExpression = ResourceFactory.createProperty(NS + "concatSeparatorExpression");

    /**
     *Represents a string used in the input process to specify the starting point of a sequence.
     */
    public static final Property concatStartExpression = ResourceFactory.createProperty(NS + "concatStartExpression");

    /**
     *Represents a sequence of characters used to establish a connection to a data source.
     */
    public static final Property connectionString = ResourceFactory.createProperty(NS + "connectionString");

    /**
     *Represents settings describing the configuration for sending a copy of the output from the join to the given data.
     */
    public static final Property copyOutput = ResourceFactory.createProperty(NS + "copyOutput");

    /**
     *Represents unmatched data from the left handside of the join.
     */
    public static final Property copyUnmatched = ResourceFactory.createProperty(NS + "copyUnmatched");

    /**
     *Represents how to save.
     */
    public static final Property disposition = ResourceFactory.createProperty(NS + "disposition");

    /**
     *Represents region for a worker.
     */
    public static final Property districtTag = ResourceFactory.createProperty(NS + "districtTag");

    /**
     *Represents time a job ended.
     */
    public static final Property endTime = ResourceFactory.createProperty(NS + "endTime");

    /**
     *Represents unmatched data from the right handside of the join.
     */
    public static final Property errorOnUnmatch = ResourceFactory.createProperty(NS + "errorOnUnmatch");

    /**
     *Represents expression of an expression field.
     */
    public static final Property expression = ResourceFactory.createProperty(NS + "expression");

    /**
     *Represents field name of a summarize field, and newFieldName of an expression field.
     */
    public static final Property fieldName = ResourceFactory.createProperty(NS + "fieldName");

    /**
     *Represents defined column length.
     */
    public static final Property fieldSize = ResourceFactory.createProperty(NS + "fieldSize");

    /**
     *Represents data type of a column.
     */
    public static final Property fieldType = ResourceFactory.createProperty(NS + "fieldType");

    /**
     *Represents format of file.
     */
    public static final Property fileFormat = ResourceFactory.createProperty(NS + "fileFormat");

    /**
     *Represents full file name of file to be uploaded.
     */
    public static final Property fileName = ResourceFactory.createProperty(NS + "fileName");

    /**
     *Represents how often a schedule runs.
     */
    public static final Property frequency = ResourceFactory.createProperty(NS + "frequency");

    /**
     *Represents field to group by.
     */
    public static final Property groupByField = ResourceFactory.createProperty(NS + "groupByField");

    /**
     *Represents whether workflow will run without an externally generated JWT token.
     */
    public static final Property hasPrivateDataExemption = ResourceFactory.createProperty(NS + "hasPrivateDataExemption");

    /**
     *Represents the initial value before the expression is evaluated.
     */
    public static final Property initialExpression = ResourceFactory.createProperty(NS + "initialExpression");

    /**
     *Represents if time is in 12 hour format.
     */
    public static final Property isAmp = ResourceFactory.createProperty(NS + "isAmp");

    /**
     *Represents whether the app can be downloaded from collection.
     */
    public static final Property isDownloadable = ResourceFactory.createProperty(NS + "isDownloadable");

    /**
     *Represents whether the app can be edited from collection.
     */
    public static final Property isEditable = ResourceFactory.createProperty(NS + "isEditable");

    /**
     *Represents whether the schedule is active.
     */
    public static final Property isEnabled = ResourceFactory.createProperty(NS + "isEnabled");

    /**
     *Represents whether the workflow can be executed by private account of certain users.
     */
    public static final Property isExecutable = ResourceFactory.createProperty(NS + "isExecutable");

    /**
     *Represents whether this summarize field is enabled.
     */
    public static final Property isFieldEnabled = ResourceFactory.createProperty(NS + "isFieldEnabled");

    /**
     *Represents whether the particular version of the workflow can be viewed on the server.
     */
    public static final Property isHistoryViewable = ResourceFactory.createProperty(NS + "isHistoryViewable");

    /**
     *Represents whether expression will change value of an existing field or append a new field.
     */
    public static final Property isNewField = ResourceFactory.createProperty(NS + "isNewField");

    /**
     *Represents whether the app has been made public (i.e., published in the public collection).
     */
    public static final Property isPublic = ResourceFactory.createProperty(NS + "isPublic");

    /**
     *Represents whether the particular version of the workflow is the version shared to collections.
     */
    public static final Property isPublished = ResourceFactory.createProperty(NS + "isPublished");

    /**
     *Represents whether the workflow is ready to be edited on the service.
     */
    public static final Property isReadyForMigration = ResourceFactory.createProperty(NS + "isReadyForMigration");

    /**
     *Represents a limit on the number of times a cycle of expression is evaluated.
     */
    public static final Property loopExpression = ResourceFactory.createProperty(NS + "loopExpression");

    /**
     *Represents method of an aggregation.
     */
    public static final Property method = ResourceFactory.createProperty(NS + "method");

    /**
     *Represents mode of a file output.
     */
    public static final Property mode = ResourceFactory.createProperty(NS + "mode");

    /**
     *Represents string that is used to either start or end a newly added field, depending on the value of the newFieldAddonPosition property.
     */
    public static final Property newFieldAddon = ResourceFactory.createProperty(NS + "newFieldAddon");

    /**
     *Represents whether the newFieldName property will be added to the start or end of the new field.
     */
    public static final Property newFieldAddonPosition = ResourceFactory.createProperty(NS + "newFieldAddonPosition");

    /**
     *Represents name of a new field added by an expression.
     */
    public static final Property newFieldName = ResourceFactory.createProperty(NS + "newFieldName");

    /**
     *Represents number of columns in a table.
     */
    public static final Property numberOfColumns = ResourceFactory.createProperty(NS + "numberOfColumns");

    /**
     *Represents number of rows in a table.
     */
    public static final Property numberOfRows = ResourceFactory.createProperty(NS + "numberOfRows");

    /**
     *Represents how the expression will handle a null value or an error.
     */
    public static final Property onError = ResourceFactory.createProperty(NS + "onError");

    /**
     *Represents a value used to transform.
     */
    public static final Property operand = ResourceFactory.createProperty(NS + "operand");

    /**
     *Represents operator in a comparison.
     */
    public static final Property operator = ResourceFactory.createProperty(NS + "operator");

    /**
     *Represents whether the workflow failed validation after changes were made.
     */
    public static final Property orderChanged = ResourceFactory.createProperty(NS + "orderChanged");

    /**
     *Represents latest date by which a user's password must be changed.
     */
    public static final Property passwordExpiresOn = ResourceFactory.createProperty(NS + "passwordExpiresOn");

    /**
     *Represents active query page for a selected data connection path.
     */
    public static final Property query = ResourceFactory.createProperty(NS + "query");

    /**
     *Represents range of date time
     */
    public static final Property range = ResourceFactory.createProperty(NS + "range");

    /**
     *Represents value to be replaced with.
     */
    public static final Property replaceExpression = ResourceFactory.createProperty(NS + "replaceExpression");

    /**
     *Represents value of the specified field for the current row to be categorized.
     */
    public static final Property rowValue = ResourceFactory.createProperty(NS + "rowValue");

    /**
     *Represents number of times workflow has been run.
     */
    public static final Property runCount = ResourceFactory.createProperty(NS + "runCount");

    /**
     *Represents whether the workflow uses run with E2.
     */
    public static final Property runWithE2 = ResourceFactory.createProperty(NS + "runWithE2");

    /**
     *Represents a specified field name in a filter.
     */
    public static final Property selectedField = ResourceFactory.createProperty(NS + "selectedField");

    /**
     *Represents the type of file output split e.g. across records, fields, or comma separated.
     */
    public static final Property splitType = ResourceFactory.createProperty(NS + "splitType");

    /**
     *Represents time and date for the first scheduled workflow job to run or the date until which the expression log will be deleted.
     */
    public static final Property startTime = ResourceFactory.createProperty(NS + "startTime");

    /**
     *A string of value for filters like等於、超過、等於或超過、小於、等於或小於、或包含.
     */
    public static final Property state = ResourceFactory.createProperty(NS + "state");

    /**
     *Represents status of a job;    Represents detailed status of a user for the corresponding onboarding email.
     */
    public static final Property status = ResourceFactory.createProperty(NS + "status");

    /**
     *Represents text to be find.
     */
    public static final Property text = ResourceFactory.createProperty(NS + "text");

    /**
     *Represents the internal type of node from tool, or the type of Server collection.
     */
    public static final Property type = ResourceFactory.createProperty(NS + "type");

    /**
     *Represents file upload from client or server.
     */
    public static final Property uploadDate = ResourceFactory.createProperty(NS + "uploadDate");

    /**
     *Represents name of a file to be uploaded.
     */
    public static final Property uploadSource = ResourceFactory.createProperty(NS + "uploadSource");

    /**
     *Represents if large numbers should use comma separators.
     */
    public static final Property useCommasAsSeparators = ResourceFactory.createProperty(NS + "useCommasAsSeparators");

    /**
     *Represents username of a user.
     */
    public static final Property username = ResourceFactory.createProperty(NS + "username");

    /**
     *Represents comment attached to a particular version of the the workflow.
     */
    public static final Property versionComment = ResourceFactory.createProperty(NS + "versionComment");

    /**
     *Represents version ID of a workflow.
     */
    public static final Property versionId = ResourceFactory.createProperty(NS + "versionId");

    /**
     *Represents version number of a workflow.
     */
    public static final Property versionNumber = ResourceFactory.createProperty(NS + "versionNumber");

    /**
     *Represents tag of a worker.
     */
    public static final Property workerTag = ResourceFactory.createProperty(NS + "workerTag");

    /**
     *Represents XML associated with a node.
     */
    public static final Property xmlString = ResourceFactory.createProperty(NS + "xmlString");

    /**
     *Represents critical job priority.
     */
    public static final Resource ALTERYX_RESOURCE_PRIORITY_CRITICAL = ResourceFactory.createResource(NS + "ALTERYX_RESOURCE_PRIORITY_CRITICAL");

    /**
     *Represents high job priority.
     */
    public static final Resource ALTERYX_RESOURCE_PRIORITY_HIGH = ResourceFactory.createResource(NS + "ALTERYX_RESOURCE_PRIORITY_HIGH");

    /**
     *Represents low job priority.
     */
    public static final Resource ALTERYX_RESOURCE_PRIORITY_LOW = ResourceFactory.createResource(NS + "ALTERYX_RESOURCE_PRIORITY_LOW");

    /**
     *Represents medium job priority.
     */
    public static final Resource ALTERYX_RESOURCE_PRIORITY_MEDIUM = ResourceFactory.createResource(NS + "ALTERYX_RESOURCE_PRIORITY_MEDIUM");

    /**
     *Represents a validation job.
     */
    public static final Resource ALTERYX_RESOURCE_PRIORITY_VALIDATION_JOB = ResourceFactory.createResource(NS + "ALTERYX_RESOURCE_PRIORITY_VALIDATION_JOB");

    /**
     *Represents a DCM collection.
     */
    public static final Resource CONNECTION_TYPE_DCM = ResourceFactory.createResource(NS + "CONNECTION_TYPE_DCM");

    /**
     *Represents a Alteryx Server collection.
     */
    public static final Resource CONNECTION_TYPE_SERVER = ResourceFactory.createResource(NS + "CONNECTION_TYPE_SERVER");

    /**
     *Represents to run using the minimal permissions, without application that require third party notifications or alerts.
     */
    public static final Resource EXECUTION_MODE_SAFE = ResourceFactory.createResource(NS + "EXECUTION_MODE_SAFE");

    /**
     *Represents to run with permissions higher than EXECUTION_MODE_SAFE, where only potentially harmful applications like indirect tools, those with ODBC connections, dynamic input or update, R tools, etc. that cause security threats, warnings, or are not whitelisted are disallowed.
     */
    public static final Resource EXECUTION_MODE_SEMI_SAFE = ResourceFactory.createResource(NS + "EXECUTION_MODE_SEMI_SAFE");

    /**
     *Represents to run with full permissions.
     */
    public static final Resource EXECUTION_MODE_STANDARD = ResourceFactory.createResource(NS + "EXECUTION_MODE_STANDARD");

    /**
     *Represents a request to append or update the output configuration XML.
     */
    public static final Resource JOB_MESSAGE_STATUS_APPEND_OR_UPDATE_OUTPUT_CONFIG_XML = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_APPEND_OR_UPDATE_OUTPUT_CONFIG_XML");

    /**
     *Represents a Browse Everywhere File output message.
     */
    public static final Resource JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME");

    /**
     *Represents a Browse Everywhere File input message.
     */
    public static final Resource JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME_EX = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME_EX");

    /**
     *Represents a message indicating temporary cache file creation.
     */
    public static final Resource JOB_MESSAGE_STATUS_CACHE_TEMP_FILE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_CACHE_TEMP_FILE");

    /**
     *Represents a message requesting a choice among multiple options.
     */
    public static final Resource JOB_MESSAGE_STATUS_CHOOSE_FROM_MULTIPLE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_CHOOSE_FROM_MULTIPLE");

    /**
     *Represents job completed notification.
     */
    public static final Resource JOB_MESSAGE_STATUS_COMPLETE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_COMPLETE");

    /**
     *Represents a request to connect information.
     */
    public static final Resource JOB_MESSAGE_STATUS_CONNECT_INFO_XML = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_CONNECT_INFO_XML");

    /**
     *Represents a tool disablement event.
     */
    public static final Resource JOB_MESSAGE_STATUS_DISABLED = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_DISABLED");

    /**
     *Represents that the tool should display a custom dialog to get the information it needs from a user.
     */
    public static final Resource JOB_MESSAGE_STATUS_DISPLAY_CUSTOM_DIALOG = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_DISPLAY_CUSTOM_DIALOG");

    /**
     *Represents a message indicating temporary document file creation.
     */
    public static final Resource JOB_MESSAGE_STATUS_DOCUMENT_TEMP_FILE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_DOCUMENT_TEMP_FILE");

    /**
     *Represents an error notification in the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_ERROR = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_ERROR");

    /**
     *Represents a field conversion error.
     */
    public static final Resource JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR");

    /**
     *Represents too many conversion errors.
     */
    public static final Resource JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR_LIMIT = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR_LIMIT");

    /**
     *Represents a message indicating the file is a file dependency of this workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_FILE_DEPENDENCY = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FILE_DEPENDENCY");

    /**
     *Represents a message indicating the given file was read by the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_FILE_INPUT = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FILE_INPUT");

    /**
     *Represents a message indicating the given file was written by the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_FILE_OUTPUT = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FILE_OUTPUT");

    /**
     *Represents a message indicating the given file has been read or written by the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_FILE_OUTPUT_V2 = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_FILE_OUTPUT_V2");

    /**
     *Represents information in the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_INFO = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_INFO");

    /**
     *Represents a request to update an Insight.
     */
    public static final Resource JOB_MESSAGE_STATUS_INSIGHT_UPDATE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_INSIGHT_UPDATE");

    /**
     *Represents a warning that disk space is almost full.
     */
    public static final Resource JOB_MESSAGE_STATUS_LOW_DISK_WARNING = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_LOW_DISK_WARNING");

    /**
     *Represents a message including output fields.
     */
    public static final Resource JOB_MESSAGE_STATUS_OUTPUT_FIELD_NAMES = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_OUTPUT_FIELD_NAMES");

    /**
     *Represents a message that indicates workflow is outputting records.
     */
    public static final Resource JOB_MESSAGE_STATUS_OUTPUT_RECORD = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_OUTPUT_RECORD");

    /**
     *Represents a failed preview message.
     */
    public static final Resource JOB_MESSAGE_STATUS_PREVIEW_FAILED = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_PREVIEW_FAILED");

    /**
     *Represents the number of records and the file size of the output tool.
     */
    public static final Resource JOB_MESSAGE_STATUS_RECORD_COUNT_AND_SIZE = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_RECORD_COUNT_AND_SIZE");

    /**
     *Represents a request to release an asset.
     */
    public static final Resource JOB_MESSAGE_STATUS_RELEASE_ASSET_REQUESTED = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_RELEASE_ASSET_REQUESTED");

    /**
     *Represents a request to auto-configure refresh.
     */
    public static final Resource JOB_MESSAGE_STATUS_REQUEST_AUTO_CONFIG_REFRESH = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_REQUEST_AUTO_CONFIG_REFRESH");

    /**
     *Represents an error that occurs when a workflow tries to use a restricted dataset.
     */
    public static final Resource JOB_MESSAGE_STATUS_RESTRICTED_DATASET_ERROR = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_RESTRICTED_DATASET_ERROR");

    /**
     *Represents an error that occurs when a workflow tries to do certain operations while running with Safe mode or run-workflow-plugin.
     */
    public static final Resource JOB_MESSAGE_STATUS_SAFE_MODE_ERROR = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_SAFE_MODE_ERROR");

    /**
     *Represents a confirmation that a shared asset was created.
     */
    public static final Resource JOB_MESSAGE_STATUS_SHARED_ASSET_CREATED = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_SHARED_ASSET_CREATED");

    /**
     *Represents a request for a shared asset.
     */
    public static final Resource JOB_MESSAGE_STATUS_SHARED_ASSET_REQUESTED = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_SHARED_ASSET_REQUESTED");

    /**
     *Represents that temporary directory has been created.
     */
    public static final Resource JOB_MESSAGE_STATUS_TEMP_DIRECTORY = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_TEMP_DIRECTORY");

    /**
     *Represents an update for the output configuration XML.
     */
    public static final Resource JOB_MESSAGE_STATUS_UPDATE_OUTPUT_CONFIG_XML = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_UPDATE_OUTPUT_CONFIG_XML");

    /**
     *Represents an update for the output meta info XML.
     */
    public static final Resource JOB_MESSAGE_STATUS_UPDATE_OUTPUT_META_INFO_XML = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_UPDATE_OUTPUT_META_INFO_XML");

    /**
     *Represents a warning in the workflow.
     */
    public static final Resource JOB_MESSAGE_STATUS_WARNING = ResourceFactory.createResource(NS + "JOB_MESSAGE_STATUS_WARNING");

    /**
     *<p>Prepare for stateful generation of triples, backed by the provided {@link Model}.</p>
     *
     * @param model   {@link Model} to write triples to
     * @param iriBase base IRI for generated identifiers
     * @return stateful generator
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Each call builds a new generator and nothing is cached. Two calls with the same Model
        // therefore yield two separate generators that both write to that one shared model. The
        // iriBase given here is stored unchanged and handed to every IRI-coining call the
        // generator makes, whether through a deprecated hash overload or a mint overload.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     *<p>Prepare for stateful generation of triples, backed by the provided {@link TripleSink}.</p>
     *
     * @param sink    {@link TripleSink} to write triples to
     * @param iriBase base IRI for generated identifiers
     * @return stateful generator
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        // Sink-backed counterpart of the factory above. The generator built here holds a null
        // model, so every generate method takes its sink branch and constructs instances with this
        // TripleSink instead of a Model. Like the Model overload, it returns a fresh generator on
        // each call and keeps iriBase exactly as given.
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * <p>Implementation of stateful ontology generator.</p>
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Write target for the model-backed form, and null when the generator was built from a
         * TripleSink. Every generate method tests this field alone, never sink, to decide which
         * Impl constructor to call, so whether it is null is what selects the target.
         */
        private final Model model;
        /**
         * Write target for the sink-backed form; the Model constructor sets it to null. It is read
         * only in the else branch of the generate methods, which runs when model is null.
         */
        private final TripleSink sink;
        /**
         * Base IRI passed as the first argument to both coinIriFromHash and mint.coinIri. Because
         * the field is final, a single generator cannot coin IRIs under two different bases;
         * callers needing another base must obtain another generator.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora must go through the statefulGenerator
         * factories. All three fields are final and must be assigned in every constructor, which
         * is why sink is written explicitly here.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            // With sink left null and model holding the caller's Model, a non-null model sends
            // every generate call to the Model-based Impl constructors.
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * TripleSink counterpart of the constructor above, and also package-private, so outside
         * callers reach it only through the matching factory.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            // Setting model to null is what makes the model != null test in each generate method
            // fail. That failure sends construction to the sink-based Impl constructors.
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxCollection} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxCollection`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCollection}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxCollectionIri(String context, String subContext, String alteryxHost,
                                               String collectionId) {
            // Marked for removal, so callers compiling against it receive a removal warning; the
            // overload taking an AlteryxCollectionMint coins IRIs for the same class. The
            // inherited coinIriFromHash receives the base, the literal "alteryxCollection" before
            // and after context and subContext, then the host and collection id. Changing a
            // literal or the argument order changes what the hash routine receives. That can
            // change the IRI coined for a collection that was generated earlier, so new IRIs would
            // no longer match stored ones.
            return coinIriFromHash(iriBase, "alteryxCollection", context, subContext, "alteryxCollection", alteryxHost,
                collectionId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxCollection` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCollection}
         */
        @Deprecated(forRemoval = true)
        public AlteryxCollection generateAlteryxCollection(String context, String subContext, String alteryxHost,
                                                           String collectionId) {
            // The ternary evaluates only one branch, so the IRI is coined exactly once per call.
            // The instance is bound to the Model when the generator holds one and to the sink
            // otherwise. Nothing is looked up or deduplicated: two calls with identical arguments
            // return two distinct wrapper objects, each carrying whatever IRI the hash routine
            // produced for those inputs.
            return model != null ?
                new AlteryxCollectionImpl(model,
                    coinAlteryxCollectionIri(context, subContext, alteryxHost, collectionId)) :
                new AlteryxCollectionImpl(sink,
                    coinAlteryxCollectionIri(context, subContext, alteryxHost, collectionId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxCollection} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxCollection`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCollection}
         */
        public String coinAlteryxCollectionIri(AlteryxCollectionIriParameters parameters,
                                               AlteryxCollectionMint mint) {
            // Pure delegation: the generator contributes only its iriBase, so the form of the IRI
            // is decided by the mint and its parameters object. This method checks none of the
            // parameters' fields, and a null mint makes this line throw NullPointerException.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxCollection} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxCollection` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCollection}
         */
        public AlteryxCollection generateAlteryxCollection(AlteryxCollectionIriParameters parameters,
                                                           AlteryxCollectionMint mint) {
            // Routes to the Model or sink constructor in the same way as the hash-based overload,
            // but the IRI comes from the mint overload of coinAlteryxCollectionIri. The coin call
            // sits inside each branch, so it runs once and before the Impl constructor. If the
            // mint throws, no instance is created.
            return model != null ?
                new AlteryxCollectionImpl(model, coinAlteryxCollectionIri(parameters, mint)) :
                new AlteryxCollectionImpl(sink, coinAlteryxCollectionIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxConnection} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxConnection`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxConnection}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxConnectionIri(String context, String subContext, String alteryxHost,
                                               String connectionId) {
            // Connection counterpart of the collection hash coining. It uses the same argument
            // layout, with "alteryxConnection" in both literal slots and connectionId last. For a
            // collection and a connection with equal host and id, these literals are the only
            // difference between the argument lists passed to the hash routine.
            return coinIriFromHash(iriBase, "alteryxConnection", context, subContext, "alteryxConnection", alteryxHost,
                connectionId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxConnection` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxConnection}
         */
        @Deprecated(forRemoval = true)
        public AlteryxConnection generateAlteryxConnection(String context, String subContext, String alteryxHost,
                                                           String connectionId) {
            // Coins the connection IRI once through the hash overload, then binds a new
            // AlteryxConnectionImpl to the Model when one is held and to the sink otherwise.
            // Repeated calls produce new wrappers rather than reusing earlier ones.
            return model != null ?
                new AlteryxConnectionImpl(model,
                    coinAlteryxConnectionIri(context, subContext, alteryxHost, connectionId)) :
                new AlteryxConnectionImpl(sink,
                    coinAlteryxConnectionIri(context, subContext, alteryxHost, connectionId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxConnection} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxConnection`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxConnection}
         */
        public String coinAlteryxConnectionIri(AlteryxConnectionIriParameters parameters,
                                               AlteryxConnectionMint mint) {
            // Hands the generator's base and the untouched parameters object to the connection
            // mint. The result is returned as-is, without any prefix check against iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxConnection} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxConnection` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxConnection}
         */
        public AlteryxConnection generateAlteryxConnection(AlteryxConnectionIriParameters parameters,
                                                           AlteryxConnectionMint mint) {
            // Mint-based connection creation. The IRI is coined inside whichever branch is
            // selected, so the mint runs once per call and before the AlteryxConnectionImpl
            // exists.
            return model != null ?
                new AlteryxConnectionImpl(model, coinAlteryxConnectionIri(parameters, mint)) :
                new AlteryxConnectionImpl(sink, coinAlteryxConnectionIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxCredential} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxCredential`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCredential}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxCredentialIri(String context, String subContext, String alteryxHost,
                                               String credentialId) {
            // Credential hash coining uses the same layout, with "alteryxCredential" in both
            // literal slots and credentialId last. No connection id is passed, so the coined IRI
            // depends only on the base, context, subContext, host and credential id, not on any
            // connection that uses the credential.
            return coinIriFromHash(iriBase, "alteryxCredential", context, subContext, "alteryxCredential", alteryxHost,
                credentialId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxCredential` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCredential}
         */
        @Deprecated(forRemoval = true)
        public AlteryxCredential generateAlteryxCredential(String context, String subContext, String alteryxHost,
                                                           String credentialId) {
            // Creates a credential instance from the hash-coined IRI. Only the IRI string and the
            // chosen target reach the Impl constructor, so this method does not separately record
            // the host or credentialId it was given.
            return model != null ?
                new AlteryxCredentialImpl(model,
                    coinAlteryxCredentialIri(context, subContext, alteryxHost, credentialId)) :
                new AlteryxCredentialImpl(sink,
                    coinAlteryxCredentialIri(context, subContext, alteryxHost, credentialId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxCredential} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxCredential`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCredential}
         */
        public String coinAlteryxCredentialIri(AlteryxCredentialIriParameters parameters,
                                               AlteryxCredentialMint mint) {
            // Credential mint delegation. The mint type is specific to credentials, so the
            // compiler rejects passing a mint or parameters object meant for another class here.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxCredential} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxCredential` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxCredential}
         */
        public AlteryxCredential generateAlteryxCredential(AlteryxCredentialIriParameters parameters,
                                                           AlteryxCredentialMint mint) {
            // Builds the AlteryxCredentialImpl against the model when present, else the sink. The
            // mint is called in exactly one branch.
            return model != null ?
                new AlteryxCredentialImpl(model, coinAlteryxCredentialIri(parameters, mint)) :
                new AlteryxCredentialImpl(sink, coinAlteryxCredentialIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxSchedule} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxSchedule`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxSchedule}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxScheduleIri(String context, String subContext, String alteryxHost,
                                             String scheduleId) {
            // Schedule hash coining: "alteryxSchedule" fills both literal slots and scheduleId
            // comes last. As with the other single-id classes, only host and id identify the
            // schedule beyond the base and contexts.
            return coinIriFromHash(iriBase, "alteryxSchedule", context, subContext, "alteryxSchedule", alteryxHost,
                scheduleId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxSchedule` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxSchedule}
         */
        @Deprecated(forRemoval = true)
        public AlteryxSchedule generateAlteryxSchedule(String context, String subContext, String alteryxHost,
                                                       String scheduleId) {
            // Same Model-or-sink routing for schedules. The IRI passed to either constructor is
            // computed by the deprecated hash overload just above, so this method is also marked
            // for removal.
            return model != null ?
                new AlteryxScheduleImpl(model,
                    coinAlteryxScheduleIri(context, subContext, alteryxHost, scheduleId)) :
                new AlteryxScheduleImpl(sink,
                    coinAlteryxScheduleIri(context, subContext, alteryxHost, scheduleId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxSchedule} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxSchedule`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxSchedule}
         */
        public String coinAlteryxScheduleIri(AlteryxScheduleIriParameters parameters,
                                             AlteryxScheduleMint mint) {
            // Schedule mint delegation. Whatever string the mint returns, including one not built
            // from iriBase, becomes the instance's IRI unchanged.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxSchedule} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxSchedule` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxSchedule}
         */
        public AlteryxSchedule generateAlteryxSchedule(AlteryxScheduleIriParameters parameters,
                                                       AlteryxScheduleMint mint) {
            // Mint-based schedule creation. Constructing the Impl is the last step, after the IRI
            // has been coined, so a failing mint leaves the target untouched by this call.
            return model != null ?
                new AlteryxScheduleImpl(model, coinAlteryxScheduleIri(parameters, mint)) :
                new AlteryxScheduleImpl(sink, coinAlteryxScheduleIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflow} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflow`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflow}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxWorkflowIri(String context, String subContext, String alteryxHost,
                                             String workflowId) {
            // Workflow hash coining with "alteryxWorkflow" in both literal slots and workflowId
            // last. Workflow jobs and nodes pass this same workflowId further along, so a given
            // workflow id takes part in the argument lists for all three classes.
            return coinIriFromHash(iriBase, "alteryxWorkflow", context, subContext, "alteryxWorkflow", alteryxHost,
                workflowId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxWorkflow` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflow}
         */
        @Deprecated(forRemoval = true)
        public AlteryxWorkflow generateAlteryxWorkflow(String context, String subContext, String alteryxHost,
                                                       String workflowId) {
            // Creates the workflow wrapper bound to the generator's target. The IRI comes from the
            // deprecated hash overload, so it follows the exact argument layout above.
            return model != null ?
                new AlteryxWorkflowImpl(model,
                    coinAlteryxWorkflowIri(context, subContext, alteryxHost, workflowId)) :
                new AlteryxWorkflowImpl(sink,
                    coinAlteryxWorkflowIri(context, subContext, alteryxHost, workflowId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflow} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflow`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflow}
         */
        public String coinAlteryxWorkflowIri(AlteryxWorkflowIriParameters parameters,
                                             AlteryxWorkflowMint mint) {
            // Workflow mint delegation. The generator keeps no record of IRIs it has coined, so
            // any collision between two parameter sets depends solely on the mint.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxWorkflow} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxWorkflow` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflow}
         */
        public AlteryxWorkflow generateAlteryxWorkflow(AlteryxWorkflowIriParameters parameters,
                                                       AlteryxWorkflowMint mint) {
            // Mint-based workflow creation, choosing the Model constructor when a model is held
            // and the sink constructor otherwise.
            return model != null ?
                new AlteryxWorkflowImpl(model, coinAlteryxWorkflowIri(parameters, mint)) :
                new AlteryxWorkflowImpl(sink, coinAlteryxWorkflowIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflowJob} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflowJob`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowJob}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxWorkflowJobIri(String context, String subContext, String alteryxHost,
                                                String workflowId, String jobId) {
            // Unlike the single-id classes, a job passes both workflowId and jobId. The same jobId
            // under two workflows therefore yields two different argument lists. For example,
            // context "c", subContext "s", host "h", workflow "w1" and job "j1" give the routine
            // iriBase, "alteryxWorkflowJob", "c", "s", "alteryxWorkflowJob", "h", "w1", "j1".
            // Swapping workflowId and jobId at a call site still compiles, because both are
            // Strings, but it produces a different argument list.
            return coinIriFromHash(iriBase, "alteryxWorkflowJob", context, subContext, "alteryxWorkflowJob",
                alteryxHost, workflowId, jobId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxWorkflowJob` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowJob}
         */
        @Deprecated(forRemoval = true)
        public AlteryxWorkflowJob generateAlteryxWorkflowJob(String context, String subContext, String alteryxHost,
                                                             String workflowId, String jobId) {
            // Creates the job instance from the two-id hash IRI. The workflowId is consumed only
            // inside IRI coining; this method asserts no link from the job to its workflow.
            return model != null ?
                new AlteryxWorkflowJobImpl(model,
                    coinAlteryxWorkflowJobIri(context, subContext, alteryxHost, workflowId, jobId)) :
                new AlteryxWorkflowJobImpl(sink,
                    coinAlteryxWorkflowJobIri(context, subContext, alteryxHost, workflowId, jobId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflowJob} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflowJob`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowJob}
         */
        public String coinAlteryxWorkflowJobIri(AlteryxWorkflowJobIriParameters parameters,
                                                AlteryxWorkflowJobMint mint) {
            // Job mint delegation. Any dependence on the workflow must be carried inside the
            // AlteryxWorkflowJobIriParameters, since no workflow id is passed separately.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxWorkflowJob} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxWorkflowJob` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowJob}
         */
        public AlteryxWorkflowJob generateAlteryxWorkflowJob(AlteryxWorkflowJobIriParameters parameters,
                                                             AlteryxWorkflowJobMint mint) {
            // Mint-based job creation with the usual Model-or-sink routing and a single mint call
            // per invocation.
            return model != null ?
                new AlteryxWorkflowJobImpl(model, coinAlteryxWorkflowJobIri(parameters, mint)) :
                new AlteryxWorkflowJobImpl(sink, coinAlteryxWorkflowJobIri(parameters, mint));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflowNode} using the IRI hash algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflowNode`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowNode}
         */
        @Deprecated(forRemoval = true)
        public String coinAlteryxWorkflowNodeIri(String context, String subContext, String alteryxHost,
                                                 String workflowId, String nodeId) {
            // Node hash coining passes workflowId before nodeId, mirroring the job layout. A node
            // id is only distinguished together with its workflow, so equal node ids in two
            // workflows give different argument lists.
            return coinIriFromHash(iriBase, "alteryxWorkflowNode", context, subContext, "alteryxWorkflowNode",
                alteryxHost, workflowId, nodeId);
        }

        /**
         * <p>Generate a(n) {@link Resource} using an IRI derived from the IRI hash algorithm.</p>
         *
         * @return new `AlteryxWorkflowNode` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowNode}
         */
        @Deprecated(forRemoval = true)
        public AlteryxWorkflowNode generateAlteryxWorkflowNode(String context, String subContext, String alteryxHost,
                                                               String workflowId, String nodeId) {
            // Creates the node wrapper from the two-id hash IRI. Both branches pass the same five
            // arguments, so the Model and sink paths coin the same IRI for the same input.
            return model != null ?
                new AlteryxWorkflowNodeImpl(model, coinAlteryxWorkflowNodeIri(context, subContext, alteryxHost,
                    workflowId, nodeId)) :
                new AlteryxWorkflowNodeImpl(sink, coinAlteryxWorkflowNodeIri(context, subContext, alteryxHost,
                    workflowId, nodeId));
        }

        /**
         * <p>Coin an IRI for a(n) {@link AlteryxWorkflowNode} using the given {@code mint}
         * algorithm.</p>
         *
         * @return IRI for `AlteryxWorkflowNode`
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowNode}
         */
        public String coinAlteryxWorkflowNodeIri(AlteryxWorkflowNodeIriParameters parameters,
                                                 AlteryxWorkflowNodeMint mint) {
            // Node mint delegation, with iriBase as the only value the generator adds.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * <p>Generate a(n) {@link AlteryxWorkflowNode} using the IRI derived from {@code
         * mint}.</p>
         *
         * @return new `AlteryxWorkflowNode` instance
         * <p>
         * <em>Supported Classes:</em><br>
         * {@link AlteryxWorkflowNode}
         */
        public AlteryxWorkflowNode generateAlteryxWorkflowNode(AlteryxWorkflowNodeIriParameters parameters,
                                                               AlteryxWorkflowNodeMint mint) {
            // Mint-based node creation. Like every generate method here, it returns the Impl typed
            // as its AlteryxWorkflowNode interface.
            return model != null ?
                new AlteryxWorkflowNodeImpl(model,
                    coinAlteryxWorkflowNodeIri(parameters, mint)) :
                new AlteryxWorkflowNodeImpl(sink,
                    coinAlteryxWorkflowNodeIri(parameters, mint));
        }
    }



    /**
     * Maps the five priority labels to the ALTERYX_RESOURCE_PRIORITY_* individuals. Each label
     * equals its constant's name, so toString and name() agree. lookup returns null, rather than
     * throwing as valueOf does, when a label is unknown.
     */
    public enum AlteryxResourcePriorityEnum implements KosTermEnum {
        /**
         *Represents critical job priority.
         */
        critical("critical", ALTERYX_RESOURCE_PRIORITY_CRITICAL),
        /**
         *Represents high job priority.
         */
        high("high", ALTERYX_RESOURCE_PRIORITY_HIGH),
        /**
         *Represents low job priority.
         */
        low("low", ALTERYX_RESOURCE_PRIORITY_LOW),
        /**
         *Represents medium job priority.
         */
        medium("medium", ALTERYX_RESOURCE_PRIORITY_MEDIUM),
        /**
         *Represents a validation job.
         */
        validation_job("validation_job", ALTERYX_RESOURCE_PRIORITY_VALIDATION_JOB);

        /**
         * <p>Parent type for all instances of this enumeration.</p>
         * <p>By using {@code TYPE_TERM}, you can perform type checks and specify your
         * required type as the parent of the enumerated classes.</p>
         */
        public static final Resource TYPE_TERM = AlteryxResourcePriority;

        /**
         * Text form used by toString and matched exactly by lookup. The match is case-sensitive,
         * so "High" does not find high.
         */
        private final String label;
        /**
         * Individual resource paired with the label, and the very object held in the outer static
         * constant rather than a copy.
         */
        private final Resource term;

        /**
         * Enum constructors are implicitly private; only the five declarations above ever call
         * this one.
         */
        AlteryxResourcePriorityEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * <p>Canonical term for the individual.</p>
         *
         * @return term
         */
        public Resource getTerm() {
            // Returns the shared outer constant, so high.getTerm() ==
            // ALTERYX_RESOURCE_PRIORITY_HIGH holds by reference.
            return this.term;
        }

        /**
         * <p>Canonical label for use when serializing individual.</p>
         *
         * @return label
         */
        public String toString() {
            // Overrides Enum.toString with the label. Because lookup applies String.valueOf,
            // passing a constant such as medium becomes "medium" and maps back to medium.
            return this.label;
        }

        /**
         * <p>Get appropriate enumeration instance from value, by default, {@code null} is returned if
         * value is not within enumeration.</p>
         *
         * @return individual, or {@code null} if does not exist
         */
        public static AlteryxResourcePriorityEnum lookup(Object value) {
            // Builds a fresh EnumSet on each call and scans it in declaration order, keeping the
            // first label equal to String.valueOf(value). For example, "low" returns low, and
            // "urgent" matches nothing, so the result is null. A null argument becomes the text
            // "null", which matches no label, so it also yields null instead of an exception.
            return EnumSet.allOf(AlteryxResourcePriorityEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Pairs the labels "DCM" and "Server" with the CONNECTION_TYPE_* individuals. The labels keep
     * their mixed case, so lookup("server") or lookup("dcm") returns null.
     */
    public enum ConnectionTypeEnum implements KosTermEnum {
        /**
         *Represents a DCM collection.
         */
        DCM("DCM", CONNECTION_TYPE_DCM),
        /**
         *Represents a Alteryx Server collection.
         */
        Server("Server", CONNECTION_TYPE_SERVER);

        /**
         * <p>Parent type for all instances of this enumeration.</p>
         * <p>By using {@code TYPE_TERM}, you can perform type checks and specify your
         * required type as the parent of the enumerated classes.</p>
         */
        public static final Resource TYPE_TERM = ConnectionType;

        /**
         * Label compared by lookup and returned by toString; here it is spelled exactly as the
         * constant names DCM and Server.
         */
        private final String label;
        /**
         * The connection-type individual from the outer class, shared by reference.
         */
        private final Resource term;

        /**
         * Stores the label and term given in each constant's declaration; no other caller can
         * reach this constructor.
         */
        ConnectionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * <p>Canonical term for the individual.</p>
         *
         * @return term
         */
        public Resource getTerm() {
            // Returns the outer constant itself, so Server.getTerm() == CONNECTION_TYPE_SERVER.
            return this.term;
        }

        /**
         * <p>Canonical label for use when serializing individual.</p>
         *
         * @return label
         */
        public String toString() {
            // Gives the label, which equals name() for both constants, so either works when
            // serializing.
            return this.label;
        }

        /**
         * <p>Get appropriate enumeration instance from value, by default, {@code null} is returned if
         * value is not within enumeration.</p>
         *
         * @return individual, or {@code null} if does not exist
         */
        public static ConnectionTypeEnum lookup(Object value) {
            // Linear scan over the two constants. lookup("DCM") returns DCM, while any other text,
            // including null, returns null.
            return EnumSet.allOf(ConnectionTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Pairs "safe", "semi_safe" and "standard" with the EXECUTION_MODE_* individuals. The
     * underscore in "semi_safe" is part of the label, so "semi-safe" does not match.
     */
    public enum ExecutionModeEnum implements KosTermEnum {
        /**
         *Represents to run using the minimal permissions, without application that require third party notifications or alerts.
         */
        safe("safe", EXECUTION_MODE_SAFE),
        /**
         *Represents to run with permissions higher than EXECUTION_MODE_SAFE, where only potentially harmful applications like indirect tools, those with ODBC connections, dynamic input or update, R tools, etc. that cause security threats, warnings, or are not whitelisted are disallowed.
         */
        semi_safe("semi_safe", EXECUTION_MODE_SEMI_SAFE),
        /**
         *Represents to run with full permissions.
         */
        standard("standard", EXECUTION_MODE_STANDARD);

        /**
         * <p>Parent type for all instances of this enumeration.</p>
         * <p>By using {@code TYPE_TERM}, you can perform type checks and specify your
         * required type as the parent of the enumerated classes.</p>
         */
        public static final Resource TYPE_TERM = ExecutionMode;

        /**
         * Lower-case label that lookup compares against, and that toString returns.
         */
        private final String label;
        /**
         * The execution-mode individual from the outer class, shared by reference.
         */
        private final Resource term;

        /**
         * Assigns the pair declared for each of the three modes.
         */
        ExecutionModeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * <p>Canonical term for the individual.</p>
         *
         * @return term
         */
        public Resource getTerm() {
            // Returns the outer constant, so standard.getTerm() == EXECUTION_MODE_STANDARD.
            return this.term;
        }

        /**
         * <p>Canonical label for use when serializing individual.</p>
         *
         * @return label
         */
        public String toString() {
            // Returns the label, which equals the constant's name for all three modes.
            return this.label;
        }

        /**
         * <p>Get appropriate enumeration instance from value, by default, {@code null} is returned if
         * value is not within enumeration.</p>
         *
         * @return individual, or {@code null} if does not exist
         */
        public static ExecutionModeEnum lookup(Object value) {
            // Returns the first constant whose label equals String.valueOf(value). "safe" finds
            // safe rather than semi_safe because the comparison is whole-string equality, not a
            // prefix match.
            return EnumSet.allOf(ExecutionModeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Pairs status labels with the JOB_MESSAGE_STATUS_* individuals. Labels follow the lower-case
     * constant names, not the term names: the information constant maps to
     * JOB_MESSAGE_STATUS_INFO, so lookup("information") succeeds while lookup("info") returns
     * null.
     */
    public enum JobMessageStatusEnum implements KosTermEnum {
        /**
         *Represents a request to append or update the output configuration XML.
         */
        append_or_update_output_config_xml("append_or_update_output_config_xml",
            JOB_MESSAGE_STATUS_APPEND_OR_UPDATE_OUTPUT_CONFIG_XML),
        /**
         *Represents a Browse Everywhere File output message.
         */
        browse_everywhere_file_name("browse_everywhere_file_name", JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME),
        /**
         *Represents a Browse Everywhere File input message.
         */
        browse_everywhere_file_name_ex("browse_everywhere_file_name_ex",
            JOB_MESSAGE_STATUS_BROWSE_EVERYWHERE_FILE_NAME_EX),
        /**
         *Represents a message indicating temporary cache file creation.
         */
        cache_temp_file("cache_temp_file", JOB_MESSAGE_STATUS_CACHE_TEMP_FILE),
        /**
         *Represents a message requesting a choice among multiple options.
         */
        choose_from_multiple("choose_from_multiple", JOB_MESSAGE_STATUS_CHOOSE_FROM_MULTIPLE),
        /**
         *Represents job completed notification.
         */
        complete("complete", JOB_MESSAGE_STATUS_COMPLETE),
        /**
         *Represents a request to connect information.
         */
        connect_info_xml("connect_info_xml", JOB_MESSAGE_STATUS_CONNECT_INFO_XML),
        /**
         *Represents a tool disablement event.
         */
        disabled("disabled", JOB_MESSAGE_STATUS_DISABLED),
        /**
         *Represents that the tool should display a custom dialog to get the information it needs from a user.
         */
        display_custom_dialog("display_custom_dialog", JOB_MESSAGE_STATUS_DISPLAY_CUSTOM_DIALOG),
        /**
         *Represents a message indicating temporary document file creation.
         */
        document_temp_file("document_temp_file", JOB_MESSAGE_STATUS_DOCUMENT_TEMP_FILE),
        /**
         *Represents an error notification in the workflow.
         */
        error("error", JOB_MESSAGE_STATUS_ERROR),
        /**
         *Represents a field conversion error.
         */
        field_conversion_error("field_conversion_error", JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR),
        /**
         *Represents too many conversion errors.
         */
        field_conversion_error_limit("field_conversion_error_limit",
            JOB_MESSAGE_STATUS_FIELD_CONVERSION_ERROR_LIMIT),
        /**
         *Represents a message indicating the file is a file dependency of this workflow.
         */
        file_dependency("file_dependency", JOB_MESSAGE_STATUS_FILE_DEPENDENCY),
        /**
         *Represents a message indicating the given file was read by the workflow.
         */
        file_input("file_input", JOB_MESSAGE_STATUS_FILE_INPUT),
        /**
         *Represents a message indicating the given file was written by the workflow.
         */
        file_output("file_output", JOB_MESSAGE_STATUS_FILE_OUTPUT),
        /**
         *Represents a message indicating the given file has been read or written by the workflow.
         */
        file_output_v2("file_output_v2", JOB_MESSAGE_STATUS_FILE_OUTPUT_V2),
        /**
         *Represents information in the workflow.
         */
        information("information", JOB_MESSAGE_STATUS_INFO),
        /**
         *Represents a request to update an Insight.
         */
        insight_update("insight_update", JOB_MESSAGE_STATUS_INSIGHT_UPDATE),
        /**
         *Represents a warning that disk space is almost full.
         */
        low_disk_warning("low_disk_warning", JOB_MESSAGE_STATUS_LOW_DISK_WARNING),
        /**
         *Represents a message including output fields.
         */
        output_field_names("output_field_names", JOB_MESSAGE_STATUS_OUTPUT_FIELD_NAMES),
        /**
         *Represents a message that indicates workflow is outputting records.
         */
        output_record("output_record", JOB_MESSAGE_STATUS_OUTPUT_RECORD),
        /**
         *Represents a failed preview message.
         */
        preview_failed("preview_failed", JOB_MESSAGE_STATUS_PREVIEW_FAILED),
        /**
         *Represents the number of records and the file size of the output tool.
         */
        record_count_and_size("record_count_and_size", JOB_MESSAGE_STATUS_RECORD_COUNT_AND_SIZE),
        /**
         *Represents a request to release an asset.
         */
        release_asset_requested("release_asset_requested", JOB_MESSAGE_STATUS_RELEASE_ASSET_REQUESTED),
        /**
         *Represents a request to auto-configure refresh.
         */
        request_auto_config_refresh("request_auto_config_refresh",
            JOB_MESSAGE_STATUS_REQUEST_AUTO_CONFIG_REFRESH),
        /**
         *Represents an error that occurs when a workflow tries to use a restricted dataset.
         */
        restricted_dataset_error("restricted_dataset_error", JOB_MESSAGE_STATUS_RESTRICTED_DATASET_ERROR),
        /**
         *Represents an error that occurs when a workflow tries to do certain operations while running with Safe mode or run-workflow-plugin.
         */
        safe_mode_error("safe_mode_error", JOB_MESSAGE_STATUS_SAFE_MODE_ERROR),
        /**
         *Represents a confirmation that a shared asset was created.
         */
        shared_asset_created("shared_asset_created", JOB_MESSAGE_STATUS_SHARED_ASSET_CREATED),
        /**
         *Represents a request for a shared asset.
         */
        shared_asset_requested("shared_asset_requested", JOB_MESSAGE_STATUS_SHARED_ASSET_REQUESTED),
        /**
         *Represents that temporary directory has been created.
         */
        temp_directory("temp_directory", JOB_MESSAGE_STATUS_TEMP_DIRECTORY),
        /**
         *Represents an update for the output configuration XML.
         */
        update_output_config_xml("update_output_config_xml", JOB_MESSAGE_STATUS_UPDATE_OUTPUT_CONFIG_XML),
        /**
         *Represents an update for the output meta info XML.
         */
        update_output_meta_info_xml("update_output_meta_info_xml", JOB_MESSAGE_STATUS_UPDATE_OUTPUT_META_INFO_XML),
        /**
         *Represents a warning in the workflow.
         */
        warning("warning", JOB_MESSAGE_STATUS_WARNING);

        /**
         * <p>Parent type for all instances of this enumeration.</p>
         * <p>By using {@code TYPE_TERM}, you can perform type checks and specify your
         * required type as the parent of the enumerated classes.</p>
         */
        public static final Resource TYPE_TERM = JobMessageStatus;

        /**
         * Lower-case label matched by lookup. For most constants it is the term's suffix in lower
         * case, but it is "information" for the INFO term.
         */
        private final String label;
        /**
         * The status individual from the outer class, shared by reference with its static
         * constant.
         */
        private final Resource term;

        /**
         * Stores the pair given in each of the thirty-four constant declarations above.
         */
        JobMessageStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * <p>Canonical term for the individual.</p>
         *
         * @return term
         */
        public Resource getTerm() {
            // Returns the outer constant, so information.getTerm() == JOB_MESSAGE_STATUS_INFO.
            return this.term;
        }

        /**
         * <p>Canonical label for use when serializing individual.</p>
         *
         * @return label
         */
        public String toString() {
            // Returns the label, which equals the constant's name, so a serialized status can be
            // read back with lookup.
            return this.label;
        }

        /**
         * <p>Get appropriate enumeration instance from value, by default, {@code null} is returned if
         * value is not within enumeration.</p>
         *
         * @return individual, or {@code null} if does not exist
         */
        public static JobMessageStatusEnum lookup(Object value) {
            // Scans all thirty-four constants in declaration order on every call. "file_output"
            // returns file_output and not file_output_v2, because labels are compared whole.
            // Unknown or null input returns null, so callers must handle a null result.
            return EnumSet.allOf(JobMessageStatusEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
}
