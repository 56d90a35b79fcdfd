/*
 * Holds the inputs that CalculationItemMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.azure;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class CalculationItemIriParameters implements IriMintParameters {
    /**
     * Order and names set the hash input, and each name must match a declared field;
     * TYPE_QUALIFIER, being static, contributes its constant, and reordering changes every coined
     * IRI.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "tenantId", "datasetId", "calculationGroupName", "calculationItemName");
    /**
     * Hashed, and also used escaped as the readable IRI prefix.
     */
    public static final String TYPE_QUALIFIER = "powerbiCalculationItem";
    private String context;
    private String subcontext;
    private String tenantId;
    private String datasetId;
    private String calculationGroupName;
    private String calculationItemName;
}
