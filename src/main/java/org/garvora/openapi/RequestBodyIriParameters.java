/*
 * Holds the values RequestBodyMint hashes into a request-body IRI; the mint reads exactly the
 * fields named in PARAMETERS, by reflection and in that order.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@ToString
@Builder
@Getter
@Setter
@EqualsAndHashCode
public class RequestBodyIriParameters implements IriMintParameters {

	/**
	 * Reordering or extending this list changes every coined IRI.
	 */
	public final static List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "path", "operationId");
	public final static String TYPE_QUALIFIER = "openapi-request-body";

	private String context;
	
	private String subcontext;
	
	private String[] qualifiedApiDocumentId;
	private String apiDocumentVersion;
	private String path;
	private String operationId;

}
