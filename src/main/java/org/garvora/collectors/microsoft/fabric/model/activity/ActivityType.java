/*
 * The kinds of pipeline activity the collector tells apart, by the type name of the pipeline
 * definition, each with its activity-type term; any other type is UNKNOWN.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.DataPipelineActivityTypeEnum;

public enum ActivityType {
    COPY(DataPipelineActivityTypeEnum.Copy, "Copy"),
    DATAFLOW(DataPipelineActivityTypeEnum.Refresh_Dataflow, "RefreshDataflow"),
    NOTEBOOK(DataPipelineActivityTypeEnum.Notebook, "TridentNotebook"),
    SPARK_JOB(DataPipelineActivityTypeEnum.Spark_Job_Definition, "SparkJobDefinition"),
    /**
     * Both "InvokePipeline" and "ExecutePipeline" map to this kind. fromString returns the first
     * constant in declaration order whose names match, so a type name listed under two constants
     * would always resolve to the earlier one.
     */
    INVOKE_PIPELINE(DataPipelineActivityTypeEnum.Invoke_Pipeline, "InvokePipeline", "ExecutePipeline"),
    SEMANTIC_MODEL(DataPipelineActivityTypeEnum.Semantic_Model_Refresh, "PBISemanticModelRefresh"),
    STORED_PROCEDURE(DataPipelineActivityTypeEnum.SQL_Server_Stored_Procedure, "SqlServerStoredProcedure"),
    APPEND_VARIABLE(DataPipelineActivityTypeEnum.Append_Variable, "AppendVariable"),
    DELETE(DataPipelineActivityTypeEnum.Delete, "Delete"),
    FAIL(DataPipelineActivityTypeEnum.Fail, "Fail"),
    FILTER(DataPipelineActivityTypeEnum.Filter, "Filter"),
    FOR_EACH(DataPipelineActivityTypeEnum.For_Each, "ForEach"),
    GET_METADATA(DataPipelineActivityTypeEnum.Get_Metadata, "GetMetadata"),
    IF_CONDITION(DataPipelineActivityTypeEnum.If_Condition, "IfCondition"),
    KQL(DataPipelineActivityTypeEnum.KQL, "AzureDataExplorerCommand"),
    LOOKUP(DataPipelineActivityTypeEnum.Lookup, "Lookup"),
    SET_VARIABLE(DataPipelineActivityTypeEnum.Set_Variable, "SetVariable"),
    SQL_SCRIPT(DataPipelineActivityTypeEnum.SQL_Script, "Script"),
    SWITCH(DataPipelineActivityTypeEnum.Switch, "Switch"),
    UNTIL(DataPipelineActivityTypeEnum.Until, "Until"),
    WAIT(DataPipelineActivityTypeEnum.Wait, "Wait"),
    WEB(DataPipelineActivityTypeEnum.Web, "WebActivity"),
    /**
     * UNKNOWN lists no type names, so fromString never matches it directly; it is reached only
     * through the orElse fallback.
     */
    UNKNOWN(DataPipelineActivityTypeEnum.Unknown);

    private final DataPipelineActivityTypeEnum term;
    private final List<String> typeNames;

    ActivityType(DataPipelineActivityTypeEnum term, String... typeNames) {
        this.term = term;
        // List.of throws on a null element, so a null type name in any constant would fail the
        // enum's initialisation.
        this.typeNames = List.of(typeNames);
    }

    /** The kind of the type name, ignoring case; UNKNOWN for any other name or none. */
    public static ActivityType fromString(String typeName) {
        // Every constant's names are scanned on each call. equalsIgnoreCase is false for a null
        // argument, so a null typeName matches nothing and gives UNKNOWN, while "tridentnotebook"
        // matches "TridentNotebook" and gives NOTEBOOK.
        return Arrays.stream(values())
                .filter(type -> type.typeNames.stream().anyMatch(name -> name.equalsIgnoreCase(typeName)))
                .findFirst()
                .orElse(UNKNOWN);
    }

    /**
     * Returns the vocabulary term held by this kind's entry; for UNKNOWN that is the Unknown term.
     */
    public Resource getResource() {
        return term.getTerm();
    }
}
