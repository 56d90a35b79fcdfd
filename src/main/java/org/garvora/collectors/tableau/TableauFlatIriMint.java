/*
 * Mints flat IRIs by appending the resource type, a hyphen and the object id directly to the base:
 * base "x/", type "workbook" and id "7" give "x/workbook-7".
 */
package org.garvora.collectors.tableau;

import org.garvora.tableau.TableauResourceIriParameters;
import org.garvora.tableau.TableauResourceMint;

public class TableauFlatIriMint extends TableauResourceMint {

    @Override
    public String coinIri(String iriBase, TableauResourceIriParameters parameters) {
        return iriBase + parameters.getResourceType() + "-" + parameters.getObjectId();
    }

}
