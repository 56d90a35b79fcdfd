/*
 * The Tooling API record of one custom field (tooling/sobjects/CustomField/{id}), of which the
 * collector reads the roll-up summary part of its Metadata: the foreign key to the summarized
 * object, the summarized field and the filter items. The row of the CustomField query that led to
 * it is attached by the collector.
 */
package org.garvora.collectors.salesforce.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class SalesforceCustomFieldDetailMetadata {

    @JsonProperty("Metadata")
    private Metadata metadata = new Metadata();
    @Setter
    private SalesforceCustomFieldQueryMetadata customFieldQueryMetadata;

    @Getter
    public static class Metadata {

        private String summaryForeignKey;
        private String summarizedField;
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<SummaryFilterItem> summaryFilterItems = new ArrayList<>();
    }

    @Getter
    public static class SummaryFilterItem {

        @JsonProperty("field")
        private String filterField;
        @JsonProperty("operation")
        private String filterOperation;
        @JsonProperty("value")
        private String filterValue;
    }
}
