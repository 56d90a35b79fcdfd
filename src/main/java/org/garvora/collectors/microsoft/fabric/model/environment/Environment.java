/*
 * An environment of GET /v1/workspaces/{workspaceId}/environments/{environmentId} with the
 * details of its last publish: state, start and end, and the state of its Spark libraries and
 * Spark settings.
 */
package org.garvora.collectors.microsoft.fabric.model.environment;

import java.time.ZonedDateTime;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Environment {
    private String id;
    private String displayName;
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private PublishDetails publishDetails;
    }

    @Getter
    @ToString
    public static class PublishDetails {
        private String state;
        private ZonedDateTime startTime;
        private ZonedDateTime endTime;
        private ComponentPublishInfo componentPublishInfo;
    }

    @Getter
    @ToString
    public static class ComponentPublishInfo {
        private ComponentState sparkLibraries;
        private ComponentState sparkSettings;
    }

    @Getter
    @ToString
    public static class ComponentState {
        private String state;
    }
}
