/*
 * Holds the inputs that ReportGroupingColumnMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.salesforce;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class ReportGroupingColumnIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "organizationId", "reportId", "columnName");
    public static final String TYPE_QUALIFIER = "sf-report-grouping-column";
    private String context;
    private String subcontext;
    private String organizationId;
    private String reportId;
    private String columnName;
}
