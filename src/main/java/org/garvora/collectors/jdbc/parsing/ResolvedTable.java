/*
 * A table as the database knows it: its stored name, schema and database, the location of the
 * database, and its columns in their order.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class ResolvedTable {
    String name;
    String schemaName;
    String databaseName;
    String databaseLocation;
    List<String> columns;
}
