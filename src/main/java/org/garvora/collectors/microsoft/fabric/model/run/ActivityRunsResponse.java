/*
 * The answer of POST /v1/workspaces/{workspaceId}/datapipelines/pipelineruns/{jobId}/queryactivityruns:
 * the activity runs of one pipeline run, each with its activity, status, times, retry attempt,
 * the input it ran with (copy source and sink, stored procedure name), output and error.
 */
package org.garvora.collectors.microsoft.fabric.model.run;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.apache.jena.rdf.model.Literal;
import org.garvora.collectors.microsoft.fabric.model.Dataset;

@Getter
@ToString
public class ActivityRunsResponse {
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<ActivityRun> value = new ArrayList<>();

    @Getter
    @ToString
    public static class ActivityRun {
        private String pipelineRunId;
        private String pipelineName;
        private String activityName;
        private String activityType;
        private String activityRunId;
        private String status;
        private String activityRunStart;
        private String activityRunEnd;
        private Integer retryAttempt;
        private ActivityInput input;
        private Message output;
        private Message error;

        public Literal getConvertedStartTime() {
            return RunTimes.toLiteral(activityRunStart);
        }

        public Literal getConvertedEndTime() {
            return RunTimes.toLiteral(activityRunEnd);
        }
    }

    @Getter
    @ToString
    public static class ActivityInput {
        private Dataset source;
        private Dataset sink;
        private String storedProcedureName;
    }

    @Getter
    @ToString
    public static class Message {
        private String message;
    }
}
