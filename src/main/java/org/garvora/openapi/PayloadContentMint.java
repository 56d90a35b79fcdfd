/*
 * Coins an IRI from a base, an escaped type qualifier, a dot and an MD5 hex digest of the
 * parameter values. coinIri reads each field named in PARAMETERS by reflection, joins the values
 * with '$' and hashes them, then takes the qualifier from resolveIriPrefix.
 */
package org.garvora.openapi;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

@Slf4j
public class PayloadContentMint implements Mint<PayloadContentIriParameters> {

	/**
	 * Empty, so every null field contributes an empty string to the hash input.
	 */
	private static final Set<String> includeNullValueParams = Set.of(
	);

	@Override
	public String coinIri(String iriBase, PayloadContentIriParameters parameters) {
		
		final List<String> parametersList = PayloadContentIriParameters.PARAMETERS;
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
					// Array elements use the same '$' separator as fields, e.g. {"x","y"}
					// contributes "x$y".
					return String.join("$", (String[])fV);
				}
				else if (fV instanceof List<?>) {
					return ((List<?>) fV).stream().map(Object::toString).collect(Collectors.joining("$"));
				}
				else {
					return fV.toString();
				}
			} catch (NoSuchFieldException | IllegalAccessException e) {
				log.warn("Failed to access field while creating hash: {}", v, e);
				return "";
			}
		}).collect(Collectors.joining("$")));

		final String typeQualifier = resolveIriPrefix(parameters, PayloadContentIriParameters.TYPE_QUALIFIER);
		// E.g. with no iriPrefix field the qualifier stays "openapi-payload-content", giving
		// iriBase + "openapi-payload-content." + 32 lowercase hex digits.
		return iriBase + escapeTypeQualifier(typeQualifier) + "." + hashString;

	}

	private static String escapeTypeQualifier(String typeQualifier) {
		// URLEncoder leaves '.' unencoded, so it is escaped by hand, keeping the appended '.' the
		// only dot between qualifier and hash.
		return java.net.URLEncoder.encode(typeQualifier, java.nio.charset.StandardCharsets.UTF_8).replace(".", "%2E");
	}

	// Uses a non-empty "iriPrefix" field of the parameters if present, else the default
	private static String resolveIriPrefix(Object parameters, String defaultPrefix) {
		try {
			final var f = parameters.getClass().getDeclaredField("iriPrefix");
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
