/*
 * Holds the values PayloadContentMint hashes into an IRI. The mint reads each field named in
 * PARAMETERS by reflection, in list order, and a renamed field would hash as empty.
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
public class PayloadContentIriParameters implements IriMintParameters {

	/**
	 * "TYPE_QUALIFIER" resolves to the static constant below, so its value is always part of the
	 * hash.
	 */
	public final static List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "path", "operationId", "mediaType", "payloadType");
	public final static String TYPE_QUALIFIER = "openapi-payload-content";

	private String context;
	
	private String subcontext;
	
	private String[] qualifiedApiDocumentId;
	private String apiDocumentVersion;
	private String path;
	private String operationId;
	private String mediaType;
	private String payloadType;

}
