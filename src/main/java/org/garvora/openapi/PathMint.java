/*
 * Coins an IRI for an API path. It reflectively reads each field listed in
 * PathIriParameters.PARAMETERS, in order, and joins them with "$". It MD5-hashes the joined text
 * and appends the hex digest after the escaped type qualifier and a dot. Equal field values always
 * produce the same IRI.
 */
package org.garvora.openapi;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

@Slf4j
public class PathMint implements Mint<PathIriParameters> {

    // fields that should be included even if null
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, PathIriParameters parameters) {
        List<String> parameterFields = PathIriParameters.PARAMETERS;

        // Example: context "c", path "/pets" and all other fields null give
        // "c$$openapi-path$$$/pets".
        String hashSources = parameterFields.stream().map(f -> {
            try {
                Field field = parameters.getClass().getDeclaredField(f);
                field.setAccessible(true);
                Object value = field.get(parameters);
                if (value == null) {
                    // includeNullValueParams is empty, so null always becomes "" and keeps its
                    // position.
                    return includeNullValueParams.contains(f) ? null : "";
                }
                else if (value instanceof String[]) {
                    // String arrays such as qualifiedApiDocumentId are flattened with "$" as well.
                    return String.join("$", (String[]) value);
                } else if (value instanceof List) {
                    return ((List<?>) value).stream()
                            .map(Object::toString)
                            .collect(Collectors.joining("$"));
                }
                else {
                    return value.toString();
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Unreadable or absent fields contribute "" instead of aborting the coin.
                log.warn("Failed to access field while creating hash: {}", f, e);
                return "";
            }
        }).collect(Collectors.joining("$"));

        String hash = DigestUtils.md5Hex(hashSources);

        // PathIriParameters has no iriPrefix field, so the lookup below throws and TYPE_QUALIFIER
        // is used.
        String iriPrefix = resolveIriPrefix(parameters, PathIriParameters.TYPE_QUALIFIER);
        // Example result: iriBase + "openapi-path." + 32 hex digits.
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    /**
     * URLEncoder keeps dots, so they are replaced to leave only the separator dot before the hash.
     */
    private static String escapeTypeQualifier(String iriPrefix) {
        // dots in iriPrefix are replaced by %2E
        return URLEncoder.encode(iriPrefix, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object parameters, String typeQualifier) {
        try {
            Field prefixField = parameters.getClass().getDeclaredField("iriPrefix");
            prefixField.setAccessible(true);
            Object v = prefixField.get(parameters);
            // Only a non-empty String overrides the fallback qualifier.
            if (v instanceof String s && !s.isEmpty()) {
                return s;
            }
            return typeQualifier;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return typeQualifier;
        }
    }
}
