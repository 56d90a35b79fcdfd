/*
 * Coins a response IRI by reading each listed parameter through reflection, joining the values
 * with "$" and hashing that string with MD5. The hex digest is appended after an escaped type
 * qualifier and a dot. The qualifier is a non-empty iriPrefix field when the runtime class
 * declares one; otherwise it is TYPE_QUALIFIER.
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
public class ResponseMint implements Mint<ResponseIriParameters> {
    /**
     * Empty, so every null field hashes as an empty string; a name added here would map to null,
     * which the joining collector writes as the text "null".
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, ResponseIriParameters iriParameters) {
        var params = ResponseIriParameters.PARAMETERS;
        // Use Apache Commons Codec for MD5 (binary -> hex, lowercase)
        var md5 = DigestUtils.md5Hex(params.stream()
                .map(p -> {
                    try {
                        // getDeclaredField also finds the static TYPE_QUALIFIER, and get then
                        // ignores the instance and returns the constant's value.
                        Field field = iriParameters.getClass().getDeclaredField(p);
                        field.setAccessible(true);
                        Object value = field.get(iriParameters);
                        if (value == null) {
                            return includeNullValueParams.contains(p) ? null : "";
                        }
                        if (value instanceof String[]) {
                            // Array elements use the same "$" as the parameter separator, so
                            // qualifiedApiDocumentId {"org", "api"} contributes "org$api".
                            return String.join("$", (String[]) value);
                        }
                        if (value instanceof List<?>) {
                            return ((List<?>) value).stream()
                                    .map(Object::toString)
                                    .collect(Collectors.joining("$"));
                        }
                        return value.toString();
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        log.warn("Failed to access field while creating hash: {}", p, e);
                        // An unreadable field still contributes an empty slot, so the values after
                        // it keep their positions in the hashed string.
                        return "";
                    }
                })
                .collect(Collectors.joining("$")));

        String typeQualifierPart = ResponseIriParameters.TYPE_QUALIFIER;
        // ResponseIriParameters declares no iriPrefix, so with that class this is
        // "openapi-response", and base B yields B + "openapi-response." + 32 hex digits.
        String iriPrefixFromParams = resolveIriPrefix(iriParameters, typeQualifierPart);
        String escapedTypeQualifier = escapeTypeQualifier(iriPrefixFromParams);
        return iriBase + escapedTypeQualifier + "." + md5;
    }

    private static String escapeTypeQualifier(String typeQualifierPart) {
        // URLEncoder leaves "." unencoded and turns spaces into "+"; replacing "." keeps the dot
        // before the digest the only literal dot after the base.
        return URLEncoder.encode(typeQualifierPart, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object iriParameters, String defaultValue) {
        try {
            Field f = iriParameters.getClass().getDeclaredField("iriPrefix");
            f.setAccessible(true);
            Object v = f.get(iriParameters);
            // A missing field, denied access, a non-String value or an empty string all fall
            // through to the default.
            if (v instanceof String s && !s.isEmpty()) return s;
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return defaultValue;
    }
}
