/*
 * Coins a security-scheme IRI from the parameter values, read reflectively in PARAMETERS order.
 * The values are "$"-joined into one string, and its lowercase MD5 hex is appended to the base
 * after an escaped qualifier and a dot. The qualifier is a non-empty iriPrefix field if the
 * runtime class declares one; otherwise it is TYPE_QUALIFIER.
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
public class SecuritySchemeMint implements Mint<SecuritySchemeIriParameters> {
    /**
     * With no names listed, null fields become empty strings; a listed name would yield null,
     * which joining writes as "null".
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, SecuritySchemeIriParameters iriParameters) {
        var params = SecuritySchemeIriParameters.PARAMETERS;
        // Use Apache Commons Codec for MD5 (binary -> hex, lowercase)
        var md5 = DigestUtils.md5Hex(params.stream()
                .map(p -> {
                    try {
                        // The static TYPE_QUALIFIER is a declared field too, so it is found here
                        // and read without needing the instance.
                        Field field = iriParameters.getClass().getDeclaredField(p);
                        field.setAccessible(true);
                        Object value = field.get(iriParameters);
                        if (value == null) {
                            // For example, a null subcontext makes the joined string hold two
                            // adjacent "$" between the context and the qualifier.
                            return includeNullValueParams.contains(p) ? null : "";
                        }
                        if (value instanceof String[]) {
                            // An array contributes its elements joined by "$", indistinguishable
                            // in separator from the surrounding parameters.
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
                        // A failed read is logged and hashed as an empty slot rather than aborting
                        // the IRI.
                        return "";
                    }
                })
                .collect(Collectors.joining("$")));

        String typeQualifierPart = SecuritySchemeIriParameters.TYPE_QUALIFIER;
        // SecuritySchemeIriParameters has no iriPrefix, so this yields "openapi-security-scheme"
        // unless a subclass declares one.
        String iriPrefixFromParams = resolveIriPrefix(iriParameters, typeQualifierPart);
        String escapedTypeQualifier = escapeTypeQualifier(iriPrefixFromParams);
        return iriBase + escapedTypeQualifier + "." + md5;
    }

    private static String escapeTypeQualifier(String typeQualifierPart) {
        // "." is escaped by hand because URLEncoder keeps it, which leaves the dot before the
        // digest as the only literal one after the base.
        return URLEncoder.encode(typeQualifierPart, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object iriParameters, String defaultValue) {
        try {
            Field f = iriParameters.getClass().getDeclaredField("iriPrefix");
            f.setAccessible(true);
            Object v = f.get(iriParameters);
            // Only a non-empty String replaces the default; every other value, or a lookup
            // failure, returns defaultValue.
            if (v instanceof String s && !s.isEmpty()) return s;
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return defaultValue;
    }
}
