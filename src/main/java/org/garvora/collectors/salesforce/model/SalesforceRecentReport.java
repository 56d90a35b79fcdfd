/*
 * The Analytics API describe of one recently viewed report (analytics/reports/{id}/describe): the
 * report metadata (id, name, description, format, report type, custom summary formulas) and the
 * extended metadata describing its detail, grouping and aggregate columns by column name.
 */
package org.garvora.collectors.salesforce.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SalesforceRecentReport {

    private ReportMetadata reportMetadata;
    private ReportExtendedMetadata reportExtendedMetadata;

    @Getter
    @ToString
    public static class ReportMetadata {

        private String id;
        private String name;
        private String description;
        private String reportFormat;
        private ReportType reportType;
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, CustomSummaryFormula> customSummaryFormula = new LinkedHashMap<>();
    }

    @Getter
    @ToString
    public static class ReportType {

        private String type;
    }

    @Getter
    @ToString
    public static class CustomSummaryFormula {

        private String formula;
    }

    @Getter
    @ToString
    public static class ReportExtendedMetadata {

        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, ColumnInfo> detailColumnInfo = new LinkedHashMap<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, GroupingColumnInfo> groupingColumnInfo = new LinkedHashMap<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, ColumnInfo> aggregateColumnInfo = new LinkedHashMap<>();
    }

    @Getter
    @ToString
    public static class ColumnInfo {

        private String label;
        private String dataType;
        private String entityColumnName;
        private String fullyQualifiedName;
    }

    @Getter
    @ToString(callSuper = true)
    public static class GroupingColumnInfo extends ColumnInfo {

        private Integer groupingLevel;
    }
}
