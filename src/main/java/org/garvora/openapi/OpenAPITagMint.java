/*
 * Mints a tag IRI by reading each field named in OpenAPITagIriParameters.PARAMETERS through
 * reflection, joining their text forms with "$" and MD5-hashing the result. The IRI is the base,
 * then the escaped prefix, a dot and the 32-character hex digest.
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
public class OpenAPITagMint implements Mint<OpenAPITagIriParameters> {

    /**
     * The set is empty, so a null field always hashes as an empty string and keeps its slot
     * between separators.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, OpenAPITagIriParameters openApiTagIriParameters) {
        List<String> parameterNames = OpenAPITagIriParameters.PARAMETERS;

        String hash = DigestUtils.md5Hex(parameterNames.stream()
                .map((parameterName) -> {
                    try {
                        // TYPE_QUALIFIER is static but still a declared field, so the constant's
                        // value becomes part of the hashed text.
                        Field field = openApiTagIriParameters.getClass().getDeclaredField(parameterName);
                        field.setAccessible(true);
                        Object fieldBoxedValue = field.get(openApiTagIriParameters);
                        if (fieldBoxedValue == null) {
                            return includeNullValueParams.contains(parameterName) ? null : "";
                        }
                        // Arrays and lists are flattened with the same "$": context "c",
                        // subcontext null, id {"a","b"}, version "1" and tag "t" give
                        // "c$$openapi-tag$a$b$1$t".
                        return fieldBoxedValue instanceof String[] ?
                                String.join("$", (String[]) fieldBoxedValue) :
                                fieldBoxedValue instanceof List ?
                                        ((List<?>) fieldBoxedValue).stream().map(Object::toString).collect(Collectors.joining("$")) :
                                        fieldBoxedValue.toString();
                    } catch (NoSuchFieldException | IllegalAccessException exception) {
                        // A missing field is logged and hashed as empty rather than stopping the
                        // mint.
                        log.warn("Failed to access field while creating hash: {}", parameterName, exception);
                        return "";
                    }
                })
                .collect(Collectors.joining("$"))
        );

        var iriPrefix = resolveIriPrefix(openApiTagIriParameters, OpenAPITagIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    /**
     * URLEncoder keeps dots, so they are encoded here too, and the dot before the digest stays the
     * only literal one.
     */
    private static String escapeTypeQualifier(String iriPrefix) {
        // URL encode the prefix and escape dots with %2E
        return URLEncoder.encode(iriPrefix, StandardCharsets.UTF_8)
                .replace(".", "%2E");
    }

    /**
     * Takes a non-empty String field named iriPrefix when the class declares one;
     * OpenAPITagIriParameters has none, so the given qualifier is returned.
     */
    private static String resolveIriPrefix(Object parameters, String defaultPrefix) {
        try {
            Field field = parameters.getClass().getDeclaredField("iriPrefix");
            field.setAccessible(true);
            Object prefixValue = field.get(parameters);
            if (prefixValue instanceof String && !((String) prefixValue).isEmpty()) {
                return (String) prefixValue;
            }
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            // fall back to provided prefix
        }
        return defaultPrefix;
    }

}
