/*
 * A column of a OneLake table-API table: name, Delta type name and text, precision, scale,
 * position, nullability, partition index and comment.
 */
package org.garvora.collectors.microsoft.fabric.model.onelake;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class OneLakeColumn {
    private String name;
    @JsonProperty("type_name")
    private String typeName;
    @JsonProperty("type_text")
    private String typeText;
    @JsonProperty("type_precision")
    private Integer typePrecision;
    @JsonProperty("type_scale")
    private Integer typeScale;
    private Integer position;
    private Boolean nullable;
    @JsonProperty("partition_index")
    private Integer partitionIndex;
    private String comment;
}
