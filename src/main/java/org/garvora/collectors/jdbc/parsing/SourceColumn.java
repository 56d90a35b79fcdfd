/*
 * A column of a database table that a parsed statement reads, named as the database stores it,
 * with the table, schema and database it belongs to (a null schema or database means the one the
 * statement runs in).
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class SourceColumn {
    String name;
    String tableName;
    String schemaName;
    String databaseName;
}
