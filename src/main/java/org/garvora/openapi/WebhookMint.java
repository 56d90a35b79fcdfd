/*
 * Coins webhook IRIs in the form iriBase, escaped prefix, ".", then the MD5 hex of the parameter
 * values. The listed fields are read reflectively, stringified, joined with "$" and hashed. The
 * prefix comes from an optional iriPrefix field, else the type qualifier, and is percent-encoded.
 * The class is stateless and deterministic.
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
public class WebhookMint implements Mint<WebhookIriParameters> {
    /**
     * Nothing is listed, so every null value hashes as an empty string.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, WebhookIriParameters parameters) {
        var fields = WebhookIriParameters.PARAMETERS;
        // Example: context "c", subcontext "s", id null, version "2" and webhookId "w" hash
        // "c$s$openapi-webhook$$2$w".
        var hash = DigestUtils.md5Hex(fields.stream()
                .map(field -> {
                    try {
                        var javaField = parameters.getClass().getDeclaredField(field);
                        javaField.setAccessible(true);
                        // Private fields need setAccessible first; a static field such as
                        // TYPE_QUALIFIER reads without using the instance.
                        var value = javaField.get(parameters);
                        
                        if (value == null) {
                            return includeNullValueParams.contains(field) ? null : "";
                        }
                        
                        if (value instanceof String[]) {
                            // Each array element becomes its own "$"-separated segment, e.g.
                            // ["x","y"] yields "x$y".
                            return String.join("$", (String[]) value);
                        } else if (value instanceof List) {
                            return ((List<?>) value).stream()
                                    .map(Object::toString)
                                    .collect(Collectors.joining("$"));
                        } else {
                            return value.toString();
                        }
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // The failure is swallowed: the field counts as empty and the IRI is still
                        // produced.
                        log.warn("Failed to access field while creating hash: {}", field, e);
                        return "";
                    }
                })
                .collect(Collectors.joining("$")));
        var iriPrefix = resolveIriPrefix(parameters, WebhookIriParameters.TYPE_QUALIFIER);
        // With no iriPrefix on WebhookIriParameters, the result is iriBase + "openapi-webhook." +
        // 32 hex digits.
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    private static String escapeTypeQualifier(String typeQualifier) {
        // Dots are turned into %2E because URLEncoder keeps them literal, and the only literal dot
        // should be the separator.
        return URLEncoder.encode(typeQualifier, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object parameters, String defaultPrefix) {
        try {
            Field field = parameters.getClass().getDeclaredField("iriPrefix");
            field.setAccessible(true);
            Object value = field.get(parameters);
            // Null, empty or non-String values keep the default prefix.
            if (value instanceof String str && !str.isEmpty()) {
                return str;
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return defaultPrefix;
    }
}
