/*
 * One row of the Tooling API query of CustomField: the field's id, developer name, namespace,
 * object (TableEnumOrId: the name of a standard object or the id of a custom one), roll-up summary
 * operation, help text and who created and last changed it when. For a field of a custom object,
 * object holds that object's CustomObject row. invert groups rows by object API name.
 */
package org.garvora.collectors.salesforce.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

public class SalesforceCustomFieldQueryMetadata {

    /** Salesforce writes date-times as 2024-03-01T09:00:00.000+0000. */
    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Getter
    @JsonProperty("Id")
    private String id;
    @Getter
    @JsonProperty("DeveloperName")
    private String developerName;
    @JsonProperty("NamespacePrefix")
    private String namespacePrefix;
    @Getter
    @JsonProperty("TableEnumOrId")
    private String tableEnumOrId;
    @Getter
    @JsonProperty("SummaryOperation")
    private String summaryOperation;
    @Getter
    @JsonProperty("InlineHelpText")
    private String inlineHelpText;
    @JsonProperty("CreatedBy")
    private User createdBy;
    @JsonProperty("CreatedDate")
    private String createdDate;
    @JsonProperty("LastModifiedBy")
    private User lastModifiedBy;
    @JsonProperty("LastModifiedDate")
    private String lastModifiedDate;
    @Getter
    @Setter
    private CustomObject object;

    public record User(@JsonProperty("Name") String name) {
    }

    /**
     * One row of the Tooling API query of CustomObject.
     */
    public static class CustomObject {

        @Getter
        @JsonProperty("Id")
        private String id;
        @JsonProperty("DeveloperName")
        private String developerName;
        @JsonProperty("NamespacePrefix")
        private String namespacePrefix;
        @JsonProperty("LastModifiedBy")
        private User lastModifiedBy;
        @JsonProperty("LastModifiedDate")
        private String lastModifiedDate;

        public String getLastModifiedBy() {
            return name(lastModifiedBy);
        }

        public ZonedDateTime getLastModifiedDate() {
            return parse(lastModifiedDate);
        }

        public String constructQualifiedApiName() {
            return qualify(namespacePrefix, developerName);
        }
    }

    public String getCreatedBy() {
        return name(createdBy);
    }

    public ZonedDateTime getCreatedDate() {
        return parse(createdDate);
    }

    public String getLastModifiedBy() {
        return name(lastModifiedBy);
    }

    public ZonedDateTime getLastModifiedDate() {
        return parse(lastModifiedDate);
    }

    /**
     * The API name of the field: [namespace__]DeveloperName__c.
     */
    public String constructQualifiedApiName() {
        return qualify(namespacePrefix, developerName);
    }

    /**
     * The API name of the field's object: the custom object's, else the standard object's name.
     */
    public String getObjectName() {
        return object != null ? object.constructQualifiedApiName() : tableEnumOrId;
    }

    public static Map<String, List<SalesforceCustomFieldQueryMetadata>> invert(List<SalesforceCustomFieldQueryMetadata> fields) {
        return fields.stream().collect(Collectors.groupingBy(SalesforceCustomFieldQueryMetadata::getObjectName));
    }

    private static String qualify(String namespacePrefix, String developerName) {
        return (namespacePrefix == null || namespacePrefix.isEmpty() ? "" : namespacePrefix + "__") + developerName + "__c";
    }

    private static String name(User user) {
        return user == null ? null : user.name();
    }

    private static ZonedDateTime parse(String dateTime) {
        return dateTime == null ? null : ZonedDateTime.parse(dateTime, DATE_TIME_FORMAT);
    }
}
