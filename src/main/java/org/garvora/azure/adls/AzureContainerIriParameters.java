/*
 * Holds the inputs that AzureContainerMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.azure.adls;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class AzureContainerIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "storageAccount");
    public static final String TYPE_QUALIFIER = "azureContainer";
    private String context;
    private String subcontext;
    private String storageAccount;
}
