/*
 * A schedule of GET /v1/workspaces/{workspaceId}/items/{itemId}/jobs/{jobType}/schedules: whether
 * it is on, when it was made, and its configuration (Cron with an interval in minutes, Daily or
 * Weekly with times of day and weekdays, Monthly with a recurrence and the day of the month).
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ItemSchedule {
    private String id;
    private boolean enabled;
    private LocalDateTime createdDateTime;
    private Configuration configuration;

    @Getter
    @ToString
    public static class Configuration {
        private String type;
        private Integer interval;
        private Integer recurrence;
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<String> times = new ArrayList<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<String> weekdays = new ArrayList<>();
        private LocalDateTime startDateTime;
        private LocalDateTime endDateTime;
        private Occurrence occurrence;
    }

    @Getter
    @ToString
    public static class Occurrence {
        private String occurrenceType;
        private Integer dayOfMonth;
    }
}
