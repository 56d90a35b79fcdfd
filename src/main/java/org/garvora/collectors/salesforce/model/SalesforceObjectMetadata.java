/*
 * The answer of the REST describe call for one Salesforce object (sobjects/{name}/describe): its
 * label, whether it is mergeable and queryable, and its fields with their type, flags, picklist
 * values and the objects a reference field points to.
 */
package org.garvora.collectors.salesforce.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class SalesforceObjectMetadata {

    private String label;
    private boolean mergeable;
    private boolean queryable;
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<SalesforceFieldMetadata> fields = new ArrayList<>();

    @Getter
    public static class SalesforceFieldMetadata {

        private String name;
        private String label;
        private String type;
        private Object defaultValue;
        private Integer length;
        private boolean calculated;
        private String calculatedFormula;
        private boolean nillable;
        private boolean unique;
        private boolean caseSensitive;
        private boolean sortable;
        private boolean custom;
        private List<PicklistValue> picklistValues;
        /**
         * Never null: the collector flat-maps these names.
         */
        @JsonProperty("referenceTo")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<String> referencedObjectNames = new ArrayList<>();
    }

    @Getter
    public static class PicklistValue {

        private boolean active;
        private String value;
        private String label;
    }
}
