/*
 * The table (name or alias, as written) that a qualified star such as t.* refers to.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Value;

@Value
public class ParsedTableReference {
    String tableName;
}
