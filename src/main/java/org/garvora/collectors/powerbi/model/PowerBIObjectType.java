/*
 * The kinds of Power BI object: workspaces (groups), reports, dashboards, datasets (semantic models)
 * and dataflows. The qualified name, the name of the kind's class in the Power BI vocabulary, sets
 * the kind apart in the IRIs of Power BI objects.
 */
package org.garvora.collectors.powerbi.model;

import org.apache.jena.rdf.model.Resource;
import org.garvora.PowerBiKosTerms;

public enum PowerBIObjectType {
    Group(PowerBiKosTerms.PowerBIWorkspace),
    Report(PowerBiKosTerms.PowerBIReport),
    Dashboard(PowerBiKosTerms.PowerBIDashboard),
    Dataset(PowerBiKosTerms.PowerBISemanticModel),
    Dataflow(PowerBiKosTerms.PowerBIDataflow);

    private final Resource objectClass;

    PowerBIObjectType(Resource objectClass) {
        this.objectClass = objectClass;
    }

    public String getQualifiedObjectType() {
        return objectClass.getLocalName();
    }
}
