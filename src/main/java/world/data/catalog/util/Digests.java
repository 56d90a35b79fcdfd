/*
 * Message digests of catalog keys.
 */
package world.data.catalog.util;

import org.apache.commons.codec.digest.DigestUtils;

public class Digests {

    /** The MD5 hex digest of the text's UTF-8 bytes. */
    public static String md5(String text) {
        return DigestUtils.md5Hex(text);
    }
}
