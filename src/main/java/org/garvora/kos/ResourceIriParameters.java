/*
 * Holds the localId that ResourceMint hashes into a resource IRI; PARAMETERS lists the hashed
 * fields in order, and TYPE_QUALIFIER is the prefix used when no iriPrefix field exists.
 */
package org.garvora.kos;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Parameters used to mint Resource IRIs.
 */
@Builder
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class ResourceIriParameters implements IriMintParameters {

  public final static java.util.List<String> PARAMETERS = java.util.List.of("localId");
  public final static String TYPE_QUALIFIER = "res";
  private String localId;
  

}
