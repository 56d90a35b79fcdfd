/*
 * Builds an operation IRI from a digest: the fields listed in OperationIriParameters.PARAMETERS
 * are fetched by reflection in order, rendered as text, joined with "$" and passed to MD5. The
 * base IRI, the escaped prefix, a dot and the hex digest are then concatenated.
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
public class OperationMint implements Mint<OperationIriParameters> {

    /**
     * No parameter is listed, so nulls never reach the joiner and always hash as empty text.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, OperationIriParameters operationIriParameters) {
        List<String> parameterNames = OperationIriParameters.PARAMETERS;

        String hash = DigestUtils.md5Hex(parameterNames.stream()
                .map((parameterName) -> {
                    try {
                        // The static TYPE_QUALIFIER is also a declared field, so its value
                        // "openapi-operation" is hashed like the instance fields.
                        Field field = operationIriParameters.getClass().getDeclaredField(parameterName);
                        field.setAccessible(true);
                        Object fieldBoxedValue = field.get(operationIriParameters);
                        if (fieldBoxedValue == null) {
                            return includeNullValueParams.contains(parameterName) ? null : "";
                        }
                        // For example, context "c", no subcontext, id {"x"}, version "2", path
                        // "/pets" and operationId "list" hash as
                        // "c$$openapi-operation$x$2$/pets$list". The path is only hashed, so it
                        // needs no escaping.
                        return (fieldBoxedValue instanceof String[] ?
                                String.join("$", (String[]) fieldBoxedValue) :
                                fieldBoxedValue instanceof List ?
                                        ((List<?>) fieldBoxedValue).stream().map(Object::toString).collect(Collectors.joining("$")) :
                                        fieldBoxedValue.toString());
                    } catch (NoSuchFieldException | IllegalAccessException exception) {
                        // A failed lookup is logged and contributes an empty slot, so minting
                        // still completes.
                        log.warn("Failed to access field while creating hash: {}", parameterName, exception);
                        return "";
                    }
                })
                .collect(Collectors.joining("$"))
        );

        var iriPrefix = resolveIriPrefix(operationIriParameters, OperationIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    /**
     * Dots are replaced after encoding because URLEncoder passes them through unchanged.
     */
    private static String escapeTypeQualifier(String iriPrefix) {
        // URL encode the prefix and escape dots with %2E
        return URLEncoder.encode(iriPrefix, StandardCharsets.UTF_8)
                .replace(".", "%2E");
    }

    /**
     * Returns the given qualifier unless the object has a non-empty String field named iriPrefix;
     * OperationIriParameters declares none.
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
