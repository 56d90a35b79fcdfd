/*
 * A run of an item's job, from GET /v1/workspaces/{workspaceId}/items/{itemId}/jobs/instances:
 * its type, how it was started, its status, its times (UTC) and why it failed.
 */
package org.garvora.collectors.microsoft.fabric.model;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ItemJobInstance {
    private String id;
    private String itemId;
    private String jobType;
    private String invokeType;
    private String status;
    private LocalDateTime startTimeUtc;
    private LocalDateTime endTimeUtc;
    private FailureReason failureReason;

    @Getter
    @ToString
    public static class FailureReason {
        private String errorCode;
        private String message;
    }
}
