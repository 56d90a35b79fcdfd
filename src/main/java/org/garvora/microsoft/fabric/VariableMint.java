/*
 * Mints a variable IRI in four steps: read each field named in PARAMETERS, render it as a string,
 * join the strings with "$", and MD5-hash the result to 32 hex characters. The IRI is the base,
 * then an encoded prefix, a dot and that hash.
 */
package org.garvora.microsoft.fabric;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

@Slf4j
public class VariableMint implements Mint<VariableIriParameters> {
    /**
     * Empty, so every null field contributes an empty string rather than null.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, VariableIriParameters parameters) {

        List<String> fieldNames = VariableIriParameters.PARAMETERS;

        // Use reflection to dynamically access fields by names
        String hash = DigestUtils.md5Hex(fieldNames.stream()
                .map(fieldName -> {
                    try {
                        // This also resolves the static TYPE_QUALIFIER; get ignores the instance
                        // for it and returns "variable".
                        var field = parameters.getClass().getDeclaredField(fieldName);
                        field.setAccessible(true);
                        Object value = field.get(parameters);
                        if (value == null) {
                            return includeNullValueParams.contains(fieldName)? null : "";
                        } else if (value instanceof String[]) {
                            // Arrays and lists are flattened with the same "$" separator.
                            return String.join("$", (String[]) value);
                        } else if (value instanceof List) {
                            return ((List<?>) value).stream()
                                    .map(Object::toString)
                                    .collect(Collectors.joining("$"));
                        } else {
                            return value.toString();
                        }
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // A missing field is logged and hashed as an empty string, so minting does
                        // not fail here.
                        log.warn("Failed to access field while creating hash: {}", fieldName, e);
                        return "";
                    }
                })
                .collect(Collectors.joining("$")));

        // Example: context "c", subcontext null, variableLibraryId "lib" and variableName "v" join
        // to "c$$variable$lib$v", which hashes to 32 hex characters and gives iriBase +
        // "variable." + hash.
        String iriPrefix = resolveIriPrefix(parameters, VariableIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    private static String escapeTypeQualifier(String iriPrefix) {
        // URLEncoder keeps dots, so they are escaped as well, leaving one literal dot before the
        // hash.
        return URLEncoder.encode(iriPrefix, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object parameters, String typeQualifier) {
        try {
            // VariableIriParameters has no iriPrefix field, so this throws and the type qualifier
            // is returned.
            var field = parameters.getClass().getDeclaredField("iriPrefix");
            field.setAccessible(true);
            Object value = field.get(parameters);
            if (!(value instanceof String str) || str.isEmpty()) {
                return typeQualifier;
            }
            return str;
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            return typeQualifier;
        }
    }
}
