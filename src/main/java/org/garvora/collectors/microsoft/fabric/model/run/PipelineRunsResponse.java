/*
 * The job instances (runs) of a data pipeline, from GET /v1/workspaces/{workspaceId}/items/{pipelineId}/jobs/instances.
 */
package org.garvora.collectors.microsoft.fabric.model.run;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.apache.jena.rdf.model.Literal;

@Getter
@ToString
public class PipelineRunsResponse {
    /**
     * A JSON null for value is read as an empty list, and an absent field keeps the initial empty
     * list, so callers can loop over the runs without a null check.
     */
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<JobInstance> value = new ArrayList<>();

    @Getter
    @ToString
    public static class JobInstance {
        private String id;
        private String itemId;
        private String jobType;
        private String invokeType;
        private String status;
        /**
         * The raw start time of the job instance; getConvertedStartTime turns it into a literal.
         */
        private String startTimeUtc;
        private String endTimeUtc;
        private FailureReason failureReason;

        /**
         * Goes through RunTimes.toLiteral, which gives null for an empty or unreadable time and
         * reads a time without an offset as UTC.
         */
        public Literal getConvertedStartTime() {
            return RunTimes.toLiteral(startTimeUtc);
        }

        /**
         * Follows the same rules as the start time.
         */
        public Literal getConvertedEndTime() {
            return RunTimes.toLiteral(endTimeUtc);
        }
    }

    @Getter
    @ToString
    public static class FailureReason {
        private String errorCode;
        private String message;
    }
}
