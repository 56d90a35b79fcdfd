/*
 * A column of a Power BI table as the scanner API gives it: name, data type, whether it is hidden,
 * its kind (Data, or Calculated with its DAX expression).
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
public class PowerBIColumn {
    private String name;
    private String dataType;
    @JsonProperty("isHidden")
    private boolean isHidden;
    private String columnType;
    private String expression;

    public PowerBIColumn(String name, String columnType) {
        this.name = name;
        this.columnType = columnType;
    }

    /** Whether the column is computed in the model (a calculated column, or a column of a calculated table). */
    public boolean isCalculated() {
        return columnType != null && columnType.startsWith("Calculated");
    }
}
