/*
 * Carries the values hashed into a webhook-definition IRI. The mint reads the fields named in
 * PARAMETERS by reflection, by exact name.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Data
@Builder
public class WebhookDefinitionIriParameters implements IriMintParameters {
    /**
     * List order fixes the hash input order. "TYPE_QUALIFIER" picks up the static constant below,
     * so its value is hashed too.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "webhookId", "method");
    public static final String TYPE_QUALIFIER = "openapi-webhook-definition";
    
    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String webhookId;
    private String method;
}
