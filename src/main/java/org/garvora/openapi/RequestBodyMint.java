/*
 * Coins request-body IRIs by the same scheme as PayloadContentMint. It takes an MD5 hex digest
 * over the '$'-joined RequestBodyIriParameters field values and prefixes it with iriBase, the
 * URL-encoded type qualifier and a dot.
 */
package org.garvora.openapi;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

@Slf4j
public class RequestBodyMint implements Mint<RequestBodyIriParameters> {

	private static final Set<String> includeNullValueParams = Set.of(
	);

	@Override
	public String coinIri(String iriBase, RequestBodyIriParameters parameters) {
		
		// List order fixes the hash input, e.g. context "a", null subcontext,
		// qualifiedApiDocumentId {"x","y"}, version "1", path "/p" and operationId "op" give
		// "a$$openapi-request-body$x$y$1$/p$op".
		final List<String> parametersList = RequestBodyIriParameters.PARAMETERS;
		// Hash the '$'-joined values of all listed parameter fields, read via reflection
		final String hashString = DigestUtils.md5Hex(parametersList.stream().map(v -> {
			try {
				final var f = parameters.getClass().getDeclaredField(v);
				f.setAccessible(true);
				final var fV = f.get(parameters);
				if (fV == null) {
					return includeNullValueParams.contains(v) ? null : "";
				}
				else if (fV instanceof String[]) {
					return String.join("$", (String[])fV);
				}
				else if (fV instanceof List<?>) {
					return ((List<?>) fV).stream().map(Object::toString).collect(Collectors.joining("$"));
				}
				else {
					return fV.toString();
				}
			} catch (NoSuchFieldException | IllegalAccessException e) {
				// A listed name with no matching field is logged and hashes as an empty string
				// instead of failing the call.
				log.warn("Failed to access field while creating hash: {}", v, e);
				return "";
			}
		}).collect(Collectors.joining("$")));

		final String typeQualifier = resolveIriPrefix(parameters, RequestBodyIriParameters.TYPE_QUALIFIER);
		return iriBase + escapeTypeQualifier(typeQualifier) + "." + hashString;

	}

	private static String escapeTypeQualifier(String typeQualifier) {
		return java.net.URLEncoder.encode(typeQualifier, java.nio.charset.StandardCharsets.UTF_8).replace(".", "%2E");
	}

	// Uses a non-empty "iriPrefix" field of the parameters if present, else the default
	private static String resolveIriPrefix(Object parameters, String defaultPrefix) {
		try {
			final var f = parameters.getClass().getDeclaredField("iriPrefix");
			// A missing, null, empty or non-String iriPrefix falls through to the default, and
			// RequestBodyIriParameters declares no such field, so the default applies.
			f.setAccessible(true);
			final var value = f.get(parameters);
			if (value instanceof String && !((String) value).isEmpty()) {
				return (String) value;
			}
		} catch (NoSuchFieldException | IllegalAccessException ignored) {
		}
		return defaultPrefix;
	}
}
