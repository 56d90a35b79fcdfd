/*
 * Builds a webhook-definition IRI as iriBase, an escaped prefix, a dot, and an MD5 hex digest.
 * coinIri reads each field listed in PARAMETERS by reflection and joins their string forms with
 * "$" before hashing. resolveIriPrefix and escapeTypeQualifier then supply the prefix. No state is
 * kept, so equal values always give the same IRI.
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
public class WebhookDefinitionMint implements Mint<WebhookDefinitionIriParameters> {
    /**
     * Empty, so a null field always contributes an empty string, never null.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, WebhookDefinitionIriParameters parameters) {
        var fields = WebhookDefinitionIriParameters.PARAMETERS;
        // Example: context "c", subcontext null, id ["a","b"], version "1", webhookId "w" and
        // method "get" hash the string "c$$openapi-webhook-definition$a$b$1$w$get".
        var hash = DigestUtils.md5Hex(fields.stream()
                .map(field -> {
                    try {
                        var javaField = parameters.getClass().getDeclaredField(field);
                        javaField.setAccessible(true);
                        // For the static TYPE_QUALIFIER field the instance argument is ignored and
                        // the constant is read.
                        var value = javaField.get(parameters);
                        
                        if (value == null) {
                            return includeNullValueParams.contains(field) ? null : "";
                        }
                        
                        if (value instanceof String[]) {
                            return String.join("$", (String[]) value);
                        } else if (value instanceof List) {
                            return ((List<?>) value).stream()
                                    .map(Object::toString)
                                    .collect(Collectors.joining("$"));
                        } else {
                            return value.toString();
                        }
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // A misnamed field is logged and hashed as empty rather than failing the
                        // whole call.
                        log.warn("Failed to access field while creating hash: {}", field, e);
                        return "";
                    }
                })
                .collect(Collectors.joining("$")));
        // WebhookDefinitionIriParameters declares no iriPrefix, so this yields TYPE_QUALIFIER.
        var iriPrefix = resolveIriPrefix(parameters, WebhookDefinitionIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    private static String escapeTypeQualifier(String typeQualifier) {
        // URLEncoder leaves dots unencoded; encoding them keeps the dot before the hash the only
        // literal dot.
        return URLEncoder.encode(typeQualifier, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object parameters, String defaultPrefix) {
        try {
            Field field = parameters.getClass().getDeclaredField("iriPrefix");
            field.setAccessible(true);
            Object value = field.get(parameters);
            // Only a non-empty string overrides; null, empty or non-string values fall back to the
            // default.
            if (value instanceof String str && !str.isEmpty()) {
                return str;
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return defaultPrefix;
    }
}
