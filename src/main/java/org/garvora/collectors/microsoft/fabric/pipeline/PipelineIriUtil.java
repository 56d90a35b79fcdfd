/*
 * Mints IRIs for Microsoft Fabric pipeline entities: activity runs, copy, data pipeline, data
 * transformation and semantic model refresh activities, pipeline runs, and Fabric database tables.
 * Every method follows the same pattern: it fills an IriParameters builder from plain string
 * arguments, asks the MintFactory for the mint registered under that parameter class, casts it to
 * the matching mint type, and passes both to the MicrosoftFabricKosTerms.StatefulGenerator. The
 * class holds no state of its own; all state lives in the caller's generator.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.microsoft.fabric.ActivityRun;
import org.garvora.microsoft.fabric.ActivityRunIriParameters;
import org.garvora.microsoft.fabric.ActivityRunMint;
import org.garvora.microsoft.fabric.CopyActivity;
import org.garvora.microsoft.fabric.CopyActivityIriParameters;
import org.garvora.microsoft.fabric.CopyActivityMint;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.microsoft.fabric.DataPipelineActivityIriParameters;
import org.garvora.microsoft.fabric.DataPipelineActivityMint;
import org.garvora.microsoft.fabric.DataPipelineRun;
import org.garvora.microsoft.fabric.DataPipelineRunIriParameters;
import org.garvora.microsoft.fabric.DataPipelineRunMint;
import org.garvora.microsoft.fabric.DataTransformationActivity;
import org.garvora.microsoft.fabric.DataTransformationActivityIriParameters;
import org.garvora.microsoft.fabric.DataTransformationActivityMint;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDatabaseTableMint;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivity;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivityIriParameters;
import org.garvora.microsoft.fabric.SemanticModelRefreshActivityMint;
import org.garvora.mint.MintFactory;

/**
 * Declared final with a private constructor, so it serves only as a holder for static methods.
 */
public final class PipelineIriUtil {

    private PipelineIriUtil() {
    }

    // ================================
    // FACTORY METHODS FOR IRI GENERATION
    // ================================

    public static ActivityRun generateActivityRun(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String resourceName,
            String activityRunId) {

        // Unlike the activity IRIs, the activity run IRI also takes activityRunId, so each run of
        // the same pipeline activity gets its own IRI.
        ActivityRunIriParameters iriParameters = ActivityRunIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .resourceName(resourceName)
                .activityRunId(activityRunId)
                .build();

        // The cast succeeds only if the factory returns an ActivityRunMint for
        // ActivityRunIriParameters; otherwise a ClassCastException is thrown here.
        ActivityRunMint mint = (ActivityRunMint) mintFactory.getMintFor(ActivityRunIriParameters.class);
        return generator.generateActivityRun(iriParameters, mint);
    }

    public static CopyActivity generateCopyActivity(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String resourceName) {

        // A copy activity is identified only by context, subcontext, pipeline ID and activity
        // name, with no run ID.
        CopyActivityIriParameters iriParameters = CopyActivityIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .resourceName(resourceName)
                .build();

        CopyActivityMint mint = (CopyActivityMint) mintFactory.getMintFor(CopyActivityIriParameters.class);
        return generator.generateCopyActivity(iriParameters, mint);
    }

    public static DataPipelineActivity generateDataPipelineActivity(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String resourceName) {

        // Uses the same four identifying fields as the copy activity; only the parameter class and
        // the mint differ.
        DataPipelineActivityIriParameters iriParameters = DataPipelineActivityIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .resourceName(resourceName)
                .build();

        DataPipelineActivityMint mint = (DataPipelineActivityMint) mintFactory.getMintFor(DataPipelineActivityIriParameters.class);
        return generator.generateDataPipelineActivity(iriParameters, mint);
    }

    public static DataPipelineRun generateDataPipelineRun(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String pipelineRunId) {

        // A pipeline run is keyed by pipelineRunId rather than by an activity name.
        DataPipelineRunIriParameters iriParameters = DataPipelineRunIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .pipelineRunId(pipelineRunId)
                .build();

        DataPipelineRunMint mint = (DataPipelineRunMint) mintFactory.getMintFor(DataPipelineRunIriParameters.class);
        return generator.generateDataPipelineRun(iriParameters, mint);
    }

    public static DataTransformationActivity generateDataTransformationActivity(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String resourceName) {

        // Uses the same identifying fields as the other activity types.
        DataTransformationActivityIriParameters iriParameters = DataTransformationActivityIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .resourceName(resourceName)
                .build();

        DataTransformationActivityMint mint = (DataTransformationActivityMint) mintFactory.getMintFor(DataTransformationActivityIriParameters.class);
        return generator.generateDataTransformationActivity(iriParameters, mint);
    }

    public static FabricDatabaseTable generateFabricDatabaseTable(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String location,
            String databaseId,
            String schemaName,
            String tableName) {

        // Uses the same location, database ID, schema and table fields as generateDatabaseTable in
        // ExternalDatabaseUtil, but with the Fabric-specific parameter class, mint and generator.
        FabricDatabaseTableIriParameters iriParameters = FabricDatabaseTableIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
                .build();

        // Keyed by FabricDatabaseTableIriParameters; the cast to FabricDatabaseTableMint depends
        // on what the factory has registered for that class.
        FabricDatabaseTableMint mint = (FabricDatabaseTableMint) mintFactory.getMintFor(FabricDatabaseTableIriParameters.class);
        return generator.generateFabricDatabaseTable(iriParameters, mint);
    }

    public static SemanticModelRefreshActivity generateSemanticModelRefreshActivity(
            MicrosoftFabricKosTerms.StatefulGenerator generator,
            MintFactory mintFactory,
            String context,
            String subContext,
            String pipelineId,
            String resourceName) {

        // Identified like the other activities, by context, subcontext, pipeline ID and activity
        // name.
        SemanticModelRefreshActivityIriParameters iriParameters = SemanticModelRefreshActivityIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .pipelineId(pipelineId)
                .resourceName(resourceName)
                .build();

        SemanticModelRefreshActivityMint mint = (SemanticModelRefreshActivityMint) mintFactory.getMintFor(SemanticModelRefreshActivityIriParameters.class);
        return generator.generateSemanticModelRefreshActivity(iriParameters, mint);
    }
}
