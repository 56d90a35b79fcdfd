/*
 * The database table a logical table maps onto: its database, schema and table names.
 */
package org.garvora.collectors.thoughtspot.model;

import lombok.Getter;

@Getter
public class TableMappingInfo {

    private String databaseName;
    private String schemaName;
    private String tableName;
}
