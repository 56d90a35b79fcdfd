/*
 * Coins an object-schema-field IRI by MD5-hashing the values named in
 * ObjectSchemaFieldIriParameters.PARAMETERS, in list order, joined with '$'. The prefix is a
 * non-empty iriPrefix field if present, else TYPE_QUALIFIER, percent-encoded so it contains no
 * literal dot. The result is iriBase, prefix, ".", then the 32-character hex digest, with nothing
 * inserted after iriBase.
 */
package org.garvora.object_schema;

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
public class ObjectSchemaFieldMint implements Mint<ObjectSchemaFieldIriParameters> {

    /**
     * Empty, so every null value hashes as an empty string.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, ObjectSchemaFieldIriParameters coinIriParameters) {
        final var parameterNames = ObjectSchemaFieldIriParameters.PARAMETERS;
        // Hash the listed parameter values, read reflectively and joined with '$'
        String digest = DigestUtils.md5Hex(parameterNames.stream().map(parameterName -> {
            try {
                // The name "TYPE_QUALIFIER" finds the static constant, and Field.get ignores the
                // instance for static fields, so the qualifier text joins the hash input.
                Field field = coinIriParameters.getClass().getDeclaredField(parameterName);
                field.setAccessible(true);
                Object value = field.get(coinIriParameters);
                if (value == null) {
                    return includeNullValueParams.contains(parameterName) ? null : "";
                }
                // Example: context "c", subcontext "s", qualifiedSchemaId {"a","b"} and fieldId
                // "f" give the input "c$s$object-schema-field$a$b$f".
                if (value instanceof String[]) {
                    return String.join("$", (String[]) value);
                }
                if (value instanceof List<?>) {
                    return ((List<?>) value).stream().map(Object::toString).collect(Collectors.joining("$"));
                }
                return value.toString();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // A missing or unreadable field is logged and hashed as empty, so minting still
                // completes.
                log.warn("Failed to access field while creating hash: {}", parameterName, e);
                return "";
            }
        }).collect(Collectors.joining("$")));
        // ObjectSchemaFieldIriParameters declares no iriPrefix, so this yields
        // "object-schema-field".
        String iriPrefix = resolveIriPrefix(coinIriParameters, ObjectSchemaFieldIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + digest;
    }

    private static String escapeTypeQualifier(String typeQualifier) {
        // URLEncoder leaves dots as they are, so they are replaced to keep the dot before the
        // digest the only literal one.
        return URLEncoder.encode(typeQualifier, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    // Uses a non-empty "iriPrefix" field if the parameters declare one, else the type qualifier
    private static String resolveIriPrefix(Object iriParameters, String defaultTypeQualifier) {
        try {
            Field field = iriParameters.getClass().getDeclaredField("iriPrefix");
            field.setAccessible(true);
            Object value = field.get(iriParameters);
            if (!(value instanceof String valueString) || valueString.isEmpty()) {
                return defaultTypeQualifier;
            }
            return valueString;
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
            return defaultTypeQualifier;
        }
    }
}
