/*
 * A column named in SQL, with the table name or alias that qualifies it (null when unqualified),
 * both as written.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Value;

@Value
public class ParsedColumn {
    String columnName;
    String tableName;
}
