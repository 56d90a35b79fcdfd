/*
 * A column that an INSERT or UPDATE writes, named as written in the statement or as the database
 * stores it, with the table columns its new values come from (none for a constant).
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class InsertUpdateResultColumn {
    String name;
    String databaseName;
    String schemaName;
    String tableName;
    String databaseLocation;
    @Builder.Default
    List<SourceColumn> sourceColumns = new ArrayList<>();
}
