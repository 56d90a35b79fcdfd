/*
 * A column another logical column reads from, with the table that holds it (sources of a column's
 * details). Equal when all four values are equal.
 */
package org.garvora.collectors.thoughtspot.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class Source {

    private String columnId;
    private String columnName;
    private String tableId;
    private String tableName;
}
