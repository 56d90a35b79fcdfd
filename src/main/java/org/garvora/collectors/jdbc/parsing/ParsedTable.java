/*
 * A table named in SQL, with its database and schema when the SQL qualifies it; each part as
 * written (quoted parts keep their quotes).
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class ParsedTable {
    String databaseName;
    String schemaName;
    String name;
}
