/*
 * A table of a Power BI semantic model as the scanner API gives it: name, whether it is hidden, its
 * columns and its source (the Power Query expression it is loaded by).
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
public class PowerBITable {
    private String name;
    @JsonProperty("isHidden")
    private boolean isHidden;
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<PowerBIColumn> columns = new ArrayList<>();
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<Source> source = new ArrayList<>();

    public PowerBITable(String name, List<PowerBIColumn> columns) {
        this.name = name;
        this.columns = columns;
    }

    /** The expression of the table's (first) source; null when it has none. */
    public String getSourceExpression() {
        return source.isEmpty() ? null : source.get(0).getExpression();
    }

    @Getter
    @ToString
    public static class Source {
        private String expression;
    }
}
