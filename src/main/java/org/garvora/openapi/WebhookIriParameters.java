/*
 * Carries the values hashed into a webhook IRI, read by name through PARAMETERS. It has no method
 * field.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Data
@Builder
public class WebhookIriParameters implements IriMintParameters {
    /**
     * Order matters, since it fixes the sequence of values in the hashed string.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "webhookId");
    public static final String TYPE_QUALIFIER = "openapi-webhook";
    
    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String webhookId;
}
