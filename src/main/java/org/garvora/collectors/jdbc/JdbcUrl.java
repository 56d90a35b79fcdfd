/*
 * The host, port and database read from a JDBC URL by a vendor's pattern with the named groups
 * host, port and db; a part the URL leaves out is null.
 */
package org.garvora.collectors.jdbc;

import java.util.regex.Matcher;

import lombok.Value;

import org.apache.commons.lang3.StringUtils;

@Value
public class JdbcUrl {
    String host;
    Integer port;
    String database;

    /** Runs the matcher; a URL in which it finds no match gives null. */
    public static JdbcUrl from(Matcher matcher) {
        if (!matcher.find()) {
            return null;
        }
        String port = matcher.group("port");
        return new JdbcUrl(
                StringUtils.defaultIfEmpty(matcher.group("host"), null),
                StringUtils.isEmpty(port) ? null : Integer.valueOf(port),
                StringUtils.defaultIfEmpty(matcher.group("db"), null));
    }
}
