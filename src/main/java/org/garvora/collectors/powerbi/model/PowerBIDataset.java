/*
 * A semantic model (dataset) of a workspace scan: its id, name and tables.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class PowerBIDataset {
    private String id;
    private String name;
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<PowerBITable> tables = new ArrayList<>();
}
