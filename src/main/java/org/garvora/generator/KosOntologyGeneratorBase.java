/*
 * Base of every vocabulary's StatefulGenerator. coinIriFromHash coins an IRI the way the mints do:
 * the IRI base, the escaped type qualifier, a dot, and the MD5 hex of the parts joined by "$",
 * where a null part counts as "". coinIri coins a readable IRI from a local id instead: the IRI
 * base and the segments, each escaped like the type qualifier, joined by dots.
 */
package org.garvora.generator;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;

public abstract class KosOntologyGeneratorBase {

    protected String coinIriFromHash(String iriBase, String typeQualifier, String... parts) {
        String hash = DigestUtils.md5Hex(Arrays.stream(parts)
                .map(part -> Objects.toString(part, ""))
                .collect(Collectors.joining("$")));
        return iriBase + URLEncoder.encode(typeQualifier, StandardCharsets.UTF_8).replace(".", "%2E") + "." + hash;
    }

    protected String coinIri(String iriBase, String... segments) {
        return iriBase + Arrays.stream(segments)
                .map(segment -> URLEncoder.encode(Objects.toString(segment, ""), StandardCharsets.UTF_8).replace(".", "%2E"))
                .collect(Collectors.joining("."));
    }
}
