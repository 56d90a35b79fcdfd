/*
 * Holds the inputs that PbirsPowerBIReportMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.ssrs;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class PbirsPowerBIReportIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "itemId");
    public static final String TYPE_QUALIFIER = "pbirsPowerBIReport";
    private String context;
    private String subcontext;
    private String itemId;
}
