/*
 * A Monte Carlo monitor as getMonitors answers it: its uuid and description, its flags, type,
 * status and schedule, the full table ids it watches, when and by whom it was created.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Monitor {

    private String uuid;
    private String description;
    private Boolean isSnoozeable;
    private Boolean isSnoozed;
    private Boolean isPaused;
    private Boolean isTemplateManaged;
    private UserDefinedMonitors monitorType;
    private MonitorStatusType monitorStatus;
    private ScheduleConfigOutput scheduleConfig;
    private List<String> entities;
    private String createdTime;
    private String creatorId;
}
