/*
 * The Analytics API describe of one recently viewed dashboard (analytics/dashboards/{id}/describe):
 * its id, name, description and dashboard type.
 */
package org.garvora.collectors.salesforce.model;

import lombok.Getter;

@Getter
public class SalesforceRecentDashboard {

    private String id;
    private String name;
    private String description;
    private String dashboardType;
}
