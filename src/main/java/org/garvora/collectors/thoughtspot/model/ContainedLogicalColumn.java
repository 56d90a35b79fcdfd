/*
 * A column in the details of a logical table or worksheet: its header, whether it is a formula
 * (optionalType FORMULA, with its expression), primary key, position, data type, precision, the
 * physical column it maps onto and the columns it reads from.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collection;

import lombok.Getter;

@Getter
public class ContainedLogicalColumn {

    @JsonProperty("header")
    private MetadataHeader metadataHeader;
    private String optionalType;
    private Expression derivationExpr;
    @JsonProperty("isPrimaryKey")
    private boolean primaryKey;
    private int position;
    private String dataType;
    /** -1 when none is set. */
    private int precision = -1;
    private ColumnMappingInfo columnMappingInfo;
    private Collection<Source> sources;

    /** The physical column of a table mapped onto a database table. */
    @Getter
    public static class ColumnMappingInfo {

        private String columnName;
    }
}
