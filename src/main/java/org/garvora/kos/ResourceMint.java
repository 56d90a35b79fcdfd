/*
 * Mints a resource IRI from a base, an escaped type prefix and an MD5 hex hash of the fields named
 * in ResourceIriParameters.PARAMETERS. coinIri reads those fields by reflection and joins them
 * with '$'. resolveIriPrefix then chooses the prefix. For example, with localId "abc" the result
 * is iriBase + "res." + md5Hex("abc").
 */
package org.garvora.kos;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.garvora.mint.Mint;

@Slf4j
public class ResourceMint implements Mint<ResourceIriParameters> {

  private static final Set<String> includeNullValueParams = Set.of();

  @Override
  public String coinIri(String iriBase, ResourceIriParameters parameters) {
    var fieldNames = ResourceIriParameters.PARAMETERS;
    // Fields are read in PARAMETERS order and joined with '$'. Array or list values are '$'-joined
    // too, so a list ["a","b"] and the string "a$b" hash alike.
    String hash = DigestUtils.md5Hex(fieldNames.stream().map(fieldName -> {
      try {
        Field field = parameters.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        Object value = field.get(parameters);
        if (value == null) {
          // The set is empty, so a null field always contributes an empty string, the same as a
          // field that cannot be read.
          return includeNullValueParams.contains(fieldName) ? null : "";
        }
        if (value instanceof String[]) {
          return String.join("$", (String[]) value);
        } else if (value instanceof java.util.List) {
          return ((java.util.List<?>) value).stream()
              .map(Object::toString)
              .collect(Collectors.joining("$"));
        } else {
          return value.toString();
        }
      } catch (NoSuchFieldException | IllegalAccessException e) {
        log.warn("Failed to access field while creating hash: {}", fieldName, e);
        return "";
      }
    }).collect(Collectors.joining("$")));

    String iriPrefix = resolveIriPrefix(parameters, ResourceIriParameters.TYPE_QUALIFIER);
    // No separator is added after iriBase, so it must already end with one; the '.' separates the
    // prefix from the 32-character hex hash.
    return iriBase + escapeTypeQualifier(iriPrefix) + '.' + hash;
  }

  private static String escapeTypeQualifier(String iriPrefix) {
    // Dots are encoded because URLEncoder leaves them unchanged, and a dot in the prefix would
    // blur the boundary before the hash.
    return java.net.URLEncoder
        .encode(iriPrefix, java.nio.charset.StandardCharsets.UTF_8)
        .replace(".", "%2E");
  }

  private static String resolveIriPrefix(Object parameters, String typeQualifier) {
    try {
      // getDeclaredField searches only the runtime class; ResourceIriParameters declares no
      // iriPrefix, so "res" is used.
      java.lang.reflect.Field prefixField = parameters.getClass().getDeclaredField("iriPrefix");
      prefixField.setAccessible(true);
      Object prefixValue = prefixField.get(parameters);
      if (prefixValue instanceof String str && !str.isEmpty()) {
        return str;
      }
    } catch (NoSuchFieldException | IllegalAccessException ignored) {
      // Field not present or inaccessible; fall back to provided qualifier
    }
    return typeQualifier;
  }
}
