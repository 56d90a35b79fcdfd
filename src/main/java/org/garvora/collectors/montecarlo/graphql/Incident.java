/*
 * A Monte Carlo incident as getIncidents answers it: its uuid, severity, owner, feedback, type
 * and sub types, when it happened, the project and dataset of its tables, and a summary naming
 * those tables.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Incident {

    private String uuid;
    private String severity;
    private String owner;
    private IncidentModelFeedback feedback;
    private IncidentModelIncidentType incidentType;
    private List<String> incidentSubTypes;
    private String incidentTime;
    private String project;
    private String dataset;
    private Summary summary;

    /** The summary of an incident: the names of the tables it occurred on. */
    @Getter
    @ToString
    public static class Summary {

        private List<String> tables;
    }
}
