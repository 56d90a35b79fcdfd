/*
 * Coins an IRI for an operation parameter. It reads each field named in
 * OperationParameterIriParameters.PARAMETERS by reflection, in list order, and joins the values
 * with "$". It then hashes that text with MD5. The hash is appended to the base, the escaped type
 * qualifier and a dot. The result depends only on field values, so equal parameters always yield
 * the same IRI.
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
public class OperationParameterMint implements Mint<OperationParameterIriParameters> {

    // fields that should be included even if null
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, OperationParameterIriParameters parameters) {
        List<String> parameterFields = OperationParameterIriParameters.PARAMETERS;

        // Example: context "c", subcontext null and qualifiedApiDocumentId {"a","b"} start the
        // text as "c$$openapi-operation-parameter$a$b".
        String hashSources = parameterFields.stream().map(f -> {
            try {
                // getDeclaredField sees only fields declared on the runtime class itself, not
                // inherited ones.
                Field field = parameters.getClass().getDeclaredField(f);
                field.setAccessible(true);
                Object value = field.get(parameters);
                if (value == null) {
                    // The set is empty, so a null value always becomes "" and still keeps its "$"
                    // slot.
                    return includeNullValueParams.contains(f) ? null : "";
                }
                else if (value instanceof String[]) {
                    // Array elements share the same "$" separator as the fields, so {"a","b"}
                    // hashes like two separate fields "a" and "b".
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
                // A missing field is logged and counted as empty, so coining continues rather than
                // failing.
                log.warn("Failed to access field while creating hash: {}", f, e);
                return "";
            }
        }).collect(Collectors.joining("$"));

        // The result is a 32-character lowercase hex string.
        String hash = DigestUtils.md5Hex(hashSources);

        // OperationParameterIriParameters declares no iriPrefix, so this always falls back to
        // TYPE_QUALIFIER.
        String iriPrefix = resolveIriPrefix(parameters, OperationParameterIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    /**
     * URLEncoder leaves "." unencoded, so the replacement is needed to keep the dot before the
     * hash as the only unescaped dot.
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
            // An empty or non-String iriPrefix is treated the same as an absent one.
            if (v instanceof String s && !s.isEmpty()) {
                return s;
            }
            return typeQualifier;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return typeQualifier;
        }
    }
}
