/*
 * Holds the inputs that QlikSenseBookmarkMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.qliksense;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class QlikSenseBookmarkIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "tenantId", "appId", "objectId");
    public static final String TYPE_QUALIFIER = "qliksenseBookmark";
    private String context;
    private String subcontext;
    private String tenantId;
    private String appId;
    private String objectId;
}
