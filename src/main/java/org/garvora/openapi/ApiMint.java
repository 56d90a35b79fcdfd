/*
 * Coins an OpenAPI API IRI from an MD5 digest of the values listed in ApiIriParameters.PARAMETERS,
 * read reflectively in list order and joined with '$'. The digest follows a prefix taken from a
 * non-empty iriPrefix field, or else TYPE_QUALIFIER, URL-encoded with dots escaped, and a single
 * "." separator. iriBase is prepended as given, so it must already end with whatever delimiter the
 * IRI needs.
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
public class ApiMint implements Mint<ApiIriParameters> {

    /**
     * Empty, so a null value such as an unset apiDocumentVersion hashes as "", leaving a trailing
     * '$' in the input.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, ApiIriParameters coinIriParameters) {
        final var parameterNames = ApiIriParameters.PARAMETERS;
        // Hash the listed parameter values, read reflectively and joined with '$'
        String digest = DigestUtils.md5Hex(parameterNames.stream().map(parameterName -> {
            try {
                // Static TYPE_QUALIFIER is found here too, and Field.get returns its value
                // regardless of the instance.
                Field field = coinIriParameters.getClass().getDeclaredField(parameterName);
                field.setAccessible(true);
                Object value = field.get(coinIriParameters);
                if (value == null) {
                    return includeNullValueParams.contains(parameterName) ? null : "";
                }
                // Example: context "c", subcontext "s", qualifiedApiDocumentId {"x","y"} and
                // apiDocumentVersion "v1" give the input "c$s$openapi-api$x$y$v1".
                if (value instanceof String[]) {
                    return String.join("$", (String[]) value);
                }
                if (value instanceof List<?>) {
                    return ((List<?>) value).stream().map(Object::toString).collect(Collectors.joining("$"));
                }
                return value.toString();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Failures are logged with the field name and contribute "", so the IRI is still
                // produced.
                log.warn("Failed to access field while creating hash: {}", parameterName, e);
                return "";
            }
        }).collect(Collectors.joining("$")));
        // ApiIriParameters has no iriPrefix field, so the prefix is always "openapi-api" for it.
        String iriPrefix = resolveIriPrefix(coinIriParameters, ApiIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + digest;
    }

    private static String escapeTypeQualifier(String typeQualifier) {
        // Dots are escaped because URLEncoder keeps them, which would blur the prefix and digest
        // boundary.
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
