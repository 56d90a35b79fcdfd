/*
 * Coins the IRI of a DatabricksMetricView: the escaped type qualifier and the MD5 hex of the fields in
 * DatabricksMetricViewIriParameters.PARAMETERS, joined by "$".
 */
package org.garvora.databricks;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

/**
 * Turns a view's context, location, database, schema and name into a stable IRI. coinIri reads
 * each name in PARAMETERS off the parameters object by reflection, turns each value into a string,
 * joins the strings and takes their MD5. resolveIriPrefix and escapeTypeQualifier supply the text
 * that comes before the hash. The class holds no mutable state, so equal inputs always give equal
 * IRIs.
 */
@Slf4j
public class DatabricksMetricViewMint implements Mint<DatabricksMetricViewIriParameters> {

    /**
     * This set is empty, so every null field hashes as an empty string, and a null subcontext
     * coins the same IRI as an empty one.
     */
    private static final Set<String> includeNullValueParams = Set.of();

    @Override
    public String coinIri(String iriBase, DatabricksMetricViewIriParameters parameters) {
        List<String> parameterFields = DatabricksMetricViewIriParameters.PARAMETERS;

        // The static TYPE_QUALIFIER is read as well and comes first. With subcontext null and the
        // other fields ctx, loc, db, s and v, the source is tbl$ctx$$loc$db$s$v.
        String hashSources = parameterFields.stream().map(f -> {
            try {
                Field field = parameters.getClass().getDeclaredField(f);
                // The fields are private and no getters are used, so access is opened before each
                // read.
                field.setAccessible(true);
                Object value = field.get(parameters);
                if (value == null) {
                    return includeNullValueParams.contains(f) ? null : "";
                }
                else if (value instanceof String[]) {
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
                // A missing field is logged and hashed as an empty slot instead of failing the
                // call.
                log.warn("Failed to access field while creating hash: {}", f, e);
                return "";
            }
        }).collect(Collectors.joining("$"));

        String hash = DigestUtils.md5Hex(hashSources);

        String iriPrefix = resolveIriPrefix(parameters, DatabricksMetricViewIriParameters.TYPE_QUALIFIER);
        return iriBase + escapeTypeQualifier(iriPrefix) + "." + hash;
    }

    private static String escapeTypeQualifier(String iriPrefix) {
        // URLEncoder leaves dots unencoded, so they are escaped by hand. This keeps the dot before
        // the hash the only one after iriBase.
        return URLEncoder.encode(iriPrefix, StandardCharsets.UTF_8).replace(".", "%2E");
    }

    private static String resolveIriPrefix(Object parameters, String typeQualifier) {
        try {
            // The shown parameter classes declare no iriPrefix field, so this lookup throws and
            // the type qualifier "tbl" is used.
            Field prefixField = parameters.getClass().getDeclaredField("iriPrefix");
            prefixField.setAccessible(true);
            Object v = prefixField.get(parameters);
            if (v instanceof String s && !s.isEmpty()) {
                return s;
            }
            return typeQualifier;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return typeQualifier;
        }
    }
}
