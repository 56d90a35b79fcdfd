/*
 * The kinds of Power BI object: workspaces (groups), reports, dashboards, datasets (semantic models)
 * and dataflows. The qualified name sets the kind apart in the IRIs of Power BI objects.
 */
package org.garvora.collectors.powerbi.model;

public enum PowerBIObjectType {
    Group, Report, Dashboard, Dataset, Dataflow;

    public String getQualifiedObjectType() {
        return "PowerBI" + name();
    }
}
